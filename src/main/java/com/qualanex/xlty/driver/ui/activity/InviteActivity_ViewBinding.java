/*
 * Connects InviteActivity to its layout: the constructor assigns three TextView fields and sends
 * clicks on share_url_tv to target.onViewClicked. unbind nulls the fields and removes the
 * listener, and throws IllegalStateException if it is called a second time.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;
    /**
     * share_url_tv has no activity field; this is the only reference unbind has to detach its
     * listener.
     */
    private View shareUrlView;

    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;
        target.inviteTv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'inviteTv'", TextView.class);
        target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
        target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.share_url_tv, "method 'onViewClicked'");
        this.shareUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;
        target.inviteTv = null;
        target.successTv = null;
        target.profitTv = null;
        this.shareUrlView.setOnClickListener(null);
        this.shareUrlView = null;
    }
}
