package com.qualanex.xlty.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The drivers the stub server knows, seeded from data/drivers.json and kept in memory.
 */
public class Drivers {
    private final List<Driver> list;

    Drivers(List<Driver> seed) {
        list = new ArrayList<>(seed);
    }

    public synchronized Driver byMobile(String mobile) {
        for (Driver driver : list) {
            if (driver.mobile != null && driver.mobile.equals(mobile)) {
                return driver;
            }
        }
        return null;
    }

    public synchronized Driver byId(int id) {
        for (Driver driver : list) {
            if (driver.id == id) {
                return driver;
            }
        }
        return null;
    }

    public synchronized List<Driver> all() {
        return new ArrayList<>(list);
    }
}
