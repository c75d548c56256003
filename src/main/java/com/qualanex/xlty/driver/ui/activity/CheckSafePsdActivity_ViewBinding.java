/*
 * Looks up the password input, the forgot-password text and the tip text in the source view and
 * stores them in the fields of CheckSafePsdActivity, and sends clicks on the forgot-password text
 * to its onViewClicked. unbind undoes all of this and may run only once; a second call throws.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;

public class CheckSafePsdActivity_ViewBinding implements Unbinder {
  private CheckSafePsdActivity target;

  /**
   * Kept here because unbind nulls the activity's forgetPayPsdTv field before the listener is
   * removed, so this reference is the handle used to detach it.
   */
  private View viewForgetPayPsd;

  public CheckSafePsdActivity_ViewBinding(final CheckSafePsdActivity target, View source) {
    this.target = target;

    View view;
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'pwdEditText'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.forget_pay_psd_tv, "field 'forgetPayPsdTv' and method 'onViewClicked'");
    target.forgetPayPsdTv = Utils.castView(view, R.id.forget_pay_psd_tv, "field 'forgetPayPsdTv'", TextView.class);
    viewForgetPayPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckSafePsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEditText = null;
    target.forgetPayPsdTv = null;
    target.tipTv = null;

    viewForgetPayPsd.setOnClickListener(null);
    viewForgetPayPsd = null;
  }
}
