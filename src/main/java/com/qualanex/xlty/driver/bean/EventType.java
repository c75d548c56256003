/*
 * Adds nine string event keys to those inherited from BaseEventType. Matching compares exact
 * strings, and the keys mix lower and upper case, so each must be spelled exactly as listed.
 */
package com.qualanex.xlty.driver.bean;

import com.qualanex.toolslibrary.event.BaseEventType;

public class EventType extends BaseEventType {
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String UPDATE_USER_INFO = "update_user_info";
    public static final String LOCATION_CHANGE = "LOCATION_CHANGE";
    public static final String CHANGE_BUYORDER = "CHANGE_BUYORDER";
    public static final String WITHDRAW_APPLY = "withdraw_apply";
    public static final String DRIVER_AUTH_SUBMIT = "driver_auth_submit";
    public static final String RECEIVER_INVITE = "RECEIVER_INVITE";
    public static final String RECEIVER_INVITE_RESPONSE = "RECEIVER_INVITE_RESPONSE";
    public static final String SYSTEM_NEW_ORDER = "system_new_order";
}
