/*
 * Pairs a cycle id and start timestamp with a mutable list of calendar days.
 */
package com.app.periodtracker.model

import com.prolificinteractive.materialcalendarview.CalendarDay

data class EditPeriodModel(
    var cycleId : Long = 0L,
    var startDate : Long = 0L
) {
    /**
     * Lives in the class body, so data-class equality and copy skip it.
     */
    var periodDates : ArrayList<CalendarDay> = arrayListOf()
}
