/*
 * Receives the car requirement beans in one call once a load finishes.
 */
package com.qualanex.xlty.driver.ui.activity.callback;

import com.qualanex.xlty.driver.bean.CarRequireBean;

import java.util.List;

/**
 * @ClassName com.qualanex.xlty.driver.ui.activity.callback.CarRequireListCallback
 * 
 */
public interface CarRequireListCallback {
    void onCarRequiresLoaded(List<CarRequireBean> carRequires);
}
