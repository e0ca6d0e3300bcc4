/*
 * Walks PregnancyModeActivity through logging, viewing and deleting a pregnancy, checking the
 * stored mode, due date, week-display setting and gestational-age text. Logging moves
 * pref_app_mode from 3 to 2 and finishes the activity, so a new instance is built to show the
 * detail page. Deleting moves the mode back to 3 and finishes with RESULT_OK. Fragments are found
 * by type, and dialogs are confirmed through their positive button.
 */
package com.app.periodtracker

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.app.periodtracker.activity.PregnancyModeActivity
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.fragment.DeletePregnancyFragment
import com.app.periodtracker.fragment.DisplayingWeekFragment
import com.app.periodtracker.fragment.LogPregnancyFragment
import com.app.periodtracker.fragment.PregnancyDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Job 10: pregnancy mode activated, its weeks shown as completed, then deleted back to period mode. */
@RunWith(RobolectricTestRunner::class)
class PregnancyTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun pregnancyIsActivatedShownAndDeletedBackToPeriodMode() {
        val first = Robolectric.buildActivity(PregnancyModeActivity::class.java).setup().get()
        fragment<LogPregnancyFragment>(first).binding.buttonLogPregnancy.performClick()
        confirm()
        // The default 3 makes a value that was never written fail the check.
        assertEquals(2, preferences().readInt(string(R.string.pref_app_mode), 3))
        // Today plus 280 days, compared as dd-MM-yyyy so that the time of day cannot break the
        // match.
        val due = Calendar.getInstance().apply { add(Calendar.DATE, 280) }.timeInMillis.dateFormat("dd-MM-yyyy")
        assertEquals(due, preferences().readLong(string(R.string.pref_preg_due_date), 0).dateFormat("dd-MM-yyyy"))
        assertTrue(first.isFinishing)

        val activity = Robolectric.buildActivity(PregnancyModeActivity::class.java).setup().get()
        val detail = fragment<PregnancyDetailFragment>(activity)
        assertEquals("Week 1, Day 1", detail.binding.textViewValueGestationalAge.text.toString())
        detail.binding.constraintLayoutDisplayWeek.performClick()
        settle()
        fragment<DisplayingWeekFragment>(activity).binding.radioButtonCompleted.performClick()
        settle()
        assertEquals(string(R.string.lbl_completed), preferences().readString(string(R.string.pref_displaying_week), ""))
        assertEquals(string(R.string.lbl_completed), detail.binding.textViewValueDisplayWeek.text.toString())
        // Completed weeks for a pregnancy started today: none have passed, so only the day shows,
        // against Week 1, Day 1 for the current week.
        assertEquals("Day 1", detail.binding.textViewValueGestationalAge.text.toString())

        detail.binding.buttonNoLongerPregnant.performClick()
        settle()
        fragment<DeletePregnancyFragment>(activity).binding.buttonDeletePregnancy.performClick()
        confirm()
        assertEquals(3, preferences().readInt(string(R.string.pref_app_mode), 2))
        // Deleting also resets the week display to the current-week setting.
        assertEquals(string(R.string.lbl_current), preferences().readString(string(R.string.pref_displaying_week), ""))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun gestationalAgeCountsWeeksFromTheStartDateAsCurrentOrCompleted() {
        preferences().writeInt(string(R.string.pref_app_mode), 2)
        // Worked example: 9 days back is one full week and 2 days, so the current week reads Week
        // 2, Day 3 and the completed weeks read Week 1, Day 3.
        preferences().writeLong(string(R.string.pref_preg_start_date), Calendar.getInstance().apply { add(Calendar.DATE, -9) }.timeInMillis)
        val current = Robolectric.buildActivity(PregnancyModeActivity::class.java).setup().get()
        assertEquals("Week 2, Day 3", fragment<PregnancyDetailFragment>(current).binding.textViewValueGestationalAge.text.toString())

        // A new activity is built after this write, so its page starts with completed weeks
        // chosen.
        preferences().writeString(string(R.string.pref_displaying_week), string(R.string.lbl_completed))
        val completed = Robolectric.buildActivity(PregnancyModeActivity::class.java).setup().get()
        assertEquals("Week 1, Day 3", fragment<PregnancyDetailFragment>(completed).binding.textViewValueGestationalAge.text.toString())
    }

    @Test
    fun storedTwoOrMoreChildrenIsTheSecondPickerEntry() {
        preferences().writeInt(string(R.string.pref_app_mode), 2)
        preferences().writeString(string(R.string.pref_number_of_children), string(R.string.lbl_2_or_more))
        val activity = Robolectric.buildActivity(PregnancyModeActivity::class.java).setup().get()
        with(fragment<PregnancyDetailFragment>(activity).binding) {
            assertEquals(string(R.string.lbl_2_or_more), textViewValueNumberChildren.text.toString())
            // The picker index starts at zero, so the second entry is 1.
            assertEquals(1, numberPickerNumberOfChildren.value)
        }
    }

    /**
     * single() fails when no fragment of type T, or more than one, is attached.
     */
    private inline fun <reified T> fragment(activity: PregnancyModeActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * The cast fails unless the latest dialog is an AlertDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }
}
