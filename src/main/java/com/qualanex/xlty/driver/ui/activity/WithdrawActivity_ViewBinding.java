/*
 * Finds the amount input, the submit button and the info text in a source view and stores them
 * into WithdrawActivity's fields. Clicks are wired by the activity itself, not here. unbind clears
 * the fields once; a second call throws IllegalStateException.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.withdrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.withdraw_money_et, "field 'withdrawMoneyEt'", EditText.class);
    target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawMoneyEt = null;
    target.withdrawTv = null;
    target.contentTv = null;
  }
}
