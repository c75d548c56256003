/*
 * Fills the two text fields of ContactServiceActivity from the source view and wires the confirm
 * button to its onViewClicked; unbind clears the fields and the listener and throws if it is
 * called twice.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  private ContactServiceActivity target;

  /**
   * The confirm view has no field on the activity, so this reference is the only way unbind can
   * reach it to remove the click listener.
   */
  private View viewConfirm;

  public ContactServiceActivity_ViewBinding(final ContactServiceActivity target, View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.service_phone_tv, "field 'phoneTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.service_time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.timeTv = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
