/*
 * Drives HomeActivity under Robolectric to check four things. Each settings and analysis menu
 * entry starts its activity. A settings page restored after recreation still takes the pregnancy
 * screen's result. The rating dialog shows on the second graphs visit, and its positive button
 * binds Play Core's review service. Menus are opened from the home bar, and their fragment is then
 * found by type. Robolectric records started activities but never launches them, so the tests read
 * them from the shadow's queue and build any screen they need themselves.
 */
package com.app.periodtracker

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.periodtracker.activity.AccessCodeActivity
import com.app.periodtracker.activity.AdjustWeightActivity
import com.app.periodtracker.activity.CycleAnalysisActivity
import com.app.periodtracker.activity.CycleOvulationActivity
import com.app.periodtracker.activity.CycleRemindersActivity
import com.app.periodtracker.activity.GraphOfEventsActivity
import com.app.periodtracker.activity.GraphicsActivity
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.activity.PregnancyModeActivity
import com.app.periodtracker.fragment.AnalysisFragment
import com.app.periodtracker.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 16: the settings and analysis menus open their screens; the rating dialog and Play Core's review flow. */
@RunWith(RobolectricTestRunner::class)
class MenusTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun settingsMenuOpensEachScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.imageViewSettingHome.performClick()
        settle()
        // single() fails if the settings click added no SettingFragment or more than one, so every
        // entry below belongs to the one on screen.
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding
        // Each assertOpens pops the next started intent, so every entry must start exactly one
        // activity before the next is clicked; weight and height both lead to
        // AdjustWeightActivity.
        assertOpens(home, menu.constraintLayoutPasswordSetting, AccessCodeActivity::class.java)
        assertOpens(home, menu.constraintLayoutPregnancySetting, PregnancyModeActivity::class.java)
        assertOpens(home, menu.constraintLayoutRemindersSetting, CycleRemindersActivity::class.java)
        assertOpens(home, menu.constraintLayoutWeightSetting, AdjustWeightActivity::class.java)
        assertOpens(home, menu.constraintLayoutHeightSetting, AdjustWeightActivity::class.java)
        assertOpens(home, menu.constraintLayoutCycleSetting, CycleOvulationActivity::class.java)
        assertOpens(home, menu.constraintLayoutGraphicsSetting, GraphicsActivity::class.java)
    }

    @Test
    fun settingsRecreatedAfterARotationOnHomeTakeThePregnancyResult() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().binding.imageViewSettingHome.performClick()
        settle()
        // Leaves settings for the home page before recreating, so the restored settings page is
        // one the pager is not showing.
        controller.get().binding.imageViewHomeHome.performClick()
        controller.recreate()
        // The pager drops the restored pages it does not show after a 10 s grace period.
        settle(seconds = 11)
        // recreate replaces the activity, so the new instance is read from the controller; views
        // taken before it belong to the destroyed one.
        val home = controller.get()
        home.binding.imageViewSettingHome.performClick()
        settle()
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding
        menu.constraintLayoutPregnancySetting.performClick()
        // Stores the mode the pregnancy screen would have saved (2 is the value PregnancyTest
        // reads after logging a pregnancy), then returns RESULT_OK for the intent the click
        // started; the switch must then read as checked.
        preferences().writeInt(string(R.string.pref_app_mode), 2)
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK, null)
        settle()
        assertTrue(menu.switchPregnancySetting.isChecked)
    }

    @Test
    fun analysisMenuOpensEachScreen() {
        val home = analysisMenu()
        val menu = home.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single().binding
        assertOpens(home, menu.constraintLayoutCycleAnalysis, CycleAnalysisActivity::class.java)
        assertOpens(home, menu.constraintLayoutGraphsofEventsAnalysis, GraphOfEventsActivity::class.java)
    }

    @Test
    fun ratingDialogOnTheSecondGraphsVisitRequestsTheReviewFlow() {
        val home = analysisMenu()
        val graphs = home.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single().binding.constraintLayoutGraphsofEventsAnalysis
        graphs.performClick()
        // The started GraphOfEventsActivity is built from the queued intent, and the tap count is
        // read only after this screen is set up.
        Robolectric.buildActivity(GraphOfEventsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        assertNull(ratingDialog())
        assertEquals(1, preferences().readInt(string(R.string.pref_graph_event_tap_count), 0))

        graphs.performClick()
        Robolectric.buildActivity(GraphOfEventsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // On the second visit the dialog must show, and by then the tap count is back to 0; the
        // default of -1 makes a missing value fail.
        val dialog = ratingDialog()!!
        assertEquals(0, preferences().readInt(string(R.string.pref_graph_event_tap_count), -1))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)

        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
        assertFalse(preferences().readBoolean(string(R.string.pref_rating_complete), false))

        preferences().writeBoolean(string(R.string.pref_rating_complete), true)
        // Clears the record of shown dialogs, so ratingDialog sees only what the next two visits
        // open; with the rating stored as complete, neither may show it.
        ShadowDialog.reset()
        repeat(2) {
            graphs.performClick()
            Robolectric.buildActivity(GraphOfEventsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        }
        assertNull(ratingDialog())
    }

    /**
     * The last recorded AlertDialog that is still showing and carries the rating message, or null
     * when there is none.
     */
    private fun ratingDialog(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == string(R.string.lbl_rating_message) }

    private fun analysisMenu(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.imageViewAnalysisHome.performClick()
        settle()
        return home
    }

    /**
     * Clicks the entry and compares the class named by the next started intent; the !! fails if
     * that intent names no component.
     */
    private fun assertOpens(home: HomeActivity, entry: View, screen: Class<*>) {
        entry.performClick()
        assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
