package com.github.chrisbanes.photoview;

import android.view.View;

/** Stand-in for PhotoView's tap callback (see PhotoView). */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
