/*
 * Subclasses must implement onRefreshBegin and may override the check, for example to test a view
 * other than content.
 */
package com.qualanex.toolslibrary.library.refresh;

import android.view.View;

/**
 * Decides whether PtrFrameLayout may refresh, and starts the refresh.
 */
public abstract class RefreshHandler {

    /**
     * By default a refresh may start only while the content is scrolled to its top.
     */
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
