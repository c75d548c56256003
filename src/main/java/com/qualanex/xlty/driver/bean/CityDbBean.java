/*
 * Serves as both a Room entity and a picker item, so a stored row can go into the picker as it is.
 */
package com.qualanex.xlty.driver.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A row of table city_db (value is the NOT NULL primary key) and a second-column item of the
 * departure and destination pickers, which show its label.
 */
@Entity(tableName = "city_db")
public class CityDbBean implements IPickerViewData {
    @PrimaryKey
    @NonNull
    private String value;
    private String label;

    public CityDbBean(@NonNull String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * The picker shows only the label; value stays hidden and is the key the row is stored under.
     */
    @Override
    public String getPickerViewText() {
        return label;
    }
}
