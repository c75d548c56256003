/*
 * Tracks the device position with LocationManager's GPS and network providers. Live updates and
 * the best cached fix all go through deliver, which saves the coordinates in UserStore and then
 * calls the callback with a LocationInfo and a BDLocation. start must run before any update
 * arrives, and stop ends them. One listener object serves every request, so removeUpdates in stop
 * clears the requests of both providers at once.
 */
package com.qualanex.xlty.driver.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.qualanex.xlty.driver.App;

/**
 * Follows the device position through Android's LocationManager (GPS and network providers).
 * Each fix is stored through UserStore.setLocation and handed to the callback, the last known one
 * first when start finds one.
 */
public class LocationHelper {

    private static final String TAG = "LocationHelper";
    /**
     * At most one update per provider every 5 seconds; the 0f distance passed alongside sets no
     * distance threshold, so a still device keeps getting updates.
     */
    private static final long MIN_TIME_MS = 5000;
    /**
     * Order only settles ties: a strictly newer cached fix replaces an older one, so at equal
     * times the GPS fix wins.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationCallback callback;
    private LocationManager locationManager;

    /**
     * Kept in a final field so the instance that requests the updates is the same one
     * removeUpdates removes.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationHelper(LocationCallback callback) {
        this.callback = callback;
    }

    /**
     * Asks each enabled provider for updates on the main looper. Calling it again renews the same
     * requests. Without an enabled provider nothing happens; without the permission it only logs.
     */
    public void start() {
        if (locationManager == null) {
            // Taken once from the application context and reused by later starts and by stop.
            locationManager = (LocationManager) App.appContext.getSystemService(Context.LOCATION_SERVICE);
        }
        try {
            Location last = null;
            for (String provider : PROVIDERS) {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0f, listener, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                // Keeps the newest cached fix across the enabled providers, e.g. GPS at time 1000
                // and network at 2000 deliver the network fix.
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null) {
                // The cached fix is delivered at once on the calling thread, before any live
                // update, and it may be old.
                deliver(last);
            }
        } catch (SecurityException e) {
            // A missing permission only logs; requests already made before the exception stay
            // active until stop.
            Log.w(TAG, "location permission missing", e);
        }
    }

    /**
     * Ends the updates; safe to call more than once.
     */
    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private void deliver(Location location) {
        // The Android fix is copied into a BDLocation with its accuracy as the radius; the
        // coordinates are not transformed, so LocationInfo holds the same degrees.
        BDLocation raw = new BDLocation();
        raw.setLatitude(location.getLatitude());
        raw.setLongitude(location.getLongitude());
        raw.setRadius(location.getAccuracy());
        LocationInfo info = new LocationInfo(raw.getLatitude(), raw.getLongitude());
        // Saved as text, e.g. 31.2 becomes "31.2"; LocationReporter reads these values back to
        // report them.
        UserStore.setLocation(String.valueOf(info.getLatitude()), String.valueOf(info.getLongitude()));
        // Storing happens even without a callback, so the position stays current for other
        // readers.
        if (callback != null) {
            callback.onLocation(info, raw);
        }
    }

    public interface LocationCallback {
        void onLocation(LocationInfo loc, BDLocation raw);
    }

    /**
     * A position in degrees.
     */
    public static class LocationInfo {
        /**
         * Immutable: set once in the constructor.
         */
        private final double latitude;
        private final double longitude;

        public LocationInfo(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
