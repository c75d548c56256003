/*
 * A process-wide singleton holds a map from each receiver to its filters. registerReceiver adds to
 * it, unregisterReceiver drops a receiver with all its filters, and sendBroadcast matches an
 * intent against the map and then posts one task to the main thread to deliver it. Matching
 * happens at send time, but delivery checks registration again, so a receiver removed in between
 * is skipped. Every map access is inside synchronized(receivers), so the methods can be called
 * from any thread.
 */
package com.qualanex.xlty.driver.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process broadcasts for push messages: receivers register with a filter, and a sent intent
 * reaches, on the main looper, each receiver whose filter matches it and that is still registered
 * then.
 */
public final class JPushBroadcastManager {

    private static final String TAG = "JPushBroadcastManager";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static JPushBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * LinkedHashMap keeps insertion order, so receivers get an intent in the order they first
     * registered.
     */
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers = new LinkedHashMap<>();

    private JPushBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized JPushBroadcastManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton never holds on to the
            // activity or service that asked for it.
            instance = new JPushBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            List<IntentFilter> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>();
                receivers.put(receiver, filters);
            }
            // Registering the same receiver again adds a filter rather than replacing one; a
            // repeated filter is stored too, but the break in sendBroadcast still gives one
            // delivery.
            filters.add(filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Removes every filter of the receiver at once; a receiver that was never registered
            // is ignored.
            receivers.remove(receiver);
        }
    }

    /**
     * Returns whether any receiver matched the intent.
     */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        // Resolved once, before the lock, because it may query the content resolver.
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        synchronized (receivers) {
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    // match returns a negative value when there is no match, so >= 0 accepts any
                    // kind of match.
                    if (filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(), intent.getCategories(), TAG) >= 0) {
                        targets.add(entry.getKey());
                        // Stops at the first matching filter, so a receiver with several matching
                        // filters gets the intent once.
                        break;
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        // Delivery is asynchronous: a true return means receivers matched, not that onReceive has
        // already run.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : targets) {
                    boolean registered;
                    synchronized (receivers) {
                        // Registration is checked again at delivery time, so a receiver
                        // unregistered after the send is skipped.
                        registered = receivers.containsKey(receiver);
                    }
                    if (registered) {
                        // Called outside the lock, so onReceive may itself register or unregister
                        // without blocking on it.
                        receiver.onReceive(appContext, intent);
                    }
                }
            }
        });
        return true;
    }
}
