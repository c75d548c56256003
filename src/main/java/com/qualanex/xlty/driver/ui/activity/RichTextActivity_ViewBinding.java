/*
 * Finds the rich_text_webView view in the inflated layout and assigns it to
 * RichTextActivity.webView, then clears that field on unbind.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class RichTextActivity_ViewBinding implements Unbinder {
    private RichTextActivity target;

    public RichTextActivity_ViewBinding(RichTextActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.rich_text_webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        RichTextActivity target = this.target;
        // Unbinding is one-shot: target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
