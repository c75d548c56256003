/*
 * Connects LoginActivity to its layout. The constructor finds each required view by id under
 * source, stores the typed ones in the activity's fields, and sends clicks from eight views to
 * onViewClicked. Views that only carry a listener are also kept in private fields so unbind can
 * detach them. unbind reverses all of this once and rejects a second call.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is null after unbind, which marks the
   * binding as cleared.
   */
  private LoginActivity target;

  /**
   * Each view field here keeps a view that has a click listener, whether or not the activity
   * stores that view too, so unbind can remove the listener.
   */
  private View viewBackIv;

  private View viewNextTv;

  private View viewConfirmTv;

  private View viewServiceAgreementTv;

  private View viewForgetPasswordTv;

  private View viewAgreementIv;

  private View viewCodeLoginTv;

  private View viewPrivateAgreementTv;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when back_iv is missing
    // from the layout. castView then checks that the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, then forwards to onViewClicked. Every listener below works the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.firstLl = Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLl'", LinearLayout.class);
    target.inputPhoneLl = Utils.findRequiredViewAsType(source, R.id.input_phone_ll, "field 'inputPhoneLl'", LinearLayout.class);
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.input_phone_et, "field 'inputPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.secondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'", LinearLayout.class);
    target.inputPsdEt = Utils.findRequiredViewAsType(source, R.id.input_password_et, "field 'inputPsdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_iv, "field 'agreementIv' and method 'onViewClicked'");
    target.agreementIv = Utils.castView(view, R.id.agreement_iv, "field 'agreementIv'", ImageView.class);
    viewAgreementIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views have no field in the activity; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'onViewClicked'");
    viewForgetPasswordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login_tv, "method 'onViewClicked'");
    viewCodeLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement_tv, "method 'onViewClicked'");
    viewServiceAgreementTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_agreement_tv, "method 'onViewClicked'");
    viewPrivateAgreementTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and nulled first, so a second unbind throws instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.firstLl = null;
    target.inputPhoneLl = null;
    target.inputPhoneEt = null;
    target.nextTv = null;
    target.secondLl = null;
    target.inputPsdEt = null;
    target.confirmTv = null;
    target.agreementIv = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewAgreementIv.setOnClickListener(null);
    viewAgreementIv = null;
    viewForgetPasswordTv.setOnClickListener(null);
    viewForgetPasswordTv = null;
    viewCodeLoginTv.setOnClickListener(null);
    viewCodeLoginTv = null;
    viewServiceAgreementTv.setOnClickListener(null);
    viewServiceAgreementTv = null;
    viewPrivateAgreementTv.setOnClickListener(null);
    viewPrivateAgreementTv = null;
  }
}
