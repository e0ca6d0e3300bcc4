/*
 * Stores and reads menstrual-cycle records in cycle_table and daily log entries in log_table,
 * through a Room database, behind the UserDao interface. Writes use adapter objects and shared
 * prepared statements that the constructor builds. Each write opens its own transaction, runs one
 * statement and marks success; the finally block then ends the transaction, so an exception rolls
 * the change back. Reads turn cursor rows into CycleTable or LogTable objects one column at a
 * time. getLog and getAllLog run once on the caller's thread, while getCycles and getTodayLog
 * return LiveData that reruns the query when its watched table changes. Every operation goes
 * through the one RoomDatabase given to the constructor.
 */
package com.app.periodtracker.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every adapter, shared statement and query in this class runs against. Its
  // beginTransaction, setTransactionSuccessful and endTransaction calls bracket each operation.
  private final RoomDatabase __db;

  // Holds the INSERT for cycle_table. insertCycle binds one CycleTable into it on each call.
  private final EntityInsertionAdapter<CycleTable> __insertionAdapterOfCycleTable;

  // Holds the INSERT for log_table. insertLog binds one LogTable into it on each call.
  private final EntityInsertionAdapter<LogTable> __insertionAdapterOfLogTable;

  // Holds the UPDATE for log_table, which finds its target row by logId. Only updateLog uses it.
  private final EntityDeletionOrUpdateAdapter<LogTable> __updateAdapterOfLogTable;

  // A shared statement is lent out by acquire and must be handed back by release. Each method that
  // uses one releases it in a finally block, so the statement is returned even when execution
  // throws.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllCycles;

  // Takes two parameters in a fixed order: the ignore flag first, then the cycleId it applies to.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCycleIgnore;

  // Has no parameters and deletes every row of log_table, whatever its contents.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLogs;

  // Builds every adapter and shared statement against the given database. The SQL text in each
  // createQuery is only handed to the database when a statement is first acquired, so constructing
  // this object runs no SQL.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCycleTable = new EntityInsertionAdapter<CycleTable>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the insert throw instead of replacing or
        // skipping the row. nullif(?, 0) turns a cycleId of 0 into NULL, so an object whose id is
        // still 0 is not stored with a literal 0 key; any other id is inserted exactly as given.
        return "INSERT OR ABORT INTO `cycle_table` (`startDate`,`cycleLength`,`periodLength`,`cycleId`,`endDate`,`ovulationDate`,`fertileStartDate`,`fertileDays`,`ignoreCycle`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CycleTable value) {
        stmt.bindLong(1, value.getStartDate());
        stmt.bindLong(2, value.getCycleLength());
        stmt.bindLong(3, value.getPeriodLength());
        // This is the nullif parameter. For example, a cycleId of 0 bound here ends up as NULL in
        // the row, while 7 is stored as 7.
        stmt.bindLong(4, value.getCycleId());
        stmt.bindLong(5, value.getEndDate());
        stmt.bindLong(6, value.getOvulationDate());
        stmt.bindLong(7, value.getFertileStartDate());
        stmt.bindLong(8, value.getFertileDays());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. getCycles reads it back with a != 0 test.
        _tmp = value.getIgnoreCycle() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__insertionAdapterOfLogTable = new EntityInsertionAdapter<LogTable>(__db) {
      @Override
      public String createQuery() {
        // Follows the same rules as the cycle insert. OR ABORT throws on a conflict, and nullif at
        // position 2 turns a logId of 0 into NULL. The 18 placeholders match the 18 listed columns
        // one for one.
        return "INSERT OR ABORT INTO `log_table` (`logDate`,`logId`,`heartRate`,`menstruationFlow`,`sexDrive`,`moodData`,`symptoms`,`physicalActivity`,`vaginalDischarge`,`testResult`,`otherData`,`weight`,`sleepBedTime`,`sleepWakeTime`,`water`,`temperature`,`temperatureType`,`note`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTable value) {
        // Every String field is checked the same way: a null value is bound as SQL NULL, anything
        // else as text. That keeps an absent entry distinct from an empty string in the table.
        if (value.getLogDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogDate());
        }
        // Positions 2 to 4 are bound directly as numbers with no null check. A logId of 0 at
        // position 2 still becomes NULL through the nullif in the SQL.
        stmt.bindLong(2, value.getLogId());
        stmt.bindLong(3, value.getHeartRate());
        stmt.bindLong(4, value.getMenstruationFlow());
        if (value.getSexDrive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSexDrive());
        }
        if (value.getMoodData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoodData());
        }
        if (value.getSymptoms() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymptoms());
        }
        if (value.getPhysicalActivity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhysicalActivity());
        }
        if (value.getVaginalDischarge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVaginalDischarge());
        }
        if (value.getTestResult() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTestResult());
        }
        if (value.getOtherData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOtherData());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeight());
        }
        if (value.getSleepBedTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSleepBedTime());
        }
        if (value.getSleepWakeTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSleepWakeTime());
        }
        if (value.getWater() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWater());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemperature());
        }
        if (value.getTemperatureType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTemperatureType());
        }
        if (value.getNote() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNote());
        }
      }
    };
    this.__updateAdapterOfLogTable = new EntityDeletionOrUpdateAdapter<LogTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. The statement rewrites all 18 columns, logId
        // included, on the row whose logId equals the 19th parameter.
        return "UPDATE OR ABORT `log_table` SET `logDate` = ?,`logId` = ?,`heartRate` = ?,`menstruationFlow` = ?,`sexDrive` = ?,`moodData` = ?,`symptoms` = ?,`physicalActivity` = ?,`vaginalDischarge` = ?,`testResult` = ?,`otherData` = ?,`weight` = ?,`sleepBedTime` = ?,`sleepWakeTime` = ?,`water` = ?,`temperature` = ?,`temperatureType` = ?,`note` = ? WHERE `logId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTable value) {
        if (value.getLogDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogDate());
        }
        stmt.bindLong(2, value.getLogId());
        stmt.bindLong(3, value.getHeartRate());
        stmt.bindLong(4, value.getMenstruationFlow());
        if (value.getSexDrive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSexDrive());
        }
        if (value.getMoodData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoodData());
        }
        if (value.getSymptoms() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymptoms());
        }
        if (value.getPhysicalActivity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhysicalActivity());
        }
        if (value.getVaginalDischarge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVaginalDischarge());
        }
        if (value.getTestResult() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTestResult());
        }
        if (value.getOtherData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOtherData());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeight());
        }
        if (value.getSleepBedTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSleepBedTime());
        }
        if (value.getSleepWakeTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSleepWakeTime());
        }
        if (value.getWater() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWater());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemperature());
        }
        if (value.getTemperatureType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTemperatureType());
        }
        if (value.getNote() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNote());
        }
        // Binds the same logId that was bound at position 2. The row is therefore located by the
        // object's own id, and its id is rewritten to the same value. An object whose logId
        // matches no row changes nothing.
        stmt.bindLong(19, value.getLogId());
      }
    };
    this.__preparedStmtOfRemoveAllCycles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every cycle row is removed.
        final String _query = "DELETE FROM cycle_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCycleIgnore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new flag value and position 2 selects the row. updateCycleIgnore binds
        // them in that order.
        final String _query = "UPDATE cycle_table SET ignoreCycle=? WHERE cycleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every log row is removed.
        final String _query = "DELETE FROM log_table";
        return _query;
      }
    };
  }

  @Override
  public long insertCycle(final CycleTable cycleTable) {
    // Room's check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the newly inserted row. When OR ABORT rejects the row, this call
      // throws instead, and the next line is skipped.
      long _result = __insertionAdapterOfCycleTable.insertAndReturnId(cycleTable);
      // Marking success before returning is what lets endTransaction commit. If anything above
      // throws, this line never runs, and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction started above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public long insertLog(final LogTable logTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id, following the same commit and rollback pattern as insertCycle.
      long _result = __insertionAdapterOfLogTable.insertAndReturnId(logTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLog(final LogTable logTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. It is 1 when a row with that logId exists and 0
      // when none does, in which case the transaction still commits with nothing changed.
      int _total = __updateAdapterOfLogTable.handle(logTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeAllCycles() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. The finally block ends the
    // transaction first and then releases the statement for reuse, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCycles.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted. On an already empty cycle_table this is 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllCycles.release(_stmt);
    }
  }

  @Override
  public int updateCycleIgnore(final long cycleId, final boolean ignore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCycleIgnore.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean is converted to 1 or 0 to fill the SET ignoreCycle parameter, matching how the
    // insert adapter stores the flag.
    _tmp = ignore ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The cycleId fills the WHERE parameter. If no cycle has that id, the update touches nothing
    // and returns 0.
    _stmt.bindLong(_argIndex, cycleId);
    __db.beginTransaction();
    try {
      // Returns the number of rows matched by the WHERE clause. SQLite counts a matched row as
      // changed even when its flag already held the same value, so setting true on an
      // already-ignored cycle still returns 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCycleIgnore.release(_stmt);
    }
  }

  @Override
  public int removeAllLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLogs.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of log rows removed, which is 0 when log_table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllLogs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CycleTable>> getCycles() {
    // Sorts by startDate ascending, so the list runs from the earliest cycle to the latest.
    final String _sql = "SELECT * FROM cycle_table order by startDate ASC";
    // The statement has no parameters, so it is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches cycle_table, and the true flag runs the callable inside a transaction.
    // The callable runs when the LiveData becomes active and again after each change to
    // cycle_table, delivering a fresh list every time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cycle_table"}, true, new Callable<List<CycleTable>>() {
      @Override
      public List<CycleTable> call() throws Exception {
        // The read is wrapped in a transaction so all rows come from one consistent state of the
        // table while the list is built.
        __db.beginTransaction();
        try {
          // Runs the query with no cancellation signal. The false argument asks DBUtil not to copy
          // the cursor into memory first.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop. If a column is missing
            // from the result, getColumnIndexOrThrow throws instead of returning a bad index.
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfCycleLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleLength");
            final int _cursorIndexOfPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "periodLength");
            final int _cursorIndexOfCycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleId");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfOvulationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulationDate");
            final int _cursorIndexOfFertileStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fertileStartDate");
            final int _cursorIndexOfFertileDays = CursorUtil.getColumnIndexOrThrow(_cursor, "fertileDays");
            final int _cursorIndexOfIgnoreCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreCycle");
            // The list is sized to the row count up front. An empty table gives an empty list,
            // never null.
            final List<CycleTable> _result = new ArrayList<CycleTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CycleTable _item;
              final long _tmpStartDate;
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
              final int _tmpCycleLength;
              _tmpCycleLength = _cursor.getInt(_cursorIndexOfCycleLength);
              final int _tmpPeriodLength;
              _tmpPeriodLength = _cursor.getInt(_cursorIndexOfPeriodLength);
              // A CycleTable is built from three constructor values: start date, cycle length and
              // period length. The other six fields are then filled in through setters.
              _item = new CycleTable(_tmpStartDate,_tmpCycleLength,_tmpPeriodLength);
              final long _tmpCycleId;
              _tmpCycleId = _cursor.getLong(_cursorIndexOfCycleId);
              _item.setCycleId(_tmpCycleId);
              final long _tmpEndDate;
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
              _item.setEndDate(_tmpEndDate);
              final long _tmpOvulationDate;
              _tmpOvulationDate = _cursor.getLong(_cursorIndexOfOvulationDate);
              _item.setOvulationDate(_tmpOvulationDate);
              final long _tmpFertileStartDate;
              _tmpFertileStartDate = _cursor.getLong(_cursorIndexOfFertileStartDate);
              _item.setFertileStartDate(_tmpFertileStartDate);
              final int _tmpFertileDays;
              _tmpFertileDays = _cursor.getInt(_cursorIndexOfFertileDays);
              _item.setFertileDays(_tmpFertileDays);
              final boolean _tmpIgnoreCycle;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIgnoreCycle);
              // Any nonzero stored value counts as ignored. For example, 1 or 2 reads as true, and
              // only 0 reads as false.
              _tmpIgnoreCycle = _tmp != 0;
              _item.setIgnoreCycle(_tmpIgnoreCycle);
              _result.add(_item);
            }
            // Nothing was written here. Marking success just closes the read transaction normally
            // instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the outer finally ends the
            // transaction, so it never outlives the transaction it read in.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LogTable>> getTodayLog(final String mLogDate) {
    // Matches log rows whose logDate text equals the argument exactly.
    final String _sql = "SELECT * FROM log_table where logDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as SQL NULL. Since logDate=NULL is never true in SQL, a null argument
    // always yields an empty list, even for rows whose logDate is NULL.
    if (mLogDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mLogDate);
    }
    // The LiveData watches log_table only. Any insert, update or delete there, including those
    // made through insertLog, updateLog or removeAllLogs, makes this query run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"log_table"}, true, new Callable<List<LogTable>>() {
      @Override
      public List<LogTable> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes for all 18 log columns are resolved by name once. A renamed or missing
            // column throws here before any row is read.
            final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
            final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
            final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
            final int _cursorIndexOfMenstruationFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "menstruationFlow");
            final int _cursorIndexOfSexDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "sexDrive");
            final int _cursorIndexOfMoodData = CursorUtil.getColumnIndexOrThrow(_cursor, "moodData");
            final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
            final int _cursorIndexOfPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalActivity");
            final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
            final int _cursorIndexOfTestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "testResult");
            final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, "otherData");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfSleepBedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBedTime");
            final int _cursorIndexOfSleepWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepWakeTime");
            final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfTemperatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureType");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            // The list is sized to the number of matching rows. A date with no entry gives an
            // empty list.
            final List<LogTable> _result = new ArrayList<LogTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LogTable _item;
              // The LogTable starts empty, and each of its 18 fields is filled through its setter
              // from the current row.
              _item = new LogTable();
              final String _tmpLogDate;
              // The isNull test turns a SQL NULL into Java null instead of reading it as text.
              // Every String column below repeats this pattern.
              if (_cursor.isNull(_cursorIndexOfLogDate)) {
                _tmpLogDate = null;
              } else {
                _tmpLogDate = _cursor.getString(_cursorIndexOfLogDate);
              }
              _item.setLogDate(_tmpLogDate);
              final long _tmpLogId;
              // logId, heartRate and menstruationFlow are read as numbers with no isNull test.
              // This matches how the adapters bind them without null checks.
              _tmpLogId = _cursor.getLong(_cursorIndexOfLogId);
              _item.setLogId(_tmpLogId);
              final int _tmpHeartRate;
              _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
              _item.setHeartRate(_tmpHeartRate);
              final int _tmpMenstruationFlow;
              _tmpMenstruationFlow = _cursor.getInt(_cursorIndexOfMenstruationFlow);
              _item.setMenstruationFlow(_tmpMenstruationFlow);
              final String _tmpSexDrive;
              if (_cursor.isNull(_cursorIndexOfSexDrive)) {
                _tmpSexDrive = null;
              } else {
                _tmpSexDrive = _cursor.getString(_cursorIndexOfSexDrive);
              }
              _item.setSexDrive(_tmpSexDrive);
              final String _tmpMoodData;
              if (_cursor.isNull(_cursorIndexOfMoodData)) {
                _tmpMoodData = null;
              } else {
                _tmpMoodData = _cursor.getString(_cursorIndexOfMoodData);
              }
              _item.setMoodData(_tmpMoodData);
              final String _tmpSymptoms;
              if (_cursor.isNull(_cursorIndexOfSymptoms)) {
                _tmpSymptoms = null;
              } else {
                _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
              }
              _item.setSymptoms(_tmpSymptoms);
              final String _tmpPhysicalActivity;
              if (_cursor.isNull(_cursorIndexOfPhysicalActivity)) {
                _tmpPhysicalActivity = null;
              } else {
                _tmpPhysicalActivity = _cursor.getString(_cursorIndexOfPhysicalActivity);
              }
              _item.setPhysicalActivity(_tmpPhysicalActivity);
              final String _tmpVaginalDischarge;
              if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
                _tmpVaginalDischarge = null;
              } else {
                _tmpVaginalDischarge = _cursor.getString(_cursorIndexOfVaginalDischarge);
              }
              _item.setVaginalDischarge(_tmpVaginalDischarge);
              final String _tmpTestResult;
              if (_cursor.isNull(_cursorIndexOfTestResult)) {
                _tmpTestResult = null;
              } else {
                _tmpTestResult = _cursor.getString(_cursorIndexOfTestResult);
              }
              _item.setTestResult(_tmpTestResult);
              final String _tmpOtherData;
              if (_cursor.isNull(_cursorIndexOfOtherData)) {
                _tmpOtherData = null;
              } else {
                _tmpOtherData = _cursor.getString(_cursorIndexOfOtherData);
              }
              _item.setOtherData(_tmpOtherData);
              final String _tmpWeight;
              if (_cursor.isNull(_cursorIndexOfWeight)) {
                _tmpWeight = null;
              } else {
                _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
              }
              _item.setWeight(_tmpWeight);
              final String _tmpSleepBedTime;
              if (_cursor.isNull(_cursorIndexOfSleepBedTime)) {
                _tmpSleepBedTime = null;
              } else {
                _tmpSleepBedTime = _cursor.getString(_cursorIndexOfSleepBedTime);
              }
              _item.setSleepBedTime(_tmpSleepBedTime);
              final String _tmpSleepWakeTime;
              if (_cursor.isNull(_cursorIndexOfSleepWakeTime)) {
                _tmpSleepWakeTime = null;
              } else {
                _tmpSleepWakeTime = _cursor.getString(_cursorIndexOfSleepWakeTime);
              }
              _item.setSleepWakeTime(_tmpSleepWakeTime);
              final String _tmpWater;
              if (_cursor.isNull(_cursorIndexOfWater)) {
                _tmpWater = null;
              } else {
                _tmpWater = _cursor.getString(_cursorIndexOfWater);
              }
              _item.setWater(_tmpWater);
              final String _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
              }
              _item.setTemperature(_tmpTemperature);
              final String _tmpTemperatureType;
              if (_cursor.isNull(_cursorIndexOfTemperatureType)) {
                _tmpTemperatureType = null;
              } else {
                _tmpTemperatureType = _cursor.getString(_cursorIndexOfTemperatureType);
              }
              _item.setTemperatureType(_tmpTemperatureType);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              _item.setNote(_tmpNote);
              _result.add(_item);
            }
            // This only marks the read transaction as finished normally; the query changed
            // nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before the transaction ends, just as in getCycles.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Held for as long as the LiveData exists, because the callable reruns on every log_table
        // change. It is returned only when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<LogTable> getLog(final String mLogDate) {
    final String _sql = "SELECT * FROM log_table where logDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mLogDate == null) {
      // As in getTodayLog, a null date is bound as NULL and matches no row, so the result is an
      // empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mLogDate);
    }
    // The Room check runs after binding but before any database work. A call from inside a
    // suspending transaction fails before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the bound query in the transaction opened just above, with no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
        final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
        final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
        final int _cursorIndexOfMenstruationFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "menstruationFlow");
        final int _cursorIndexOfSexDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "sexDrive");
        final int _cursorIndexOfMoodData = CursorUtil.getColumnIndexOrThrow(_cursor, "moodData");
        final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
        final int _cursorIndexOfPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalActivity");
        final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
        final int _cursorIndexOfTestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "testResult");
        final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, "otherData");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfSleepBedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBedTime");
        final int _cursorIndexOfSleepWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepWakeTime");
        final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfTemperatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureType");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        // Sized to the match count. No matches give an empty list, not null.
        final List<LogTable> _result = new ArrayList<LogTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final LogTable _item;
          // Built field by field through setters, the same mapping getTodayLog uses.
          _item = new LogTable();
          final String _tmpLogDate;
          if (_cursor.isNull(_cursorIndexOfLogDate)) {
            _tmpLogDate = null;
          } else {
            _tmpLogDate = _cursor.getString(_cursorIndexOfLogDate);
          }
          _item.setLogDate(_tmpLogDate);
          final long _tmpLogId;
          _tmpLogId = _cursor.getLong(_cursorIndexOfLogId);
          _item.setLogId(_tmpLogId);
          final int _tmpHeartRate;
          _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
          _item.setHeartRate(_tmpHeartRate);
          final int _tmpMenstruationFlow;
          _tmpMenstruationFlow = _cursor.getInt(_cursorIndexOfMenstruationFlow);
          _item.setMenstruationFlow(_tmpMenstruationFlow);
          final String _tmpSexDrive;
          if (_cursor.isNull(_cursorIndexOfSexDrive)) {
            _tmpSexDrive = null;
          } else {
            _tmpSexDrive = _cursor.getString(_cursorIndexOfSexDrive);
          }
          _item.setSexDrive(_tmpSexDrive);
          final String _tmpMoodData;
          if (_cursor.isNull(_cursorIndexOfMoodData)) {
            _tmpMoodData = null;
          } else {
            _tmpMoodData = _cursor.getString(_cursorIndexOfMoodData);
          }
          _item.setMoodData(_tmpMoodData);
          final String _tmpSymptoms;
          if (_cursor.isNull(_cursorIndexOfSymptoms)) {
            _tmpSymptoms = null;
          } else {
            _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
          }
          _item.setSymptoms(_tmpSymptoms);
          final String _tmpPhysicalActivity;
          if (_cursor.isNull(_cursorIndexOfPhysicalActivity)) {
            _tmpPhysicalActivity = null;
          } else {
            _tmpPhysicalActivity = _cursor.getString(_cursorIndexOfPhysicalActivity);
          }
          _item.setPhysicalActivity(_tmpPhysicalActivity);
          final String _tmpVaginalDischarge;
          if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
            _tmpVaginalDischarge = null;
          } else {
            _tmpVaginalDischarge = _cursor.getString(_cursorIndexOfVaginalDischarge);
          }
          _item.setVaginalDischarge(_tmpVaginalDischarge);
          final String _tmpTestResult;
          if (_cursor.isNull(_cursorIndexOfTestResult)) {
            _tmpTestResult = null;
          } else {
            _tmpTestResult = _cursor.getString(_cursorIndexOfTestResult);
          }
          _item.setTestResult(_tmpTestResult);
          final String _tmpOtherData;
          if (_cursor.isNull(_cursorIndexOfOtherData)) {
            _tmpOtherData = null;
          } else {
            _tmpOtherData = _cursor.getString(_cursorIndexOfOtherData);
          }
          _item.setOtherData(_tmpOtherData);
          final String _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
          }
          _item.setWeight(_tmpWeight);
          final String _tmpSleepBedTime;
          if (_cursor.isNull(_cursorIndexOfSleepBedTime)) {
            _tmpSleepBedTime = null;
          } else {
            _tmpSleepBedTime = _cursor.getString(_cursorIndexOfSleepBedTime);
          }
          _item.setSleepBedTime(_tmpSleepBedTime);
          final String _tmpSleepWakeTime;
          if (_cursor.isNull(_cursorIndexOfSleepWakeTime)) {
            _tmpSleepWakeTime = null;
          } else {
            _tmpSleepWakeTime = _cursor.getString(_cursorIndexOfSleepWakeTime);
          }
          _item.setSleepWakeTime(_tmpSleepWakeTime);
          final String _tmpWater;
          if (_cursor.isNull(_cursorIndexOfWater)) {
            _tmpWater = null;
          } else {
            _tmpWater = _cursor.getString(_cursorIndexOfWater);
          }
          _item.setWater(_tmpWater);
          final String _tmpTemperature;
          if (_cursor.isNull(_cursorIndexOfTemperature)) {
            _tmpTemperature = null;
          } else {
            _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
          }
          _item.setTemperature(_tmpTemperature);
          final String _tmpTemperatureType;
          if (_cursor.isNull(_cursorIndexOfTemperatureType)) {
            _tmpTemperatureType = null;
          } else {
            _tmpTemperatureType = _cursor.getString(_cursorIndexOfTemperatureType);
          }
          _item.setTemperatureType(_tmpTemperatureType);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          _result.add(_item);
        }
        // Ends the read transaction normally once every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This statement serves a single query, so it is released right after the cursor closes,
        // unlike the LiveData methods, which keep theirs.
        _statement.release();
      }
    } finally {
      // Runs after the cursor and statement are cleaned up, and whether or not the mapping threw.
      __db.endTransaction();
    }
  }

  @Override
  public List<LogTable> getAllLog() {
    final String _sql = "SELECT * FROM log_table";
    // The statement has no parameters, so it is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above. The whole table is read in one pass.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
        final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
        final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
        final int _cursorIndexOfMenstruationFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "menstruationFlow");
        final int _cursorIndexOfSexDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "sexDrive");
        final int _cursorIndexOfMoodData = CursorUtil.getColumnIndexOrThrow(_cursor, "moodData");
        final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
        final int _cursorIndexOfPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalActivity");
        final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
        final int _cursorIndexOfTestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "testResult");
        final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, "otherData");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfSleepBedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBedTime");
        final int _cursorIndexOfSleepWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepWakeTime");
        final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfTemperatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureType");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        // Sized to the full table's row count. An empty log_table gives an empty list.
        final List<LogTable> _result = new ArrayList<LogTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final LogTable _item;
          // Each row becomes a fresh LogTable filled through setters, using the same column
          // handling as getLog.
          _item = new LogTable();
          final String _tmpLogDate;
          if (_cursor.isNull(_cursorIndexOfLogDate)) {
            _tmpLogDate = null;
          } else {
            _tmpLogDate = _cursor.getString(_cursorIndexOfLogDate);
          }
          _item.setLogDate(_tmpLogDate);
          final long _tmpLogId;
          _tmpLogId = _cursor.getLong(_cursorIndexOfLogId);
          _item.setLogId(_tmpLogId);
          final int _tmpHeartRate;
          _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
          _item.setHeartRate(_tmpHeartRate);
          final int _tmpMenstruationFlow;
          _tmpMenstruationFlow = _cursor.getInt(_cursorIndexOfMenstruationFlow);
          _item.setMenstruationFlow(_tmpMenstruationFlow);
          final String _tmpSexDrive;
          if (_cursor.isNull(_cursorIndexOfSexDrive)) {
            _tmpSexDrive = null;
          } else {
            _tmpSexDrive = _cursor.getString(_cursorIndexOfSexDrive);
          }
          _item.setSexDrive(_tmpSexDrive);
          final String _tmpMoodData;
          if (_cursor.isNull(_cursorIndexOfMoodData)) {
            _tmpMoodData = null;
          } else {
            _tmpMoodData = _cursor.getString(_cursorIndexOfMoodData);
          }
          _item.setMoodData(_tmpMoodData);
          final String _tmpSymptoms;
          if (_cursor.isNull(_cursorIndexOfSymptoms)) {
            _tmpSymptoms = null;
          } else {
            _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
          }
          _item.setSymptoms(_tmpSymptoms);
          final String _tmpPhysicalActivity;
          if (_cursor.isNull(_cursorIndexOfPhysicalActivity)) {
            _tmpPhysicalActivity = null;
          } else {
            _tmpPhysicalActivity = _cursor.getString(_cursorIndexOfPhysicalActivity);
          }
          _item.setPhysicalActivity(_tmpPhysicalActivity);
          final String _tmpVaginalDischarge;
          if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
            _tmpVaginalDischarge = null;
          } else {
            _tmpVaginalDischarge = _cursor.getString(_cursorIndexOfVaginalDischarge);
          }
          _item.setVaginalDischarge(_tmpVaginalDischarge);
          final String _tmpTestResult;
          if (_cursor.isNull(_cursorIndexOfTestResult)) {
            _tmpTestResult = null;
          } else {
            _tmpTestResult = _cursor.getString(_cursorIndexOfTestResult);
          }
          _item.setTestResult(_tmpTestResult);
          final String _tmpOtherData;
          if (_cursor.isNull(_cursorIndexOfOtherData)) {
            _tmpOtherData = null;
          } else {
            _tmpOtherData = _cursor.getString(_cursorIndexOfOtherData);
          }
          _item.setOtherData(_tmpOtherData);
          final String _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
          }
          _item.setWeight(_tmpWeight);
          final String _tmpSleepBedTime;
          if (_cursor.isNull(_cursorIndexOfSleepBedTime)) {
            _tmpSleepBedTime = null;
          } else {
            _tmpSleepBedTime = _cursor.getString(_cursorIndexOfSleepBedTime);
          }
          _item.setSleepBedTime(_tmpSleepBedTime);
          final String _tmpSleepWakeTime;
          if (_cursor.isNull(_cursorIndexOfSleepWakeTime)) {
            _tmpSleepWakeTime = null;
          } else {
            _tmpSleepWakeTime = _cursor.getString(_cursorIndexOfSleepWakeTime);
          }
          _item.setSleepWakeTime(_tmpSleepWakeTime);
          final String _tmpWater;
          if (_cursor.isNull(_cursorIndexOfWater)) {
            _tmpWater = null;
          } else {
            _tmpWater = _cursor.getString(_cursorIndexOfWater);
          }
          _item.setWater(_tmpWater);
          final String _tmpTemperature;
          if (_cursor.isNull(_cursorIndexOfTemperature)) {
            _tmpTemperature = null;
          } else {
            _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
          }
          _item.setTemperature(_tmpTemperature);
          final String _tmpTemperatureType;
          if (_cursor.isNull(_cursorIndexOfTemperatureType)) {
            _tmpTemperatureType = null;
          } else {
            _tmpTemperatureType = _cursor.getString(_cursorIndexOfTemperatureType);
          }
          _item.setTemperatureType(_tmpTemperatureType);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          _result.add(_item);
        }
        // Ends the read-only transaction normally after the full table has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the cursor closes, since this statement serves this one call only.
        _statement.release();
      }
    } finally {
      // Always closes the transaction, including when a column lookup or row read throws.
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column handled in this class is a number, a boolean stored
  // as an integer, or a String. All of these are bound and read above without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
