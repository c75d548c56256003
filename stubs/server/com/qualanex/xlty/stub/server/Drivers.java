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

    /** Adds a driver whose user name is the mobile, or returns null when the mobile is taken. */
    public synchronized Driver register(String mobile, String password, String nickname) {
        if (byMobile(mobile) != null) {
            return null;
        }
        Driver driver = new Driver();
        driver.id = list.stream().mapToInt(Driver::getId).max().orElse(0) + 1;
        driver.mobile = mobile;
        driver.password = password;
        driver.username = mobile;
        driver.nickname = nickname;
        list.add(driver);
        return driver;
    }

    public synchronized List<Driver> all() {
        return new ArrayList<>(list);
    }
}
