/*
 * Wraps EventBus posting in static helpers. Every overload ends in send(type, data), which builds
 * one MessageEvent and posts it to the default bus, where subscribers read its type and data
 * fields.
 */
package com.qualanex.toolslibrary.analytics;

import com.qualanex.toolslibrary.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports app events: each call posts a MessageEvent of the given type on the default EventBus,
 * where the screens that subscribe react to it.
 */
public class Analytics {

    public static void send(String type, Object data) {
        EventBus.getDefault().post(new MessageEvent(type, data));
    }

    public static void send(String type) {
        // Posts the event with null data.
        send(type, null);
    }

    /**
     * The code travels as its text, e.g. "0".
     */
    public static void sendCode(String type, int code) {
        send(type, String.valueOf(code));
    }

    public static void sendText(String type, String text) {
        send(type, text);
    }
}
