/*
 * Rebuilds its whole content in updateViews. It groups the adapter's items into horizontal rows of
 * numColumns cells of equal weight, binds each cell through the adapter, and fills out the last
 * row with blank spacers. Nothing is recycled, so setAdapter, updateViews or refresh must be
 * called after the list changes.
 */
package com.qualanex.toolslibrary.library.nestfulllistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A grid that does not scroll, for use inside a ScrollView or a list row: all cells are built at
 * once as rows of android:numColumns (default 3) equal cells.
 */
public class NestFullGridView extends LinearLayout {
    private int numColumns = 3;
    private NestFullAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public NestFullGridView(Context context) {
        this(context, null);
    }

    public NestFullGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestFullGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.numColumns});
        // Clamped to at least 1, so the modulo in updateViews never divides by zero.
        numColumns = Math.max(1, a.getInt(0, numColumns));
        a.recycle();
    }

    public void setAdapter(NestFullAdapter adapter) {
        // The grid is built at once from the new adapter.
        this.adapter = adapter;
        updateViews();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Builds the cells again from the adapter's current list.
     */
    @SuppressWarnings("unchecked")
    public void updateViews() {
        removeAllViews();
        // The views are cleared first, so a null adapter or list leaves the grid empty.
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        List data = adapter.getData();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout row = null;
        for (int i = 0; i < data.size(); i++) {
            if (i % numColumns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Inflated against the row so that the layout params are LinearLayout ones, which the
            // cast below needs; width 0 with weight 1 splits the row equally.
            View cell = inflater.inflate(adapter.getLayoutId(), row, false);
            LayoutParams params = (LayoutParams) cell.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            row.addView(cell);
            // Captured per cell, so each listener reports its own index.
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(NestFullGridView.this, v, position);
                    }
                }
            });
            cell.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemLongClick(NestFullGridView.this, v, position);
                        // The long press is consumed only when a listener is set; otherwise it
                        // falls through.
                        return true;
                    }
                    return false;
                }
            });
            adapter.onBind(i, data.get(i), new NestFullViewHolder(cell));
        }
        // Empty cells keep the last row's cells as wide as the others.
        if (row != null) {
            // Example: 7 items in 3 columns leave 7 % 3 = 1 cell in the last row, so spacers are
            // added at i = 1 and 2; a full last row (remainder 0) gets none.
            for (int i = data.size() % numColumns; i > 0 && i < numColumns; i++) {
                row.addView(new View(getContext()), new LayoutParams(0, 0, 1));
            }
        }
    }

    public void refresh() {
        updateViews();
    }

    public interface OnItemClickListener {
        void onItemClick(NestFullGridView nestFullGridView, View view, int position);

        void onItemLongClick(NestFullGridView nestFullGridView, View view, int position);
    }
}
