/*
 * An immutable event value: subscribers read type and data directly as final fields.
 */
package com.qualanex.toolslibrary.event;

/**
 * An app-wide event posted on EventBus: its type names it, data carries what goes with it.
 */
public class MessageEvent {
    public final String type;
    public final Object data;

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
