/*
 * Shows a month calendar that marks period, fertile and ovulation days, or, when the stored app
 * mode is 2, each day of a pregnancy range, and opens a detail bottom sheet for a tapped day. In
 * the period case, rows observed from AppViewModel are copied into databaseCycleList, then
 * checkPeriodData appends predicted cycles up to ten months ahead, expands every cycle into three
 * day lists and passes them to setValue, which installs decorators and the tap handler. In mode 2,
 * initData instead fills pregnantDayList from the stored start and due dates. The rebuild runs
 * again on each database emission and after the edit dialog closes.
 */
package com.app.periodtracker.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.bottomsheetdialogfragment.CalendarDetailBottomSheetFragment
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.databinding.ActivityCalendarBinding
import com.app.periodtracker.dialogfragment.EditPeriodDateDialog
import com.app.periodtracker.extension.dialogRating
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.decrementDate
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.util.AppPreference
import com.google.android.play.core.review.ReviewManagerFactory
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Calendar

class CalendarActivity : AppCompatActivity(),
    View.OnClickListener {
    lateinit var binding: ActivityCalendarBinding
    /**
     * Last day tapped in either tap handler; it is set at the start of the handler, before the
     * non-null assertions that read it.
     */
    var mSelectedDay: CalendarDay? = null

    lateinit var appViewModel: AppViewModel

    var databaseCycleList = arrayListOf<CycleTable>()
    var cycleList = arrayListOf<CycleTable>()

    /**
     * Filled by checkPeriodData or setPregnantData and read by the decorators, which keep
     * references to these same list objects rather than copies.
     */
    var periodDayList = arrayListOf<CalendarDay>()
    var fertileDayList = arrayListOf<CalendarDay>()
    var ovulationDayList = arrayListOf<CalendarDay>()
    var pregnantDayList = arrayListOf<CalendarDay>()

    lateinit var appPreference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appPreference = AppPreference.getInstance(this)!!
        // The factory is called directly instead of going through ViewModelProvider(this), so the
        // instance isn't kept in this activity's ViewModelStore and each onCreate makes a new one.
        appViewModel = ViewModelProvider.AndroidViewModelFactory(this.application)
            .create(AppViewModel::class.java)

        setObserver()

        initData()
        setListener()
    }

    override fun onDestroy() {
        // Both ways out set RESULT_OK, so the caller sees the same result whether back was pressed
        // or the activity was finished in another way.
        setResult(RESULT_OK)
        super.onDestroy()
    }
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun setObserver() {
        // observe(this) ties delivery to this activity's lifecycle, so rows are handed over only
        // while it is at least started.
        appViewModel.getCycleList.observe(this) {
            showLogE("observer calendar getCycleList ${it.size}")

            // databaseCycleList keeps only the stored rows. checkPeriodData starts cycleList from
            // them and appends predicted cycles to it.
            databaseCycleList.clear()
            databaseCycleList.addAll(it)

            //Setup data...
            if (appPreference.readInt(
                    getString(R.string.pref_app_mode),
                    3
                ) != 2
            ) {
                // Mode 2 skips period prediction here, because initData draws the pregnancy range
                // instead. With the default of 3, an unset mode takes this branch.
                checkPeriodData()
            }
        }
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        // Moves the back button below the status bar: 10 dp from the left, and the status bar
        // height plus 20 from the top. The 20 is added in pixels, since only the left margin goes
        // through dpToPx.
        binding.imageViewBackCalendar.layoutParams =
            (binding.imageViewBackCalendar.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(dpToPx(this@CalendarActivity, 10), getStatusBarHeight(this@CalendarActivity) + 20, 0, 0)
            }

        // Counts openings of this screen until a review flow has succeeded. On the third opening
        // the rating dialog shows and the counter returns to 0, so the dialog appears every third
        // opening. Example: a stored 2 gives count 3, then the dialog, then 0 is stored.
        if (!appPreference.readBoolean(getString(R.string.pref_rating_complete), false)) {
            val count =
                appPreference.readInt(getString(R.string.pref_calendar_tap_count), 0) + 1
            if (count == 3) {
                dialogRating(this) {
                    ratingInApp()
                }
                appPreference.writeInt(getString(R.string.pref_calendar_tap_count), 0)
            } else {
                appPreference.writeInt(getString(R.string.pref_calendar_tap_count), count)
            }
        }

        // In mode 2 the edit icon is dimmed and onClick ignores it, and only the pregnancy range
        // is drawn.
        if (appPreference.readInt(
                getString(R.string.pref_app_mode),
                3
            ) == 2
        ) {
            binding.imageViewEditCalendar.alpha = 0.5F

            setPregnantData()
        }
    }

    /**
     * Requests review info from Play and launches the review flow with it. pref_rating_complete is
     * written only when that flow succeeds, which stops the counter in initData. A failed request
     * or launch is only logged.
     */
    internal fun ratingInApp() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                Log.i("res", "inAppReview success")
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    Log.i("res", "review show success")
                    appPreference.writeBoolean(
                        getString(R.string.pref_rating_complete),
                        true
                    )
                }.addOnFailureListener {
                    Log.i("res", "review show failed " + it.localizedMessage)
                }
            } else {
                Log.i("res", "inAppReview fail " + task.exception?.message)
            }
        }
    }

    private fun setPregnantData() {
        var tDate = appPreference.readLong(getString(R.string.pref_preg_start_date), 0).toCalendarDay()
        val eDate = appPreference.readLong(getString(R.string.pref_preg_due_date), 0).toCalendarDay()

        // Adds every day from the start date up to, but not including, the due date, and the add
        // after the loop adds the due date itself. The loop ends only when it reaches eDate
        // exactly, so it needs the due date to be on or after the start date.
        while (tDate != eDate) {
            pregnantDayList.add(tDate)
            tDate = tDate.incrementDate()
        }
        pregnantDayList.add(tDate)

        showLogE("calendar 1 \$")
        // Sets up the calendar for pregnancy mode: today's background, the arrows, and a dot on
        // every pregnantDayList day.
        binding.calendarViewCalendar.apply {
            addDecorator(ToDayDecorator())
            setLeftArrow(R.drawable.ic_baseline_chevron_left_34)
            setRightArrow(R.drawable.ic_baseline_chevron_right_34)

            clearSelection()
            addDecorators(
                PregnantDayDecorator(pregnantDayList)
            )

            setOnDateChangedListener { _, date, _ ->
                mSelectedDay = date

                // Each tap adds another decorator for today's background, using the selected
                // variant when today itself was tapped.
                if (CalendarDay.today() == date) addDecorator(ToDaySelectedDecorator())
                else addDecorator(ToDayDecorator())


                // Re-reads the start date on each tap. The check below, after the day before the
                // start and before the day after the due date, accepts start to due inclusive;
                // taps outside that range open nothing.
                val pregStartDate =
                    appPreference.readLong(getString(R.string.pref_preg_start_date), 0).toCalendarDay()

                //Set when click
                if (mSelectedDay!!.isAfter(pregStartDate.decrementDate()) && mSelectedDay!!.isBefore(
                        eDate.incrementDate()
                    )
                ) {
                    // t counts the days walked from the start date, j is the week number and w the
                    // day within that week, all starting at 1. Example: a tap 8 days after the
                    // start walks 8 steps. w reaches 7 on step 6, step 7 rolls over to j=2, w=1,
                    // and step 8 gives w=2, so the text reads 2weeks, 2days.
                    var t = 1
                    var cycle1 = pregStartDate
                    var j = 1
                    var w = 1

                    //Check day in between
                    while (cycle1 != mSelectedDay) {
                        t += 1
                        cycle1 = cycle1.incrementDate()
                        if (w == 7) {
                            j += 1
                            w = 0
                        }
                        w += 1

                        // Past a year: jump to the selected day and restart the count
                        if (t > 365) {
                            // After this jump the while condition is false, so the loop stops with
                            // t, w and j all at 1.
                            cycle1 = mSelectedDay!!
                            t = 1
                            w = 1
                            j = 1
                        }
                    }

                    // Singular or plural is chosen by comparing with 1, with no space between the
                    // number and the unit.
                    val weeks = if (j == 1) "${j}week" else "${j}weeks"
                    val days = if (w == 1) "${w}day" else "${w}days"

                    //Set title
                    val displayProgress = appPreference.readString(
                        getString(R.string.pref_displaying_week),
                        getString(R.string.lbl_current)
                    )
                    // With the current setting, j itself is shown. Otherwise j-1, the completed
                    // weeks, is shown, and the weeks part is dropped when that is 0. Example: j=2,
                    // w=2 reads Pregnancy: 1week, 2days.
                    val dayFetus =
                        if (displayProgress == getString(R.string.lbl_current)) {
                            "Pregnancy: $weeks, $days"
                        } else {
                            if (j - 1 == 0) "Pregnancy: $days" else "Pregnancy: ${
                                if (j - 1 == 1) "${j - 1}week" else "${j - 1}weeks"
                            }, $days"
                        }

                    // Walks on from cycle1, which now equals the tapped day, to the due date. The
                    // count starts at 1, so tapping the due date gives 1 day and the day before it
                    // gives 2.
                    val toChildBirth =
                        appPreference.readLong(getString(R.string.pref_preg_due_date), 0).toCalendarDay()
                    var daysUntilChildbirth = 1

                    while (cycle1 != toChildBirth) {
                        cycle1 = cycle1.incrementDate()
                        daysUntilChildbirth += 1

                        // Beyond 465 steps the count is set to 365 and cycle1 to the due date,
                        // which ends the loop.
                        if (daysUntilChildbirth > 365 + 100) {
                            daysUntilChildbirth = 365
                            cycle1 = toChildBirth
                        }
                    }

                    val daysIn = "$daysUntilChildbirth days until childbirth"

                    // Clears the library's selection mark on the tapped day, so the choice shows
                    // only in the sheet.
                    this.setDateSelected(mSelectedDay!!, false)

                    //Show bottom sheet calendar fragment detail
                    val calendarDetailBottomSheetFragment =
                        CalendarDetailBottomSheetFragment.getCalendarDetailBottomSheet(
                            mSelectedDay!!,
                            5,
                            1,
                            dayFetus,
                            daysIn
                        ) { }
                    // The sheet factory's result is asserted non-null before show, and an empty
                    // lambda is passed to it.
                    calendarDetailBottomSheetFragment!!.show(
                        supportFragmentManager,
                        "CalendarDetailBottomSheetFragment"
                    )
                }
            }
        }
    }

    private fun checkPeriodData() {

        // These lists are rebuilt on every call, because this runs on each database emission and
        // after each edit. cycleList starts again from the stored rows, so earlier predictions
        // don't stay in it.
        cycleList.clear()
        cycleList.addAll(databaseCycleList)
        periodDayList.clear()
        ovulationDayList.clear()
        fertileDayList.clear()

        // On the first run with no stored first date, today is saved. Later runs with no stored
        // rows then keep predicting from that same day.
        if (appPreference.readLong(getString(R.string.pref_first_date), 0) == 0L)
            appPreference.writeLong(
                getString(R.string.pref_first_date),
                System.currentTimeMillis()
            )

        val cycleCalendar = Calendar.getInstance()
        // The first predicted cycle starts at the stored first date when there are no rows.
        // Otherwise it starts at the stored current date if one is set, or else one day after the
        // last stored cycle's end.
        if (databaseCycleList.isEmpty()) {
            cycleList.clear()
            cycleCalendar.timeInMillis =
                appPreference.readLong(getString(R.string.pref_first_date), System.currentTimeMillis())
        } else {
            if (appPreference.readLong(getString(R.string.pref_current_date), 0) == 0L) {
                cycleCalendar.timeInMillis = cycleList.last().endDate
                cycleCalendar.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                cycleCalendar.timeInMillis =
                    appPreference.readLong(getString(R.string.pref_current_date), 0)
            }
        }

        // When these are unset, cycles default to 25 days and periods to 5. These two values shape
        // every predicted cycle.
        val avgCycleLength = appPreference.readInt(getString(R.string.pref_avg_cycle_length), 25)
        val avgPeriodLength = appPreference.readInt(getString(R.string.pref_avg_period_length), 5)

        // Builds one predicted cycle per pass. Because this is a do-while, at least one cycle is
        // added even when the start is already past the limit. Kotlin lets the while condition
        // read maxCalendar, which is declared inside the body.
        do {
            val cycle = CycleTable(
                cycleCalendar.timeInMillis,
                avgCycleLength,
                avgPeriodLength
            )

            // The end is the cycle's last day at 23:59:58, that is, the start plus
            // avgCycleLength-1 days. Example: a 25-day cycle starting on day S ends on S+24.
            cycleCalendar.add(Calendar.DAY_OF_MONTH, avgCycleLength - 1)
            cycleCalendar[Calendar.HOUR_OF_DAY] = 23
            cycleCalendar[Calendar.MINUTE] = 59
            cycleCalendar[Calendar.SECOND] = 58
            cycle.endDate = cycleCalendar.timeInMillis

            // Prediction stops once the next start reaches ten months from now. The limit is
            // worked out again on each pass from the current time.
            val maxCalendar = Calendar.getInstance().apply { add(Calendar.MONTH, 10) }
            // Ovulation is placed 14 days before the end, which is S+10 in the 25-day example.
            val ovulationCalendar = Calendar.getInstance().apply {
                timeInMillis = cycle.endDate
                add(Calendar.DAY_OF_MONTH, -14)
            }

            // afterPeriodCalendar is the start plus avgPeriodLength days, S+5 in the example.
            // Ovulation is kept only if it falls after this point.
            val afterPeriodCalendar = Calendar.getInstance().apply {
                timeInMillis = cycle.startDate
                add(Calendar.DAY_OF_MONTH, avgPeriodLength) // if ovulation date < than end of period => no ovulation this cycle
            }
            if (afterPeriodCalendar.compareTo(ovulationCalendar) < 0) {
                // add ovulation date and ovulation fertile day
                cycle.ovulationDate = ovulationCalendar.timeInMillis
                // add 3 ovulation fertilization day
                cycle.fertileDays += 3

                // count fertile days backwards from the ovulation day while still after the period
                val minOvuCalendar = Calendar.getInstance().apply {
                    timeInMillis = ovulationCalendar.timeInMillis
                }

                // The backward walk takes min(avgCycleLength/2 - avgPeriodLength, 10) - 4 + 1
                // steps, since 0..fertileDays is inclusive. Example: 25/2 is 12 in integer
                // division, 12-5 is 7 and 7-4 is 3, giving 4 steps: S+9, S+8, S+7, S+6. All are
                // after S+5, so 4 more fertile days are added and fertileStartDate is left at S+6.
                // A negative bound gives no steps.
                val fertileDays =
                    (if (avgCycleLength / 2 - avgPeriodLength > 10) 10 else avgCycleLength / 2 - avgPeriodLength) - 4
                for (i in 0..fertileDays) {
                    minOvuCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    // The walk only moves backwards, so once a day fails this check every later
                    // day fails too. fertileStartDate therefore ends on the earliest day that
                    // passed.
                    if (afterPeriodCalendar.timeInMillis < minOvuCalendar.timeInMillis) {
                        cycle.fertileDays += 1
                        // first fertilization day
                        cycle.fertileStartDate = minOvuCalendar.timeInMillis
                    }
                }
            }
            cycleList.add(cycle)
            // The next cycle starts one day after this end, at the same 23:59:58 time; the two
            // avgPeriodLength terms cancel out.
            cycleCalendar.add(Calendar.DAY_OF_MONTH, avgPeriodLength - avgPeriodLength + 1)
        } while (cycleCalendar.timeInMillis < maxCalendar.timeInMillis)


        // Expands every cycle, stored or predicted, into day lists: the ovulation day if set,
        // periodLength days from the start, and fertileDays days from fertileStartDate.
        for (cycle in cycleList) {

            // An ovulationDate of 0 is treated as no ovulation, as it is when the check above
            // turned the ovulation down.
            if (cycle.ovulationDate != 0L)
                ovulationDayList.add(cycle.ovulationDate.toCalendarDay())

            val tempCalendar = Calendar.getInstance().apply {
                timeInMillis = cycle.startDate
            }
            (1..cycle.periodLength).forEach { _ ->
                periodDayList.add(
                    tempCalendar.toCalendarDay()
                )
                tempCalendar.add(Calendar.DATE, 1)
            }

            //Update fertile day from first
            if (cycle.fertileStartDate != 0L) {
                val tempFertileDayCalendar = Calendar.getInstance().apply {
                    timeInMillis = cycle.fertileStartDate
                }
                (1..cycle.fertileDays).forEach { _ ->
                    fertileDayList.add(
                        tempFertileDayCalendar.toCalendarDay()
                    )
                    tempFertileDayCalendar.add(Calendar.DATE, 1)
                }
            }

        }

        // Redraws the calendar from the rebuilt lists.
        setValue()
    }

    /**
     * Installs decorators for the three day lists, plus a tap handler that works out where the
     * tapped day falls within cycleList.
     */
    private fun setValue() {
        binding.calendarViewCalendar.apply {
            addDecorator(ToDayDecorator())
            setLeftArrow(R.drawable.ic_baseline_chevron_left_34_new)
            setRightArrow(R.drawable.ic_baseline_chevron_right_34_new)

            clearSelection()
            addDecorators(
                FertileDayDecorator(fertileDayList),
                OvulationDayDecorator(ovulationDayList),
                PeriodDayDecorator(periodDayList)
            )

            setOnDateChangedListener { _, date, _ ->
                mSelectedDay = date

                if (CalendarDay.today() == date) addDecorator(ToDaySelectedDecorator())
                else addDecorator(ToDayDecorator())

                //Set when click
                if (mSelectedDay!!.isAfter(cycleList.first().startDate.toCalendarDay().decrementDate(1))) {
                    // Only taps from the first cycle's start day onward are handled. A day matched
                    // by no cycle keeps calendarType 1 and cycleDay 1. Every cycle is checked and
                    // a later match overwrites an earlier one, so within a cycle an ovulation
                    // match beats a fertile one, and a fertile match beats a period one.
                    var calendarType = 1
                    var cycleDay = 1

                    for (cycle in cycleList) {
                        var cycle1 = cycle.startDate.toCalendarDay()
                        // Walks the cycle's days 1..cycleLength, and cycleDay becomes the tapped
                        // day's position. Positions up to periodLength set type 4. Example: with a
                        // 5-day period, a tap on S+2 gives cycleDay 3 and type 4.
                        for (i in 1..cycle.cycleLength) {
                            if (cycle1 == mSelectedDay) {
                                if (i <= cycle.periodLength) calendarType = 4
                                cycleDay = i
                            }
                            cycle1 = cycle1.incrementDate(1)
                        }

                        // Any day in the run of fertileDays days from fertileStartDate sets type
                        // 3.
                        var fertileDay = cycle.fertileStartDate.toCalendarDay()
                        for (i in 1..cycle.fertileDays) {
                            if (fertileDay == mSelectedDay) {
                                calendarType = 3
                            }
                            fertileDay = fertileDay.incrementDate(1)
                        }
                        //Ovulation
                        if (cycle.ovulationDate.toCalendarDay() == mSelectedDay) calendarType = 2
                    }


                    // Clears the library's selection mark, so the chosen day shows only in the
                    // sheet.
                    this.setDateSelected(mSelectedDay!!, false)

                    //Show bottom sheet calendar fragment detail
                    val calendarDetailBottomSheetFragment =
                        CalendarDetailBottomSheetFragment.getCalendarDetailBottomSheet(
                            mSelectedDay!!,
                            calendarType,
                            cycleDay
                        ) {}
                    // The sheet receives the tapped day, calendarType and cycleDay.
                    calendarDetailBottomSheetFragment!!.show(
                        supportFragmentManager,
                        "CalendarDetailBottomSheetFragment"
                    )
                }

            }
        }
    }

    /**
     * All three buttons share onClick, which tells them apart by view id.
     */
    private fun setListener() {
        binding.apply {
            imageViewBackCalendar.setOnClickListener(this@CalendarActivity)
            imageViewCalendarCalendar.setOnClickListener(this@CalendarActivity)
            imageViewEditCalendar.setOnClickListener(this@CalendarActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBackCalendar -> onBackPressed()

            // Moves the calendar to today's page without selecting a day.
            R.id.imageViewCalendarCalendar -> binding.calendarViewCalendar.currentDate =
                CalendarDay.today()

            R.id.imageViewEditCalendar -> {
                // The edit button does nothing in mode 2.
                if (appPreference.readInt(
                        getString(R.string.pref_app_mode),
                        3
                    ) == 2
                ) return

                // When the dialog calls back, the predictions are rebuilt unless mode 2 is set at
                // that moment, so the calendar follows the stored values as they now are. A true
                // flag also shows the rating dialog.
                val editPeriodDateDialog =
                    EditPeriodDateDialog.getEditPeriodDateDialog {
                        if (appPreference.readInt(
                                getString(R.string.pref_app_mode),
                                3
                            ) != 2
                        ) checkPeriodData()
                        if (it) {
                            dialogRating(this) {
                                ratingInApp()
                            }
                        }
                    }
                editPeriodDateDialog!!.show(
                    supportFragmentManager,
                    "EditPeriodDateBottomSheetFragment"
                )
            }
        }
    }

    /**
     * Sets bg_today_calendar as the selection drawable for today only. The drawable is asserted
     * non-null when it is applied.
     */
    inner class ToDayDecorator : DayViewDecorator {
        val drawable: Drawable? = ContextCompat.getDrawable(
            this@CalendarActivity,
            R.drawable.bg_today_calendar
        )

        override fun shouldDecorate(day: CalendarDay?): Boolean = CalendarDay.today() == day
        override fun decorate(view: DayViewFacade?) {
            view?.setSelectionDrawable(drawable!!)
        }
    }

    /**
     * Matches today in the same way as ToDayDecorator but uses the selected-day background. The
     * tap handlers add it when today itself is tapped.
     */
    inner class ToDaySelectedDecorator : DayViewDecorator {
        val drawable: Drawable? = ContextCompat.getDrawable(
            this@CalendarActivity,
            R.drawable.bg_date_selected_calendar
        )

        override fun shouldDecorate(day: CalendarDay?): Boolean = CalendarDay.today() == day
        override fun decorate(view: DayViewFacade?) {
            view?.setSelectionDrawable(drawable!!)
        }
    }

    /**
     * Adds a 4 dp dot in color_bg_2 under each day found in dates. The match is a linear scan of
     * the list for each day drawn.
     */
    inner class PeriodDayDecorator(private var dates: ArrayList<CalendarDay>) :
        DayViewDecorator {
        val drawable: Drawable? = ContextCompat.getDrawable(
            this@CalendarActivity,
            R.drawable.bg_period_day
        )

        override fun shouldDecorate(day: CalendarDay?): Boolean = dates.any { it == day }
        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(
                DotSpan(
                    dpToPx(this@CalendarActivity, 4),
                    ContextCompat.getColor(this@CalendarActivity, R.color.color_bg_2)
                )
            )
        }
    }

    /**
     * Same matching as PeriodDayDecorator, with a dot in color_bg_3 for fertile days.
     */
    inner class FertileDayDecorator(private var dates: ArrayList<CalendarDay>) :
        DayViewDecorator {
        val drawable: Drawable? = ContextCompat.getDrawable(
            this@CalendarActivity,
            R.drawable.bg_fertile_day
        )

        override fun shouldDecorate(day: CalendarDay?): Boolean = dates.any { it == day }
        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(
                DotSpan(
                    dpToPx(this@CalendarActivity, 4),
                    ContextCompat.getColor(this@CalendarActivity, R.color.color_bg_3)
                )
            )
        }
    }

    /**
     * Same matching as PeriodDayDecorator, with a dot in color_bg_4 for ovulation days.
     */
    inner class OvulationDayDecorator(private var dates: ArrayList<CalendarDay>) :
        DayViewDecorator {
        val drawable: Drawable? = ContextCompat.getDrawable(
            this@CalendarActivity,
            R.drawable.bg_ovulation_day
        )

        override fun shouldDecorate(day: CalendarDay?): Boolean = dates.any { it == day }
        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(
                DotSpan(
                    dpToPx(this@CalendarActivity, 4),
                    ContextCompat.getColor(this@CalendarActivity, R.color.color_bg_4)
                )
            )
        }
    }

    /**
     * Same matching as PeriodDayDecorator, with a dot in color_pregnant_day_calendar for each day
     * of the pregnancy range.
     */
    inner class PregnantDayDecorator(private var dates: ArrayList<CalendarDay>) :
        DayViewDecorator {

        val drawable: Drawable? = ContextCompat.getDrawable(
            this@CalendarActivity,
            R.drawable.bg_today_calendar
        )

        override fun shouldDecorate(day: CalendarDay?): Boolean = dates.any { it == day }
        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(
                DotSpan(
                    dpToPx(this@CalendarActivity, 4),
                    ContextCompat.getColor(this@CalendarActivity, R.color.color_pregnant_day_calendar)
                )
            )
        }
    }
}
