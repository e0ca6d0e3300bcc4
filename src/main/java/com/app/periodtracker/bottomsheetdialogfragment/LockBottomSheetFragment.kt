/*
 * Shows a four-digit PIN pad in a bottom sheet. In mode 1 it checks the entered PIN against the
 * one saved in AppPreference. In any other mode it asks for a new PIN twice and saves it once both
 * entries match. Each digit tap adds to pin and lights the next of four dots through viewSelect,
 * which acts as soon as pin reaches four characters. The result goes back through mCallback: true
 * after a match, false on cancel.
 */
package com.app.periodtracker.bottomsheetdialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.app.periodtracker.R
import com.app.periodtracker.base.BaseBottomSheetDialogFragment
import com.app.periodtracker.databinding.BottomsheetLockBinding
import com.app.periodtracker.extension.readText
import com.app.periodtracker.extension.showSnackbar
import com.app.periodtracker.util.AppPreference

class LockBottomSheetFragment : BaseBottomSheetDialogFragment(isDraggable = false,cancelable = false), View.OnClickListener {
    lateinit var binding: BottomsheetLockBinding
    /**
     * Number of lit dots. The digit and delete handlers keep it in step with pin.length, so it
     * stays between 0 and 4 in normal use.
     */
    var count = 0
    /**
     * Set after the first entry in create mode so that the next four digits take the confirm
     * branch. wrongPin leaves it set.
     */
    var pinCreateDone = false
    /**
     * First entry in create mode, kept so the confirm entry can be compared with it.
     */
    var pin1: String = ""
    /**
     * Digits typed in the current attempt. It is cleared after every failed or first attempt.
     */
    var pin: String = ""
    /**
     * 1 means unlock against the saved PIN. Every other value, including the default 0, means
     * create a new PIN.
     */
    var mode: Int = 0
    lateinit var appPreferences: AppPreference
    private lateinit var mCallback: (isSuccess: Boolean) -> Unit

