/*
 * Connects ModifyNickNameActivity to its layout. The constructor looks up the nickname field and
 * the save button in the given root view and routes save clicks to onViewClicked. unbind undoes
 * both.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  private ModifyNickNameActivity target;

  private View saveView;

  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is not in the layout, so a renamed id fails at bind
    // time rather than on first use.
    target.inputNameEt = Utils.findRequiredViewAsType(source, R.id.input_name_et, "field 'inputNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputNameEt = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
