/*
 * Checks the screen where the average cycle and period lengths are chosen. Each row opens a
 * SelectDaysBottomSheetFragment, whose scale pick drags and confirms, and the chosen number then
 * shows on the row. The Done button writes both lengths to preferences and finishes the screen,
 * while the back button finishes without writing. The tests also check each scale's limits and
 * that a sheet open during recreation does not come back.
 */
package com.app.periodtracker

import android.view.View
import com.app.periodtracker.activity.CycleOvulationActivity
import com.app.periodtracker.bottomsheetdialogfragment.SelectDaysBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Cycle and period length (job 13): CycleOvulationActivity with its day picker sheets. */
@RunWith(RobolectricTestRunner::class)
class CycleOvulationTest {

    @Before
    fun setUp() = freshInstall()

    @Test
    fun chosenLengthsAreShownAndStored() {
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 28)
        val activity = Robolectric.buildActivity(CycleOvulationActivity::class.java).setup().get()
        // The 28 written to preferences is what the cycle row shows when the screen opens.
        assertEquals("28", activity.binding.textViewDaysAverageCycle.text.toString())

        pick(activity, activity.binding.constraintLayoutAverageCycle, 3)
        pick(activity, activity.binding.constraintLayoutAveragePeriod, 2)
        // Dragging the cycle scale 3 days up gives 28 + 3 = 31. No period length is stored, so
        // that row starts at 5, and 5 + 2 = 7.
        assertEquals("31", activity.binding.textViewDaysAverageCycle.text.toString())
        assertEquals("7", activity.binding.textViewDaysAveragePeriod.text.toString())
        activity.binding.buttonDoneCycleOvulation.performClick()

        // Both values are read back with a default of 0, so a missing key would fail rather than
        // pass.
        assertEquals(31, preferences().readInt(string(R.string.pref_avg_cycle_length), 0))
        assertEquals(7, preferences().readInt(string(R.string.pref_avg_period_length), 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachSheetKeepsItsRangeAndBackStoresNothing() {
        val activity = Robolectric.buildActivity(CycleOvulationActivity::class.java).setup().get()
        pick(activity, activity.binding.constraintLayoutAverageCycle, -30)
        pick(activity, activity.binding.constraintLayoutAveragePeriod, 30)
        // Dragging the cycle scale 30 days down stops at 21, and dragging the period scale 30 days
        // up stops at 12, which are the ends of the two scales.
        assertEquals("21", activity.binding.textViewDaysAverageCycle.text.toString())
        assertEquals("12", activity.binding.textViewDaysAveragePeriod.text.toString())

        activity.binding.imageViewBackCycleOvulation.performClick()
        // Getting back the default -1 shows that neither key was written after leaving through the
        // back icon.
        assertEquals(-1, preferences().readInt(string(R.string.pref_avg_cycle_length), -1))
        assertEquals(-1, preferences().readInt(string(R.string.pref_avg_period_length), -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDaysSheetRecreatedWithItsScreenClosesAndOpensAgain() {
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 28)
        val controller = Robolectric.buildActivity(CycleOvulationActivity::class.java).setup()
        controller.get().binding.constraintLayoutAverageCycle.performClick()
        settle()
        // The screen is recreated while the cycle sheet is still open.
        controller.recreate()
        settle()
        val activity = controller.get()
        // No day sheet is restored with the recreated screen.
        assertTrue(activity.supportFragmentManager.fragments.none { it is SelectDaysBottomSheetFragment })
        pick(activity, activity.binding.constraintLayoutAverageCycle, 2)
        // The stored 28 is still shown, and a fresh sheet moves it by 2 to 30.
        assertEquals("30", activity.binding.textViewDaysAverageCycle.text.toString())
    }

    /** Opens the sheet of [row], drags its scale by [days] and presses Done. */
    private fun pick(activity: CycleOvulationActivity, row: View, days: Int) {
        row.performClick()
        settle()
        // The sheet is found by the tag the screen shows it under. The cast fails if the row
        // opened something else.
        val sheet = activity.supportFragmentManager
            .findFragmentByTag("SelectDaysBottomSheetFragment") as SelectDaysBottomSheetFragment
        drag(sheet.binding.scaleNumberPicker, days)
        sheet.binding.textViewDoneSelectDays.performClick()
        settle()
    }
}
