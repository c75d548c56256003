/*
 * Supplies the concrete Room database behind CityDatabase. createOpenHelper wires a
 * schema-version-1 delegate into the SQLite open helper from the configuration, and that delegate
 * creates, validates and opens the province_db and city_db tables. Both tables have the same
 * shape: a non-null text value as primary key and a nullable text label. The invalidation tracker
 * watches both tables, clearAllTables empties them, and provinceDao lazily hands out one
 * ProvinceDao_Impl bound to this database.
 */
package com.qualanex.xlty.driver.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class CityDatabase_Impl extends CityDatabase {
  /**
   * Cached DAO, declared volatile so the unlocked fast-path read in provinceDao sees a fully built
   * object.
   */
  private volatile ProvinceDao _provinceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version, and RoomOpenHelper compares the two hash strings after the
    // delegate with the identity hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province_db` (`value` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`value`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_db` (`value` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`value`))");
        // Row id 42 records the schema identity hash, so a later open can tell whether the schema
        // on disk matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d5cf6b28eb4edee5cf9c28050cbd90b0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `province_db`");
        _db.execSQL("DROP TABLE IF EXISTS `city_db`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks can be null, so it is checked before each registered callback gets onCreate
        // in list order.
        if (CityDatabase_Impl.this.mCallbacks != null) {
          int _size = CityDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CityDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored and invalidation tracking started before the callbacks run, so
        // callbacks already see a tracked database.
        CityDatabase_Impl.this.mDatabase = _db;
        CityDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CityDatabase_Impl.this.mCallbacks != null) {
          int _size = CityDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CityDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProvinceDb = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, NOT NULL flag and primary-key position: value is
        // the only key column (position 1), and label is nullable and outside the key (0).
        _columnsProvinceDb.put("value", new TableInfo.Column("value", "TEXT", true, 1));
        _columnsProvinceDb.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinceDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvinceDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvinceDb = new TableInfo("province_db", _columnsProvinceDb, _foreignKeysProvinceDb, _indicesProvinceDb);
        // Reads the actual schema from the database; any difference in columns, keys or indices
        // from the expected TableInfo throws, with both descriptions in the message.
        final TableInfo _existingProvinceDb = TableInfo.read(_db, "province_db");
        if (!_infoProvinceDb.equals(_existingProvinceDb)) {
          throw new IllegalStateException("Migration didn't properly handle province_db(com.qualanex.xlty.driver.bean.ProvinceDbBean).\n"
                  + " Expected:\n" + _infoProvinceDb + "\n"
                  + " Found:\n" + _existingProvinceDb);
        }
        // city_db is checked the same way and must match the same two-column shape.
        final HashMap<String, TableInfo.Column> _columnsCityDb = new HashMap<String, TableInfo.Column>(2);
        _columnsCityDb.put("value", new TableInfo.Column("value", "TEXT", true, 1));
        _columnsCityDb.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityDb = new TableInfo("city_db", _columnsCityDb, _foreignKeysCityDb, _indicesCityDb);
        final TableInfo _existingCityDb = TableInfo.read(_db, "city_db");
        if (!_infoCityDb.equals(_existingCityDb)) {
          throw new IllegalStateException("Migration didn't properly handle city_db(com.qualanex.xlty.driver.bean.CityDbBean).\n"
                  + " Expected:\n" + _infoCityDb + "\n"
                  + " Found:\n" + _existingCityDb);
        }
      }
    }, "d5cf6b28eb4edee5cf9c28050cbd90b0", "8913c83c4a93533aabbee7d057301a60");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration builds the helper, so the builder's settings choose
    // the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `province_db`");
      _db.execSQL("DELETE FROM `city_db`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends, even on failure. The FULL checkpoint copies the
      // write-ahead log into the main file. VACUUM runs only outside a transaction, because SQLite
      // refuses it while one, such as an outer transaction, is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the two tables whose writes notify observers.
    return new InvalidationTracker(this, "province_db", "city_db");
  }

  @Override
  public ProvinceDao provinceDao() {
    // Double-checked locking: the unlocked read returns quickly once the DAO exists, and the
    // second null check under the lock stops two concurrent first calls from creating two DAOs.
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      synchronized(this) {
        if(_provinceDao == null) {
          _provinceDao = new ProvinceDao_Impl(this);
        }
        return _provinceDao;
      }
    }
  }
}
