package com.qualanex.xlty.stub.server;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * A call the stub server refuses: answered with this code (not 1) and msg, which the app shows.
 */
public class Refusal extends RuntimeException {
    final int code;

    Refusal(int code, String msg) {
        super(msg);
        this.code = code;
    }

    Refusal(String msg) {
        this(0, msg);
    }
}
