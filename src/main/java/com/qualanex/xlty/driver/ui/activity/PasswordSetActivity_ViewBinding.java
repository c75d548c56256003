/*
 * Connects PasswordSetActivity's six view fields to the views in a layout and sends clicks on the
 * back, confirm and forgot-password views to its onViewClicked. The constructor finds each view by
 * id, assigns the fields, and keeps the three clickable views with debouncing listeners attached.
 * unbind nulls the fields and removes those listeners. It must follow construction and may be
 * called only once.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class PasswordSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and relies on that null to detect a repeated call.
   */
  private PasswordSetActivity target;

  /**
   * Held only so unbind can detach the listener; confirm and forgot-password have no matching
   * activity field.
   */
  private View backView;

  private View confirmView;

  private View forgetPasswordView;

  public PasswordSetActivity_ViewBinding(final PasswordSetActivity target, View source) {
    this.target = target;

    View view;
    // back_iv is both a field and a click source, so it is found once and reused for the cast and
    // the listener. A missing id or a view that is not an ImageView throws here.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginTitleTv = Utils.findRequiredViewAsType(source, R.id.login_title_tv, "field 'loginTitleTv'", TextView.class);
    target.loginContentTv = Utils.findRequiredViewAsType(source, R.id.login_content_tv, "field 'loginContentTv'", TextView.class);
    target.inputPsdLl = Utils.findRequiredViewAsType(source, R.id.input_password_ll, "field 'inputPsdLl'", LinearLayout.class);
    target.oldPsdEt = Utils.findRequiredViewAsType(source, R.id.input_old_psd_et, "field 'oldPsdEt'", EditText.class);
    target.newPsdEt = Utils.findRequiredViewAsType(source, R.id.input_new_psd_et, "field 'newPsdEt'", EditText.class);
    // confirm_tv is looked up only to attach the listener; the activity reads the entered
    // passwords itself through oldPsdEt and newPsdEt.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_old_password_tv, "method 'onViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordSetActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.loginTitleTv = null;
    target.loginContentTv = null;
    target.inputPsdLl = null;
    target.oldPsdEt = null;
    target.newPsdEt = null;

    // Detaching each listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
