/*
 * Builds the intent only; the caller starts it.
 */
package com.qualanex.toolslibrary.utils;

import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static Intent getPhoneIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // Lets the intent be started from a context that is not an Activity, such as the
        // application's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
