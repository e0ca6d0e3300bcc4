/*
 * Helpers for notifications: a function that runs a configuration block on a
 * NotificationCompat.Builder and builds the result, and setup of one app notification channel. The
 * channel setup runs only on Android O and later, through the isOreo check that oreo and preOreo
 * share.
 */
package com.app.periodtracker.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.periodtracker.R

const val NOTIFICATION_CHANNEL_ID = "com.insanedevelopers.periodtracker.Notifications"

inline fun notificationBuilder(
    context: Context, channelId: String,
    notificationBuilder: NotificationCompat.Builder.() -> Unit
): Notification = NotificationCompat.Builder(context, channelId)
    .apply(notificationBuilder)
    .build()


/**
 * Notification channels exist only from API 26, so all the work sits inside oreo; if the
 * NotificationManager service is null, no channel is created.
 */
fun createNotificationChannels(context: Context) = with(context) {
    oreo {
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        getSystemService(NotificationManager::class.java)?.apply {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.lbl_period_tracker_notification),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // The channel uses the default notification sound, marked as sonification content with
            // notification usage.
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes)
            createNotificationChannel(channel)
        }
    }
}

fun oreo(action: () -> Unit) {
    if (isOreo) action()
}

val isOreo get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

inline fun preOreo(action: () -> Unit) {
    if (!isOreo) action()
}
