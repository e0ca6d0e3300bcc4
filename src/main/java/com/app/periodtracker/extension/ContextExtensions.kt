/*
 * Gathers Context and Activity helpers used across the app: screen metrics and unit conversion,
 * alert dialogs, network checks, edge-to-edge status bar setup, file access under the app's
 * private images folder, and S3 presigned download links. Several extensions have a matching
 * top-level function that takes the Context as a plain argument. The helpers share no state, and
 * each call reads resources or system services afresh. The file helpers all resolve names against
 * filesDir/images and create that folder as a side effect.
 */
package com.app.periodtracker.extension

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.amazonaws.ClientConfiguration
import com.amazonaws.HttpMethod
import com.amazonaws.Protocol
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.app.periodtracker.R
import java.io.File
import java.util.Calendar
import java.util.Date

fun Context.getStatusBarHeight(): Int {
    // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
    // found, so the height falls back to 0 instead of throwing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

/**
 * JvmName keeps this from clashing on the JVM with the extension above, which also compiles to a
 * static method taking a Context and returning Int.
 */
@JvmName("getStatusBarHeightOf") fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun Context.dialogAlert(
    title: String,
    text: String,
    positiveText: String,
    neutralText: String,
    clickCallback: () -> Unit,
    nCallback: (() -> Unit) ?= null
) {
    val builder = AlertDialog.Builder(this, R.style.styleDialogAlert)
    builder.setTitle(title)
    builder.setMessage(text)

    // With an empty positiveText no positive button is added, but the negative button is added in
    // every case and, when nCallback is null, only closes the dialog.
    if (positiveText.isNotEmpty())
        builder.setPositiveButton(positiveText) { dialog, which ->
            // Positive button clicked
            clickCallback()
        }

    // Set the negative button
    builder.setNegativeButton(neutralText) { dialog, which ->
        // Negative button clicked
        nCallback?.invoke()
    }
    builder.show()
}

/**
 * Passes no nCallback, so its negative button just dismisses the dialog.
 */
fun dialogAlert(context: Context, title: String, message: String, positive: String, negative: String, onPositive: () -> Unit) =
    context.dialogAlert(title, message, positive, negative, onPositive)

fun Context.dialogNoInternet() {
    // Initialize a new alert dialog builder
    val builder = AlertDialog.Builder(this, R.style.styleDialogAlert)

    // Set the alert dialog title
    builder.setTitle(R.string.msg_no_internet_connection)

    // Set the alert dialog ok button click listener
    builder.setPositiveButton(R.string.lbl_ok) { dialog, which ->
        // Nothing to do; the dialog just closes
    }
    builder.setIcon(android.R.drawable.ic_dialog_alert)

    // Finally, make the alert dialog using builder
    builder.show()

}

fun Context.isInternetAvailable(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 the active network's capabilities decide, and only Wi-Fi, cellular or Ethernet
    // transports count, so a missing network, missing capabilities or any other transport gives
    // false. This checks the transport, not whether the network actually reaches the internet.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        // Before API 23 the NetworkInfo type is checked the same way; a null active network makes
        // the when fall through to false.
        @Suppress("DEPRECATION")
        val activeNetworkInfo = cm.activeNetworkInfo
        @Suppress("DEPRECATION")
        return when (activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_MOBILE -> true
            ConnectivityManager.TYPE_WIFI -> true
            ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}

fun Context.dpToPx(dp: Int): Int {
    // Truncates rather than rounds: 3 dp at density 2.625 is 7.875, returned as 7.
    return (dp * resources.displayMetrics.density).toInt()
}

@JvmName("dpToPxOf") fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

fun Context.spToPx(sp: Float): Int {
    // Unlike dpToPx, this applies the user's font scale as well as density, then truncates.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
        .toInt()

}


fun Activity.statusBarClear(mainView: View) {
    // Q and R are adjacent API levels, so one branch runs on every device. Up to API 29 the window
    // flags make content draw behind a transparent status bar.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        @Suppress("DEPRECATION")
        window?.statusBarColor = Color.TRANSPARENT
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window?.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // From API 30 the listener moves mainView clear of the system bars on the left, bottom and
        // right only, so content still sits under the status bar. mainView must be inside a
        // FrameLayout or the cast throws.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, windowInsets ->
            val insets: Insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            val params = v.layoutParams as FrameLayout.LayoutParams

            params.leftMargin = insets.left
            params. bottomMargin = insets.bottom
            params.rightMargin = insets.right

            v.layoutParams = params


            // Returning CONSUMED stops the insets from reaching mainView's children, so they do
            // not pad themselves a second time.
            WindowInsetsCompat.CONSUMED
        }
    }
}

