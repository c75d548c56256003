/*
 * Connects OrderActivity to its layout by looking up the tab strip and the pager in the given root
 * view. unbind clears both fields and throws if called a second time; there are no click listeners
 * to register or remove.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qsystem.xianglongtuoyundriver.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
