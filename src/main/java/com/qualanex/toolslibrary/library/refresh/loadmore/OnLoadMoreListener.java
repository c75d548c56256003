/*
 * Carries no arguments and no result; the implementer tracks which page comes next.
 */
package com.qualanex.toolslibrary.library.refresh.loadmore;

/**
 * Called by PtrFrameLayout when the list reaches its last row and more data can be loaded.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
