/*
 * Shows a bottom sheet with a circular time-range picker for bedtime and wake time, and returns
 * both as epoch milliseconds through a callback. The factory stores the callback and any non-zero
 * times. initData turns those times into minutes of the day for the picker and fills the two
 * 12-hour labels and the duration label. The picker's listener then keeps the labels and the two
 * fields in step as the user drags. Done moves a wake time that is not after bedtime one day
 * forward, calls back, and closes; the back icon closes without calling back.
 */
package com.app.periodtracker.bottomsheetdialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.periodtracker.R
import com.app.periodtracker.base.BaseBottomSheetDialogFragment
import com.app.periodtracker.databinding.BottomsheetSelectSleepBinding
import com.app.periodtracker.extension.showLogE

import java.util.Calendar

import nl.joery.timerangepicker.TimeRangePicker

class SelectSleepBottomSheetFragment : BaseBottomSheetDialogFragment(true, false),
    View.OnClickListener {

    lateinit var binding: BottomsheetSelectSleepBinding
    /**
     * Set only by the factory; onCreate checks it before the view is built.
     */
    private lateinit var mCallback: (startTime: Long, endTime: Long) -> Unit
    /**
     * Used as it stands when the factory receives 0 for the matching time.
     */
    var mStartTime = 1577820600000L
    var mEndTime = 1577845800000L

    companion object {

        /**
         * A time of 0 means none was given, so the field keeps its default.
         */
        fun getSelectSleepBottomSheet(
            startTime: Long,
            endTime: Long,
            mCallback: (startTime: Long, endTime: Long) -> Unit
        ): SelectSleepBottomSheetFragment? {
            val selectSleepBottomSheetFragment: SelectSleepBottomSheetFragment? = SelectSleepBottomSheetFragment()
            selectSleepBottomSheetFragment?.mCallback = mCallback
            if (startTime != 0L) {
                selectSleepBottomSheetFragment?.mStartTime = startTime
            }
            if (endTime != 0L) {
                selectSleepBottomSheetFragment?.mEndTime = endTime
            }
            return selectSleepBottomSheetFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system has lost its callback and times, so it closes and the
        // user starts again from the host.
        if (!::mCallback.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.styleBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetSelectSleepBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }

    /**
     * The picker takes minutes since midnight, so 22:30 becomes 22 * 60 + 30 = 1350; the date part
     * of each time is dropped there.
     */
    private fun initData() {
        val startCal = Calendar.getInstance()
        startCal.timeInMillis = mStartTime
        binding.timeRangePicker.startTimeMinutes = (
            (startCal.get(
                Calendar.HOUR_OF_DAY
            ) * 60) + startCal.get(Calendar.MINUTE)
        )
        // The shown hour is the 12-hour HOUR, with 0 shown as 12, and this suffix added.
        var timeFormat = if (startCal.get(Calendar.AM_PM) == Calendar.PM) "PM" else "AM"
        // For 13:05, HOUR is 1, giving "01:05 PM"; for 00:10, HOUR is 0 and is shown as 12, giving
        // "12:10 AM".
        binding.textViewTimeBedTime.text = String.format(
            "%02d:%02d $timeFormat",
            startCal.get(Calendar.HOUR).let { if (it == 0) 12 else it },
            startCal.get(Calendar.MINUTE)
        )

        val endCal = Calendar.getInstance()
        endCal.timeInMillis = mEndTime
        binding.timeRangePicker.endTimeMinutes = (
            (endCal.get(
                Calendar.HOUR_OF_DAY
            ) * 60) + endCal.get(Calendar.MINUTE)
        )
        timeFormat = if (endCal.get(Calendar.AM_PM) == Calendar.PM) "PM" else "AM"
        binding.textViewTimeWakeTime.text = String.format(
            "%02d:%02d $timeFormat",
            endCal.get(Calendar.HOUR).let { if (it == 0) 12 else it },
            endCal.get(Calendar.MINUTE)
        )

        // Uses the full timestamps, so a 23:00 start with a 07:00 end on the next day gives 8
        // hours and "08:00"; the % 24 drops whole days from the hour count.
        var diff: Long = endCal.timeInMillis - startCal.timeInMillis
        val minutes = diff / (60 * 1000) % 60
        val hour = diff / (60 * 60 * 1000) % 24
        binding.textViewDurationSleep.text = String.format("%02d:%02d", hour, minutes)
    }

    private fun setListener() {
        binding.imageViewBackSelectSleep.setOnClickListener(this)
        binding.imageViewDoneSelectSleep.setOnClickListener(this)
        // Only the start and end callbacks change the fields; the duration label takes the
        // picker's own hour and minute figures.
        binding.timeRangePicker.setOnTimeChangeListener(object :
            TimeRangePicker.OnTimeChangeListener {
            override fun onStartTimeChange(startTime: TimeRangePicker.Time) {
                showLogE("TimeRangePicker", "Start time: " + startTime.calendar.timeInMillis)
                val timeFormat = if (startTime.calendar.get(Calendar.AM_PM) == Calendar.PM) "PM" else "AM"
                binding.textViewTimeBedTime.text = String.format(
                    "%02d:%02d $timeFormat",
                    startTime.calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it },
                    startTime.calendar.get(Calendar.MINUTE)
                )
                // The field now holds the picker's calendar time, and Done compares it with
                // mEndTime.
                mStartTime = startTime.calendar.timeInMillis
            }

            override fun onEndTimeChange(endTime: TimeRangePicker.Time) {
                showLogE("TimeRangePicker", "End time: " + endTime.calendar.timeInMillis)
                val timeFormat = if (endTime.calendar.get(Calendar.AM_PM) == Calendar.PM) "PM" else "AM"
                binding.textViewTimeWakeTime.text = String.format(
                    "%02d:%02d $timeFormat",
                    endTime.calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it },
                    endTime.calendar.get(Calendar.MINUTE)
                )
                mEndTime = endTime.calendar.timeInMillis
            }

            // Only the label changes here; the returned end time is still worked out in onClick
            // from the two fields.
            override fun onDurationChange(duration: TimeRangePicker.TimeDuration) {
                showLogE("TimeRangePicker", "Duration: " + duration.hour)
                binding.textViewDurationSleep.text =
                    String.format("%02d:%02d", duration.hour, duration.minute)
            }
        })
    }

    /**
     * A null view or any other id does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imageViewBackSelectSleep -> {
                dismiss()
            }
            R.id.imageViewDoneSelectSleep -> {
                // The day is added on a Calendar, so DATE rolls over month and year ends; mEndTime
                // itself stays unchanged.
                val endCal = Calendar.getInstance()
                endCal.timeInMillis = mEndTime
                // A wake time not after bedtime, such as 07:00 picked for a 23:00 bedtime, lands on
                // the next day. One already after it, such as a stored one, is kept.
                if (mEndTime <= mStartTime) endCal.add(Calendar.DATE, 1)
                // Bedtime goes back as stored; only the wake time may have been moved.
                mCallback.invoke(mStartTime, endCal.timeInMillis)
                dismiss()
            }
        }
    }
}
