/*
 * Shows a bottom sheet with one scroll wheel for picking a weight (mode 1) or a body temperature
 * in Celsius or Fahrenheit (mode 2), and returns the chosen text through a callback. The companion
 * factory sets the callback, mode, starting value and unit on a new instance. When the view is
 * built, the list of choices is filled, the wheel is put on the entry equal to the starting value,
 * and each wheel move overwrites value. Done passes that string to the callback and closes the
 * sheet; Cancel closes it without calling back.
 */
package com.app.periodtracker.bottomsheetdialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.periodtracker.R
import com.app.periodtracker.base.BaseBottomSheetDialogFragment
import com.app.periodtracker.databinding.BottomsheetSelectPickerBinding

class SelectPickerBottomSheetFragment : BaseBottomSheetDialogFragment(false, false), View.OnClickListener {

    lateinit var binding: BottomsheetSelectPickerBinding
    /**
     * Set only by the factory; onCreate checks it before anything else uses it.
     */
    private lateinit var mCallback: (value: String) -> Unit
    // 1: weight picker, 2: temperature picker
    var mode: Int = 1
    /**
     * Holds the starting entry as passed in, then whatever text the wheel last showed. It must
     * match an entry exactly, so "50.0" never selects weight 50.
     */
    var value: String = "50"
    /**
     * Exactly "C" selects Celsius; any other text, including the factory's empty default, selects
     * Fahrenheit.
     */
    var type: String = "C"

    companion object {

        /**
         * The defaults give a weight wheel starting at 50, but because the type default is empty,
         * a mode 2 caller must pass "C" to get Celsius.
         */
        fun getSelectPickerBottomSheet(
            mode: Int = 1,
            value: String = "50",
            type: String = "",
            mCallback: (value: String) -> Unit
        ): SelectPickerBottomSheetFragment? {
            // Each call builds a new instance; none is held after it. The settings are assigned
            // straight onto the instance.
            val selectPickerBottomSheetFragment: SelectPickerBottomSheetFragment? = SelectPickerBottomSheetFragment()
            selectPickerBottomSheetFragment?.mCallback = mCallback
            selectPickerBottomSheetFragment?.mode = mode
            selectPickerBottomSheetFragment?.value = value
            selectPickerBottomSheetFragment?.type = type
            return selectPickerBottomSheetFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system has lost its callback, mode and value, so it closes and
        // the user starts again from the host.
        if (!::mCallback.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.styleBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetSelectPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }

    /**
     * Builds the choices as display strings and maps wheel indexes 0..size-1 onto them; a mode
     * other than 1 or 2 leaves the wheel unset.
     */
    private fun initData() {
        when (mode) {
            1 -> {
                val list = ArrayList<String>()
                var index = 0
                // Weights 20 to 300 give 281 entries, so "72" gives index 72 - 20 = 52. If nothing
                // matches, index stays 0 and the wheel starts on "20".
                for (i in 20..300) {
                    list.add(i.toString())
                    if (i.toString() == value) {
                        index = list.size - 1
                    }
                }
                binding.numberPickerSelectPicker.minValue = 0
                // The index range and the length of displayedValues must agree, because
                // NumberPicker rejects an array shorter than its range.
                binding.numberPickerSelectPicker.maxValue = list.size - 1
                binding.numberPickerSelectPicker.displayedValues = list.toTypedArray()
                binding.numberPickerSelectPicker.wrapSelectorWheel = false
                binding.numberPickerSelectPicker.value = index
                binding.textViewLabelSelectPicker.setText(R.string.lbl_kg)
                // The third argument is the new index, so value becomes the text shown at that
                // position.
                binding.numberPickerSelectPicker.setOnValueChangedListener { numberPicker, i, i2 ->
                    value = list[i2]
                }
            }
            2 -> {
                val list = ArrayList<String>()
                var index = 0
                if (type == "C") {
                    // Celsius runs from 35.0 to 42.9 in tenths, 80 entries; "36.5" lands at (36 -
                    // 35) * 10 + 5 = 15.
                    for (i in 35..42) {
                        for (j in 0..9) {
                            // This local value shadows the field, which is why the match reads
                            // this.value.
                            val value = "$i.$j"
                            list.add(value)
                            if (value == this.value) {
                                index = list.size - 1
                            }
                        }
                    }
                } else {
                    // Fahrenheit runs from 95.0 to 107.9, 130 entries; "98.6" lands at 3 * 10 + 6
                    // = 36.
                    for (i in 95..107) {
                        for (j in 0..9) {
                            val value = "$i.$j"
                            list.add(value)
                            if (value == this.value) {
                                index = list.size - 1
                            }
                        }
                    }
                }

                binding.numberPickerSelectPicker.minValue = 0
                binding.numberPickerSelectPicker.maxValue = list.size - 1
                binding.numberPickerSelectPicker.displayedValues = list.toTypedArray()
                binding.numberPickerSelectPicker.wrapSelectorWheel = false
                binding.numberPickerSelectPicker.value = index
                if (type == "C") {
                    binding.textViewLabelSelectPicker.text = "℃"
                } else {
                    binding.textViewLabelSelectPicker.text = "℉"
                }
                binding.numberPickerSelectPicker.setOnValueChangedListener { numberPicker, i, i2 ->
                    value = list[i2]
                }
            }
        }
    }

    private fun setListener() {
        binding.textViewCancelSelectPicker.setOnClickListener(this)
        binding.textViewDoneSelectPicker.setOnClickListener(this)
    }

    /**
     * A null view or any other id does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.textViewCancelSelectPicker -> {
                dismiss()
            }
            R.id.textViewDoneSelectPicker -> {
                mCallback.invoke(value)
                dismiss()
            }
        }
    }
}
