/*
 * Connects ForgetPsdActivity to its layout: the constructor assigns eight of the activity's view
 * fields from source and sends clicks on six views to target.onViewClicked, and unbind undoes all
 * of it. Each lookup goes through ButterKnife's Utils, which fails with an exception naming the
 * field or method in the description string if the id is absent or the view has the wrong type.
 * The six clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners. unbind works once per binding, because it clears target first and a second call
 * throws IllegalStateException.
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

public class ForgetPsdActivity_ViewBinding implements Unbinder {
    private ForgetPsdActivity target;
    /**
     * Keeps each clickable view for unbind; back_iv and both agreement views have no field on the
     * activity, so these fields are the only reference to them.
     */
    private View sendCodeView;
    private View nextView;
    private View confirmView;
    private View backView;
    private View serviceAgreementView;
    private View privateAgreementView;

    public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
        this.target = target;
        target.firstLl =  Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLl'",  LinearLayout.class);
        target.loginContentTv =  Utils.findRequiredViewAsType(source, R.id.login_content_tv, "field 'loginContentTv'",  TextView.class);
        target.inputCodeEt =  Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'inputCodeEt'",  EditText.class);
        // The description covers both the field and the click method, so an error for a missing
        // send_code_tv names both.
        View view =  Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
        target.sendCodeTv =  Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'",  TextView.class);
        this.sendCodeView = view;
        // Each anonymous listener captures target, so the activity stays reachable from these
        // views until unbind removes the listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for each clickable view; its value is copied into a
        // dedicated field before the next lookup overwrites it.
        view =  Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
        target.nextTv =  Utils.castView(view, R.id.next_tv, "field 'nextTv'",  TextView.class);
        this.nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.secondLl =  Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'",  LinearLayout.class);
        target.inputPasswordEt =  Utils.findRequiredViewAsType(source, R.id.input_password_et, "field 'inputPasswordEt'",  EditText.class);
        view =  Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv =  Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'",  TextView.class);
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // back_iv is looked up only to attach the click listener; no activity field receives it.
        view =  Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =  Utils.findRequiredView(source, R.id.service_agreement_tv, "method 'onViewClicked'");
        this.serviceAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =  Utils.findRequiredView(source, R.id.private_agreement_tv, "method 'onViewClicked'");
        this.privateAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local so the null check and the clearing below work on the same
        // reference after the field is cleared.
        ForgetPsdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else is what makes a repeated unbind fail at the check
        // above.
        this.target = null;
        target.firstLl = null;
        target.loginContentTv = null;
        target.inputCodeEt = null;
        target.sendCodeTv = null;
        target.nextTv = null;
        target.secondLl = null;
        target.inputPasswordEt = null;
        target.confirmTv = null;
        // Removing each listener drops the views' hold on the activity through the captured
        // target; each view field is then nulled.
        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.serviceAgreementView.setOnClickListener(null);
        this.serviceAgreementView = null;
        this.privateAgreementView.setOnClickListener(null);
        this.privateAgreementView = null;
    }
}
