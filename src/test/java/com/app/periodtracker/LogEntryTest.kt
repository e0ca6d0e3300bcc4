/*
 * Drives LogEntryActivity's controls, presses its done button and reads the saved rows back from
 * log_table through AppDatabase's DAO. Rows are keyed by day: a second save on the same day
 * updates the existing row, and the day picked in the screen's calendar decides the stored date.
 * The tests also cover temperature unit conversion between display and storage, and the closing of
 * picker sheets when the screen is recreated. They also check that a wake time earlier on the
 * clock than bedtime counts on the next day. logs runs the DAO query on a separate single-thread
 * executor and blocks for the result.
 */
package com.app.periodtracker

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.activity.LogEntryActivity
import com.app.periodtracker.bottomsheetdialogfragment.SelectPickerBottomSheetFragment
import com.app.periodtracker.bottomsheetdialogfragment.SelectSleepBottomSheetFragment
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.database.LogTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import nl.joery.timerangepicker.TimeRangePicker

/** Daily log (job 4): LogEntryActivity writing log_table. */
@RunWith(RobolectricTestRunner::class)
class LogEntryTest {

    @Before
    fun setUp() = freshInstall()

    @Test
    fun logsTheDayFromTheScreen() {
        val activity = open()
        // Medium flow must be stored as 2. Mood and symptom item 1 are stored as names ending in a
        // comma.
        activity.binding.constraintLayoutMediumMenstruation.performClick()
        tapItem(activity.binding.recyclerViewMood, 1)
        tapItem(activity.binding.recyclerViewSymptoms, 1)
        // Two taps store 1.0, so each tap adds half a unit.
        activity.binding.imageViewAddWaterGlass.performClick()
        activity.binding.imageViewAddWaterGlass.performClick()
        activity.binding.editTextNoteLogEntry.setText("Long walk")
        activity.binding.imageViewDoneLogEntry.performClick()
        settle()

        val row = logs().single()
        assertEquals(dayText(Calendar.getInstance()), row.logDate)
        assertEquals(2, row.menstruationFlow)
        assertEquals("Happy,", row.moodData)
        assertEquals("Cramps,", row.symptoms)
        assertEquals("1.0", row.water)
        assertEquals("Long walk", row.note)
        // A successful save also finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editingTheDayUpdatesItsRow() {
        // The first save, with light flow, creates the row whose id the second save must keep.
        open().apply {
            binding.constraintLayoutLightMenstruation.performClick()
            binding.imageViewDoneLogEntry.performClick()
        }
        settle()
        val first = logs().single()

        val activity = open()
        // Reopening the same day shows light flow selected, so the screen has loaded the saved row
        // before the edit.
        assertEquals(View.VISIBLE, activity.binding.imageViewSelectLightMenstruationFlow.visibility)
        activity.binding.constraintLayoutHeavyMenstruation.performClick()
        activity.binding.imageViewDoneLogEntry.performClick()
        settle()

        val row = logs().single()
        // The same logId with still a single row means the heavy-flow save updated the row instead
        // of adding one.
        assertEquals(first.logId, row.logId)
        assertEquals(3, row.menstruationFlow)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fahrenheitIsConvertedShownAndStored() {
        var activity = open()
        // Switching to Fahrenheit changes the shown unit. The picker then offers 98.6 among its
        // values.
        activity.binding.radioButtonFahrenheitLogEntry.performClick()
        assertEquals("95.0 °F", activity.binding.textViewTemperatureValueLogEntry.text.toString())
        activity.binding.textViewTemperatureValueLogEntry.performClick()
        settle()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag("SelectPickerBottomSheetFragment") as SelectPickerBottomSheetFragment
        val picker = sheet.binding.numberPickerSelectPicker
        val newIndex = picker.displayedValues.indexOf("98.6")
        // Setting a NumberPicker's value directly does not notify its listener, so the listener is
        // called with the index of 98.6, as a user scroll would.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, picker.value, newIndex)
        sheet.binding.textViewDoneSelectPicker.performClick()
        assertEquals("98.6 °F", activity.binding.textViewTemperatureValueLogEntry.text.toString())
        activity.binding.imageViewDoneLogEntry.performClick()
        settle()
        // Stored as the shown number plus a unit letter.
        assertEquals("98.6" to "F", logs().single().let { it.temperature to it.temperatureType })

        activity = open()
        assertTrue(activity.binding.radioButtonFahrenheitLogEntry.isChecked)
        assertEquals("98.6 °F", activity.binding.textViewTemperatureValueLogEntry.text.toString())
        // Switching back converts the shown 98.6 °F: (98.6 − 32) × 5 / 9 = 37.0 °C, and the saved
        // row takes 37.0 and C.
        activity.binding.radioButtonCelsiusLogEntry.performClick()
        assertEquals("37.0 °C", activity.binding.textViewTemperatureValueLogEntry.text.toString())
        activity.binding.imageViewDoneLogEntry.performClick()
        settle()
        assertEquals("37.0" to "C", logs().single().let { it.temperature to it.temperatureType })
    }

    @Test
    fun theLogIsKeyedByTheSelectedDay() {
        // Forty days back always lands in an earlier month, so the intent's year, month and day
        // decide which month the calendar opens on. Month is sent 1-based, because Calendar.MONTH
        // counts from 0.
        val opened = Calendar.getInstance().apply { add(Calendar.DATE, -40) }
        val activity = open(
            Intent(RuntimeEnvironment.getApplication(), LogEntryActivity::class.java)
                .putExtra("year", opened.get(Calendar.YEAR))
                .putExtra("month", opened.get(Calendar.MONTH) + 1)
                .putExtra("day", opened.get(Calendar.DAY_OF_MONTH))
        )
        // Another day in the same month: the 1st, or the 2nd when the opened day is itself the
        // 1st, so the click always changes the selection.
        val picked = (opened.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, if (opened.get(Calendar.DAY_OF_MONTH) == 1) 2 else 1)
        }
        dayCell(activity.binding.calenderLogEntry, picked.get(Calendar.DAY_OF_MONTH)).performClick()
        settle()
        // The header must follow the picked day, written with full weekday, day, month name and
        // year.
        assertEquals(
            SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH).format(picked.time),
            activity.binding.textViewDateLogEntry.text.toString()
        )
        activity.binding.constraintLayoutLightMenstruation.performClick()
        activity.binding.imageViewDoneLogEntry.performClick()
        settle()

