/*
 * Declares an empty class with no fields or methods.
 */
package com.qualanex.xlty.driver.receiver;

public class RongImNotificationReceiver {
}