    companion object {

        /***
         * getLockBottomSheet
         * @param mode
         * @param mCallback
         * return lockBottomSheetFragment
         */
        fun getLockBottomSheet(
            mode: Int = 0,
            mCallback: (isSuccess: Boolean) -> Unit
        ): LockBottomSheetFragment? {
            // Each call builds a new sheet; none is held after it. The callback and mode
            // are set on fields, not passed as arguments.
            val lockBottomSheetFragment: LockBottomSheetFragment? = LockBottomSheetFragment()
            lockBottomSheetFragment?.let {
                it.mCallback = mCallback
            }
            lockBottomSheetFragment?.let {
                it.mode = mode
            }
            return lockBottomSheetFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system has lost its callback and mode, so it closes and the
        // user starts again from the host.
        if (!::mCallback.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.styleBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetLockBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any digit tap, because unlockPin and checkPin read it. setListener
        // attaches the buttons only after this line.
        appPreferences = AppPreference.getInstance(requireContext())!!

        initData()
        setListener()
    }

    private fun initData() {
        // Other modes keep the title set by the layout.
        if (mode == 1) {
            binding.textViewTitleLock.setText(R.string.lbl_enter_pincode)
        }
    }

    private fun viewSelect() {
        // count is raised before the switch, so the dot lit is the new count. For example, the
        // third digit lights viewLock3.
        count++
        when (count) {
            1 -> {
                binding.viewLock1.isSelected = true
            }
            2 -> {
                binding.viewLock2.isSelected = true
            }
            3 -> {
                binding.viewLock3.isSelected = true
            }
            4 -> {
                binding.viewLock4.isSelected = true
            }
        }
        // Runs only on the fourth digit. For example, "7", "3", "0", "5" give pin "7305" and
        // length 4, which then goes to the branch for the current mode.
        if (pin.length == 4) {
            if (mode == 1) {
                unlockPin()
            } else {
                // In create mode, the first four digits go to pin1Set. The next four go to
                // checkPin.
                if (pinCreateDone) {
                    checkPin()
                } else {
                    pin1Set()
                }
            }
        }
    }

    private fun viewUnSelect() {
        // Clears the dot for the current count and then lowers it. For example, at count 3
        // viewLock3 goes off and count becomes 2. At count 0 nothing changes.
        when (count) {
            0 -> {
                return
            }
            1 -> {
                binding.viewLock1.isSelected = false
            }
            2 -> {
                binding.viewLock2.isSelected = false
            }
            3 -> {
                binding.viewLock3.isSelected = false
            }
            4 -> {
                binding.viewLock4.isSelected = false
            }
        }
        count--
    }

    private fun unlockPin() {
        // Compares with the PIN that checkPin stored under the same preference key. A match
        // reports true and closes the sheet.
        if (appPreferences.readString(getString(R.string.pref_lock_pin), "") == pin) {
            mCallback.invoke(true)
            dismiss()
        } else {
            wrongPin()
        }
    }

    private fun checkPin() {
        // The confirm entry must equal the first entry. Only then is the PIN written to
        // preferences.
        if (pin1 == pin) {
            appPreferences.writeString(getString(R.string.pref_lock_pin), pin)
            mCallback.invoke(true)
            dismiss()
        } else {
            wrongPin()
        }
    }

    private fun wrongPin() {
        binding.root.showSnackbar(
            getString(R.string.lbl_pincode_does_not_match),
            getString(R.string.lbl_ok)
        )
        // Clears the attempt so the user can type again. pin1 and pinCreateDone are kept, so in
        // create mode the retry is checked against the same first entry.
        pin = ""
        count = 0
        binding.viewLock1.isSelected = false
        binding.viewLock2.isSelected = false
        binding.viewLock3.isSelected = false
        binding.viewLock4.isSelected = false
        // One loaded Animation is started on all four dots, so they shake together.
        val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        binding.viewLock1.startAnimation(shake)
        binding.viewLock2.startAnimation(shake)
        binding.viewLock3.startAnimation(shake)
        binding.viewLock4.startAnimation(shake)
    }

    /**
     * Moves create mode to its confirm step: stores the first entry, empties the pad and changes
     * the title.
     */
    private fun pin1Set() {
        pinCreateDone = true
        pin1 = pin
        pin = ""
        count = 0
        binding.textViewTitleLock.setText(R.string.lbl_confirm_pincode)
        binding.viewLock1.isSelected = false
        binding.viewLock2.isSelected = false
        binding.viewLock3.isSelected = false
        binding.viewLock4.isSelected = false
    }

    /**
     * All ten digit buttons, cancel and delete are sent to onClick, which tells them apart by view
     * id.
     */
    private fun setListener() {
        binding.buttonLock0.setOnClickListener(this)
        binding.buttonLock1.setOnClickListener(this)
        binding.buttonLock2.setOnClickListener(this)
        binding.buttonLock3.setOnClickListener(this)
        binding.buttonLock4.setOnClickListener(this)
        binding.buttonLock5.setOnClickListener(this)
        binding.buttonLock6.setOnClickListener(this)
        binding.buttonLock7.setOnClickListener(this)
        binding.buttonLock8.setOnClickListener(this)
        binding.buttonLock9.setOnClickListener(this)
        binding.textViewCancelLock.setOnClickListener(this)
        binding.textViewDeleteLock.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.buttonLock0 -> {
                // Each digit button adds the text read from that button, so pin is built from the
                // button labels.
                pin += binding.buttonLock0.readText()
                viewSelect()
            }
            R.id.buttonLock1 -> {
                pin += binding.buttonLock1.readText()
                viewSelect()
            }
            R.id.buttonLock2 -> {
                pin += binding.buttonLock2.readText()
                viewSelect()
            }
            R.id.buttonLock3 -> {
                pin += binding.buttonLock3.readText()
                viewSelect()
            }
            R.id.buttonLock4 -> {
                pin += binding.buttonLock4.readText()
                viewSelect()
            }
            R.id.buttonLock5 -> {
                pin += binding.buttonLock5.readText()
                viewSelect()
            }
            R.id.buttonLock6 -> {
                pin += binding.buttonLock6.readText()
                viewSelect()
            }
            R.id.buttonLock7 -> {
                pin += binding.buttonLock7.readText()
                viewSelect()
            }
            R.id.buttonLock8 -> {
                pin += binding.buttonLock8.readText()
                viewSelect()
            }
            R.id.buttonLock9 -> {
                pin += binding.buttonLock9.readText()
                viewSelect()
            }
            R.id.textViewCancelLock -> {
                // Cancel reports false and closes the sheet without touching any stored PIN.
                mCallback.invoke(false)
                dismiss()
            }
            R.id.textViewDeleteLock -> {
                // The guard stops substring from running on an empty pin. count and pin shrink
                // together by one.
                if (count != 0) {
                    viewUnSelect()
                    pin = pin.substring(0, pin.length - 1)
                }
            }
        }
    }
}