        // Only the picked day is stored, not the day the screen opened on.
        assertEquals(listOf(dayText(picked)), logs().map { it.logDate })
    }

    @Test
    fun pickerSheetsRecreatedWithTheScreenClose() {
        // Each picker sheet is opened and the screen recreated, and neither sheet may survive in
        // the fragment manager.
        val controller = Robolectric.buildActivity(LogEntryActivity::class.java).setup().also { settle() }
        controller.get().binding.textViewTemperatureValueLogEntry.performClick()
        settle()
        controller.recreate()
        settle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is SelectPickerBottomSheetFragment })
        controller.get().binding.constraintLayoutSleepLogEntry.performClick()
        settle()
        controller.recreate()
        settle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is SelectSleepBottomSheetFragment })
    }

    @Test
    fun aWakeTimeAfterBedtimeIsKeptAndAnEarlierOneIsTheNextDay() {
        open().apply {
            // Accepting the sleep sheet untouched saves its starting range, which spans seven
            // hours.
            sleepSheet(this).binding.imageViewDoneSelectSleep.performClick()
            binding.imageViewDoneLogEntry.performClick()
        }
        settle()
        assertEquals(7 * 60L, sleepMinutes())
        // A second save of the unchanged range on the same row still gives seven hours.
        open().apply {
            sleepSheet(this).binding.imageViewDoneSelectSleep.performClick()
            binding.imageViewDoneLogEntry.performClick()
        }
        settle()
        assertEquals(7 * 60L, sleepMinutes())

        val activity = open()
        val sheet = sleepSheet(activity)
        // The listener is a private field of TimeRangePicker, read by reflection so start and end
        // changes can be fed in without touch events.
        val picked = TimeRangePicker::class.java.getDeclaredField("onTimeChangeListener")
            .apply { isAccessible = true }.get(sheet.binding.timeRangePicker) as TimeRangePicker.OnTimeChangeListener
        // 23:00 to 07:00: the wake time is earlier on the clock, so it moves to the next day,
        // giving 1440 − 1380 + 420 = 480 minutes, or eight hours.
        picked.onStartTimeChange(TimeRangePicker.Time(23 * 60))
        picked.onEndTimeChange(TimeRangePicker.Time(7 * 60))
        sheet.binding.imageViewDoneSelectSleep.performClick()
        activity.binding.imageViewDoneLogEntry.performClick()
        settle()
        assertEquals(8 * 60L, sleepMinutes())
    }

    private fun sleepSheet(activity: LogEntryActivity): SelectSleepBottomSheetFragment {
        activity.binding.constraintLayoutSleepLogEntry.performClick()
        settle()
        return activity.supportFragmentManager
            .findFragmentByTag("SelectSleepBottomSheetFragment") as SelectSleepBottomSheetFragment
    }

    /**
     * Bed and wake times are stored as millisecond strings. Dividing the difference by 60 000 and
     * rounding gives whole minutes, so a few stray seconds still compare exactly.
     */
    private fun sleepMinutes() = logs().single().let { Math.round((it.sleepWakeTime.toLong() - it.sleepBedTime.toLong()) / 60_000.0) }

    /**
     * A null intent builds the screen with its default intent, which the first test shows logs
     * today.
     */
    private fun open(intent: Intent? = null): LogEntryActivity =
        Robolectric.buildActivity(LogEntryActivity::class.java, intent).setup().get().also { settle() }

    /**
     * The DAO query runs on a separate thread, and get() waits for its list.
     */
    private fun logs(): List<LogTable> = Executors.newSingleThreadExecutor().submit<List<LogTable>> {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao().getAllLog()
    }.get()

    /**
     * Uses the same dd-MM-yyyy form as logDate, so days compare as plain strings.
     */
    private fun dayText(day: Calendar) = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.time)

    private fun tapItem(list: RecyclerView, position: Int) {
        // Position 1 is the second item, and it must already be laid out or
        // findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /**
     * Finds the first clickable TextView reading that day number anywhere under the calendar; the
     * clickable check leaves out cells that cannot be picked.
     */
    private fun dayCell(calendar: View, day: Int): View =
        views(calendar).first { it is TextView && it.isClickable && it.text.toString() == "$day" }

    /**
     * Flattens the tree depth-first, with each view placed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
