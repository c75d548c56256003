/*
 * Each letter gets an equal slice of the view's height. onDraw paints the letters in those slices,
 * and onTouchEvent maps the finger's y position to a slice. The last slice is remembered, so the
 * listener and the text view update only when the slice changes. Lifting or cancelling the touch
 * clears that memory and hides the text view.
 */
package com.qualanex.toolslibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.qualanex.toolslibrary.utils.DensityUtils;

/**
 * The letter index beside a list: the letters A to Z, one above the other. Touching or sliding
 * over it reports the letter under the finger (once per change) and shows it in the given text
 * view until the finger lifts.
 */
public class AlphabetInviteScrollBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchBarListener listener;
    private TextView textView;
    /**
     * -1 means no letter is held; it is reset on lift so that the next touch reports even the same
     * letter again.
     */
    private int touched = -1;

    public AlphabetInviteScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(DensityUtils.dp2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchBarListener(OnTouchBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a height of 520 gives 20 px per letter.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline is the slice top plus half of the slice height plus the text size,
            // which roughly centres a glyph of text-size height: A in a 20 px slice with 22 px
            // text sits at 21.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The listener hears nothing on lift; only the text view is hidden.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            return true;
        }
        // For example, y 110 on a 520 px bar is 5.5 slices, truncated to 5, which is F; a finger
        // above or below the bar is clamped to A or Z.
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / getHeight() * LETTERS.length)));
        if (index != touched) {
            touched = index;
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                listener.onLetterTouched(LETTERS[index]);
            }
        }
        // Returning true on ACTION_DOWN is what keeps move events coming to this view.
        return true;
    }

    public interface OnTouchBarListener {
        void onLetterTouched(String letter);
    }
}
