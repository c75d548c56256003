/*
 * Looks up WalletTwoFragment's two panels and three text views by id and stores them in its
 * fields, and unbind sets them all to null. A second unbind throws because the target reference is
 * cleared on the first.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class WalletTwoFragment_ViewBinding implements Unbinder {
  private WalletTwoFragment target;

  public WalletTwoFragment_ViewBinding(WalletTwoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field.
    target.noDepositLl = Utils.findRequiredViewAsType(source, R.id.no_deposit_ll, "field 'noDepositLl'", LinearLayout.class);
    target.payDepositTv = Utils.findRequiredViewAsType(source, R.id.pay_deposit_tv, "field 'payDepositTv'", TextView.class);
    target.depositLl = Utils.findRequiredViewAsType(source, R.id.deposit_ll, "field 'depositLl'", LinearLayout.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", TextView.class);
    target.withdrawDepositTv = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv, "field 'withdrawDepositTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.noDepositLl = null;
    target.payDepositTv = null;
    target.depositLl = null;
    target.depositTv = null;
    target.withdrawDepositTv = null;
  }
}
