/*
 * A ScrollView that reports every change of scroll offset to at most one listener. It passes
 * itself along with the new and previous offsets in pixels, x before y.
 */
package com.qualanex.xlty.driver.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    /**
     * Only one listener is held: setting another replaces it, and setting null stops reporting.
     */
    private OnScrollListener scrollListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs for any change of offset, including a programmatic scrollTo that moves the view,
        // not only user drags.
        if (scrollListener != null) {
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(OnScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    /**
     *  滚动监听器
     */
    public interface OnScrollListener {
        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
