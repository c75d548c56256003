/*
 * Connects SystemSetActivity's view fields and its click handler to the inflated layout, and later
 * disconnects them. The constructor looks up each view by id in source and stores it in the
 * activity field where one exists. It also keeps its own reference to each clickable view and
 * attaches a debouncing listener that forwards to onViewClicked. set_ll6 and set_ll7 have no
 * activity field, so only their clicks are wired. version_tv gets a field but no listener. unbind
 * clears both the activity fields and every listener.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class SystemSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private SystemSetActivity target;

  /**
   * This and the following view references are kept only so unbind can remove each view's click
   * listener.
   */
  private View setLl1View;

  private View newMsgRemindView;

  private View setLl2View;

  private View setLl3View;

  private View setLl4View;

  private View setLl5View;

  private View setLl6View;

  private View setLl7View;

  public SystemSetActivity_ViewBinding(final SystemSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every view listed here must exist in it.
    view = Utils.findRequiredView(source, R.id.set_ll1, "field 'setLl1' and method 'onViewClicked'");
    target.setLl1 = Utils.castView(view, R.id.set_ll1, "field 'setLl1'", LinearLayout.class);
    setLl1View = view;
    // DebouncingOnClickListener drops further taps until the current one has been handled, so
    // rapid double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_msg_remind_iv, "field 'newMsgRemindIv' and method 'onViewClicked'");
    target.newMsgRemindIv = Utils.castView(view, R.id.new_msg_remind_iv, "field 'newMsgRemindIv'", ImageView.class);
    newMsgRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll2, "field 'setLl2' and method 'onViewClicked'");
    target.setLl2 = Utils.castView(view, R.id.set_ll2, "field 'setLl2'", LinearLayout.class);
    setLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll3, "field 'setLl3' and method 'onViewClicked'");
    target.setLl3 = Utils.castView(view, R.id.set_ll3, "field 'setLl3'", LinearLayout.class);
    setLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll4, "field 'setLl4' and method 'onViewClicked'");
    target.setLl4 = Utils.castView(view, R.id.set_ll4, "field 'setLl4'", LinearLayout.class);
    setLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll5, "field 'setLl5' and method 'onViewClicked'");
    target.setLl5 = Utils.castView(view, R.id.set_ll5, "field 'setLl5'", LinearLayout.class);
    setLl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The version label is only written to, never clicked, so it is cast to TextView without a
    // listener.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_ll6, "method 'onViewClicked'");
    setLl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll7, "method 'onViewClicked'");
    setLl7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SystemSetActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding on to the layout after unbinding.
    target.setLl1 = null;
    target.newMsgRemindIv = null;
    target.setLl2 = null;
    target.setLl3 = null;
    target.setLl4 = null;
    target.setLl5 = null;
    target.versionTv = null;

    // Removing the listeners stops the views from calling into the activity once it is unbound.
    setLl1View.setOnClickListener(null);
    setLl1View = null;
    newMsgRemindView.setOnClickListener(null);
    newMsgRemindView = null;
    setLl2View.setOnClickListener(null);
    setLl2View = null;
    setLl3View.setOnClickListener(null);
    setLl3View = null;
    setLl4View.setOnClickListener(null);
    setLl4View = null;
    setLl5View.setOnClickListener(null);
    setLl5View = null;
    setLl6View.setOnClickListener(null);
    setLl6View = null;
    setLl7View.setOnClickListener(null);
    setLl7View = null;
  }
}
