/*
 * Binds ResetSafePsdActivity's five views by id into its fields and clears them on unbind. Clicks
 * are wired in the activity itself, so no listener is set here.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;

public class ResetSafePsdActivity_ViewBinding implements Unbinder {
  private ResetSafePsdActivity target;

  public ResetSafePsdActivity_ViewBinding(ResetSafePsdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has a different type.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.firstPwdEt = Utils.findRequiredViewAsType(source, R.id.firstPasswordEt, "field 'firstPwdEt'", PwdEditText.class);
    target.saveLl = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLl'", LinearLayout.class);
    target.secondPwdEt = Utils.findRequiredViewAsType(source, R.id.secondPasswordEt, "field 'secondPwdEt'", PwdEditText.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetSafePsdActivity target = this.target;
    // A second unbind throws; the first nulls the fields, so the activity no longer holds the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.firstPwdEt = null;
    target.saveLl = null;
    target.secondPwdEt = null;
    target.saveTv = null;
  }
}
