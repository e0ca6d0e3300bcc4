/*
 * Checks reminders end to end under Robolectric. The switches on CycleRemindersActivity write
 * their on/off preferences. A time and note edited on ReminderTimeActivity come back as an
 * activity result and are saved. ReminderUtils.setAlarm schedules, cancels and fires alarms, seen
 * through the shadow AlarmManager and NotificationManager. The edit screen is built by hand from
 * the intent the reminders screen started, and its result is handed back through the shadow.
 */
package com.app.periodtracker

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.app.periodtracker.activity.CycleRemindersActivity
import com.app.periodtracker.activity.ReminderTimeActivity
import com.app.periodtracker.util.ReminderUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Job 11: reminders switched, their time and note edited, the alarm set and its notification posted. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() = freshInstall()

    @Test
    fun reminderEditedOnItsScreenFiresANotificationWithItsNote() {
        val reminders = Robolectric.buildActivity(CycleRemindersActivity::class.java).setup().get()
        reminders.binding.switchCoupleDays.performClick()
        reminders.binding.switchOvulation.performClick()
        // Defaults opposite to the expected values make an unwritten preference fail: one click
        // turns the couple-of-days reminder off and the ovulation reminder on.
        assertFalse(preferences().readBoolean(string(R.string.pref_reminder_couple_of_days_on), true))
        assertTrue(preferences().readBoolean(string(R.string.pref_reminder_ovulation_on), false))

        reminders.binding.constraintLayoutPeriodEnds.performClick()
        // The recorded request keeps the started intent with its extras, and that intent builds
        // the edit screen for this reminder.
        val request = shadowOf(reminders).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(ReminderTimeActivity::class.java, request.intent).setup().get()
        assertEquals("20:00", edit.binding.textViewTimeReminderTime.text.toString())
        edit.binding.timePickerReminderTime.hour = 7
        edit.binding.timePickerReminderTime.minute = 45
        edit.binding.editTextReminderTime.setText("Log the last day")
        // Back closes the edit screen; its result code and data are then delivered to the
        // reminders screen by matching the started intent.
        edit.binding.imageViewBackReminderTime.performClick()
        assertTrue(edit.isFinishing)
        shadowOf(reminders).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        // Saving a time also switches that reminder on.
        assertTrue(preferences().readBoolean(string(R.string.pref_reminder_period_ends_on), false))
        assertEquals("07:45", preferences().readString(string(R.string.pref_reminder_period_ends_time), ""))
        assertEquals("Log the last day", preferences().readString(string(R.string.pref_reminder_period_ends_note), ""))
        assertEquals("07:45", reminders.binding.textViewPeriodEndsTime.text.toString())

        // Tomorrow at 07:45 with the current seconds; the expected trigger below sets the seconds
        // to zero before comparing.
        val at = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 45) }
        ReminderUtils.getRemindUtils().setAlarm(context, at, true, 2, preferences().readString(string(R.string.pref_reminder_period_ends_note), ""))
        // single() fails unless setAlarm scheduled exactly one alarm.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(at.apply { set(Calendar.SECOND, 0) }.timeInMillis, alarm.triggerAtTime)
        // Firing sends the alarm's PendingIntent, and the notification is read only after settle.
        alarms.fireAlarm(alarm)
        settle()

        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Log the last day", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun aTimeSavedAfterTheScreenIsRecreatedGoesToItsReminder() {
        val controller = Robolectric.buildActivity(CycleRemindersActivity::class.java).setup()
        controller.get().binding.constraintLayoutOvulation.performClick()
        val request = shadowOf(controller.get()).nextStartedActivityForResult
        // Recreating drops the instance that started the edit, so the result goes to the new one
        // by request code instead of by intent.
        controller.recreate()
        val edit = Robolectric.buildActivity(ReminderTimeActivity::class.java, request.intent).setup().get()
        edit.binding.timePickerReminderTime.hour = 6
        edit.binding.timePickerReminderTime.minute = 30
        edit.binding.imageViewBackReminderTime.performClick()
        shadowOf(controller.get()).callOnActivityResult(request.requestCode, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        assertTrue(preferences().readBoolean(string(R.string.pref_reminder_ovulation_on), false))
        assertEquals("06:30", controller.get().binding.textViewOvulationTime.text.toString())
    }

    @Test
    fun reminderSwitchedOffCancelsItsAlarmOnly() {
        // Both reminder types, 1 and 2, get the same time; the third call, with false for type 1,
        // must cancel only that alarm, and the survivor is told apart by its note extra.
        val at = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        ReminderUtils.getRemindUtils().setAlarm(context, at, true, 1, "one")
        ReminderUtils.getRemindUtils().setAlarm(context, at, true, 2, "two")
        ReminderUtils.getRemindUtils().setAlarm(context, at, false, 1, "")
        val left = alarms.scheduledAlarms.single()
        assertEquals("two", shadowOf(left.operation).savedIntent.getStringExtra("note"))
    }
}
