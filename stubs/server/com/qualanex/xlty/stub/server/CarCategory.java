package com.qualanex.xlty.stub.server;

import java.util.List;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * One group of the car type choice (data/car_categories.json), in CarTypeBean.CategoryBean's
 * shape: its name, the form field its chosen item fills (value) and its items.
 */
public class CarCategory {
    String name;
    String value;
    List<Item> item;

    public static class Item {
        String id;
        String name;
    }
}
