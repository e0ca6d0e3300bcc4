/*
 * Room access interface for both tables: cycles are read as LiveData with the newest start first,
 * and logs as plain lists or as LiveData for one date. Inserts use IGNORE, so a row whose key
 * clashes is skipped and Room returns -1 as its id.
 */
package com.app.periodtracker.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {

    @Query("SELECT * FROM cycletable ORDER BY startDate DESC")
    fun getCycles(): LiveData<List<CycleTable>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCycle(cycleTable: CycleTable): Long

    /**
     * Clears every cycle and returns how many rows were removed.
     */
    @Query("Delete from cycletable")
    fun removeAllCycles(): Int

    @Query("update cycletable set ignore =:ignore where cycleId=:cycleId")
    fun updateCycleIgnore(cycleId: Long, ignore: Boolean): Int


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLog(logTable: LogTable): Long

    @Query("Delete from logTable")
    fun removeAllLogs(): Int

    /**
     * Matches the row by logId and returns the number changed, zero when no row has that id.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateLog(logTable: LogTable): Int

    /**
     * Exact string match on the date; an empty list means no log for it.
     */
    @Query("Select * from logtable where mensDate =:logDate")
    fun getLog(logDate: String): List<LogTable>

    @Query("Select * from logtable")
    fun getAllLog(): List<LogTable>

    @Query("Select * from logtable where mensDate =:logDate")
    fun getTodayLog(logDate: String): LiveData<List<LogTable>>
}
