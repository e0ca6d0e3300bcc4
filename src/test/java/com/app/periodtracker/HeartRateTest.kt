/*
 * Drives HeartRateDialog from the log entry screen. Readings are fed with HeartRateOmeter.push
 * while the main looper advances by simulated seconds, and then the result dialog and the stored
 * log are checked. The first test runs a full measurement and expects its BPM in the saved log
 * row. The second checks that after a retry or a pause a tap starts a fresh scan. The third checks
 * that the dialog does not survive recreation. Camera permission is granted only where a scan is
 * started.
 */
package com.app.periodtracker

import android.Manifest
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.periodtracker.activity.LogEntryActivity
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.dialogfragment.HeartRateDialog
import net.kibotu.heartrateometer.HeartRateOmeter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Heart rate (job 15): HeartRateDialog measuring from the log screen. */
@RunWith(RobolectricTestRunner::class)
class HeartRateTest {

    @Before
    fun setUp() = freshInstall()

    @Test
    fun measuredBpmGoesIntoTheLog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(LogEntryActivity::class.java).setup().get()
        settle()
        activity.binding.imageViewAddHeartRate.performClick()
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("HeartRateDialog") as HeartRateDialog
        ShadowChoreographer.setPaused(true)
        dialog.binding.viewCircleHeartRate.performClick()
        // There are 32 rounds, each pushing one reading of 72 and then advancing the main looper
        // one second.
        repeat(32) {
            HeartRateOmeter.push(72)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        ShadowChoreographer.setPaused(false)

        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The BPM is parsed from the digits before " BPM" in the confirm message. The test accepts
        // 70 to 72, although every reading was 72.
        val bpm = Regex("(\\d+) BPM").find(confirm.findViewById<TextView>(android.R.id.message)!!.text)!!
            .groupValues[1].toInt()
        assertTrue("$bpm", bpm in 70..72)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Done saves the log entry, which must now carry the confirmed BPM.
        activity.binding.imageViewDoneLogEntry.performClick()
        settle()

        // The row is read on a single worker thread and awaited with get, the same way the other
        // tests touch the DAO off the test thread. single requires exactly one stored log.
        val row = Executors.newSingleThreadExecutor().submit<Int> {
            AppDatabase.getDatabase(activity).getUserDao().getAllLog().single().heartRate
        }.get()
        assertEquals(bpm, row)
    }

    @Test
    fun tapStartsAScanAgainAfterARetryOrAPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(LogEntryActivity::class.java).setup()
        controller.get().binding.imageViewAddHeartRate.performClick()
        settle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("HeartRateDialog") as HeartRateDialog
        dialog.binding.viewCircleHeartRate.performClick()
        // Five seconds pass with no readings pushed, and then the latest dialog's positive button
        // is pressed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        dialog.binding.viewCircleHeartRate.performClick()
        HeartRateOmeter.push(72)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Stopped after the retry: no stream of the first try still reads the finger.
        assertEquals(string(R.string.lbl_press_start_and_place_finger_on_camera_lens),
            dialog.binding.textViewInfoHeartRate.text.toString())

        // Paused while scanning, then a tap starts a new scan.
        dialog.binding.viewCircleHeartRate.performClick()
        controller.pause().resume()
        dialog.binding.viewCircleHeartRate.performClick()
        // The start button reads lbl_stop only while a scan is running.
        assertEquals(string(R.string.lbl_stop), dialog.binding.textViewStart.text.toString())
    }

    @Test
    fun rotatedDialogClosesForANewMeasurement() {
        // No camera permission is granted here, since only the dialog's fate across recreate is
        // checked.
        val controller = Robolectric.buildActivity(LogEntryActivity::class.java).setup()
        controller.get().binding.imageViewAddHeartRate.performClick()
        settle()
        controller.recreate()
        settle()
        // No fragment is found under the "HeartRateDialog" tag after recreation.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("HeartRateDialog"))
    }
}
