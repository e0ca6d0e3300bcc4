/*
 * Shows a progress dialog that the user cannot cancel, with an optional text line that reports a
 * labelled percentage. A caller creates it through getProgressDialog and shows it. Only once its
 * view exists may the caller use the other methods: enableProgressPercentage sets the label,
 * setProgressPercent runs for each update, disableProgressPercentage hides the line, and
 * hideAnimation removes the animation view. The label passed to enableProgressPercentage is kept
 * in progressText and reused by every later format call.
 */
package com.app.periodtracker.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.DialogProgressBinding
import com.app.periodtracker.extension.showLogI
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible

class ProgressDialog : DialogFragment() {

    /**
     * Set only in onCreateView, so hideAnimation and the percentage methods throw if they are
     * called before the view is created.
     */
    lateinit var binding: DialogProgressBinding
    var progressText = "Progress"

    companion object {
        /**
         * Builds a new instance on every call and keeps none, so each caller has its own dialog
         * and progressText.
         */
        fun getProgressDialog(): ProgressDialog {
            return ProgressDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.styleDialogWrapContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogProgressBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        showLogI("init progressDialog")
        // Neither back press nor outside taps can close the dialog, so the caller must dismiss it
        // itself.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun hideAnimation() {
        viewGone(binding.progressAnimation)
    }

    fun enableProgressPercentage(mProgressText: String) {
        progressText = mProgressText
        showLogI("init progressDialog enable percent")
        viewVisible(binding.textViewProgress)
        binding.textViewProgress.text =
            String.format(getString(R.string.msg_progress), progressText, 0)
    }

    fun disableProgressPercentage() {
        showLogI("progressDialog disable percent")
        viewGone(binding.textViewProgress)
        // The text is reset to 0 percent with the kept label even though the line is now hidden.
        binding.textViewProgress.text =
            String.format(getString(R.string.msg_progress), progressText, 0)
    }

    fun setProgressPercent(percent: Int) {
        showLogI("progressDialog set $percent")
        // For example, after enableProgressPercentage("Uploading"), setProgressPercent(40) fills
        // msg_progress with "Uploading" and 40.
        binding.textViewProgress.text =
            String.format(getString(R.string.msg_progress), progressText, percent)
    }
}
