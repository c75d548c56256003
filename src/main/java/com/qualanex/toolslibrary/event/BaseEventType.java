package com.qualanex.toolslibrary.event;

/**
 * The base of an app's table of event type names (MessageEvent.type).
 */
public class BaseEventType {
}
