package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's custom layout hook (not served by a registry): handed the
 * inflated layout so the caller can wire its own views.
 */
public interface CustomListener {
    void customLayout(View v);
}
