/*
 * Follows the path from the home screen's settings icon to the graphics screen. The
 * SettingFragment row starts an activity, and Robolectric only records that start. Its intent is
 * taken from the shadow to build GraphicsActivity. The window's shown texts must equal the title
 * and the five explanations in order, and the back icon must finish the screen.
 */
package com.app.periodtracker

import com.app.periodtracker.activity.GraphicsActivity
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: the graphics screen opened from the settings menu explains the calendar's marks. */
@RunWith(RobolectricTestRunner::class)
class GraphicsTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun graphicsScreenFromSettingsExplainsEachMark() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.imageViewSettingHome.performClick()
        settle()
        // single requires exactly one SettingFragment once the settings tab has settled.
        home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
            .binding.constraintLayoutGraphicsSetting.performClick()
        val graphics = Robolectric.buildActivity(GraphicsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // The whole list is compared, so an added, missing or reordered text fails.
        assertEquals(
            listOf(
                "Graphics",
                "Period: the days of your period, logged or predicted.",
                "Fertile window: the days with a high chance of getting pregnant.",
                "Ovulation: the day an egg is most likely released.",
                "Pregnancy: the days from the start of your pregnancy to the due date.",
                "Ignored cycle: a cycle left out of the averages and predictions."
            ),
            shownTexts(graphics.window.decorView)
        )
        graphics.binding.imageViewBackGraphics.performClick()
        assertTrue(graphics.isFinishing)
    }
}
