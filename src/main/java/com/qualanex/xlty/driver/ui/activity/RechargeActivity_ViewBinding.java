/*
 * Wires RechargeActivity's recharge_tv to its onViewClicked through a debouncing click listener,
 * and keeps that view so unbind can detach the listener again.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View rechargeView;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first clears the target and the listener, so the view no longer
    // calls back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
