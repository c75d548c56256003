/*
 * Binds ForgetPayPsdActivity's views from source into its fields and routes clicks on the resend,
 * next, save and back views to onViewClicked. Three of these clickable views are also stored in
 * fields of the activity, while back_iv only gets a listener. Each clickable view is kept here so
 * that unbind can remove its listener. unbind nulls the activity's fields and throws if it is
 * called twice.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;

public class ForgetPayPsdActivity_ViewBinding implements Unbinder {
  /**
   * target becomes null after unbind, which marks the bindings as cleared.
   */
  private ForgetPayPsdActivity target;

  /**
   * These view fields exist only so that unbind can detach the click listeners.
   */
  private View sendCodeTvView;

  private View nextTvView;

  private View saveTvView;

  private View backIvView;

  public ForgetPayPsdActivity_ViewBinding(final ForgetPayPsdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.firstLl = Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLl'", LinearLayout.class);
    target.loginContentTv = Utils.findRequiredViewAsType(source, R.id.login_content_tv, "field 'loginContentTv'", TextView.class);
    target.inputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'inputCodeEt'", EditText.class);
    // Lookup and type check are split, because the same view is needed untyped for the listener
    // and typed for the field.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // matters for the next and save views that start server requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.secondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.firstPsdEd = Utils.findRequiredViewAsType(source, R.id.set_new_passwordEt, "field 'firstPsdEd'", PwdEditText.class);
    target.saveLl = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLl'", LinearLayout.class);
    target.secondPsdEd = Utils.findRequiredViewAsType(source, R.id.secondPasswordEt, "field 'secondPsdEd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // back_iv has no field on the activity; only its listener is set.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPayPsdActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the view references held by the activity.
    target.firstLl = null;
    target.loginContentTv = null;
    target.inputCodeEt = null;
    target.sendCodeTv = null;
    target.nextTv = null;
    target.secondLl = null;
    target.tipTv = null;
    target.firstPsdEd = null;
    target.saveLl = null;
    target.secondPsdEd = null;
    target.saveTv = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
