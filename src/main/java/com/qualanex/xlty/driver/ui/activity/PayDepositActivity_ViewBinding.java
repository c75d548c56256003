/*
 * Binds PayDepositActivity's amount text and two checkboxes, and routes clicks on the two payment
 * containers and the submit button to onViewClicked, which tells them apart by view id. Clickable
 * views are kept in private fields so unbind can detach their debouncing listeners after clearing
 * the activity's fields. Binding happens once in the constructor, and unbind throws if the
 * bindings were already cleared.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class PayDepositActivity_ViewBinding implements Unbinder {
  private PayDepositActivity target;

  private View zhiPayView;

  private View wxPayView;

  private View submitDepositView;

  public PayDepositActivity_ViewBinding(final PayDepositActivity target, View source) {
    this.target = target;

    View view;
    // The activity field moneyTv is filled from id price_tv; the error message names the field, so
    // a layout lacking price_tv fails with that name.
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'moneyTv'", TextView.class);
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
    // submit_deposit_tv needs only its listener; the channel to pay with is read from the
    // checkboxes when it is clicked.
    view = Utils.findRequiredView(source, R.id.submit_deposit_tv, "method 'onViewClicked'");
    submitDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the null check above reject a second call.
    this.target = null;

    target.moneyTv = null;
    target.zhiCb = null;
    target.wxCb = null;

    // The listeners hold the final target from the constructor, so removing them releases the
    // activity from the views.
    zhiPayView.setOnClickListener(null);
    zhiPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    submitDepositView.setOnClickListener(null);
    submitDepositView = null;
  }
}
