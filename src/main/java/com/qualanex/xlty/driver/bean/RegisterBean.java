package com.qualanex.xlty.driver.bean;

/**
 * Answer of the registration. The app reads nothing from it: success alone closes the screen.
 */
public class RegisterBean {
}
