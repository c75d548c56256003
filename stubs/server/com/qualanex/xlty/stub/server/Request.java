package com.qualanex.xlty.stub.server;

import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * One call to the stub server: its form or query fields, the token header, the caller's address
 * and, on paths that need a login, the driver the token belongs to.
 */
public class Request {
    final Map<String, String> params;
    final String token;
    final String remoteIp;
    Driver driver;
    /** The Content-Type header and the raw body (a multipart upload is read from these). */
    String contentType;
    byte[] body;
    /** The msg a success answers with; an endpoint may change it. */
    String successMsg = "操作成功";

    Request(Map<String, String> params, String token, String remoteIp) {
        this.params = params;
        this.token = token;
        this.remoteIp = remoteIp;
    }

    /** The field trimmed, or "" when it was not sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The field as a number, or the fallback when it is missing or not a number. */
    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
