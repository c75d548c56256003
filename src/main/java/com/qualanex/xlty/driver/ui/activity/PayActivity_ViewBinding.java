/*
 * Binds PayActivity's price text and two checkboxes, and forwards clicks on the two payment
 * containers to onViewClicked through debouncing listeners. unbind clears the fields, then
 * detaches and forgets the two listeners. It throws if called after the bindings were already
 * cleared.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The containers have no activity field; they are kept here only so unbind can remove their
   * listeners.
   */
  private View zhiPayView;

  private View wxPayView;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.zhiCb = Utils.findRequiredViewAsType(source, R.id.zhi_cb, "field 'zhiCb'", CheckBox.class);
    target.wxCb = Utils.findRequiredViewAsType(source, R.id.wx_cb, "field 'wxCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.zhi_pay_fl, "method 'onViewClicked'");
    zhiPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_fl, "method 'onViewClicked'");
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and then nulled first, so a repeated call is caught by the null check.
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.zhiCb = null;
    target.wxCb = null;

    zhiPayView.setOnClickListener(null);
    zhiPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
  }
}
