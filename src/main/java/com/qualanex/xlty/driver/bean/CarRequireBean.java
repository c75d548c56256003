/*
 * Immutable record that the caller builds with all four values at once; typeName is stored but has
 * no getter.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One choice made in the car type dialog: the category (its name and the form field it fills,
 * such as category_id) and the chosen item (its id and name).
 */
public class CarRequireBean {
    private String typeName;
    /**
     * The name of the form field that itemId is sent under; for example, category_id carries the
     * chosen id.
     */
    private String value;
    private String itemId;
    private String itemName;

    public CarRequireBean(String typeName, String value, String itemId, String itemName) {
        this.typeName = typeName;
        this.value = value;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    public String getValue() {
        return value;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
