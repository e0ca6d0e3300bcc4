/*
 * Walks IntroActivity's pager with its next arrow and checks what the intro leaves behind: the app
 * mode, first name, completion flag and dates in preferences, and the start of HomeActivity. The
 * next extension clicks the arrow and settles after each click. typeName fills the first-name
 * field on the current page. gateDialog returns the latest AlertDialog only while it is showing,
 * so a dismissed blocking dialog reads as null. Recreation cases look pages up by the fragment
 * tags f3 and f7 and check that each page kept its own kind and text.
 */
package com.app.periodtracker

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.activity.IntroActivity
import com.app.periodtracker.fragment.IntroQuestionFragment
import com.app.periodtracker.fragment.SelectIntroDetailFragment
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Job 2: the intro stores the chosen mode and answers and ends at home; its name and date gates hold. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {

    @Before
    fun setUp() = freshInstall()

    /**
     * Each click is followed by a one-second settle, so the page change and any gate dialog have
     * happened before the next click.
     */
    private fun IntroActivity.next(times: Int = 1) = repeat(times) {
        binding.imageViewNextIntro.performClick()
        settle(seconds = 1)
    }

    private fun IntroActivity.typeName(name: String) {
        findViewById<EditText>(R.id.edittextFirstNameEnterDetail)!!.setText(name)
        settle()
    }

    /**
     * getLatestDialog can still return a dialog that was dismissed, so the isShowing filter turns
     * that case into null.
     */
    private fun gateDialog(): AlertDialog? =
        (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    /**
     * Reduces a timestamp to year times 1000 plus day of year. For example, the 36th day of year Y
     * becomes Y*1000 + 36, so two times on the same calendar day compare equal whatever their
     * hours.
     */
    private fun day(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }
        .let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }

    @Test
    fun pregnancyModeWalksToHomeWithItsPreferencesStored() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        settle(seconds = 1)
        // The pregnancy card selects the pregnancy flow, which reaches the name page after five
        // steps and home after two more.
        activity.findViewById<View>(R.id.cardViewTrackPregnancy)!!.performClick()
        settle(seconds = 1)
        activity.next(5)
        activity.typeName("Anna")
        activity.next(2)

        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The pregnancy flow must store mode 2. The default of 3 differs, so an unwritten key
        // fails the check.
        assertEquals(2, preferences().readInt(string(R.string.pref_app_mode), 3))
        assertEquals("Anna", preferences().readString(string(R.string.pref_first_name), ""))
        assertTrue(preferences().readBoolean(string(R.string.pref_intro_complete), false))
        val start = preferences().readLong(string(R.string.pref_preg_start_date), 0L)
        // The stored start is expected to fall on today and the due date 280 days later.
        val due = Calendar.getInstance().apply { add(Calendar.DATE, 280) }
        assertEquals(day(System.currentTimeMillis()), day(start))
        assertEquals(day(due.timeInMillis), day(preferences().readLong(string(R.string.pref_preg_due_date), 0L)))
    }

    @Test
    fun nameAndLastPeriodPagesHoldUntilAnswered() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        settle(seconds = 1)
        val pager = activity.binding.viewPagerIntro
        // Six clicks reach the name page at index 6. The seventh, with the field empty, stays
        // there and raises the first-name dialog.
        activity.next(6)
        activity.next()
        assertEquals(6, pager.currentItem)
        assertEquals(string(R.string.lbl_please_enter_valid_firstname),
            gateDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing the dialog through its negative button lets gateDialog read null once a typed
        // name moves the pager on.
        gateDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        activity.typeName("Mia")
        activity.next()
        assertEquals(7, pager.currentItem)
        assertNull(gateDialog())

        // Two more clicks reach the last-period page at index 9, where a missing date blocks the
        // pager the same way.
        activity.next(2)
        activity.next()
        assertEquals(9, pager.currentItem)
        assertEquals(string(R.string.lbl_kindly_enter_your_last_period_date),
            gateDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        gateDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        // Child 1 of the calendar view is taken as the day grid. Requiring a clickable cell
        // reading 1 skips any cell with that text that cannot be picked.
        val grid = activity.findViewById<MaterialCalendarView>(R.id.calendarViewLastPeriopDate)!!.getChildAt(1) as ViewGroup
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.isClickable && (it as TextView).text.toString() == "1" }.performClick()
        activity.next()
        assertEquals(10, pager.currentItem)
        // Picking day 1 stores that day as the first date. The expected value is the 1st of the
        // current month, so the calendar must open on today's month.
        val firstOfMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(day(firstOfMonth.timeInMillis), day(preferences().readLong(string(R.string.pref_first_date), 0L)))
    }

    @Test
    fun questionAndPickerPagesKeepTheirModeWhenRecreated() {
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        settle(seconds = 1)
        controller.get().next(3)
        controller.recreate()
        settle(seconds = 1)
        // Three steps in, the recreated page 3 must still be a question page showing its own
        // question.
        val question = controller.get().supportFragmentManager.findFragmentByTag("f3") as IntroQuestionFragment
        assertEquals(string(R.string.lbl_do_you_get_period_unexpectedly_before),
            question.binding.textViewQuestionIntroQuestion.text.toString())

        controller.get().next(3)
        controller.get().typeName("Mia")
        controller.get().next()
        controller.recreate()
        settle(seconds = 1)
        // With a name entered, page 7 must still ask for the cycle length after recreation.
        val picker = controller.get().supportFragmentManager.findFragmentByTag("f7") as SelectIntroDetailFragment
        assertEquals(string(R.string.lbl_please_select_length_of_your_cycle),
            picker.binding.textViewTitleSelectIntroDetail.text.toString())
    }

    @Test
    fun aRecreatedIntroGoesOnInTheChosenFlow() {
        // Recreated after the name is typed in the pregnancy flow, the intro must still end at
        // home with mode 2 two steps later, so the chosen flow survives recreation.
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        settle(seconds = 1)
        controller.get().findViewById<View>(R.id.cardViewTrackPregnancy)!!.performClick()
        settle(seconds = 1)
        controller.get().next(5)
        controller.get().typeName("Anna")
        controller.recreate()
        settle(seconds = 1)
        controller.get().next(2)
        assertEquals(HomeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
        assertEquals(2, preferences().readInt(string(R.string.pref_app_mode), 3))
    }
}
