/*
 * Room entity for one cycle: the constructor takes the start date and the cycle and period
 * lengths, while the id, the other dates and fertileDays default to zero until callers set them.
 */
package com.app.periodtracker.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cycleTable")
class CycleTable(
    // many data is stored in millis format not date format
    @ColumnInfo(name = "startDate") var startDate: Long = 0L,
    @ColumnInfo(name = "cycleLength") var cycleLength: Int,
    @ColumnInfo(name = "periodLength") var periodLength: Int,
) {
    /**
     * A zero id on insert lets Room assign the next one.
     */
    @ColumnInfo(name = "cycleId") @PrimaryKey(autoGenerate = true) var cycleId: Long = 0L
    @ColumnInfo(name = "endDate") var endDate: Long = 0L
    @ColumnInfo(name = "ovulationDate") var ovulationDate: Long = 0L
    @ColumnInfo(name = "fertileStartDate") var fertileStartDate: Long = 0L
    @ColumnInfo(name = "fertileDays") var fertileDays: Int = 0
    /**
     * Column named ignore; updateCycleIgnore changes only this flag.
     */
    @ColumnInfo(name = "ignore") var ignoreCycle: Boolean = false
}
