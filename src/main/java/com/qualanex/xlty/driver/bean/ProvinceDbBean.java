/*
 * Unlike CityDbBean, it exposes value and label through getters as well as the picker text.
 */
package com.qualanex.xlty.driver.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A row of table province_db (value is the NOT NULL primary key) and an item of the departure
 * and destination pickers, which show its label.
 */
@Entity(tableName = "province_db")
public class ProvinceDbBean implements IPickerViewData {
    @PrimaryKey
    @NonNull
    private String value;
    private String label;

    public ProvinceDbBean(@NonNull String value, String label) {
        this.value = value;
        this.label = label;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }
}
