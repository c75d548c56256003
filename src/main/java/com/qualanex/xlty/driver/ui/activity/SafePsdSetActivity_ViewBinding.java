/*
 * Looks up five views of SafePsdSetActivity by id and assigns them to its fields. No click
 * listeners are attached here, since saveTv gets its listener in the activity itself. unbind
 * clears the same five fields.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;

public class SafePsdSetActivity_ViewBinding implements Unbinder {
    private SafePsdSetActivity target;

    public SafePsdSetActivity_ViewBinding(SafePsdSetActivity target, View source) {
        this.target = target;

        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.firstPwdEt = Utils.findRequiredViewAsType(source, R.id.firstPasswordEt, "field 'firstPwdEt'", PwdEditText.class);
        target.saveLl = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLl'", LinearLayout.class);
        target.secondPwdEt = Utils.findRequiredViewAsType(source, R.id.secondPasswordEt, "field 'secondPwdEt'", PwdEditText.class);
        target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SafePsdSetActivity target = this.target;
        // One-shot: the stored target is nulled before the fields are cleared, so calling unbind a
        // second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.firstPwdEt = null;
        target.saveLl = null;
        target.secondPwdEt = null;
        target.saveTv = null;
    }
}
