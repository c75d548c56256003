/*
 * Adds one trailing row to a wrapped list adapter and forwards every other position, view type,
 * creation and bind to that adapter. Any change the wrapped adapter reports is re-announced here
 * as a full data change, because the footer's position moves with the wrapped size. The footer's
 * look follows the state last passed to setLoadMoreState. The footer view bound last is kept, so a
 * state change repaints it without waiting for a rebind.
 */
package com.qualanex.toolslibrary.library.refresh.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;

/**
 * Wraps a BaseRecyclerAdapter and adds a footer row with the load-more state that PtrFrameLayout
 * sets. The footer is left out while the wrapped list has no data.
 */
public class RefreshListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_FAILED = 3;
    /**
     * A wrapped adapter must never return this value from getItemViewType, or its rows would be
     * created and bound as footers.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final BaseRecyclerAdapter adapter;
    /**
     * Starts hidden, so until setLoadMoreState is called a footer row exists whenever there is
     * data, but it has zero height and no text.
     */
    private int state = STATE_HIDDEN;
    private View.OnClickListener retryListener;
    /**
     * Null until the footer is first bound; a state set before that is applied at that first bind.
     */
    private TextView footerView;

    public RefreshListAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        // Every change, however small, becomes notifyDataSetChanged, because the footer index
        // shifts with any insert or removal.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the footer for the given state; a tap on the failed footer calls retryListener.
     */
    public void setLoadMoreState(int state, View.OnClickListener retryListener) {
        this.state = state;
        this.retryListener = retryListener;
        if (footerView != null) {
            bindFooter(footerView);
        }
    }

    private boolean hasFooter() {
        // Keyed on the data list rather than the item count, so an empty list gives no footer even
        // if the wrapped adapter counts other rows.
        return !adapter.getData().isEmpty();
    }

    @Override
    public int getItemCount() {
        // For example, 10 rows of data give 11 positions, the last one being the footer; no data
        // gives just the wrapped count.
        return adapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at the first index past the wrapped rows; every position before it keeps
        // the wrapped adapter's own type.
        if (hasFooter() && position == adapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // 14 dp in pixels, truncated: at density 2.75 that is 38 px above and below the text.
            int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.parseColor("#FF999999"));
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read at tap time, so a footer created while loading becomes
                    // retryable once the state turns to failed.
                    if (state == STATE_FAILED && retryListener != null) {
                        retryListener.onClick(v);
                    }
                }
            });
            return new BaseViewHolder(footer);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            // Remembered so that setLoadMoreState can repaint the footer directly.
            footerView = (TextView) holder.itemView;
            bindFooter(footerView);
            return;
        }
        adapter.onBindViewHolder(holder, position);
    }

    private void bindFooter(TextView footer) {
        // RecyclerView still lays out a GONE row, so a hidden footer also gets no height.
        footer.getLayoutParams().height = state == STATE_HIDDEN ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        footer.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        // Editing the params object in place does not trigger a layout by itself, so one is
        // requested here.
        footer.requestLayout();
        // Hidden and unrecognised states keep whatever text was set before.
        if (state == STATE_LOADING) {
            footer.setText("正在加载...");
        } else if (state == STATE_NO_MORE) {
            footer.setText("没有更多了");
        } else if (state == STATE_FAILED) {
            footer.setText("加载失败，点击重试");
        }
    }
}
