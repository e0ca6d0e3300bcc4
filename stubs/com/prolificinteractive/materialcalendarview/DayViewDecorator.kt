// Stand-in for the material-calendarview library's DayViewDecorator (not served by any registry here).
package com.prolificinteractive.materialcalendarview

interface DayViewDecorator {
    fun shouldDecorate(day: CalendarDay?): Boolean

    fun decorate(view: DayViewFacade?)
}
