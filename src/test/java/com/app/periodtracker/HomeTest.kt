/*
 * Checks the home screen's day view. startCycles writes a first period day and averages of 28 and
 * 5, then HomeActivity is built. The HomeFragment's swipe listener is called directly, moving one
 * day forward on a left swipe and one day back on a right swipe. Assertions read the prediction
 * texts, the log list for the shown day, the cycles in getCycleList, and, after pause and stop,
 * the alarms held by Robolectric's AlarmManager shadow. All dates come from dayMillis offsets, so
 * the expectations move with the day the tests run.
 */
package com.app.periodtracker

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.fragment.HomeFragment
import com.app.periodtracker.util.OnSwipeTouchListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import kotlin.concurrent.thread

/** Job 3: the home screen's prediction, day log, pregnancy view, stored cycles and reminders. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        freshInstall()
    }

    @Test
    fun homeShowsTheDayStoresPastCyclesAndSetsRemindersWhenItStops() {
        // With a first day of -30 and a length of 28, cycles start at -30 and -2. Today is
        // therefore cycle and period day 3, and the next period falls on day 26.
        startCycles(firstDay = -30)
        thread {
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
                .insertLog(LogTable(day(0)).apply { menstruationFlow = 2; note = "Cramps all day" })
        }.join()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeOf(controller.get())

        with(home.binding) {
            assertEquals("Prediction: Period", textViewInfo1Home.text.toString())
            assertEquals("Period day 3", textViewInfo2Home.text.toString())
            assertEquals("Cycle day 3", textViewCycleDays.text.toString())
            assertEquals("Next period: " + day(26, "dd MMM"), textViewNextPeriod.text.toString())
            assertTrue(shownTexts(recyclerViewHomeLog).containsAll(listOf("Medium", "Note")))

            rowShowing(recyclerViewHomeLog, "Note").performClick()
            assertEquals("Cramps all day",
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
            ShadowDialog.getLatestDialog().dismiss()

            // A left swipe moves to tomorrow, which is period day 4 and has no logs.
            swipe(home).onSwipeLeft()
            settle()
            assertEquals(day(1, "dd MMMM yyyy"), textViewCycleDate.text.toString())
            assertEquals("Period day 4", textViewInfo2Home.text.toString())
            assertEquals(emptyList<String>(), shownTexts(recyclerViewHomeLog))
        }
        val stored = controller.get().appViewModel.getCycleList.value!!.single()
        // Only the finished cycle, -30 to -3 (28 days), is stored. The running cycle from -2 is
        // not.
        assertEquals(listOf(day(-30), day(-3)), listOf(stored.startDate.dateFormat(DAY), stored.endDate.dateFormat(DAY)))

        controller.pause().stop()
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .scheduledAlarms.map { it.triggerAtMs.dateFormat("dd-MM-yyyy HH:mm") }
        // One alarm falls on the predicted next period, day 26, and one three days before it, day
        // 23, both at 10:00.
        assertEquals(setOf(day(23) + " 10:00", day(26) + " 10:00"), alarms.toSet())
    }

    @Test
    fun pastCyclesKeepTheirDatesAndEachDayGetsItsPrediction() {
        // Cycles start at -60, -32 and -4. The two finished ones are stored, and today is day 5 of
        // the third.
        startCycles(firstDay = -60)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeOf(controller.get())
        settle()

        val stored = controller.get().appViewModel.getCycleList.value!!
        assertEquals(listOf(day(-60), day(-32)), stored.map { it.startDate.dateFormat(DAY) })
        for (cycle in stored) {
            val start = Calendar.getInstance().apply { timeInMillis = cycle.startDate }
            fun plus(days: Int) = (start.clone() as Calendar).apply { add(Calendar.DATE, days) }.timeInMillis.dateFormat(DAY)
            assertEquals(listOf(28, 5, 9), listOf(cycle.cycleLength, cycle.periodLength, cycle.fertileDays))
            // For each stored cycle the end is start + 27, ovulation start + 13, and the 9 fertile
            // days begin at start + 7.
            assertEquals(listOf(plus(27), plus(13), plus(7)),
                listOf(cycle.endDate.dateFormat(DAY), cycle.ovulationDate.dateFormat(DAY), cycle.fertileStartDate.dateFormat(DAY)))
        }

        // Ten days back is day -10, which is day 23 of the cycle that began at -32.
        repeat(10) { swipe(home).onSwipeRight() }
        assertEquals("Cycle day 23 / Low chance of getting pregnant",
            with(home.binding) { "${textViewInfo1Home.text} / ${textViewInfo2Home.text}" })
        repeat(10) { swipe(home).onSwipeLeft() }
        val shown = mutableMapOf<Int, String>()
        // Each day's texts are read before the swipe, so shown[offset] belongs to day offset, and
        // the loop ends on day 25.
        for (offset in 0..24) {
            shown[offset] = with(home.binding) { "${textViewInfo1Home.text} / ${textViewInfo2Home.text}" }
            swipe(home).onSwipeLeft()
        }
        assertEquals("Prediction: Period / Period day 5", shown[0])
        assertEquals("Cycle day 6 / Low chance of getting pregnant", shown[1])
        assertEquals("Cycle day 7 / Low chance of getting pregnant", shown[2])
        // Offset 3 is cycle day 8 (start -4 + 7), the first fertile day. Offset 9 is start + 13,
        // the ovulation day. Offset 24 is -4 + 28, the next cycle's first day.
        assertEquals("Prediction: Fertile / Chance to get pregnant", shown[3])
        assertEquals("Prediction: Ovulation / High chance of getting pregnant", shown[9])
        assertEquals("Prediction: Period / Period day 1", shown[24])
        // From day 25 the next period is the cycle after the one starting on day 24, so 24 + 28 =
        // 52.
        assertEquals("Next period: " + day(52, "dd MMM"), home.binding.textViewNextPeriod.text.toString())
    }

    @Test
    fun pastDaysOfTheRunningCycleAndRemindersKeepToTodaysCycle() {
        startCycles(firstDay = -30)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeOf(controller.get())

        // Yesterday is period day 2, yet the next period stays day 26.
        swipe(home).onSwipeRight()
        with(home.binding) {
            assertEquals("Period day 2", textViewInfo2Home.text.toString())
            assertEquals("Cycle day 2", textViewCycleDays.text.toString())
            assertEquals("Next period: " + day(26, "dd MMM"), textViewNextPeriod.text.toString())
        }

        // From yesterday, 41 left swipes land on day 40. The alarms still follow today's cycle
        // (days 23 and 26), not the shown day.
        repeat(41) { swipe(home).onSwipeLeft() }
        controller.pause().stop()
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .scheduledAlarms.map { it.triggerAtMs.dateFormat("dd-MM-yyyy HH:mm") }
        assertEquals(setOf(day(23) + " 10:00", day(26) + " 10:00"), alarms.toSet())
        assertEquals(day(40, "dd MMMM yyyy"), home.binding.textViewCycleDate.text.toString())
    }

    @Test
    fun pregnancyModeShowsTheWeekAndSetsNoReminders() {
        // Mode 2, with a pregnancy start at -8 and a due date at +200, puts the home screen into
        // its pregnancy view.
        preferences().writeInt(string(R.string.pref_app_mode), 2)
        preferences().writeLong(string(R.string.pref_preg_start_date), dayMillis(-8))
        preferences().writeLong(string(R.string.pref_preg_due_date), dayMillis(200))
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeOf(controller.get())

        swipe(home).onSwipeLeft()
        with(home.binding) {
            assertEquals(View.VISIBLE, imageViewPregnancyHome.visibility)
            assertEquals(View.GONE, constraintLayoutPeriodDataHome.visibility)
            assertEquals("Pregnancy:", textViewInfo1Home.text.toString())
            assertEquals("2weeks, 2days", textViewInfo2Home.text.toString())
        }
        // In this mode no cycles are stored and, after stopping, no alarms are scheduled.
        assertEquals(emptyList<Any>(), controller.get().appViewModel.getCycleList.value)
        controller.pause().stop()
        assertEquals(emptyList<Any>(),
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms)
    }

    @Test
    fun homeRecreatedAfterARotationOnAnotherTabShowsTheDayAndANewLog() {
        startCycles(firstDay = -30)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The settings tab is opened so recreation happens while home is not the shown page.
        controller.get().binding.imageViewSettingHome.performClick()
        settle()
        controller.recreate()
        // The pager drops the restored pages it does not show after a 10 s grace period.
        settle(seconds = 11)
        val activity = controller.get()
        activity.binding.imageViewHomeHome.performClick()
        val home = homeOf(activity)
        assertEquals("Period day 3", home.binding.textViewInfo2Home.text.toString())

        // This log is inserted after the screen is up. The list shows it only once the add-log
        // screen returns RESULT_OK.
        thread {
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
                .insertLog(LogTable(day(0)).apply { menstruationFlow = 2 })
        }.join()
        activity.binding.imageViewAddLogHome.performClick()
        // The recorded log entry intent is answered with RESULT_OK, as if that screen had saved.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, null)
        settle()
        assertTrue(shownTexts(home.binding.recyclerViewHomeLog).contains("Medium"))
    }

    private fun startCycles(firstDay: Int) {
        preferences().writeLong(string(R.string.pref_first_date), dayMillis(firstDay))
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 28)
        preferences().writeInt(string(R.string.pref_avg_period_length), 5)
    }

    /**
     * This returns the OnSwipeTouchListener on the prediction image, whose methods the tests call
     * directly instead of sending touch events.
     */
    private fun swipe(home: HomeFragment) = shadowOf(home.binding.imageViewPredictionHome).onTouchListener as OnSwipeTouchListener

    /**
     * Picks the first laid-out child row whose shown texts include text.
     */
    private fun rowShowing(list: android.view.ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in shownTexts(it) }

    private fun dayMillis(offset: Int) = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.timeInMillis

    private fun day(offset: Int, format: String = DAY) = dayMillis(offset).dateFormat(format)

    private companion object {
        // A day-level format, so comparisons of stored millis ignore the time of day.
        const val DAY = "dd-MM-yyyy"
    }
}
