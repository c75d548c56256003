/*
 * Implements ProvinceDao by binding each ProvinceDbBean's value and label into one prepared INSERT
 * OR REPLACE on province_db, run inside a database transaction.
 */
package com.qualanex.xlty.driver.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualanex.xlty.driver.bean.ProvinceDbBean;

import java.util.List;

public final class ProvinceDao_Impl implements ProvinceDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  public ProvinceDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ProvinceDbBean>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose value key already exists overwrite the old row, so when a
        // list holds duplicate values, the last one wins.
        return "INSERT OR REPLACE INTO `province_db`(`value`,`label`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvinceDbBean value) {
        // Placeholders are 1-based, with 1 for value and 2 for label. A null value is bound as
        // NULL, which the NOT NULL key column does not accept.
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
      }
    };
  }

  @Override
  public void insertAll(List<ProvinceDbBean> list) {
    // One transaction covers the whole list: a failure on any element skips
    // setTransactionSuccessful, so endTransaction rolls back every row of this call, and an empty
    // list commits nothing.
    database.beginTransaction();
    try {
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
