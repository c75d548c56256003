/*
 * Callback interface that hands a single int value back to its caller.
 */
package com.qualanex.xlty.driver.ui.activity.callback;

/**
 * @ClassName com.qualanex.xlty.driver.ui.activity.callback.IntCallback
 * 
 */
public interface  IntCallback{
void onIntValue(int value);
}
