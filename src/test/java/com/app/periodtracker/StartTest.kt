/*
 * Checks where the button on LetsStartActivity leads. With no stored flags it opens IntroActivity,
 * and once pref_intro_complete is set it opens HomeActivity. With the lock on, HomeActivity opens
 * only after the stored PIN is typed into LockBottomSheetFragment. Every test goes through
 * clickLetsStart, which waits before clicking.
 */
package com.app.periodtracker

import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.activity.IntroActivity
import com.app.periodtracker.activity.LetsStartActivity
import com.app.periodtracker.bottomsheetdialogfragment.LockBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1: the launcher routes "let's start" to the lock check, the intro or home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = freshInstall()

    private fun clickLetsStart(): LetsStartActivity {
        val activity = Robolectric.buildActivity(LetsStartActivity::class.java).setup().get()
        // The same eight seconds StartApp waits between the splash and the let's-start screen.
        settle(seconds = 8)
        activity.binding.buttonLetsStart.performClick()
        settle()
        return activity
    }

    @Test
    fun letsStartOnFreshInstallOpensIntro() {
        val activity = clickLetsStart()
        // The let's-start screen must still be visible when the intro is started.
        assertTrue(activity.binding.constraintLayoutLetsStart.isShown)
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun letsStartOnceIntroCompleteOpensHome() {
        preferences().writeBoolean(string(R.string.pref_intro_complete), true)
        val activity = clickLetsStart()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun lockedAppOpensHomeOnlyWithTheRightPin() {
        preferences().writeBoolean(string(R.string.pref_intro_complete), true)
        preferences().writeBoolean(string(R.string.pref_lock_App), true)
        preferences().writeString(string(R.string.pref_lock_pin), "2580")
        val activity = clickLetsStart()
        // The cast fails if no fragment carries this tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("LockBottomSheetFragment") as LockBottomSheetFragment
        assertTrue(sheet.dialog!!.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // One digit off from the stored 2580: nothing starts and the sheet stays open.
        sheet.type("2581")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(sheet.dialog!!.isShowing)

        sheet.type("2580")
        // The wrong PIN started nothing, so the next started intent is the one the right PIN
        // caused.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
