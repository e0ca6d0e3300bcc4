/*
 * Schedules or cancels one exact wake-up alarm per mode. The alarm broadcasts to
 * ReminderAlarmReceiver with the mode, note and trigger time as extras. Callers reach it through a
 * shared instance that is created on first use.
 */
package com.app.periodtracker.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.receiver.ReminderAlarmReceiver
import java.util.Calendar

class ReminderUtils {
    fun setAlarm(
        mContext: Context,
        calAlarm: Calendar, on: Boolean,
        mode: Int, note: String
    ) {
        val am = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Only the seconds field is cleared, and it is cleared on the caller's own Calendar
        // object.
        calAlarm[Calendar.SECOND] = 0
        showLogE("Set Alarm time " + calAlarm.timeInMillis + " " + System.currentTimeMillis())
        val alarmIntent = Intent()
        alarmIntent.setClass(mContext, ReminderAlarmReceiver::class.java)
        alarmIntent.action = "com.insanedevelopers.periodtracker.Reminder_Action_1_Fired"
        alarmIntent.putExtra("mode", mode)
        alarmIntent.putExtra("note", note)
        alarmIntent.putExtra("time", calAlarm.timeInMillis)
        // The request code is the mode, so each mode owns one PendingIntent. A second call with
        // mode 2 matches the first one, and FLAG_UPDATE_CURRENT replaces its extras.
        val pendingIntent = PendingIntent.getBroadcast(
            mContext, mode, alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Cancelling first means on=false simply removes that mode's alarm, and on=true replaces
        // it.
        am.cancel(pendingIntent)
        if (on) {
            // From API 23 the alarm can fire even while the device is idle in Doze.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calAlarm.timeInMillis, pendingIntent
                )
            } else am.setExact(
                AlarmManager.RTC_WAKEUP, calAlarm.timeInMillis,
                pendingIntent
            )
            showLogE("Set Alarm " + calAlarm.timeInMillis)
        }
    }

    companion object {
        private var reminderUtils: ReminderUtils? = null

        fun getRemindUtils(): ReminderUtils {
            if (reminderUtils != null) return reminderUtils!!
            return synchronized(this) { ReminderUtils().also { reminderUtils = it } }
        }
    }
}
