/*
 * Exercises the PIN lock through AccessCodeActivity's switch and LetsStartActivity's start button,
 * typing into the LockBottomSheetFragment found by its class-name tag. Turning the switch on asks
 * for a PIN and then a confirmation, and only a matching pair writes the PIN and the lock flag to
 * preferences. Turning it off, or getting past the start button once the intro is marked complete,
 * needs the stored PIN. lockPin and lockOn read those two preferences with defaults of empty and
 * false, so an unwritten key reads the same as a lock that is off.
 */
package com.app.periodtracker

import com.app.periodtracker.activity.AccessCodeActivity
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.activity.LetsStartActivity
import com.app.periodtracker.bottomsheetdialogfragment.LockBottomSheetFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 9: the app lock is set with a confirmed PIN, asked for at start and turned off. */
@RunWith(RobolectricTestRunner::class)
class LockTest {

    @Before
    fun setUp() = freshInstall()

    /**
     * Looks the sheet up on every call instead of holding it, since a recreated screen's fragment
     * manager holds a new instance.
     */
    private fun FragmentActivity.lockSheet() =
        supportFragmentManager.findFragmentByTag("LockBottomSheetFragment") as LockBottomSheetFragment

    private fun lockPin() = preferences().readString(string(R.string.pref_lock_pin), "")
    private fun lockOn() = preferences().readBoolean(string(R.string.pref_lock_App), false)

    @Test
    fun pinIsSetAskedAtStartAndTurnedOff() {
        val access = Robolectric.buildActivity(AccessCodeActivity::class.java).setup().get()
        access.binding.switchAccessCode.performClick()
        settle()
        // The first entry turns the title into the confirmation prompt. The identical second entry
        // stores the PIN and turns the lock on.
        access.lockSheet().type("1357")
        assertEquals(string(R.string.lbl_confirm_pincode), access.lockSheet().binding.textViewTitleLock.text.toString())
        access.lockSheet().type("1357")
        assertEquals("1357", lockPin())
        assertTrue(lockOn())
        assertTrue(access.binding.buttonChangeCode.isShown)

        // Marks the intro complete so that the start button leads through the lock to home.
        preferences().writeBoolean(string(R.string.pref_intro_complete), true)
        val start = Robolectric.buildActivity(LetsStartActivity::class.java).setup().get()
        settle(seconds = 8)
        start.binding.buttonLetsStart.performClick()
        settle()
        start.lockSheet().type("1357")
        assertEquals(HomeActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)

        // A new AccessCodeActivity reads the stored flag, so its switch starts checked. Turning it
        // off takes the stored PIN once, with no confirmation.
        val again = Robolectric.buildActivity(AccessCodeActivity::class.java).setup().get()
        assertTrue(again.binding.switchAccessCode.isChecked)
        again.binding.switchAccessCode.performClick()
        settle()
        again.lockSheet().type("1357")
        assertFalse(lockOn())
        assertFalse(again.binding.buttonChangeCode.isShown)
    }

    @Test
    fun mismatchedConfirmationAndWrongPinAreRefused() {
        val access = Robolectric.buildActivity(AccessCodeActivity::class.java).setup().get()
        access.binding.switchAccessCode.performClick()
        settle()
        access.lockSheet().type("1357")
        // 1358 does not match 1357, so nothing is stored and the lock stays off. Cancelling the
        // sheet then leaves the switch unchecked.
        access.lockSheet().type("1358")
        assertEquals("", lockPin())
        assertFalse(lockOn())
        access.lockSheet().binding.textViewCancelLock.performClick()
        settle()
        assertFalse(access.binding.switchAccessCode.isChecked)

        // Writes a known PIN and flag directly, without going through the sheet.
        preferences().writeString(string(R.string.pref_lock_pin), "2468")
        preferences().writeBoolean(string(R.string.pref_lock_App), true)
        val locked = Robolectric.buildActivity(AccessCodeActivity::class.java).setup().get()
        locked.binding.switchAccessCode.performClick()
        settle()
        // 8642 is not the stored 2468, so the lock stays on and the sheet stays open for another
        // try. Cancel then keeps the switch checked.
        locked.lockSheet().type("8642")
        assertTrue(lockOn())
        assertTrue(locked.lockSheet().dialog!!.isShowing)
        locked.lockSheet().binding.textViewCancelLock.performClick()
        settle()
        assertTrue(lockOn())
        assertTrue(locked.binding.switchAccessCode.isChecked)
    }

    @Test
    fun anUnlockSheetRecreatedWithItsScreenClosesAndThePinIsAskedAgain() {
        preferences().writeString(string(R.string.pref_lock_pin), "2468")
        preferences().writeBoolean(string(R.string.pref_lock_App), true)
        preferences().writeBoolean(string(R.string.pref_intro_complete), true)
        val start = Robolectric.buildActivity(LetsStartActivity::class.java).setup()
        settle(seconds = 8)
        start.get().binding.buttonLetsStart.performClick()
        settle()
        // Recreating while the unlock sheet is open must drop the sheet, not restore it. Pressing
        // start again opens a fresh sheet asking for the PIN.
        start.recreate()
        settle(seconds = 8)
        assertTrue(start.get().supportFragmentManager.fragments.none { it is LockBottomSheetFragment })
        start.get().binding.buttonLetsStart.performClick()
        settle()
        assertEquals(string(R.string.lbl_enter_pincode), start.get().lockSheet().binding.textViewTitleLock.text.toString())
        start.get().lockSheet().type("2468")
        assertEquals(HomeActivity::class.java.name, shadowOf(start.get()).nextStartedActivity.component?.className)

        val access = Robolectric.buildActivity(AccessCodeActivity::class.java).setup()
        access.get().binding.switchAccessCode.performClick()
        settle()
        // Recreated while the disabling sheet is open, exactly one sheet must exist and it must
        // ask for the PIN. A restored sheet next to a new one would make the list longer.
        access.recreate()
        settle()
        val sheets = access.get().supportFragmentManager.fragments.filterIsInstance<LockBottomSheetFragment>()
        assertEquals(listOf(string(R.string.lbl_enter_pincode)), sheets.map { it.binding.textViewTitleLock.text.toString() })
        sheets.single().binding.textViewCancelLock.performClick()
        settle()
        assertTrue(access.get().binding.switchAccessCode.isChecked)
        // Cancelling leaves both the stored PIN and the flag as they were.
        assertEquals("2468" to true, lockPin() to lockOn())
    }
}
