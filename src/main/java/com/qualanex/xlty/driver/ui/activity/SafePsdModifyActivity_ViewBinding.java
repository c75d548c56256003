/*
 * Wires the views of SafePsdModifyActivity. Seven fields are looked up by id, save_tv is found
 * once and used both as the saveTv field and as a click target, and forget_pay_psd_tv is only a
 * click target. Both clicks go to onViewClicked. The two clickable views are kept in fields so
 * that unbind can remove their listeners after the activity's fields are cleared.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;

public class SafePsdModifyActivity_ViewBinding implements Unbinder {
    private SafePsdModifyActivity target;
    private View saveTvView;
    private View forgetPayPsdView;

    public SafePsdModifyActivity_ViewBinding(SafePsdModifyActivity target, View source) {
        this.target = target;

        target.checkLl = Utils.findRequiredViewAsType(source, R.id.check_safe_psd_ll, "field 'checkLl'", LinearLayout.class);
        target.checkPsdEd = Utils.findRequiredViewAsType(source, R.id.check_passwordEt, "field 'checkPsdEd'", PwdEditText.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
        target.setNewLl = Utils.findRequiredViewAsType(source, R.id.set_new_safe_psd_ll, "field 'setNewLl'", LinearLayout.class);
        target.firstPsdEd = Utils.findRequiredViewAsType(source, R.id.set_new_passwordEt, "field 'firstPsdEd'", PwdEditText.class);
        target.saveLl = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLl'", LinearLayout.class);
        target.secondPsdEd = Utils.findRequiredViewAsType(source, R.id.secondPasswordEt, "field 'secondPsdEd'", PwdEditText.class);
        View view;
        // save_tv is fetched as a plain View first so the same instance serves both the cast field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        saveTvView = view;
        // DebouncingOnClickListener drops a tap that comes before the previous one has finished,
        // so one burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pay_psd_tv, "method 'onViewClicked'");
        forgetPayPsdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SafePsdModifyActivity target = this.target;
        // One-shot: target is nulled next, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkLl = null;
        target.checkPsdEd = null;
        target.tipTv = null;
        target.setNewLl = null;
        target.firstPsdEd = null;
        target.saveLl = null;
        target.secondPsdEd = null;
        target.saveTv = null;

        // Listeners are removed through the saved views, not the activity fields, which are
        // already null by now.
        saveTvView.setOnClickListener(null);
        saveTvView = null;
        forgetPayPsdView.setOnClickListener(null);
        forgetPayPsdView = null;
    }
}
