/*
 * Connects ModifyPhoneActivity to its layout. The constructor looks up the three panels, the text
 * and input fields, and four tappable views. It stores each tappable view and sends every click to
 * the single onViewClicked, which tells them apart by id. unbind clears the activity's fields,
 * detaches the listeners and drops the stored views, so a binding can be cleared only once.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already cleared.
   */
  private ModifyPhoneActivity target;

  /**
   * This and the next two fields exist only so unbind can remove their click listeners; these
   * views have no field on the activity.
   */
  private View modifyView;

  private View nextView;

  private View confirmView;

  private View sendCodeView;

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.firstLl = Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLl'", LinearLayout.class);
    target.currentPhoneTv = Utils.findRequiredViewAsType(source, R.id.current_phone_tv, "field 'currentPhoneTv'", TextView.class);
    target.secondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'", LinearLayout.class);
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.input_phone_et, "field 'inputPhoneEt'", EditText.class);
    target.thirdLl = Utils.findRequiredViewAsType(source, R.id.third_ll, "field 'thirdLl'", LinearLayout.class);
    target.receivePhoneTv = Utils.findRequiredViewAsType(source, R.id.receive_phone_tv, "field 'receivePhoneTv'", TextView.class);
    target.inputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'inputCodeEt'", EditText.class);
    // send_code_tv is both a field and a click source. It is found once, cast to TextView for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeView = view;
    // A debouncing listener drops clicks that arrive before the main thread runs the re-enable it
    // posted after the previous click. This keeps a fast double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onViewClicked'");
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstLl = null;
    target.currentPhoneTv = null;
    target.secondLl = null;
    target.inputPhoneEt = null;
    target.thirdLl = null;
    target.receivePhoneTv = null;
    target.inputCodeEt = null;
    target.sendCodeTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
