/*
 * A password field that sends its whole text to a listener after every change. Its length comes
 * from the layout's android:maxLength, or 6, and is enforced by a length filter; getTextLength
 * exposes the same number so a caller can tell when the entry is complete.
 */
package com.qualanex.xlty.driver.widgets.paypsdview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The pay-password entry: a fixed number of digits (the layout's maxLength, 6 by default),
 * reporting the whole entry after each change.
 */
public class PwdEditText extends AppCompatEditText {
    private static final int DEFAULT_LENGTH = 6;

    private int textLength = DEFAULT_LENGTH;
    private OnTextChangeListener onTextChangeListener;

    public interface OnTextChangeListener {
        void onTextChanged(String psd);
    }

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Reads android:maxLength as an int straight from the XML attributes; a layout without
            // it keeps 6.
            textLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", DEFAULT_LENGTH);
        }
        // Replaces any filters already set with one length filter, so typing or pasting can never
        // go past textLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        // afterTextChanged also fires for setText(""), so clearText reports "" to the listener.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are not reported.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChanged(s.toString());
                }
            }
        });
    }

    /**
     * The number of digits a full entry has.
     */
    public int getTextLength() {
        return textLength;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void clearText() {
        setText("");
    }
}
