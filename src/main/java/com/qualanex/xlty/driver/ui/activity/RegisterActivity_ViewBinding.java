/*
 * Binds RegisterActivity's views by id into its fields and routes clicks on seven views to its
 * single onViewClicked, which tells them apart by id. The constructor fills the fields and
 * installs debouncing listeners. unbind reverses both, nulling the activity fields and detaching
 * every listener, and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as its already-cleared flag.
   */
  private RegisterActivity target;

  /**
   * Each of these seven views is kept only so that unbind can remove its click listener.
   */
  private View backView;

  private View nextView;

  private View confirmCodeView;

  private View confirmView;

  private View agreementView;

  private View serviceAgreementView;

  private View privateAgreementView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails with the
    // given description otherwise.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession
    // before passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and type-checked in one call.
    target.firstLl = Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLl'", LinearLayout.class);
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.input_phone_et, "field 'inputPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'", LinearLayout.class);
    target.loginContentTv = Utils.findRequiredViewAsType(source, R.id.login_content_tv, "field 'loginContentTv'", TextView.class);
    target.inputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'inputCodeEt'", EditText.class);
    target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_code_tv, "field 'confirmCodeTv' and method 'onViewClicked'");
    target.confirmCodeTv = Utils.castView(view, R.id.confirm_code_tv, "field 'confirmCodeTv'", TextView.class);
    confirmCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdLl = Utils.findRequiredViewAsType(source, R.id.third_ll, "field 'thirdLl'", LinearLayout.class);
    target.inputPsdEt = Utils.findRequiredViewAsType(source, R.id.input_password_et, "field 'inputPsdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_iv, "field 'agreementIv' and method 'onViewClicked'");
    target.agreementIv = Utils.castView(view, R.id.agreement_iv, "field 'agreementIv'", ImageView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement links have no field in the activity, so only the view and its listener are
    // kept.
    view = Utils.findRequiredView(source, R.id.service_agreement_tv, "method 'onViewClicked'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_agreement_tv, "method 'onViewClicked'");
    privateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before clearing, so the fields below can still be nulled through it.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity outlives them; any later
    // use of them in the activity would throw NullPointerException.
    target.backIv = null;
    target.firstLl = null;
    target.inputPhoneEt = null;
    target.nextTv = null;
    target.secondLl = null;
    target.loginContentTv = null;
    target.inputCodeEt = null;
    target.sendCodeTv = null;
    target.confirmCodeTv = null;
    target.thirdLl = null;
    target.inputPsdEt = null;
    target.confirmTv = null;
    target.agreementIv = null;

    // Listeners are removed last, so a click can no longer reach onViewClicked on the unbound
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    confirmCodeView.setOnClickListener(null);
    confirmCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privateAgreementView.setOnClickListener(null);
    privateAgreementView = null;
  }
}
