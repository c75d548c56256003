/*
 * Shows a full-screen, transparent, undimmed dialog with three actions: take a photo, pick from
 * the gallery, or cancel. A tap on take-photo or gallery reports a code (1 or 2) to the registered
 * IntCallback and then dismisses. Cancel, a tap outside or back only dismisses, with no callback.
 * onCreateView also switches the host activity's status bar to light mode and, on API 24 and up,
 * tries to make the decor view's semi-transparent status bar color transparent through reflection.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.ui.activity.callback.IntCallback;

import java.lang.reflect.Field;

/**
 * 拍照的dialogFragment
 */
public class PhotoDialogFragment extends DialogFragment implements View.OnClickListener {

    private TextView takePhotoTv;
    private TextView openGalleryTv;
    private TextView cancelTv;
    /**
     * Receives the chosen action. It can stay null: each callback is guarded, so with no listener
     * a tap just dismisses the dialog.
     */
    private IntCallback listener;

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The codes 1 (camera) and 2 (gallery) are what IntCallback receivers must switch on.
        // Views with other ids are ignored.
        switch (view.getId()) {
            case R.id.take_photo_tv://拍照
                if (listener != null) {
                    listener.onIntValue(1);
                }
                // Dismissing after the callback means the receiver runs while the dialog is still
                // attached.
                dismiss();
                break;
            case R.id.open_gallery_tv://从相册打开
                if (listener != null) {
                    listener.onIntValue(2);
                }
                dismiss();
                break;
            case R.id.cancel_tv://取消
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_dialog, container);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so any other system UI flags on
            // the activity's decor view are cleared here.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Any failure, such as a missing class or field, is swallowed, and the status bar
                // keeps its default color.
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getActivity().getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
                // 忽略：部分系统没有该字段
            }
        }
        final Window window = getDialog().getWindow();
        // There is no dimming and no background, and the window fills the screen.
        window.setDimAmount(0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Applies MATCH_PARENT again once the dialog is shown, so the full-screen size still holds
        // after showing.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
                p.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度设置为屏幕
                p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕
                window.setAttributes(p);
            }
        });
        // Cancelling by back or an outside tap never reaches the listener.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(this);
        takePhotoTv = view.findViewById(R.id.take_photo_tv);
        takePhotoTv.setOnClickListener(this);
        openGalleryTv = view.findViewById(R.id.open_gallery_tv);
        openGalleryTv.setOnClickListener(this);
        return view;
    }


}
