/*
 * Finds the withdraw amount text, the withdraw button and the content text of
 * DepositWithdrawActivity by id and stores them in its fields; unbind nulls them again and throws
 * if the bindings are already cleared.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class DepositWithdrawActivity_ViewBinding implements Unbinder {
  private DepositWithdrawActivity target;

  public DepositWithdrawActivity_ViewBinding(DepositWithdrawActivity target, View source) {
    this.target = target;

    target.withdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'withdrawMoneyTv'", TextView.class);
    // Only the field is bound here; the activity sets this button's click listener itself in
    // initView, so unbind has no listener to remove.
    target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawMoneyTv = null;
    target.withdrawTv = null;
    target.contentTv = null;
  }
}
