/*
 * Asserts nothing: it passes whatever the two screens show, and is only a way to look at them.
 */
package com.app.periodtracker

import com.app.periodtracker.activity.LetsStartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app at its launcher, LetsStartActivity, under Robolectric (the app's host here) and
 * prints what its screen shows, first the splash, then the "let's start" screen.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(LetsStartActivity::class.java).setup().get()
        println("== Splash\n" + shownTexts(activity.window.decorView).joinToString("\n"))
        // Eight seconds, the same wait StartTest uses before it clicks the button.
        settle(seconds = 8)
        println("== Let's start\n" + shownTexts(activity.window.decorView).joinToString("\n"))
    }
}
