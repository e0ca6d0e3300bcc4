/*
 * Lets the user confirm deleting the current pregnancy and then resets the stored app mode and
 * pregnancy preferences. onViewCreated first obtains the shared AppPreference instance, then
 * offsets the back button below the status bar, then wires the listeners. Four radio buttons are
 * made mutually exclusive by hand, and clicks on the back and delete views are routed through
 * onClick. The preferences are changed only inside the confirmation dialog's callback, which then
 * returns RESULT_OK to the calling activity and finishes it.
 */
package com.app.periodtracker.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.FragmentDeletePregnancyBinding
import com.app.periodtracker.extension.dialogAlert
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.util.AppPreference

class DeletePregnancyFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentDeletePregnancyBinding
    /**
     * Set in onViewCreated before any listener is attached, and used only by the dialog callback.
     */
    lateinit var appPreference: AppPreference

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeletePregnancyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if getInstance returns null. This assignment must come before setListener
        // so the callback never sees an uninitialised field.
        appPreference = AppPreference.getInstance(requireContext())!!
        initData()
        setListener()
    }

    private fun initData() {
        // The cast requires the back image's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        val params = binding.imageViewBackDeletePregnancy.layoutParams as ConstraintLayout.LayoutParams
        // The left margin is 20 dp converted to pixels, but the extra 20 on top is raw pixels, so
        // a 63 px status bar gives a top margin of 83 px.
        params.setMargins(requireContext().dpToPx(20), requireContext().getStatusBarHeight() + 20, 0, 0)
        // The params are assigned back so the view lays out again with the new margins.
        binding.imageViewBackDeletePregnancy.layoutParams = params
    }

    private fun setListener() {
        binding.imageViewBgDeletePregnancy.setOnClickListener(this)
        binding.imageViewBackDeletePregnancy.setOnClickListener(this)
        binding.buttonDeletePregnancy.setOnClickListener(this)
        // Checking one button clears the other three. Clearing them fires their own listeners with
        // isChecked false, which do nothing, so the updates cannot loop. The chosen reason is not
        // read when deleting.
        binding.radioButtonMiscarriage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioButtonMissedMiscarriage.isChecked = false
                binding.radioButtonAbortion.isChecked = false
                binding.radioButtonPreferNotToAnswer.isChecked = false
            }
        }
        binding.radioButtonMissedMiscarriage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioButtonMiscarriage.isChecked = false
                binding.radioButtonAbortion.isChecked = false
                binding.radioButtonPreferNotToAnswer.isChecked = false
            }
        }
        binding.radioButtonAbortion.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioButtonMiscarriage.isChecked = false
                binding.radioButtonMissedMiscarriage.isChecked = false
                binding.radioButtonPreferNotToAnswer.isChecked = false
            }
        }
        binding.radioButtonPreferNotToAnswer.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioButtonMissedMiscarriage.isChecked = false
                binding.radioButtonAbortion.isChecked = false
                binding.radioButtonMiscarriage.isChecked = false
            }
        }
    }

    override fun onClick(p0: View?) {
        // Dispatches on view id. The background image is registered as a listener but matches no
        // branch, so tapping it does nothing here.
        when (p0?.id) {
            R.id.imageViewBackDeletePregnancy -> {
                requireActivity().onBackPressed()
            }
            R.id.buttonDeletePregnancy -> {
                // The writes happen only in the callback given to dialogAlert. They set the app
                // mode to 3, the displayed week to current and the number of children to 1, clear
                // the due date to 0 and set the first date to now. setResult is called before
                // finish so the calling activity receives RESULT_OK.
                requireContext().dialogAlert(
                    title = getString(R.string.lbl_delete_pregnancy_information),
                    text = getString(R.string.lbl_once_pregnancy_information),
                    positiveText = getString(R.string.lbl_delete),
                    neutralText = getString(R.string.lbl_cancel), clickCallback = {
                        appPreference.writeInt(getString(R.string.pref_app_mode), 3)
                        appPreference.writeString(getString(R.string.pref_displaying_week), getString(R.string.lbl_current))
                        appPreference.writeString(getString(R.string.pref_number_of_children), getString(R.string.lbl_1))
                        appPreference.writeLong(getString(R.string.pref_preg_due_date), 0)
                        appPreference.writeLong(getString(R.string.pref_first_date), System.currentTimeMillis())
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    })

            }
        }
    }
}
