/*
 * Drives the cycle analysis screen under Robolectric. Each test writes average lengths to
 * preferences and stores past cycles through the DAO on a worker thread that is joined before the
 * activity starts. It then reads rows of the RecyclerView through ItemCycleAnalysisBinding. The
 * first test checks the listed lengths, the average, and ignoring a row through its swipe menu and
 * confirm dialog. The second moves a cycle's start in EditPeriodDateDialog and checks the order
 * and ignore flags of the rebuilt list. Views are read only after waitFor or settle, because the
 * list and the stored rows arrive after the activity is set up.
 */
package com.app.periodtracker

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.activity.CycleAnalysisActivity
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.databinding.ItemCycleAnalysisBinding
import com.app.periodtracker.dialogfragment.EditPeriodDateDialog
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.toCalendarDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import kotlin.concurrent.thread

/** Job 6: past cycles with their lengths and average; a cycle ignored from its row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CycleAnalysisTest {

    @Before
    fun setUp() {
        freshInstall()
    }

    @Test
    fun pastCyclesAreListedAndOneIsIgnored() {
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 28)
        preferences().writeInt(string(R.string.pref_avg_period_length), 5)
        // The inserts run on a separate thread that is joined, so both rows exist before the
        // activity first loads its list.
        thread {
            val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
            // The dates -50 to -25 span 26 days counted inclusively, and -24 to -1 span 24. The
            // screen later shows 24 for the second cycle even though its stored cycleLength is 30.
            dao.insertCycle(CycleTable(dayMillis(-50), 26, 5).apply { endDate = dayMillis(-25) })
            dao.insertCycle(CycleTable(dayMillis(-24), 30, 5).apply { endDate = dayMillis(-1) })
        }.join()
        val activity = Robolectric.buildActivity(CycleAnalysisActivity::class.java).setup().get()
        // Three rows means the two stored cycles plus a running one, listed newest first, so row 1
        // is the cycle from -24 and row 2 the one from -50.
        waitFor { activity.cycleList.size == 3 }
        settle(seconds = 1)
        val list = activity.binding.recyclerViewCycleAnalysis

        // The three listed lengths average to 26: (28 + 24 + 26) / 3 = 78 / 3 = 26.
        assertEquals("Your average cycle length is 26 days", activity.binding.textViewCycleAverageAnalysis.text.toString())
        assertEquals(listOf("28 days", "24 days", "26 days"), (0..2).map { row(list, it).textViewDaysCycle.text.toString() })
        assertEquals(day(-24, "dd MMM") + " - " + day(-1, "dd MMM"), row(list, 1).textViewDateCycle.text.toString())

        // The ignore action sits behind the row's swipe layout, so the row is opened before its
        // button is clicked, and the confirm dialog's positive button is pressed next.
        row(list, 1).swipeRevealLayoutCycleAnalysis.open(false)
        row(list, 1).textViewIgnore.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This waits until the stored list, not just the screen, holds an ignored cycle.
        waitFor { activity.appViewModel.getCycleList.value?.any { it.ignoreCycle } == true }

        val stored = activity.appViewModel.getCycleList.value!!
        // getCycleList comes back oldest first, so the -50 cycle stays false and the confirmed -24
        // cycle is true.
        assertEquals(listOf(false, true), stored.map { it.ignoreCycle })
        settle()
        // Once ignored, the row's action reads lbl_add and its danger icon shows, while row 2
        // keeps its icon hidden.
        assertEquals(string(R.string.lbl_add), row(list, 1).textViewIgnore.text.toString())
        assertEquals(View.VISIBLE, row(list, 1).imageViewDangerCycleAnalysis.visibility)
        assertTrue(row(list, 2).imageViewDangerCycleAnalysis.visibility != View.VISIBLE)
    }

    @Test
    fun anEditListsEachCycleOnceNewestFirstAndKeepsAnIgnoredCycleIgnored() {
        preferences().writeInt(string(R.string.pref_avg_cycle_length), 30)
        preferences().writeInt(string(R.string.pref_avg_period_length), 5)
        thread {
            val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
            dao.insertCycle(CycleTable(dayMillis(-50), 26, 5).apply { endDate = dayMillis(-25) })
            // The second cycle is stored already ignored, so the test can check that the edit
            // keeps that flag.
            dao.insertCycle(CycleTable(dayMillis(-24), 30, 5).apply { endDate = dayMillis(-1); ignoreCycle = true })
        }.join()
        val activity = Robolectric.buildActivity(CycleAnalysisActivity::class.java).setup().get()
        waitFor { activity.cycleList.size == 3 }
        activity.binding.imageViewEditCycleAnalysis.performClick()
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditPeriodDateDialog>().single()
        val calendar = dialog.binding.calendarViewEditPeriodDates
        // setCurrentDate shows the month holding day -51. The search then keeps only a visible
        // DayView whose text is that day's number, and single demands exactly one such view.
        val tapped = dayMillis(-51).toCalendarDay().also { calendar.setCurrentDate(it) }
        // views flattens the calendar's view tree into its leaf views by recursing into every
        // ViewGroup.
        fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
        views(calendar).filterIsInstance<TextView>().single { it.javaClass.simpleName == "DayView" &&
            it.visibility == View.VISIBLE && it.text.toString() == tapped.day.toString() }.performClick()
        dialog.binding.imageViewDoneEditPeriod.performClick()

        // Listed again by the dialog's callback, before the stored rows come back.
        assertEquals(listOf(0, -24, -50).map { day(it, "dd MMM") }, activity.cycleList.map { it.startDate.dateFormat("dd MMM") })
        settle()
        // After settling, the stored rows come back with the oldest cycle starting at -51, one day
        // earlier, while the running and ignored cycles keep their starts.
        assertEquals(listOf(0, -24, -51).map { day(it, "dd MMM") }, activity.cycleList.map { it.startDate.dateFormat("dd MMM") })
        // Row 1, the cycle from -24, is still ignored after the edit. The new running and moved
        // cycles are not.
        assertEquals(listOf(false, true, false), activity.cycleList.map { it.ignoreCycle })
    }

    /**
     * findViewHolderForAdapterPosition gives a holder only for laid-out rows. The class's h1600dp
     * qualifier makes the screen tall enough for all three rows, so the !! holds.
     */
    private fun row(list: RecyclerView, position: Int) =
        ItemCycleAnalysisBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)

    private fun waitFor(done: () -> Boolean) {
        // done is checked before each of up to 40 settle rounds, and settling stops once it holds.
        // waitFor never fails by itself, so a condition that is never met shows up at the next
        // assertion.
        repeat(40) { if (!done()) settle() }
    }

    /**
     * The current time of day is kept and only the date moves by offset days, so -1 means this
     * time yesterday.
     */
    private fun dayMillis(offset: Int) = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.timeInMillis

    private fun day(offset: Int, format: String) = dayMillis(offset).dateFormat(format)
}
