package com.app.periodtracker.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.FragmentSelectLastPeriodDateBinding
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.util.AppPreference
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class SelectLastPeriodDateFragment : Fragment() {

    lateinit var binding: FragmentSelectLastPeriodDateBinding
    lateinit var appPreference: AppPreference

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectLastPeriodDateBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appPreference = AppPreference.getInstance(requireContext())!!
        initData()
    }

    private fun initData() {
        with(binding.calendarViewLastPeriopDate) {
            // Today is marked as soon as the calendar is shown, before any date is picked.
            addDecorator(ToDayDecorator())
            setLeftArrow(R.drawable.ic_baseline_chevron_left_34_new)
            setRightArrow(R.drawable.ic_baseline_chevron_right_34_new)
            // Today is the latest date that can be chosen, so no future date can be selected.
            state().edit()
                    .setMaximumDate(CalendarDay.today())
                    .commit()

            // Every change stores the chosen day's timestamp under pref_first_date. The selected
            // flag is not checked.
            setOnDateChangedListener { widget, date, selected ->
                appPreference.writeLong(getString(R.string.pref_first_date),date.toTimeStamp())
                // Picking today adds the selected-style decorator, and any other day adds the
                // plain today marker. A new decorator is added on each change.
                if (CalendarDay.today().equals(date)){
                    addDecorator(ToDaySelectedDecorator())
                }else{
                    addDecorator(ToDayDecorator())
                }
            }
        }

    }

    /**
     * Highlights today's date when it is the selected date
     */
    inner class ToDaySelectedDecorator internal constructor() : DayViewDecorator {
        val drawable: Drawable?

        /**
         * Decide whether this decorator will decorate
         * the day passed in.
         *
         * @param day the day
         * @return true if this decorator needs to decorate
         * the day, false otherwise
         */
        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return CalendarDay.today().equals(day)
        }

        /**
         * Set a drawable to draw in the located area
         *
         * @param view the area to draw the drawable
         */
        override fun decorate(view: DayViewFacade?) {
            // Throws if the drawable resource could not be loaded.
            view?.setSelectionDrawable(drawable!!)
        }

        init {
            drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_date_selected_calendar
            )
        }
    }

    /**
     * Highlights today's date
     */
    inner class ToDayDecorator internal constructor() : DayViewDecorator {
        val drawable: Drawable?

        /**
         * Decide whether this decorator will decorate
         * the day passed in.
         *
         * @param day the day
         * @return true if this decorator needs to decorate
         * the day, false otherwise
         */
        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return CalendarDay.today().equals(day)
        }

        /**
         * Set a drawable to draw in the located area
         *
         * @param view the area to draw the drawable
         */
        override fun decorate(view: DayViewFacade?) {
            view?.setSelectionDrawable(drawable!!)
        }

        init {
            drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_today_calendar
            )
        }
    }
}
