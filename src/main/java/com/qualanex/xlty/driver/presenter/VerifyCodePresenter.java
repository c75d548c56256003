/*
 * Requests a verification code by SMS and, once the server accepts it, runs a 60-second countdown
 * on the view. The countdown starts only from onResult, so a failed send shows no countdown and
 * calls onSendCodeFailed instead.
 */
package com.qualanex.xlty.driver.presenter;

import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.presenter.view.MainPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class VerifyCodePresenter extends MainPresenter {


    public void sendCode(String mobile,String event,String type) {
        // applyNoDataTransformer treats a code-1 reply as success even with no data, since nothing
        // in this reply is used.
        ApiClient.getService().sendSms(mobile,event,"2").compose(ApiClient.applyNoDataTransformer()).compose(view.bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean>(view) {

            @Override
            public void onResult(BaseResultBean resultBean) {
                startCountdown();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.onSendCodeFailed();
            }
        });
    }

    // 60 秒倒计时
    private void startCountdown() {
        // Ticks start at once and come each second; take(61) keeps ticks 0 to 60, which the map
        // turns into 60 down to 0, so the view sees 61 values over 60 seconds with 0 last.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        return 60 - tick;
                    }
                })
                .compose(view.bindUntilActivityEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showMessage("验证码发送成功");
                        view.onCodeSent();
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long seconds) {
                        view.showCountdown(seconds);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs once after the value 0; the view reference is checked for null
                        // before this last callback.
                        if (view != null) view.onCountdownFinished();
                    }

                });
    }
}
