/*
 * Holds one process-wide Room database named cityDatabase.db and exposes its ProvinceDao.
 * getDatabase builds it once, using double-checked locking on the volatile instance, so every
 * later call returns the same object.
 */
package com.qualanex.xlty.driver.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CityDatabase extends RoomDatabase {
    public abstract ProvinceDao provinceDao();

    private static volatile CityDatabase instance;

    public static CityDatabase getDatabase(final Context context) {
        if (instance == null) {
            synchronized (CityDatabase.class) {
                if (instance == null) {
                    // The application context is used so the shared instance keeps no reference to
                    // whatever context the caller passed in.
                    RoomDatabase.Builder<CityDatabase> builder = Room.databaseBuilder(
                            context.getApplicationContext(),
                            CityDatabase.class,
                            "cityDatabase.db");
                    // Every caller of this shared instance may run queries on the main thread.
                    builder.allowMainThreadQueries();
                    instance = builder.build();
                }
            }
        }
        return instance;
    }
}
