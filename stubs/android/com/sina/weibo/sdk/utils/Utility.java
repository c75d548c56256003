package com.sina.weibo.sdk.utils;

import java.util.UUID;

/**
 * Stand-in for the Weibo SDK's Utility (the served 11.x has none): a fresh id for each share.
 */
public class Utility {
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}