@JvmName("statusBarClearOf") fun statusBarClear(activity: Activity, mainView: View) = activity.statusBarClear(mainView)

fun Context.isTablet(): Boolean {
    // screenLayout is masked to its size bits before comparing, so both large and xlarge
    // configurations count as tablets.
    val xlarge =
        resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
    val large =
        resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
    return xlarge || large
}

@JvmName("isTabletOf") fun isTablet(context: Context): Boolean = context.isTablet()

fun Context.isFileAvailable(fileName: String): Boolean {
    val storageDir = File(filesDir, "images")
    val file = File(storageDir, fileName)
    // The folder is created even by this check, and the mkdirs result is ignored; exists then
    // reports whether the named file is present.
    file.parentFile.mkdirs()
    return file.exists()
}

fun Context.getFile(fileName: String): File {
    val storageDir = File(filesDir, "images")
    val file = File(storageDir, fileName)
    file.parentFile.mkdirs()
    return file
}

fun Context.removeFile(fileName: String) {
    try {
        val storageDir = File(filesDir, "images")
        val file = File(storageDir, fileName)
        file.parentFile.mkdirs()
        // An absent file makes delete return false without throwing; that result is ignored and
        // only exceptions are logged.
        file.delete()
    } catch (e: Exception) {
        Log.i("res", "err ${e.localizedMessage}")
    }
}

suspend fun Context.getPresignedUrl(
    fileName: String,
    bucket: String,
    callback: (String) -> Unit
) {
    val calendar: Calendar = Calendar.getInstance()
    // The link expires one hour after this call.
    calendar.add(Calendar.HOUR, 1)
    val expiration: Date = calendar.time

    val clientConfiguration = ClientConfiguration()
    clientConfiguration.maxErrorRetry = 3
    // These timeouts are in milliseconds, 501,000 each, and failed requests are retried up to 3
    // times.
    clientConfiguration.connectionTimeout = 501 * 1000
    clientConfiguration.socketTimeout = 501 * 1000
    clientConfiguration.protocol = Protocol.HTTP

    val generatePresignedUrlRequest = GeneratePresignedUrlRequest(bucket, fileName)
        .withMethod(HttpMethod.GET).withExpiration(expiration)

    val credentialsProvider = CognitoCachingCredentialsProvider(
        this,
        "YOUR_COGNITO_IDENTITY_POOL_ID",
        Regions.US_WEST_2
    )

    val s3Client = AmazonS3Client(credentialsProvider)
    try {
        val url = s3Client.generatePresignedUrl(generatePresignedUrlRequest)
        // Rewrites a path-style link for the bucket named in R.string.aws_bucket into
        // virtual-hosted form; for any other bucket argument, or a link already in that form,
        // replace changes nothing.
        callback(
            url.toString()
                .replace(
                    "https://s3.amazonaws.com/${getString(R.string.aws_bucket)}/",
                    "https://${getString(R.string.aws_bucket)}.s3.amazonaws.com/"
                )
        )
    } catch (e: Exception) {
        // On any failure the callback is never called, so a caller waiting on it gets no answer,
        // only this log line.
        Log.e("res", "getPresignedUrl ${e.localizedMessage}")
    }
}

/**
 * Only the yes button runs mCallback; cancel just closes the dialog.
 */
fun Context.dialogRating(mCallback: () -> Unit) {
    // Initialize a new alert dialog builder
    val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.styleDialogAlert)

    // Set the alert dialog message
    builder.setMessage(getString(R.string.lbl_rating_message))

    // Set the alert dialog yes button click listener
    builder.setPositiveButton(getString(R.string.lbl_yes)) { dialog, which ->
        // Do something when user press the positive button
        mCallback()
    }

    // Set the alert dialog no button click listener
    builder.setNegativeButton(getString(R.string.lbl_cancel)) { dialog, which ->
        // Nothing to do; the dialog just closes
    }

    // Finally, make the alert dialog using builder
    builder.show()
}

@JvmName("dialogRatingOf") fun dialogRating(context: Context, mCallback: () -> Unit) = context.dialogRating(mCallback)
