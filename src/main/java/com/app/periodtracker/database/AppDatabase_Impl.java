/*
 * Opens the app's SQLite database through a RoomOpenHelper whose delegate creates, validates and
 * drops the two tables, and passes create, open and destructive-migration events on to any
 * registered callbacks. The helper itself comes from the configuration's sqliteOpenHelperFactory.
 * Its open callback stores the live database and starts the invalidation tracker, which watches
 * log_table and cycle_table by name. UserDao_Impl is built on first request and shared from then
 * on. clearAllTables empties both tables in one transaction before shrinking the file.
 */
package com.app.periodtracker.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for log_table and cycle_table, the tables UserDao_Impl reads and writes. Both
 * tables are created at version 1 and checked against these column definitions on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written only inside the lock in getUserDao. It is volatile so that a thread reading it without
  // the lock sees either null or a fully built UserDao_Impl.
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. When an existing file is opened, RoomOpenHelper compares
    // the first hash passed at the end of this call with the identity_hash row in
    // room_master_table; the second hash is the legacy one it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only logId, heartRate and menstruationFlow are NOT NULL; every other column is nullable
        // TEXT, so values such as weight and temperature are stored as strings. SQLite assigns
        // logId when an insert leaves it null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_table` (`logDate` TEXT, `logId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `heartRate` INTEGER NOT NULL, `menstruationFlow` INTEGER NOT NULL, `sexDrive` TEXT, `moodData` TEXT, `symptoms` TEXT, `physicalActivity` TEXT, `vaginalDischarge` TEXT, `testResult` TEXT, `otherData` TEXT, `weight` TEXT, `sleepBedTime` TEXT, `sleepWakeTime` TEXT, `water` TEXT, `temperature` TEXT, `temperatureType` TEXT, `note` TEXT)");
        // All nine columns are INTEGER NOT NULL, so every insert must bind a number for each of
        // them, the dates and ignoreCycle included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cycle_table` (`startDate` INTEGER NOT NULL, `cycleLength` INTEGER NOT NULL, `periodLength` INTEGER NOT NULL, `cycleId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `endDate` INTEGER NOT NULL, `ovulationDate` INTEGER NOT NULL, `fertileStartDate` INTEGER NOT NULL, `fertileDays` INTEGER NOT NULL, `ignoreCycle` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. That row holds the same identity
        // hash that is passed to RoomOpenHelper below, so a freshly created file passes the hash
        // check on its next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99a338146487a7d6cb9a1e60397326fb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two data tables. room_master_table stays and is rewritten by
        // createAllTables, which RoomOpenHelper runs after this during a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `log_table`");
        _db.execSQL("DROP TABLE IF EXISTS `cycle_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so
        // those callbacks already see a ready database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before migration steps run; it removes any FTS sync triggers left in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of log_table. Each Column gives the name, type, NOT NULL flag,
        // position in the primary key (1 for logId, 0 for the rest) and no default. It must stay
        // in step with the CREATE TABLE statement above, or every open of a file made by that
        // statement fails validation.
        final HashMap<String, TableInfo.Column> _columnsLogTable = new HashMap<String, TableInfo.Column>(18);
        _columnsLogTable.put("logDate", new TableInfo.Column("logDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("logId", new TableInfo.Column("logId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("menstruationFlow", new TableInfo.Column("menstruationFlow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("sexDrive", new TableInfo.Column("sexDrive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("moodData", new TableInfo.Column("moodData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("symptoms", new TableInfo.Column("symptoms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("physicalActivity", new TableInfo.Column("physicalActivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("vaginalDischarge", new TableInfo.Column("vaginalDischarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("testResult", new TableInfo.Column("testResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("otherData", new TableInfo.Column("otherData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("sleepBedTime", new TableInfo.Column("sleepBedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("sleepWakeTime", new TableInfo.Column("sleepWakeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("water", new TableInfo.Column("water", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("temperatureType", new TableInfo.Column("temperatureType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogTable = new TableInfo("log_table", _columnsLogTable, _foreignKeysLogTable, _indicesLogTable);
        // Reads the table's real columns, foreign keys and indices from the open file.
        // TableInfo.equals compares all of them with the expected set, which here has no foreign
        // keys or indices.
        final TableInfo _existingLogTable = TableInfo.read(_db, "log_table");
        if (! _infoLogTable.equals(_existingLogTable)) {
          // A false result makes RoomOpenHelper fail the open, and the message prints the expected
          // and found schema side by side.
          return new RoomOpenHelper.ValidationResult(false, "log_table(com.app.periodtracker.database.LogTable).\n"
                  + " Expected:\n" + _infoLogTable + "\n"
                  + " Found:\n" + _existingLogTable);
        }
        // cycle_table is checked only after log_table matches, so a failure names the first table
        // that differs.
        final HashMap<String, TableInfo.Column> _columnsCycleTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCycleTable.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("cycleLength", new TableInfo.Column("cycleLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("periodLength", new TableInfo.Column("periodLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("cycleId", new TableInfo.Column("cycleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("ovulationDate", new TableInfo.Column("ovulationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("fertileStartDate", new TableInfo.Column("fertileStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("fertileDays", new TableInfo.Column("fertileDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCycleTable.put("ignoreCycle", new TableInfo.Column("ignoreCycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCycleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCycleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCycleTable = new TableInfo("cycle_table", _columnsCycleTable, _foreignKeysCycleTable, _indicesCycleTable);
        final TableInfo _existingCycleTable = TableInfo.read(_db, "cycle_table");
        if (! _infoCycleTable.equals(_existingCycleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cycle_table(com.app.periodtracker.database.CycleTable).\n"
                  + " Expected:\n" + _infoCycleTable + "\n"
                  + " Found:\n" + _existingCycleTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "99a338146487a7d6cb9a1e60397326fb", "6a43953f9c145ae2b0343f9ae693459f");
    // The callback above is attached to this configuration, so its create, open and migrate hooks
    // run whenever the helper opens the named file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker maps change notifications to the two
    // table names only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log_table","cycle_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, if one delete
      // fails, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_table`");
      _db.execSQL("DELETE FROM `cycle_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction so that freed pages are reclaimed in
      // the file. VACUUM cannot run inside a transaction, so it is skipped when the caller holds
      // an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao_Impl lists the type converters UserDao needs, and Room checks that each one is
    // supplied in the configuration.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao getUserDao() {
    // Double-checked locking: the fast path skips the lock once the field is set, and the second
    // check inside the lock keeps two racing threads from building two DAOs.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
