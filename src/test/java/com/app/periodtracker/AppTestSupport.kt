package com.app.periodtracker

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.bottomsheetdialogfragment.LockBottomSheetFragment
import com.app.periodtracker.fragment.HomeFragment
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.util.AppPreference
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The app's singletons outlive a test's application, and Room reopens the first test's database
 * file: each test starts from a fresh install, its preferences and tables empty.
 */
fun freshInstall() {
    for ((owner, field) in listOf(
        AppPreference::class.java to "appPreference",
        AppDatabase::class.java to "mInstance"
    )) {
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    thread { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
}

fun preferences(): AppPreference = AppPreference.getInstance(RuntimeEnvironment.getApplication())!!

fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/** Lets background work (Room, coroutines on Dispatchers.IO) finish and the main looper catch up. */
fun settle(seconds: Long = 0) {
    repeat(20) {
        Thread.sleep(25)
        ShadowLooper.idleMainLooper()
    }
    if (seconds > 0) ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
}

/** The texts of the shown text views below [view], in screen order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Drags a ruler or scale picker by [by] steps of 12 dp, as a finger would. */
fun drag(ruler: View, by: Int) {
    val px = -by * 12 * ruler.resources.displayMetrics.density
    val t = SystemClock.uptimeMillis()
    for ((action, x, time) in listOf(
        Triple(MotionEvent.ACTION_DOWN, 200f, t),
        Triple(MotionEvent.ACTION_MOVE, 200f + px, t + 100),
        Triple(MotionEvent.ACTION_MOVE, 200f + px, t + 1000),
        Triple(MotionEvent.ACTION_UP, 200f + px, t + 1100)
    )) {
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, time, action, x, 40f, 0))
    }
    settle()
}

/** Types [pin] on the lock sheet's keypad. */
fun LockBottomSheetFragment.type(pin: String) {
    val keys = with(binding) {
        listOf(buttonLock0, buttonLock1, buttonLock2, buttonLock3, buttonLock4,
            buttonLock5, buttonLock6, buttonLock7, buttonLock8, buttonLock9)
    }
    pin.forEach { keys[it - '0'].performClick() }
    settle()
}

/** Home's fragment, once the stored cycles have reached it. */
fun homeOf(activity: HomeActivity): HomeFragment {
    repeat(40) { if (activity.appViewModel.getCycleList.value == null) settle() }
    settle()
    return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
}
