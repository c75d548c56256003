/*
 * Callback interface that hands a single double value back to its caller.
 */
package com.qualanex.xlty.driver.ui.activity.callback;

/**
 * @ClassName com.qualanex.xlty.driver.ui.activity.callback.DoubleCallback
 * 
 */
public interface DoubleCallback {

    void onDoubleValue(double value);
}
