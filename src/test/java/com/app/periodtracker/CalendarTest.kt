package com.app.periodtracker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.periodtracker.activity.CalendarActivity
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.bottomsheetdialogfragment.CalendarDetailBottomSheetFragment
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.dialogfragment.EditPeriodDateDialog
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.toCalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import kotlin.concurrent.thread

/** Job 5: the calendar's marks, a day's details and period dates edited through the dialog. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Before
    fun setUp() {
        freshInstall()
    }

    @Test
    fun calendarMarksDaysShowsADayAndStoresEditedPeriods() {
        preferences().writeLong(string(R.string.pref_first_date), dayMillis(-30))
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 28)
        preferences().writeInt(string(R.string.pref_avg_period_length), 5)
        thread {
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
                .insertLog(LogTable(dayMillis(0).dateFormat(DAY)).apply { menstruationFlow = 3 })
        }.join()
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        waitFor { activity.appViewModel.getCycleList.value != null }
        val calendar = activity.binding.calendarViewCalendar

        assertEquals(listOf(R.color.color_bg_2), dots(calendar, 0))
        assertEquals(listOf(R.color.color_bg_3), dots(calendar, 7))
        assertEquals(listOf(R.color.color_bg_3, R.color.color_bg_4), dots(calendar, 11))
        assertEquals(emptyList<Int>(), dots(calendar, 3))

        dayView(calendar, 0).performClick()
        settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CalendarDetailBottomSheetFragment>().single()
        assertEquals("Period day 3", sheet.binding.textViewInfoCalendarDetail.text.toString())
        assertEquals("Cycle day 3", sheet.binding.textViewCycleDayCalendarDetail.text.toString())
        assertTrue("Heavy" in shownTexts(sheet.binding.recyclerViewCalendarDetailLog))
        sheet.dismiss()

        markAndSave(activity, -31)
        waitFor { activity.appViewModel.getCycleList.value?.firstOrNull()?.periodLength == 6 }

        val cycle = activity.appViewModel.getCycleList.value!!.single()
        assertEquals(listOf(day(-31), day(-3)), listOf(cycle.startDate.dateFormat(DAY), cycle.endDate.dateFormat(DAY)))
        assertEquals(listOf(29, 6), listOf(cycle.cycleLength, cycle.periodLength))
        assertEquals(day(-31), preferences().readLong(string(R.string.pref_first_date), 0).dateFormat(DAY))
        assertEquals(day(-2), preferences().readLong(string(R.string.pref_current_date), 0).dateFormat(DAY))
        assertEquals(listOf(R.color.color_bg_2), dots(calendar, -31))

        dayView(calendar, -5).performClick()
        settle()
        val pastSheet = activity.supportFragmentManager.fragments.filterIsInstance<CalendarDetailBottomSheetFragment>().last()
        assertEquals("Cycle day 27", pastSheet.binding.textViewCycleDayCalendarDetail.text.toString())
    }

    @Test
    fun movingAPeriodStartEarlierKeepsCyclesApartAndHomeOnTheRunningCycle() {
        preferences().writeLong(string(R.string.pref_first_date), dayMillis(-40))
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 30)
        preferences().writeInt(string(R.string.pref_avg_period_length), 4)
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        waitFor { activity.appViewModel.getCycleList.value != null }
        markAndSave(activity, -12)
        waitFor { activity.appViewModel.getCycleList.value?.isNotEmpty() == true }

        val cycle = activity.appViewModel.getCycleList.value!!.single()
        assertEquals(listOf(day(-40), day(-13)), listOf(cycle.startDate.dateFormat(DAY), cycle.endDate.dateFormat(DAY)))
        assertEquals(28, cycle.cycleLength)
        assertEquals(day(-12), preferences().readLong(string(R.string.pref_current_date), 0).dateFormat(DAY))
        val home = homeOf(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        assertEquals("Cycle day 13", home.binding.textViewCycleDays.text.toString())
        assertEquals("Next period: " + dayMillis(18).dateFormat("dd MMM"), home.binding.textViewNextPeriod.text.toString())
    }

    @Test
    fun anEditRedrawsPredictionsFromStoredCyclesAndARecreatedEditDialogCloses() {
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 30)
        preferences().writeInt(string(R.string.pref_avg_period_length), 4)
        preferences().writeLong(string(R.string.pref_current_date), dayMillis(-12))
        thread {
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
                .insertCycle(CycleTable(dayMillis(-40), 28, 4).apply { endDate = dayMillis(-13) })
        }.join()
        val controller = Robolectric.buildActivity(CalendarActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.appViewModel.getCycleList.value != null }
        markAndSave(activity, -13)

        // Redrawn by the dialog's callback, before the stored rows come back: the old prediction
        // from day -12 is gone.
        assertEquals(listOf(R.color.color_bg_2), dots(activity.binding.calendarViewCalendar, -13))
        assertEquals(emptyList<Int>(), dots(activity.binding.calendarViewCalendar, -9))

        settle()
        activity.binding.imageViewEditCalendar.performClick()
        settle()
        controller.recreate()
        settle()
        assertEquals(emptyList<EditPeriodDateDialog>(),
            controller.get().supportFragmentManager.fragments.filterIsInstance<EditPeriodDateDialog>())
    }

    @Test
    fun aDaySheetRecreatedWithTheCalendarClosesAndOpensAgain() {
        preferences().writeLong(string(R.string.pref_first_date), dayMillis(-30))
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 28)
        preferences().writeInt(string(R.string.pref_avg_period_length), 5)
        val controller = Robolectric.buildActivity(CalendarActivity::class.java).setup()
        waitFor { controller.get().appViewModel.getCycleList.value != null }
        dayView(controller.get().binding.calendarViewCalendar, 0).performClick()
        settle()
        controller.recreate()
        val activity = controller.get()
        waitFor { activity.appViewModel.getCycleList.value != null }
        assertTrue(activity.supportFragmentManager.fragments.none { it is CalendarDetailBottomSheetFragment })
        dayView(activity.binding.calendarViewCalendar, 0).performClick()
        settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CalendarDetailBottomSheetFragment>().single()
        assertEquals("Period day 3", sheet.binding.textViewInfoCalendarDetail.text.toString())
    }

    /** Marks one day in the edit dialog, opened from the calendar, and saves. */
    private fun markAndSave(activity: CalendarActivity, offset: Int) {
        activity.binding.imageViewEditCalendar.performClick()
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditPeriodDateDialog>().single()
        dayView(dialog.binding.calendarViewEditPeriodDates, offset).performClick()
        dialog.binding.imageViewDoneEditPeriod.performClick()
    }

    private fun dayView(calendar: MaterialCalendarView, offset: Int): TextView {
        val day = dayMillis(offset).toCalendarDay()
        calendar.setCurrentDate(day)
        fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
        return views(calendar).filterIsInstance<TextView>()
            .single { it.javaClass.simpleName == "DayView" && it.visibility == View.VISIBLE && it.text.toString() == day.day.toString() }
    }

    private fun dots(calendar: MaterialCalendarView, offset: Int): List<Int> {
        val text = dayView(calendar, offset).text as android.text.Spanned
        val colorField = DotSpan::class.java.getDeclaredField("color").apply { isAccessible = true }
        val colors = text.getSpans(0, text.length, DotSpan::class.java).map { colorField.getInt(it) }
        return listOf(R.color.color_bg_2, R.color.color_bg_3, R.color.color_bg_4)
            .filter { ContextCompat.getColor(calendar.context, it) in colors }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(40) { if (!done()) settle() }
    }

    private fun dayMillis(offset: Int) = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.timeInMillis

    private fun day(offset: Int) = dayMillis(offset).dateFormat(DAY)

    private companion object {
        const val DAY = "dd-MM-yyyy"
    }
}
