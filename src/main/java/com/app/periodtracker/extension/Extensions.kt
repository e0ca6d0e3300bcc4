/*
 * Provides logging shortcuts, date conversions between epoch milliseconds, Calendar,
 * day-month-year strings and CalendarDay, and unit conversions for temperature, weight, length and
 * distance. The code treats CalendarDay months as 1-based and Calendar months as 0-based, so each
 * conversion between them adds or subtracts 1. Top-level wrappers under @JvmName are needed
 * because an extension on a type compiles to the same static JVM signature as a plain function
 * taking that type.
 */
package com.app.periodtracker.extension

import android.util.Log
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun showLogE(msg: String, tag: String = "res") {
    Log.e(tag, msg)
}

fun showLogI(msg: String, tag: String = "res") {
    Log.i(tag, msg)
}

/**
 * The output uses English month and day names whatever the device locale is, and the device's
 * default time zone.
 */
fun Long.dateFormat(dateFormat: String): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
    return formatter.format(this)
}

@JvmName("dateFormatOf") fun dateFormat(millis: Long, dateFormat: String): String = millis.dateFormat(dateFormat)

/**
 * Uses the device's default time zone, so the same millis can map to different days on different
 * devices.
 */
fun Long.toCalendarDay(): CalendarDay {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this
    return CalendarDay.from(
        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)
    )
}

fun Calendar.toCalendarDay(): CalendarDay {
    return CalendarDay.from(
        this.get(Calendar.YEAR), this.get(Calendar.MONTH) + 1, this.get(Calendar.DAY_OF_MONTH)
    )
}

fun String.toCalendarDay(): CalendarDay {
    // Reads the parts in day-month-year order. It throws if there are fewer than three parts or a
    // part is not numeric.
    val parts = this.split("-")
    return CalendarDay.from(parts[2].toInt(), parts[1].toInt(), parts[0].toInt())
}

/**
 * The time of day comes from the current time. add rolls over months and years, so day 31 of month
 * 12 plus 1 gives day 1 of month 1 in the next year.
 */
fun CalendarDay.incrementDate(inc: Int = 1): CalendarDay {
    val cal = Calendar.getInstance()
    cal.set(Calendar.DAY_OF_MONTH, this.day)
    cal.set(Calendar.MONTH, this.month - 1)
    cal.set(Calendar.YEAR, this.year)
    cal.add(Calendar.DATE, inc)
    return cal.toCalendarDay()
}

fun CalendarDay.decrementDate(dec: Int = 1): CalendarDay {
    val cal = Calendar.getInstance()
    cal.set(Calendar.DAY_OF_MONTH, this.day)
    cal.set(Calendar.MONTH, this.month - 1)
    cal.set(Calendar.YEAR, this.year)
    cal.add(Calendar.DATE, -dec)
    return cal.toCalendarDay()
}

/**
 * The time of day comes from the call time, so two calls for the same day return different millis.
 */
fun CalendarDay.toTimeStamp(): Long {
    val cal = Calendar.getInstance()
    cal[Calendar.DAY_OF_MONTH] = this.day
    cal[Calendar.MONTH] = this.month - 1
    cal.set(Calendar.YEAR, this.year)
    return cal.timeInMillis
}

@JvmName("toTimeStampOf") fun toTimeStamp(day: CalendarDay): Long = day.toTimeStamp()

/**
 * (98.6 - 32) * 5 / 9 gives 37.0. The weight, length and distance factors are rounded
 * approximations, so converting back and forth can drift slightly.
 */
val Double.toCelsius: Double
    get() = (this - 32) * 5 / 9

val Double.toFahrenheit: Double
    get() = this * 9 / 5 + 32

val Double.toKG: Double
    get() = this / 2.205

val Double.toLBS: Double
    get() = this * 2.205

val Double.toInch: Double
    get() = this / 2.54

val Double.toCM: Double
    get() = this * 2.54

val Double.toKM: Double
    get() = this * 1.609

val Double.toMILE: Double
    get() = this / 1.609
