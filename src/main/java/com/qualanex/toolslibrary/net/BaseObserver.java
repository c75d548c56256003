/*
 * Every failure is first turned into a ResponseThrowable. The static converter, shared by all
 * observers, may then rewrite the message or silence it. What is left goes to the view if one was
 * given, or else to a toast. Subclasses implement only onResult, which receives each emitted item;
 * subscription and completion are ignored.
 */
package com.qualanex.toolslibrary.net;

import android.text.TextUtils;

import com.qualanex.toolslibrary.base.BaseView;
import com.qualanex.toolslibrary.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request: a result goes to onResult; an error is converted by the installed
 * ErrorMsgConverter and, unless that marks it special, shown on the view (or as a toast).
 */
public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Static, so one converter installed at startup serves every observer; while it is null, the
     * handler's own messages are shown.
     */
    public static ErrorMsgConverter errorMsgConverter;

    private BaseView view;

    public BaseObserver() {
    }

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public static void initErrorMsgConverter(ErrorMsgConverter converter) {
        errorMsgConverter = converter;
    }

    public abstract void onResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandle.ResponseThrowable throwable = ExceptionHandle.handleException(e);
        String message = throwable.message;
        if (errorMsgConverter != null) {
            // The server flag tests e itself, so a ResponseThrowable passed in arrives as false
            // even when its cause was a ServerException.
            ErrorMsgBean msg = errorMsgConverter.converterError(throwable.code, throwable.message,
                    e instanceof ExceptionHandle.ServerException);
            if (msg != null) {
                if (msg.isSpecial()) {
                    return;
                }
                message = msg.getErrorMsg();
            }
        }
        // An empty message shows nothing, so a converter can silence an error by returning empty
        // text as well as by marking it special.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (view != null) {
            view.showMessage(message);
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void onComplete() {
    }
}
