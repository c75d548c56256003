package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's wheel item interface (not served by a registry): an item
 * that an options picker shows by the text it returns.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
