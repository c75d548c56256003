/*
 * Holds a cell layout id and a list the caller owns; NestFullGridView reads both on every rebuild
 * and calls onBind once per item with a new holder.
 */
package com.qualanex.toolslibrary.library.nestfulllistview;

import java.util.List;

/**
 * Binds each item of a list to one cell, inflated from layoutId, of a NestFullGridView.
 */
public abstract class NestFullAdapter<T> {
    private final int layoutId;
    private final List<T> data;

    public NestFullAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public abstract void onBind(int pos, T bean, NestFullViewHolder holder);
}
