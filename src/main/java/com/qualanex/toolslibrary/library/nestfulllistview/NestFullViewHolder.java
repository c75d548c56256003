/*
 * Wraps one grid cell and caches findViewById results by id; NestFullGridView makes a new holder
 * on every rebuild, so the cache lasts for one bind only.
 */
package com.qualanex.toolslibrary.library.nestfulllistview;

import android.util.SparseArray;
import android.view.View;

/**
 * Holder of one cell of a NestFullGridView; looked-up views are cached by id.
 */
public class NestFullViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public NestFullViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
