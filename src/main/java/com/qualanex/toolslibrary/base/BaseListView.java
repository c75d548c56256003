/*
 * The contract a list screen offers, so that shared list code can reach its refresh layout,
 * RecyclerView, adapter and layout manager, show messages and bind streams to its lifecycle. Both
 * activities and fragments can implement it, hence the binding method that takes two events.
 */
package com.qualanex.toolslibrary.base;

import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.toolslibrary.library.refresh.PtrFrameLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * A screen that shows a paged, pull-to-refresh list.
 */
public interface BaseListView {
    PtrFrameLayout getRefreshLayout();

    RecyclerView getRecyclerView();

    BaseRecyclerAdapter getAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    void showMessage(String msg);

    /**
     * Ends at the given activity event on an activity, or at the given fragment event on a
     * fragment.
     */
    <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent activityEvent, FragmentEvent fragmentEvent);
}
