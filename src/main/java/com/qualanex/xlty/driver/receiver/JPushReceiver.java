/*
 * Handles JPush broadcasts and picks a branch by the intent's action. A new registration ID goes
 * to the registration callback if one is set. A received notification has its alert text
 * rebroadcast while MainActivity reports itself resumed. Its JSON extras are then parsed into a
 * PushReceiveBean, and the "type" field picks which Analytics events to send. Opened notifications
 * are parsed the same way but trigger nothing.
 */
package com.qualanex.xlty.driver.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.utils.LogUtils;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.bean.PushReceiveBean;
import com.qualanex.xlty.driver.jpush.JPushBroadcastManager;
import com.qualanex.xlty.driver.ui.MainActivity;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

    /**
     * Fetched on the first onReceive and then reused by this receiver instance.
     */
    private NotificationManager notificationManager;
    /**
     * When this is null, the registration ID is read and then dropped.
     */
    private RegistrationCallback registrationCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Every handled branch reads from this bundle without a null check, so these broadcasts
        // are expected to carry extras.
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);

            if (registrationCallback != null) {
                //可以在这里进行相应的操作
                registrationCallback.onRegistrationId(regId);
            }

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Custom messages are not handled.

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //接收之后的广播
            // While the home screen is in front, the notification's text goes on to its
            // MessageReceiver.
            if (MainActivity.isResumed) {
                // Listeners get the alert text under the key "message" and must match this exact
                // action string.
                Intent received = new Intent("com.qualanex.xlty.driver.jpush.NOTIFICATION_RECEIVED_ACTION");
                received.putExtra("message", bundle.getString(JPushInterface.EXTRA_ALERT));
                JPushBroadcastManager.getInstance(context).sendBroadcast(received);
            }
            // Missing or malformed extras make the parse below throw, so no Analytics event is
            // sent for that notification.
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            LogUtils.v("tag", extras);
            try {
                JSONObject jsonObj = new JSONObject(extras);
                // getString throws if a key is absent, so all of "to_id", "yid" and "type" are
                // required before any event goes out.
                String toid = jsonObj.getString("to_id");
                String yid = jsonObj.getString("yid");
                String type = jsonObj.getString("type");
                // The bean carries only the two IDs; the type just selects the events.
                PushReceiveBean pushReceiveBean = new PushReceiveBean();
                pushReceiveBean.setToid(toid);
                pushReceiveBean.setYid(yid);
                LogUtils.v("tagtype", type);
                // "invitee_paid_the_bill" sends two events in this order, and an unrecognized type
                // sends none.
                if ("invitee_paid_the_bill".equals(type)) {
                    Analytics.send(EventType.RECEIVER_INVITE_RESPONSE, pushReceiveBean);
                    Analytics.send(EventType.CHANGE_BUYORDER, pushReceiveBean);
                } else if ("receive_invitation".equals(type)) {
                    Analytics.send(EventType.RECEIVER_INVITE, pushReceiveBean);
                } else if ("invitee_agree".equals(type)) {
                    LogUtils.v("tagtype", type);
                    Analytics.send(EventType.RECEIVER_INVITE_RESPONSE, pushReceiveBean);
                } else if ("invitee_selected".equals(type)) {
                    Analytics.send(EventType.RECEIVER_INVITE, pushReceiveBean);
                } else if ("invitee_refuse".equals(type)) {
                    Analytics.send(EventType.RECEIVER_INVITE_RESPONSE, pushReceiveBean);
                }

            } catch (Exception e) {
                // Failures are logged and swallowed, so onReceive still returns normally.
                LogUtils.v("tag", e.toString());
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            try {
                // "yid" is not read here, so only "to_id" and "type" must be present.
                JSONObject jsonObj = new JSONObject(extras);
                String toid = jsonObj.getString("to_id");
                String type = jsonObj.getString("type");
                // Opening a notification currently triggers no action for any type.
                if ("invitee_paid_the_bill".equals(type)) {
                } else if ("receive_invitation".equals(type)) {
                } else if ("invitee_agree".equals(type)) {
                } else if ("invitee_selected".equals(type)) {
                } else if ("invitee_refuse".equals(type)) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
