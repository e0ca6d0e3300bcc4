// Stand-in for the material-calendarview library's CalendarDay (not served by any registry here).
// A calendar date with months counted from 1, as in the library's 2.x API.
package com.prolificinteractive.materialcalendarview

import java.util.Calendar

class CalendarDay private constructor(val year: Int, val month: Int, val day: Int) {

    fun isBefore(other: CalendarDay): Boolean = compareTo(other) < 0

    fun isAfter(other: CalendarDay): Boolean = compareTo(other) > 0

    private fun compareTo(other: CalendarDay): Int = when {
        year != other.year -> year.compareTo(other.year)
        month != other.month -> month.compareTo(other.month)
        else -> day.compareTo(other.day)
    }

    override fun equals(other: Any?): Boolean =
        other is CalendarDay && year == other.year && month == other.month && day == other.day

    override fun hashCode(): Int = year * 10000 + month * 100 + day

    override fun toString(): String = "CalendarDay{$year-$month-$day}"

    companion object {
        @JvmStatic
        fun today(): CalendarDay {
            val now = Calendar.getInstance()
            return CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        }

        /** Throws IllegalArgumentException when month is not 1..12 or day does not exist in that month. */
        @JvmStatic
        fun from(year: Int, month: Int, day: Int): CalendarDay {
            // The library's version builds a LocalDate from these values, so there an invalid
            // month or day throws DateTimeException rather than IllegalArgumentException.
            require(month in 1..12) { "Invalid month $month" }
            val cal = Calendar.getInstance().apply {
                clear()
                set(year, month - 1, 1)
            }
            require(day in 1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)) { "Invalid day $day for $year-$month" }
            return CalendarDay(year, month, day)
        }
    }
}
