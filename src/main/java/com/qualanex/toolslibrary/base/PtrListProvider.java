package com.qualanex.toolslibrary.base;

/**
 * A fragment or activity that hands its pull-to-refresh list to a list presenter.
 */
public interface PtrListProvider extends BaseListView {
}
