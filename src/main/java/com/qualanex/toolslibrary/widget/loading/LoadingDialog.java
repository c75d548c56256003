/*
 * Passes its context and message straight to SpotsDialog and adds nothing of its own.
 */
package com.qualanex.toolslibrary.widget.loading;

import android.content.Context;

/**
 * The loading dialog the screens show while a request runs: spots beside the given message.
 */
public class LoadingDialog extends SpotsDialog {

    public LoadingDialog(Context context, String message) {
        super(context, message);
    }
}
