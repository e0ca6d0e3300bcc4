/*
 * Drives a ProgressDialog fragment through a FragmentManager. showProgressbar attaches the dialog
 * if it has no Dialog yet, then schedules hiding or percent mode. The other methods pass their
 * calls straight to the dialog.
 */
package com.app.periodtracker.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.app.periodtracker.dialogfragment.ProgressDialog
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.showLogI

/**
 * Each helper owns one ProgressDialog. It is added to the given manager under the tag
 * "progressDialog"; one already added there under that tag is used instead.
 */
class ProgressDialogHelper(private val fragmentManager: FragmentManager) {

    /**
     * showProgressbar replaces this with the fragment already added under the tag, so later calls
     * act on the dialog that is actually on screen.
     */
    private var progressDialog: ProgressDialog = ProgressDialog.getProgressDialog()

    fun showProgressbar(
        show: Boolean = true,
        enableProgressPercent: Boolean = false,
        progressText: String = ""
    ) {
        showLogI("progress show")
        try {
            // The dialog is attached only while it has no Dialog yet and the manager is not
            // destroyed; otherwise only the delayed actions below run.
            if (progressDialog.dialog == null && !fragmentManager.isDestroyed) {
                if (fragmentManager.findFragmentByTag("progressDialog") != null) {
                    if (!fragmentManager.findFragmentByTag("progressDialog")!!
                            .isAdded
                    ) fragmentManager.beginTransaction()
                        .add(progressDialog, "progressDialog").commit()
                    else progressDialog =
                        fragmentManager.findFragmentByTag("progressDialog") as ProgressDialog
                } else {
                    fragmentManager.beginTransaction().add(progressDialog, "progressDialog")
                        .commit()
                }
            }
            // Both actions run 100 ms later on the main thread instead of at once. With show=false
            // the dialog is still attached first and then hidden.
            if (!show) Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.hideAnimation() },
                100
            )
            if (enableProgressPercent) Handler(Looper.getMainLooper()).postDelayed({
                progressDialog.enableProgressPercentage(
                    progressText
                )
            }, 100)
        } catch (e: Exception) {
            showLogE("Progress Error: " + e.localizedMessage)
        }
    }

    fun disableProgressPercent() {
        progressDialog.disableProgressPercentage()
    }

    fun hideProgressbar() {
        showLogI("progress hide")
        // Dismisses only a dialog that exists and is showing, so calling this twice, or before any
        // show, does nothing.
        if (progressDialog.dialog != null &&
            progressDialog.dialog!!.isShowing
        ) progressDialog.dismiss()
    }

    fun setProgressPercent(percent: Int) {
        progressDialog.setProgressPercent(percent)
    }
}
