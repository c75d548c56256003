/*
 * Immutable value and label pair. The picker displays the label, while value has no getter here.
 */
package com.qualanex.xlty.driver.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A sort choice of the release type picker: its value and the label the picker shows.
 */
public class ReleaseTypeBean implements IPickerViewData {
    private String value;
    private String label;

    public ReleaseTypeBean(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }
}
