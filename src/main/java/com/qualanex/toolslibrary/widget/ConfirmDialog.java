/*
 * Builds the dialog from the toolslib_confirm_dialog layout, puts the given message in its text
 * view, and sends the two button clicks to onConfirm and onCancel, both of which only dismiss by
 * default.
 */
package com.qualanex.toolslibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;

/**
 * A question with a cancel and a confirm button. Subclasses override onConfirm/onCancel and call
 * super to close the dialog.
 */
public class ConfirmDialog extends Dialog {
    /**
     * Set once in the constructor; it is copied into the text view only in onCreate.
     */
    private final String message;

    public ConfirmDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.toolslib_confirm_dialog);
        ((TextView) findViewById(R.id.toolslib_confirm_message)).setText(message);
        findViewById(R.id.toolslib_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        findViewById(R.id.toolslib_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
    }

    /**
     * Runs from the ok button; an override that does not call super leaves the dialog open.
     */
    public void onConfirm() {
        dismiss();
    }

    public void onCancel() {
        dismiss();
    }
}
