/*
 * Looks up each of WalletOneFragment's six bound TextViews by id in the inflated view and stores
 * them in its fields, and unbind sets them all back to null. A second unbind throws because the
 * target reference is cleared on the first.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class WalletOneFragment_ViewBinding implements Unbinder {
  private WalletOneFragment target;

  public WalletOneFragment_ViewBinding(WalletOneFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not a
    // TextView, naming the field in the message.
    target.accountMoneyTv = Utils.findRequiredViewAsType(source, R.id.account_money_tv, "field 'accountMoneyTv'", TextView.class);
    target.checkAccountTv = Utils.findRequiredViewAsType(source, R.id.check_account_tv, "field 'checkAccountTv'", TextView.class);
    target.incompleteTv = Utils.findRequiredViewAsType(source, R.id.profit_incomplete_tv, "field 'incompleteTv'", TextView.class);
    target.checkProfitTv = Utils.findRequiredViewAsType(source, R.id.check_profit_tv, "field 'checkProfitTv'", TextView.class);
    target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.accountMoneyTv = null;
    target.checkAccountTv = null;
    target.incompleteTv = null;
    target.checkProfitTv = null;
    target.withdrawTv = null;
    target.contentTv = null;
  }
}
