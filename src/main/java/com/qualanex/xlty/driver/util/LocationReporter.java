/*
 * Sends the position stored by UserStore to the server from a periodic task on the io scheduler.
 * The single instance owns one timer, and start and stop are synchronized so two callers can't
 * create or dispose it at the same time. The task reads only stored values, so it depends on
 * something else, such as LocationHelper, keeping them current.
 */
package com.qualanex.xlty.driver.util;

import android.text.TextUtils;

import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reports the driver's last known position (driver/transfer) at once and then every
 * REPORT_SECONDS, while logged in, until stop().
 */
public class LocationReporter {
    public static final long REPORT_SECONDS = 30;

    private static final LocationReporter INSTANCE = new LocationReporter();

    private Disposable timer;

    public static LocationReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Starts reporting; a running reporter is left as it is.
     */
    public synchronized void start() {
        if (timer != null && !timer.isDisposed()) {
            return;
        }
        // An initial delay of 0 sends the first report at once, then every 30 seconds; ticks run
        // on io, which is why report may block.
        timer = Observable.interval(0, REPORT_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> report(), error -> Logger.debug("", "location report stopped: " + error));
    }

    private void report() {
        String latitude = UserStore.getLatitude();
        String longitude = UserStore.getLongitude();
        // Skipped ticks still keep the timer running, so reports resume by themselves after login
        // or a first stored fix.
        if (!UserStore.isLoggedIn() || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        try {
            // blockingFirst waits for the reply on the io thread; a failure is only logged, so one
            // failed report doesn't end the timer.
            BaseResultBean result = ApiClient.getService().updateLocation(latitude, longitude).blockingFirst();
            Logger.debug("", "location reported: " + result.getCode());
        } catch (RuntimeException e) {
            Logger.debug("", "location report failed: " + e);
        }
    }

    public synchronized void stop() {
        if (timer != null) {
            // Cleared so the next start creates a new timer, which again reports at once.
            timer.dispose();
            timer = null;
        }
    }
}
