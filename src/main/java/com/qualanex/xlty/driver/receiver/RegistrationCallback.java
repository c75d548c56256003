/*
 * Callback that takes a push registration ID as a string.
 */
package com.qualanex.xlty.driver.receiver;

public interface RegistrationCallback {
    void onRegistrationId(String registrationId);
}
