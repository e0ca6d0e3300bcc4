/*
 * Shows the current pregnancy's details and lets the user edit them in place. After onCreateView
 * sets binding, onViewCreated loads appPreference, fills every row from stored preferences through
 * initData and then wires the rows to onClick. Each tapped row hides the other inline editors
 * before toggling its own. The number-of-children choice is written to preferences as soon as it
 * changes. The due date is written by saveDueDate, which most row taps and onStop call, so leaving
 * the screen keeps whatever the date picker shows.
 */
package com.app.periodtracker.fragment

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.activity.PregnancyModeActivity
import com.app.periodtracker.databinding.FragmentPregnancyDetailBinding
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewIsVisible
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.util.AppPreference
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as its own click listener: every view registered in setListener is routed to onClick, which
 * dispatches on the view id.
 */
class PregnancyDetailFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPregnancyDetailBinding
    /**
     * Assigned in onViewCreated, so initData and every setter below must run after that point.
     */
    lateinit var appPreference: AppPreference

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPregnancyDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws NullPointerException if getInstance returns null.
        appPreference = AppPreference.getInstance(requireContext())!!

        // initData reads appPreference, so it must follow the line above; setListener comes last
        // so no tap can arrive before the rows are filled.
        initData()
        setListener()
    }

    private fun initData() {
        val params = binding.imageViewBackPregnancyMode.layoutParams as ConstraintLayout.LayoutParams
        // The left margin is converted from dp, but the extra 20 on top is added to the status bar
        // height as raw pixels: a 72 px status bar gives a 92 px top margin.
        params.setMargins(requireContext().dpToPx(20), requireContext().getStatusBarHeight() + 20, 0, 0)
        binding.imageViewBackPregnancyMode.layoutParams = params

        setGestationalAge()
        setDisplayWeek()
        setDueDate()
        setNumberOfChildren()

    }

    override fun onStop() {
        // Runs before super.onStop so the date currently on the picker is stored even if the user
        // never closed it.
        saveDueDate()
        super.onStop()
    }

    /**
     * Counts from the stored start date to today one day at a time, tracking the week and the day
     * within it. Example: with a start 9 days ago the loop runs 9 times. On the 7th pass dayInWeek
     * rolls from 7 to 1 and weekNumber becomes 2, leaving Week 2, Day 3.
     */
    fun setGestationalAge() {
        // An unset start date reads as 0 ms. The walk from that date passes the 395-day cap and
        // resets to today, so the result is Week 1, Day 1. A start date in the future also never
        // reaches today and ends the same way.
        var calendarDay: CalendarDay = appPreference.readLong(getString(R.string.pref_preg_start_date), 0.toLong()).toCalendarDay()

        // All three start at 1 because the start day itself counts as Week 1, Day 1.
        var day = 1
        var dayInWeek = 1
        var weekNumber = 1

        while (calendarDay != System.currentTimeMillis().toCalendarDay()) {
            day++
            calendarDay = calendarDay.incrementDate()

            // dayInWeek holds the day within the current week (1..7). Reaching 7 rolls weekNumber over
            // and the increment below restarts it at 1.
            if (dayInWeek == 7) {
                weekNumber++
                dayInWeek = 0
            }
            dayInWeek++
            // Past the cap the count starts over from today
            if (day > 395) {
                // Setting calendarDay to today makes the loop condition false at the next check,
                // so the loop ends with the reset values.
                calendarDay = System.currentTimeMillis().toCalendarDay()
                day = 1
                dayInWeek = 1
                weekNumber = 1
            }
        }

        val listWeek = ArrayList<String>()
        val listDay = ArrayList<String>()
        // An unset preference counts as the current mode. Example with Week 2, Day 3: current mode
        // shows "Week 2, Day 3" with weeks 1–2, while completed mode shows "Week 1, Day 3" with
        // weeks 0–1.
        if (appPreference.readString(getString(R.string.pref_displaying_week), getString(R.string.lbl_current)) == getString(R.string.lbl_current)) {
            binding.textViewValueGestationalAge.text = "Week " + weekNumber + ", Day " + dayInWeek
            for (i in 1..weekNumber) {
                listWeek.add(i.toString())
            }
        } else {
            // In completed mode the finished weeks are weekNumber - 1, so the first week shows only
            // the day.
            if ((weekNumber - 1) == 0) {
                binding.textViewValueGestationalAge.text = "Day " + dayInWeek
            } else {
                binding.textViewValueGestationalAge.text = "Week ${(weekNumber - 1)}, Day $dayInWeek"
            }
            for (i in 0 until weekNumber) {
                listWeek.add(i.toString())
            }
        }
        // The day picker lists only the days reached so far in the current week, 1 through
        // dayInWeek.
        for (i in 1..dayInWeek) {
            listDay.add(i.toString())
        }

        binding.numberPickerGestationalAgeWeek.minValue = 0
        // Picker values are indices into listWeek, so the range 0..size-1 covers exactly the
        // labels set on the next line.
        binding.numberPickerGestationalAgeWeek.maxValue = (listWeek.size - 1)
        binding.numberPickerGestationalAgeWeek.displayedValues = listWeek.toTypedArray()
        binding.numberPickerGestationalAgeWeek.wrapSelectorWheel = false
        binding.numberPickerGestationalAgeWeek.setOnValueChangedListener { picker, oldVal, newVal -> }

        binding.numberPickerGestationalAgeDay.minValue = 0
        binding.numberPickerGestationalAgeDay.maxValue = (listDay.size - 1)
        binding.numberPickerGestationalAgeDay.displayedValues = listDay.toTypedArray()
        binding.numberPickerGestationalAgeDay.wrapSelectorWheel = false
        binding.numberPickerGestationalAgeDay.setOnValueChangedListener { picker, oldVal, newVal -> }

        // Below API 23 the divider is hidden on these pickers. The due-date spinners have their
        // dividers hidden on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setNumberPickerDividerColour(binding.numberPickerGestationalAgeWeek)
            setNumberPickerDividerColour(binding.numberPickerGestationalAgeDay)
        }
    }

    fun setDisplayWeek() {
        if (appPreference.readString(getString(R.string.pref_displaying_week), getString(R.string.lbl_current)) == getString(R.string.lbl_current)) {
            binding.textViewValueDisplayWeek.setText(R.string.lbl_current)
        } else {
            binding.textViewValueDisplayWeek.setText(R.string.lbl_completed)
        }
    }

    private fun setDueDate() {
        val system = Resources.getSystem()
        // Looks up the platform's internal ids for the DatePicker's spinner columns by name.
        val dayId = system.getIdentifier("day", "id", "android")
        val monthId = system.getIdentifier("month", "id", "android")
        val yearId = system.getIdentifier("year", "id", "android")

        // If the DatePicker has no spinner with these ids, findViewById returns null and the !!
        // throws.
        val dayPicker = binding.datePickerDueDate.findViewById<NumberPicker>(dayId)!!
        val monthPicker = binding.datePickerDueDate.findViewById<NumberPicker>(monthId)!!
        val yearPicker = binding.datePickerDueDate.findViewById<NumberPicker>(yearId)!!

        setNumberPickerDividerColour(dayPicker)
        setNumberPickerDividerColour(monthPicker)
        setNumberPickerDividerColour(yearPicker)

        val calendar = Calendar.getInstance()
        // An unset due date reads as 0 ms, the epoch.
        calendar.timeInMillis = appPreference.readLong(getString(R.string.pref_preg_due_date), 0.toLong())
        binding.textViewValueDueDate.text = calendar.timeInMillis.dateFormat(getString(R.string.date_format_6))
        // Calendar.MONTH is zero-based, which is also what updateDate expects.
        binding.datePickerDueDate.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))

        calendar.timeInMillis = appPreference.readLong(getString(R.string.pref_preg_start_date), 0.toLong())
        // The maximum is the start date plus 280 days, then moved to day 30 of that month.
        // Calendar is lenient here, so in a month shorter than 30 days it rolls into the next
        // month.
        calendar.add(Calendar.DATE, 280)
        calendar.set(Calendar.DATE, 30)
        binding.datePickerDueDate.maxDate = calendar.timeInMillis
        // Day -60 is resolved leniently to 61 days before the first of the month the calendar now
        // holds, so the minimum lands about two months before the maximum's month.
        calendar.set(Calendar.DATE, -60)
        binding.datePickerDueDate.minDate = calendar.timeInMillis
    }

    /**
     * Starts from the current moment and replaces only year, month and day, so the stored value
     * keeps the time of day at which it was saved. It also refreshes the label from the same
     * value.
     */
    private fun saveDueDate() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, binding.datePickerDueDate.year)
        calendar.set(Calendar.MONTH, binding.datePickerDueDate.month)
        calendar.set(Calendar.DATE, binding.datePickerDueDate.dayOfMonth)
        appPreference.writeLong(getString(R.string.pref_preg_due_date), calendar.timeInMillis)
        binding.textViewValueDueDate.text = calendar.timeInMillis.dateFormat(getString(R.string.date_format_6))
        binding.datePickerDueDate.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
    }

    private fun setNumberOfChildren() {
        // The range is set before the value, which the picker would otherwise clamp to 0.
        val listNumberChildren = arrayOf(getString(R.string.lbl_1), getString(R.string.lbl_2_or_more))
        binding.numberPickerNumberOfChildren.minValue = 0
        binding.numberPickerNumberOfChildren.maxValue = (listNumberChildren.size - 1)
        binding.numberPickerNumberOfChildren.displayedValues = listNumberChildren
        binding.numberPickerNumberOfChildren.wrapSelectorWheel = false

        // The preference stores the label text itself, so any stored value other than lbl_1 is
        // shown as "2 or more".
        if (appPreference.readString(getString(R.string.pref_number_of_children), getString(R.string.lbl_1)) == getString(R.string.lbl_1)) {
            binding.textViewValueNumberChildren.setText(R.string.lbl_1)
            binding.numberPickerNumberOfChildren.value = 0
        } else {
            binding.textViewValueNumberChildren.setText(R.string.lbl_2_or_more)
            binding.numberPickerNumberOfChildren.value = 1
        }

        // newVal is 0 or 1 and indexes listNumberChildren; each change is persisted immediately
        // and shown on the row.
        binding.numberPickerNumberOfChildren.setOnValueChangedListener { picker, oldVal, newVal ->
            appPreference.writeString(getString(R.string.pref_number_of_children), listNumberChildren[newVal])
            binding.textViewValueNumberChildren.text = listNumberChildren[newVal]
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setNumberPickerDividerColour(binding.numberPickerNumberOfChildren)
        }
    }

    /**
     * Uses reflection to replace NumberPicker's private mSelectionDivider drawable with a
     * transparent colour, then redraws the picker.
     */
    fun setNumberPickerDividerColour(numberPicker: NumberPicker) {
        val count = numberPicker.childCount
        for (i in 0 until count) {
            try {
                // If the field is missing or inaccessible, the caught exceptions below are only
                // logged, and the picker keeps its default divider.
                val selectorWheelPaintField: Field = numberPicker.javaClass.getDeclaredField("mSelectionDivider")
                selectorWheelPaintField.setAccessible(true)
                selectorWheelPaintField.set(numberPicker, ColorDrawable(ContextCompat.getColor(requireContext(), R.color.color_transparent)))
                numberPicker.invalidate()
            } catch (exception: NoSuchFieldException) {
                Log.w("setNumberPickerTxtClr", exception)
            } catch (exception: IllegalAccessException) {
                Log.w("setNumberPickerTxtClr", exception)
            } catch (exception: IllegalArgumentException) {
                Log.w("setNumberPickerTxtClr", exception)
            }
        }
    }

    private fun setListener() {
        binding.imageViewBackPregnancyMode.setOnClickListener(this)
        binding.buttonNoLongerPregnant.setOnClickListener(this)
        binding.constraintLayoutGestational.setOnClickListener(this)
        binding.constraintLayoutDisplayWeek.setOnClickListener(this)
        binding.constraintLayoutDueDate.setOnClickListener(this)
        binding.constraintLayoutNumberChildren.setOnClickListener(this)
    }

    /**
     * Apart from the back button, every branch first hides the editors it doesn't own. Each branch
     * except the due-date row's opening path also saves the due date, so switching to another row
     * keeps any picker change.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.imageViewBackPregnancyMode -> {
                requireActivity().onBackPressed()
            }
            R.id.buttonNoLongerPregnant -> {
                (requireActivity() as PregnancyModeActivity).addDeletePregnancyFragment()
            }
            R.id.constraintLayoutGestational -> {
                binding.datePickerDueDate.viewGone()
                binding.numberPickerNumberOfChildren.viewGone()
                // Saves even if the date picker was already hidden, writing the date it currently
                // holds.
                saveDueDate()
                if (binding.groupGestationalData.viewIsVisible()) {
                    binding.groupGestationalData.viewGone()
                } else {
                    binding.groupGestationalData.viewVisible()
                }
            }
            R.id.constraintLayoutDisplayWeek -> {
                binding.datePickerDueDate.viewGone()
                binding.groupGestationalData.viewGone()
                saveDueDate()
                binding.numberPickerNumberOfChildren.viewGone()
                (requireActivity() as PregnancyModeActivity).addDisplayingWeekFragment()
            }
            R.id.constraintLayoutDueDate -> {
                binding.numberPickerNumberOfChildren.viewGone()
                binding.groupGestationalData.viewGone()
                // Toggles the date picker and saves only when closing it; opening it just shows
                // the date already loaded.
                if (binding.datePickerDueDate.viewIsVisible()) {
                    binding.datePickerDueDate.viewGone()
                    saveDueDate()
                } else {
                    binding.datePickerDueDate.viewVisible()
                }
            }
            R.id.constraintLayoutNumberChildren -> {
                binding.datePickerDueDate.viewGone()
                binding.groupGestationalData.viewGone()
                saveDueDate()
                // Only visibility changes here, because the picker's own change listener has
                // already saved the selection.
                if (binding.numberPickerNumberOfChildren.viewIsVisible()) {
                    binding.numberPickerNumberOfChildren.viewGone()
                } else {
                    binding.numberPickerNumberOfChildren.viewVisible()
                }
            }
        }
    }
}
