/*
 * Binds WebViewActivity's annotated fields to views from the given source and wires the four click
 * targets to its onClick. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the clickable views so unbind can remove their listeners, then clears the
 * activity's fields. unbind may run only once per binding.
 */
package com.qualanex.xlty.driver.ui.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.widget.MyLinearLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private WebViewActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View topViewRightView;

  private View closeView;

  private View backView;

  private View reloadView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.user_top_view_right, "field 'userTopViewRight' and method 'onClick'");
    target.userTopViewRight = Utils.castView(view, R.id.user_top_view_right, "field 'userTopViewRight'", ImageView.class);
    topViewRightView = view;
    // DebouncingOnClickListener ignores extra clicks that come in quick succession, then calls the
    // activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userTopViewTitle = Utils.findRequiredViewAsType(source, R.id.user_top_view_title, "field 'userTopViewTitle'", TextView.class);
    target.to_top = Utils.findRequiredViewAsType(source, R.id.to_top, "field 'to_top'", LinearLayout.class);
    target.shareNews = Utils.findRequiredViewAsType(source, R.id.share_news_iv, "field 'shareNews'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_close_ll, "field 'user_close_ll' and method 'onClick'");
    target.user_close_ll = Utils.castView(view, R.id.user_close_ll, "field 'user_close_ll'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
    target.errorLl = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'errorLl'", MyLinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    // The back and reload views have no fields in the activity; they are looked up only to receive
    // click listeners.
    view = Utils.findRequiredView(source, R.id.user_top_view_back_ll, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_load, "method 'onClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind would find target null and throw rather than fail silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userTopViewRight = null;
    target.userTopViewTitle = null;
    target.to_top = null;
    target.shareNews = null;
    target.user_close_ll = null;
    target.myProgressBar = null;
    target.top_ll = null;
    target.errorLl = null;
    target.mFrameLayout = null;

    // Listeners are removed so these views no longer hold a reference to the activity once it is
    // unbound.
    topViewRightView.setOnClickListener(null);
    topViewRightView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
