package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BaseView;

/**
 * Adds these to BaseView: removing an item by id, an extra show/hide loading pair, and an empty
 * state.
 */
public interface MainView extends BaseView {
        void deleteItem(Long id);
    void showLoading2();
    void hideLoading2();
       void showEmpty();
}
