package com.qualanex.xlty.stub.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * Login tokens the stub server has issued, each naming its driver.
 */
public class Tokens {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> driverIds = new HashMap<>();

    /** A fresh random token for the driver. */
    public synchronized String issue(Driver driver) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        driverIds.put(token.toString(), driver.id);
        return token.toString();
    }

    /** The driver the token belongs to, or null for a missing or unknown token. */
    public synchronized Driver driverOf(String token, Drivers drivers) {
        Integer id = token == null ? null : driverIds.get(token);
        return id == null ? null : drivers.byId(id);
    }
}
