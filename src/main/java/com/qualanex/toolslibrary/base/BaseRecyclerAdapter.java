/*
 * Renders a list the caller owns through subclass convert calls, and shows one full-size state row
 * in its place when the list is empty and a state was chosen. Item count and view type both come
 * from isStateShown, so the state row and data rows never appear together. Row clicks go through
 * one listener that reads the holder's current adapter position.
 */
package com.qualanex.toolslibrary.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list that the caller keeps and changes in place. When the list is empty and
 * showNoData() or showNoNetwork() was called, that view is shown as the only row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The type of the state row; Integer.MIN_VALUE keeps it apart from the 0 returned for every
     * data row.
     */
    private static final int TYPE_STATE = Integer.MIN_VALUE;
    private static final int STATE_NONE = 0;
    private static final int STATE_NO_DATA = 1;
    private static final int STATE_NO_NETWORK = 2;

    protected LayoutInflater inflater;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private int state = STATE_NONE;
    private View noNetworkView;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Always receives 0, since getItemViewType returns no other type for data rows.
     */
    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    /**
     * The row shown by showNoData(); blank unless overridden.
     */
    public View createNoDataView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    public List<T> getData() {
        return data;
    }

    public void showNoData() {
        // Takes effect when the RecyclerView is next notified, as no notify is made here.
        state = STATE_NO_DATA;
        noNetworkView = null;
    }

    /**
     * Shows the view while the list is empty, at once.
     */
    public void showNoNetwork(View view) {
        state = STATE_NO_NETWORK;
        noNetworkView = view;
        notifyDataSetChanged();
    }

    private boolean isStateShown() {
        // Example: with an empty list and STATE_NO_DATA, getItemCount is 1 and that row has
        // TYPE_STATE. Adding items hides the state row without resetting state, so it returns if
        // the list becomes empty again.
        return data.isEmpty() && state != STATE_NONE;
    }

    @Override
    public int getItemCount() {
        return isStateShown() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isStateShown() ? TYPE_STATE : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the first parent seen and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_STATE) {
            // A holder that is reused takes whichever state view is current when it is bound.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new BaseViewHolder(container);
        }
        final BaseViewHolder holder = new BaseViewHolder(inflater.inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the position is still right after items move; NO_POSITION
                // during a pending removal is ignored.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_STATE) {
            ViewGroup container = (ViewGroup) holder.itemView;
            // A new no-data view is created on every bind; a null network view leaves the row
            // empty.
            View stateView = state == STATE_NO_NETWORK ? noNetworkView : createNoDataView(container);
            container.removeAllViews();
            if (stateView != null) {
                // A view can have only one parent, so the network view is taken out of any earlier
                // container before it is added here.
                if (stateView.getParent() != null) {
                    ((ViewGroup) stateView.getParent()).removeView(stateView);
                }
                container.addView(stateView);
            }
            return;
        }
        convert(holder, data.get(position), position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
