/*
 * Ties a presenter to MainView via BasePresenter; adds no methods.
 */
package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BasePresenter;

public abstract class MainPresenter extends BasePresenter<MainView> {

}
