/*
 * Room entity for one daily log, keyed by a generated id and looked up by its date string. Only
 * the date comes through the constructor; every other reading is a property that keeps its default
 * until set.
 */
package com.app.periodtracker.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "logTable")
class LogTable(
    @ColumnInfo(name = "mensDate") var logDate: String = "",
) {
    @ColumnInfo(name = "logId") @PrimaryKey(autoGenerate = true) var logId: Long = 0L
    @ColumnInfo(name = "hrtRate") var heartRate: Int = 0
    @ColumnInfo(name = "flow") var menstruationFlow: Int = 0
    @ColumnInfo(name = "sexDrive") var sexDrive: String = ""
    @ColumnInfo(name = "mood") var moodData: String = ""
    @ColumnInfo(name = "symp") var symptoms: String = ""
    @ColumnInfo(name = "activity") var physicalActivity: String = ""
    @ColumnInfo(name = "dischrg") var vaginalDischarge: String = ""
    @ColumnInfo(name = "testResult") var testResult: String = ""
    @ColumnInfo(name = "other") var otherData: String = ""
    /**
     * Weight, sleep times, water and temperature are kept as text, with defaults such as 55 and
     * 35.0 written as strings.
     */
    @ColumnInfo(name = "weight") var weight: String = "55"
    @ColumnInfo(name = "bed") var sleepBedTime: String = "0"
    @ColumnInfo(name = "wake") var sleepWakeTime: String = "0"
    @ColumnInfo(name = "water") var water: String = "0.0"
    @ColumnInfo(name = "temprtre") var temperature: String = "35.0"
    @ColumnInfo(name = "tempType") var temperatureType: String = "C"
    @ColumnInfo(name = "notes") var note: String = ""
}
