/*
 * Receives broadcasts and, for the reminder action, posts a notification whose text is the
 * intent's "note" extra, while a boot-completed broadcast is only logged and any other action is
 * ignored. showNotification builds the notification in one of two ways: on Android O and later
 * through the shared channel and builder helpers, below O through a plain
 * NotificationCompat.Builder that sets the default notification sound itself. Both paths open
 * HomeActivity when the notification is tapped and dismiss it on tap. Each notification id comes
 * from the current time, so successive reminders show as separate notifications instead of
 * replacing one another.
 */
package com.app.periodtracker.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.app.periodtracker.R
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.util.NOTIFICATION_CHANNEL_ID
import com.app.periodtracker.util.createNotificationChannels
import com.app.periodtracker.util.notificationBuilder

class ReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.insanedevelopers.periodtracker.Reminder_Action_1_Fired" -> {
                showLogE("reminder fired 1")
                // A null context or a missing note extra throws here, because both are
                // force-unwrapped.
                showNotification(context!!, intent.extras?.getString("note")!!)
            }
            // Only logged; no notification is posted for this action.
            Intent.ACTION_BOOT_COMPLETED -> {
                showLogE("Boot Completed")
            }
            else -> {}
        }

    }

    private fun showNotification(context: Context, note: String) {

        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later a notification must target a channel, so the channel helper runs
            // before posting to NOTIFICATION_CHANNEL_ID.
            createNotificationChannels(context)
            val myNotification = notificationBuilder(context, NOTIFICATION_CHANNEL_ID) {
                setContentTitle("Period Tracker")
                setContentText(note)
                setStyle(NotificationCompat.BigTextStyle())
                setAutoCancel(true)
                val notificationIntent =
                    Intent(context, HomeActivity::class.java)
                notificationIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
                // reminder; FLAG_IMMUTABLE satisfies the explicit mutability flag newer Android
                // versions require.
                setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                setSmallIcon(R.drawable.ic_icon_lets_start)
            }
            // toInt keeps the low 32 bits of the millisecond clock, so the id can be negative:
            // 1,700,000,000,000 becomes -807,049,216.
            mNotificationManager?.notify(
                System.currentTimeMillis().toInt(), myNotification
            )

        } else {
            // Pre-O devices have no channels, so this builder takes no channel id and sets the
            // sound explicitly.
            val mBuilder = NotificationCompat.Builder(context)
                .setContentTitle("Period Tracker")
                .setContentText(note)
                .setStyle(NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
            val notificationIntent =
                Intent(context, HomeActivity::class.java)
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            mBuilder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            mBuilder.setSmallIcon(R.drawable.ic_icon_lets_start)
            // Uses the same time-derived id as the O path.
            mNotificationManager?.notify(System.currentTimeMillis().toInt(), mBuilder.build())
        }

    }
}
