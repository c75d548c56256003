package com.qualanex.xlty.stub.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The SMS codes the stub server has sent, one per mobile and event (sms/send's "event"). Each code
 * is printed on the server's console, as the text message would reach the phone.
 */
public class SmsCodes {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();

    /** Makes a fresh six-digit code for the mobile and event, in place of the one before. */
    synchronized void send(String mobile, String event) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "/" + event, code);
        System.out.println("SMS to " + mobile + " (" + event + "): " + code);
    }

    /** The code last sent to the mobile for the event and not yet used, or null. */
    public synchronized String latest(String mobile, String event) {
        return codes.get(mobile + "/" + event);
    }

    /** Refuses unless the code is the one last sent to the mobile for the event. */
    synchronized void check(String mobile, String event, String code) {
        if (code.isEmpty()) {
            throw new Refusal("请输入验证码");
        }
        if (!code.equals(latest(mobile, event))) {
            throw new Refusal("验证码不正确");
        }
    }

    /** As check, and the code is spent. */
    synchronized void use(String mobile, String event, String code) {
        check(mobile, event, code);
        codes.remove(mobile + "/" + event);
    }
}
