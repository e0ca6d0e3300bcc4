/*
 * Lets the user pick a number of days on a number picker in a bottom sheet and returns the choice
 * through mCallback when Done is tapped. getSelectDaysBottomSheet sets the starting value and the
 * callback on a new instance. initData copies days into the picker, the picker's listener keeps
 * days current, and onClick hands the last value to the callback and closes the sheet.
 */
package com.app.periodtracker.bottomsheetdialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.periodtracker.R
import com.app.periodtracker.base.BaseBottomSheetDialogFragment
import com.app.periodtracker.databinding.BottomsheetSelectDaysBinding

class SelectDaysBottomSheetFragment : BaseBottomSheetDialogFragment(isDraggable = true, cancelable = false),
    View.OnClickListener {
    lateinit var binding: BottomsheetSelectDaysBinding
    /**
     * Receives the chosen number of days when Done is tapped.
     */
    private lateinit var mCallback: (days: Int) -> Unit
    /**
     * Starting value for the picker and, after any change, the latest picked value. It is 10
     * unless the factory passes another.
     */
    var days = 10

    companion object {

        /***
         * getSelectDaysBottomSheet
         * @param days
         * @param mCallback
         * return selectDaysBottomSheetFragment
         */
        fun getSelectDaysBottomSheet(
            days: Int = 10,
            mCallback: (days: Int) -> Unit
        ): SelectDaysBottomSheetFragment? {
            val selectDaysBottomSheetFragment: SelectDaysBottomSheetFragment? = SelectDaysBottomSheetFragment()
            selectDaysBottomSheetFragment?.let {
                it.mCallback = mCallback
            }
            selectDaysBottomSheetFragment?.let {
                it.days = days
            }
            return selectDaysBottomSheetFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system has lost its callback and days, so it closes and the user
        // starts again from the host.
        if (!::mCallback.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.styleBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetSelectDaysBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }

    private fun initData() {
        // The picker opens at the value given to the factory. For example,
        // getSelectDaysBottomSheet(28) starts it at 28.
        binding.scaleNumberPicker.setValue(days)
    }

    private fun setListener() {
        binding.textViewDoneSelectDays.setOnClickListener(this)
        // newVal is converted with toInt so days always holds the picker's latest position. If the
        // picker is never moved, Done returns the starting value.
        binding.scaleNumberPicker.setOnValueChangedListener { oldVal, newVal ->
            days = newVal.toInt()
        }
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.textViewDoneSelectDays ->{
                // The callback gets days before dismiss, so the host has the value by the time the
                // sheet closes.
                mCallback.invoke(days)
                dismiss()
            }
        }
    }
}
