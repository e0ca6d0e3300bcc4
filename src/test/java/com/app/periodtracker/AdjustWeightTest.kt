package com.app.periodtracker

import com.app.periodtracker.activity.AdjustWeightActivity
import com.app.periodtracker.activity.LogEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Weight and height (job 12): AdjustWeightActivity's rulers and the preferences they write. */
@RunWith(RobolectricTestRunner::class)
class AdjustWeightTest {

    @Before
    fun setUp() = freshInstall()

    @Test
    fun rulersStoreHeightAndWeight() {
        var activity = Robolectric.buildActivity(AdjustWeightActivity::class.java).setup().get()
        drag(activity.binding.rulerPickerAdjustHeight, 12)
        drag(activity.binding.rulerPickerAdjustWeight, -7)

        assertEquals("172 cm", activity.binding.textViewHeightAdjustWeight.text.toString())
        assertEquals("48 kg", activity.binding.textViewWeightAdjustWeight.text.toString())
        assertEquals(172, preferences().readInt(string(R.string.pref_user_height), 0))
        assertEquals(48, preferences().readInt(string(R.string.pref_user_weight), 0))

        activity = Robolectric.buildActivity(AdjustWeightActivity::class.java).setup().get()
        settle()
        assertEquals("172 cm", activity.binding.textViewHeightAdjustWeight.text.toString())
        assertEquals("48 kg", activity.binding.textViewWeightAdjustWeight.text.toString())
        drag(activity.binding.rulerPickerAdjustWeight, 1)
        assertEquals(49, preferences().readInt(string(R.string.pref_user_weight), 0))
    }

    @Test
    fun aNewLogSavedWithItsWeightUntouchedKeepsTheStoredWeight() {
        preferences().writeInt(string(R.string.pref_user_weight), 58)
        val log = Robolectric.buildActivity(LogEntryActivity::class.java).setup().get()
        settle()
        assertEquals("58 kg", log.binding.textViewWeightValueLogEntry.text.toString())
        log.binding.constraintLayoutLightMenstruation.performClick()
        log.binding.imageViewDoneLogEntry.performClick()
        settle()
        assertEquals(58, preferences().readInt(string(R.string.pref_user_weight), 0))
    }
}
