/*
 * A single fragment shows one NumberPicker whose items, starting position, title and unit label
 * depend on a mode kept in the fragment's arguments. Callers create it through the companion
 * factory, which sets the mode before the fragment is attached; onViewCreated then fetches the
 * shared AppPreference and builds the picker in initData. Only modes 2 and 3 write the chosen
 * number to preferences, and only when the wheel value changes; the other modes just display.
 * Before Android M, reflection hides the picker's selection divider.
 */
package com.app.periodtracker.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.FragmentSelectIntroDetailBinding
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.util.AppPreference
import java.lang.reflect.Field
import java.util.Calendar

class SelectIntroDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, and appPreference in onViewCreated, so neither may be read before
     * those callbacks run.
     */
    lateinit var binding: FragmentSelectIntroDetailBinding
    lateinit var appPreference: AppPreference

    /*
    * 1 = Birth year
    * 2 = Length of your cycle
    * 3 = Average period length
    * 4 = Baby planning duration in weeks
    * 5 = Baby planning duration in months
    * Kept in the arguments so a page the system recreates shows the same picker.*/
    var mode: Int
        get() = arguments?.getInt("mode", 1) ?: 1
        set(value) { arguments = Bundle().apply { putInt("mode", value) } }

    companion object {
        fun getSelectIntroDetailFragment(mode: Int = 1): SelectIntroDetailFragment {
            val selectIntroDetail = SelectIntroDetailFragment()
            // The mode setter replaces arguments with a new Bundle holding only the mode, so any
            // argument set earlier is dropped.
            selectIntroDetail.mode = mode
            return selectIntroDetail
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectIntroDetailBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if getInstance returns null, so the fragment cannot continue without
        // preferences.
        appPreference = AppPreference.getInstance(requireContext())!!
        initData()
    }

    private fun initData() {
        // These two lists live outside the when so the value-change listener can map a picker
        // index back to its number; they stay empty outside modes 2 and 3, where the listener
        // never reads them.
        val lengthOfYouCycleItem = ArrayList<String>()
        val averagePeriodLengthItem = ArrayList<String>()
        when (mode) {
            1 -> {
                val yourAgeItem = ArrayList<String>()
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // Picker indices 0..size-1 map onto displayedValues, so index 0 shows 1910 and the
                // last index shows the current year.
                for (i in 1910..currentYear) {
                    yourAgeItem.add(i.toString())
                }
                with(binding.numberPickerSelectIntroDetail) {
                    minValue = 0
                    maxValue = yourAgeItem.size - 1
                    displayedValues = yourAgeItem.toTypedArray()
                    wrapSelectorWheel = false

                    // The last index is the current year, so index size-23 shows the current year
                    // minus 22; a list of 24 years or fewer starts in the middle instead.
                    if (yourAgeItem.size > 24) {
                        value = yourAgeItem.size -23
                    } else {
                        value = yourAgeItem.size / 2
                    }
                }
                binding.textViewTitleSelectIntroDetail.setText(R.string.lbl_select_your_birth_year)
                binding.textViewLabelIntroDetail.viewGone()
            }
            2 -> {
                // Produces 80 entries, 21 through 100.
                for (i in 21..100) {
                    lengthOfYouCycleItem.add(i.toString())
                }
                with(binding.numberPickerSelectIntroDetail) {
                    minValue = 0
                    maxValue = lengthOfYouCycleItem.size - 1
                    displayedValues = lengthOfYouCycleItem.toTypedArray()
                    wrapSelectorWheel = false
                    // Index 4 shows "25", so a 25-day cycle is preselected.
                    value = 4
                }
                binding.textViewTitleSelectIntroDetail.setText(R.string.lbl_please_select_length_of_your_cycle)
                binding.textViewLabelIntroDetail.setText(R.string.lbl_days)
            }
            3 -> {
                for (i in 1..21) {
                    averagePeriodLengthItem.add(i.toString())
                }
                with(binding.numberPickerSelectIntroDetail) {
                    minValue = 0
                    maxValue = averagePeriodLengthItem.size - 1
                    displayedValues = averagePeriodLengthItem.toTypedArray()
                    wrapSelectorWheel = false
                    // Index 4 shows "5" days.
                    value = 4
                }
                binding.textViewTitleSelectIntroDetail.setText(R.string.lbl_add_your_average_period_length)
                binding.textViewLabelIntroDetail.setText(R.string.lbl_days)
            }
            4 -> {
                val areYouExpectingItem = ArrayList<String>()
                for (i in 1..36) {
                    areYouExpectingItem.add(i.toString())
                }
                with(binding.numberPickerSelectIntroDetail) {
                    minValue = 0
                    maxValue = areYouExpectingItem.size - 1
                    displayedValues = areYouExpectingItem.toTypedArray()
                    wrapSelectorWheel = false
                    // Index 0 shows "1" week.
                    value = 0
                }
                binding.textViewTitleSelectIntroDetail.setText(R.string. lbl_how_long_have_you_been_planning_for_baby)
                binding.textViewLabelIntroDetail.setText(R.string.lbl_weeks)
            }
            5 -> {
                val areYouPlanningBabyItem = ArrayList<String>()
                for (i in 1..12) {
                    areYouPlanningBabyItem.add(i.toString())
                }
                with(binding.numberPickerSelectIntroDetail) {
                    minValue = 0
                    maxValue = areYouPlanningBabyItem.size - 1
                    displayedValues = areYouPlanningBabyItem.toTypedArray()
                    wrapSelectorWheel = false
                    // Index 4 shows "5" months.
                    value = 4
                }
                binding.textViewTitleSelectIntroDetail.setText(R.string. lbl_how_long_have_you_been_planning_for_baby)
                binding.textViewLabelIntroDetail.setText(R.string.lbl_months)
            }
        }

        // i2 is the new index; its displayed text is parsed back to an Int before saving. The
        // listener runs only when the wheel moves, so a default left untouched is never written
        // here.
        binding.numberPickerSelectIntroDetail.setOnValueChangedListener { numberPicker, i, i2 ->
            when (mode) {
                2 -> {
                    appPreference.writeInt(getString(R.string.pref_avg_cycle_length),lengthOfYouCycleItem[i2].toInt())
                }
                3 -> {
                    appPreference.writeInt(getString(R.string.pref_avg_period_length),averagePeriodLengthItem[i2].toInt())
                }
            }
        }

        // Divider recolouring by reflection runs only on releases before M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setNumberPickerDividerColour(binding.numberPickerSelectIntroDetail);
        }
    }

    /**
     * Replaces the picker's private mSelectionDivider with a transparent ColorDrawable and redraws
     * it; each pass of the loop performs the same assignment on the same picker.
     */
    fun setNumberPickerDividerColour(number_picker: NumberPicker) {
        val picker_count = number_picker.getChildCount()
        for (j in 0 until picker_count) {
            try {
                // The lookup uses the picker's runtime class, so a subclass or platform build
                // without this declared field throws NoSuchFieldException.
                val pf: Field =
                        number_picker::class.java.getDeclaredField("mSelectionDivider")
                pf.setAccessible(true)
                val color = ColorDrawable(
                        ContextCompat.getColor(requireContext(), R.color.color_transparent)
                )
                pf.set(number_picker, color)
                number_picker.invalidate()
            } catch (nfe: NoSuchFieldException) {
                // Each reflection failure is only logged as a warning, leaving the default divider
                // in place.
                Log.w("setNumberPickerTxtClr", nfe)
            } catch (e: IllegalAccessException) {
                Log.w("setNumberPickerTxtClr", e)
            } catch (e: IllegalArgumentException) {
                Log.w("setNumberPickerTxtClr", e)
            }
        }
    }

}
