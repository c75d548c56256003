/*
 * Connects LoginByCodeActivity to its layout. The constructor finds each required view by id under
 * source, fills the activity's four view fields, and wires six views to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners once and throws if called again.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class LoginByCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private LoginByCodeActivity target;

  /**
   * Kept only so unbind can remove each view's click listener.
   */
  private View viewSendCodeTv;

  private View viewAgreementIv;

  private View viewBackIv;

  private View viewConfirmTv;

  private View viewServiceAgreementTv;

  private View viewPrivateAgreementTv;

  public LoginByCodeActivity_ViewBinding(final LoginByCodeActivity target, View source) {
    this.target = target;

    View view;
    target.inputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'inputCodeEt'", EditText.class);
    // send_code_tv is both stored in sendCodeTv and wired to clicks, so the activity can lock and
    // relabel the same view that carries the listener.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    viewSendCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginContentTv = Utils.findRequiredViewAsType(source, R.id.login_content_tv, "field 'loginContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement_iv, "field 'agreementIv' and method 'onViewClicked'");
    target.agreementIv = Utils.castView(view, R.id.agreement_iv, "field 'agreementIv'", ImageView.class);
    viewAgreementIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back_iv, confirm_tv and the two agreement links are looked up only for their listeners. If
    // one is missing, the lookup fails with an error naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    viewConfirmTv = view;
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
    LoginByCodeActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputCodeEt = null;
    target.sendCodeTv = null;
    target.loginContentTv = null;
    target.agreementIv = null;

    // Detaching the listeners releases their references to the activity.
    viewSendCodeTv.setOnClickListener(null);
    viewSendCodeTv = null;
    viewAgreementIv.setOnClickListener(null);
    viewAgreementIv = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewServiceAgreementTv.setOnClickListener(null);
    viewServiceAgreementTv = null;
    viewPrivateAgreementTv.setOnClickListener(null);
    viewPrivateAgreementTv = null;
  }
}
