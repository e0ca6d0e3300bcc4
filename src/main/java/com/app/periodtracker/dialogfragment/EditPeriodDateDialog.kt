/*
 * Lets the user correct logged period days on a month calendar, then rebuilds the stored cycle
 * table from the result. Once the view exists, the average cycle and period lengths come from
 * AppPreference. Each cycle-list emission from AppViewModel, unless savingOn is set, feeds
 * checkPeriodData, which adds projected cycles up to ten months ahead and turns each cycle into an
 * EditPeriodModel holding its run of period days. setPeriodData draws periodList and installs the
 * tap handler, which edits those runs, sets anyChange and redraws. Pressing done with changes runs
 * savePeriodData, which deletes all cycles, inserts the finished cycles rebuilt from the marked
 * starts, stores the running cycle's start in pref_current_date, reports through mCallback and
 * dismisses; mCallback has to be set through getEditPeriodDateDialog before onCreate.
 */
package com.app.periodtracker.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.databinding.DialogEditPeriodDatesBinding
import com.app.periodtracker.extension.decrementDate
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.model.EditPeriodModel
import com.app.periodtracker.util.AppPreference
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

/**
 * Serves as the click listener for its own header views; setListener routes all four clickable
 * views to onClick.
 */
class EditPeriodDateDialog : DialogFragment(), View.OnClickListener {

    lateinit var binding: DialogEditPeriodDatesBinding
    lateinit var appPreference: AppPreference
    lateinit var appViewModel: AppViewModel
    /**
     * Set only by getEditPeriodDateDialog; savePeriodData invokes it once per save, just before
     * dismiss, with true on the third counted save and false otherwise.
     */
    private lateinit var mCallback: ((Boolean) -> Unit)
    /**
     * Raised at the start of savePeriodData and not lowered again, so cycle-list emissions caused
     * by deleting and inserting rows do not refill cycleList or rebuild periodList while the
     * dialog closes.
     */
    var savingOn = false
    /**
     * Set by every accepted calendar edit; the done button saves only when it is true and
     * otherwise closes without writing.
     */
    var anyChange = false
    /**
     * Holds the stored cycles from the view model followed by the projected ones checkPeriodData
     * appends; savePeriodData reads it only to carry ignoreCycle marks over.
     */
    var cycleList: ArrayList<CycleTable> = ArrayList()
    /**
     * One entry per cycle with its consecutive period days, sorted by startDate in setPeriodData
     * so the tap handler can treat indexes i - 1 and i + 1 as neighbouring periods. Entries
     * emptied by a join stay in the list and are skipped wherever periodDates is tested for
     * emptiness.
     */
    var periodList: ArrayList<EditPeriodModel> = ArrayList()
    /**
     * Defaults used only until initData reads the averages from preferences.
     */
    var cycleLength = 25
    var periodLength = 5

    companion object {
        /**
         * The only place mCallback is assigned; an instance built any other way, or restored by
         * the system, dismisses itself in onCreate. The return type is nullable, but the value
         * returned is the new instance.
         */
        fun getEditPeriodDateDialog(mCallback: ((Boolean) -> Unit)): EditPeriodDateDialog? {
            val editPeriodDateBottomSheetFragment = EditPeriodDateDialog()
            editPeriodDateBottomSheetFragment?.mCallback = mCallback
            return editPeriodDateBottomSheetFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without the callback into the old host: close, and the user
        // edits again from there.
        if (!::mCallback.isInitialized) dismiss()
        // DialogFragment applies the style when it builds the dialog, so it has to be set here in
        // onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.styleDialogAlert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogEditPeriodDatesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! turns a null from getInstance into a NullPointerException at view creation.
        appPreference = AppPreference.getInstance(requireContext())!!
        // Calling create on the factory directly builds a fresh AppViewModel for this dialog
        // instead of taking one from a ViewModelStore.
        appViewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            .create(AppViewModel::class.java)
        // The observer is registered first, but LiveData delivers only once this fragment is
        // started, so initData has already loaded cycleLength and periodLength when
        // checkPeriodData first runs.
        setObserver()
        initData()
        setListener()
    }

    private fun setObserver() {
        appViewModel.getCycleList.observe(this) {
            showLogE("observer edit period getCycleList " + it.size)
            // While saving, emissions are dropped so the rows just written are not projected again
            // on top of the lists being saved.
            if(!savingOn){
                cycleList.clear()
                cycleList.addAll(it)
                checkPeriodData()
            }
        }
        // Only logged; savePeriodData does not wait for this result before inserting.
        appViewModel.removeAllCycleSuccess.observe(this) {
            showLogE("observer edit period removeAllCycleSuccess " + it)
        }
    }

    private fun initData() {
        // The averages drive both the projected cycles and the length of a new period created by a
        // tap; 25 and 5 are passed as the defaults.
        cycleLength =
            appPreference.readInt(getString(R.string.pref_avg_cycle_length), 25)
        periodLength =
            appPreference.readInt(getString(R.string.pref_avg_period_length), 5)
    }

    private fun checkPeriodData() {
        // A first date is recorded on the first visit so the empty-list branch below has a start;
        // it is the current time at that moment.
        if (appPreference.readLong(getString(R.string.pref_first_date), 0L) == 0L) {
            appPreference.writeLong(
                getString(R.string.pref_first_date),
                System.currentTimeMillis()
            )
        }
        val startMonthDate = Calendar.getInstance()
        // Projection start: with no stored cycles, the recorded first date; otherwise
        // pref_current_date when it is set (savePeriodData writes the running cycle's start
        // there), else the day after the last stored cycle ends.
        if (cycleList.isEmpty()) {
            startMonthDate.timeInMillis = appPreference.readLong(
                getString(R.string.pref_first_date),
                System.currentTimeMillis()
            )
        } else {
            if (appPreference.readLong(getString(R.string.pref_current_date), 0L) != 0L) {
                startMonthDate.timeInMillis = appPreference.readLong(
                    getString(R.string.pref_current_date),
                    0L
                )
            } else {
                startMonthDate.timeInMillis = cycleList.last().endDate
                startMonthDate.add(Calendar.DATE, 1)
            }
        }

        // A do-while, so at least one projected cycle is added even when the start already lies
        // past the ten-month mark.
        do {
            val cycleTable = CycleTable(
                startMonthDate.timeInMillis,
                cycleLength,
                periodLength
            )
            // Moves to the cycle's last day at 23:59:58. With a start on the 1st and cycleLength
            // 25, the end is the 25th at 23:59:58, and after the one-day step at the bottom of the
            // loop the next start is the 26th at 23:59:58.
            startMonthDate.add(Calendar.DATE, cycleLength - 1)
            startMonthDate.set(Calendar.HOUR_OF_DAY, 23)
            startMonthDate.set(Calendar.MINUTE, 59)
            startMonthDate.set(Calendar.SECOND, 58)
            cycleTable.endDate = startMonthDate.timeInMillis

            // The stop mark is recomputed on every pass as ten months after the current moment.
            val fromTenMonthTarget = Calendar.getInstance()
            fromTenMonthTarget.add(Calendar.MONTH, 10)

            val ovulationDateCalendar = Calendar.getInstance()
            ovulationDateCalendar.timeInMillis = startMonthDate.timeInMillis
            // The ovulation date is placed 14 days before the cycle's last day.
            ovulationDateCalendar.add(Calendar.DATE, -14)

            val startCal = Calendar.getInstance()
            startCal.timeInMillis = cycleTable.startDate
            startCal.add(Calendar.DATE, periodLength)
            // Ovulation and fertile days are recorded only when the ovulation day falls after
            // startCal, the cycle start plus periodLength days; in a shorter cycle neither is set
            // and the fields keep the values CycleTable gives them.
            if (startCal.compareTo(ovulationDateCalendar) < 0) {
                cycleTable.ovulationDate = ovulationDateCalendar.timeInMillis
                cycleTable.fertileDays += 3
                // The loop runs min(cycleLength / 2 - periodLength, 10) - 4 + 1 times in integer
                // arithmetic, and not at all when that is below one. For 28 and 5: 14 - 5 = 9, 9 -
                // 4 = 5, so six steps back from ovulation; for 25 and 5: 12 - 5 = 7, 7 - 4 = 3, so
                // four steps. Each step still after startCal adds a fertile day and moves
                // fertileStartDate to it, leaving it on the earliest one.
                val fertileCalendar = Calendar.getInstance()
                fertileCalendar.timeInMillis = ovulationDateCalendar.timeInMillis
                (((cycleLength / 2) - periodLength).let {
                    if (it > 10) {
                        10
                    } else it
                } - 4).let { ii ->
                    for (i in 0..ii) {
                        fertileCalendar.add(Calendar.DATE, -1)
                        if (startCal.timeInMillis < fertileCalendar.timeInMillis) {
                            cycleTable.fertileDays++
                            cycleTable.fertileStartDate = fertileCalendar.timeInMillis
                        }
                    }
                }
            }
            // Projected cycles go after the stored ones, so the loop below expands both into
            // periodList.
            cycleList.add(cycleTable)
            startMonthDate.add(Calendar.DATE, 1)
        } while (startMonthDate.timeInMillis < fromTenMonthTarget.timeInMillis)

        // Each cycle becomes one EditPeriodModel with item.periodLength consecutive days from its
        // start: a stored cycle uses its own saved period length, a projected one the average.
        for (item in cycleList) {
            val editPeriodModel = EditPeriodModel(item.cycleId, item.startDate)
            val startDateCalendar = Calendar.getInstance()
            startDateCalendar.timeInMillis = item.startDate
            for (j in 0 until item.periodLength) {
                editPeriodModel.periodDates.add(startDateCalendar.toCalendarDay())
                startDateCalendar.add(Calendar.DATE, 1)
            }
            periodList.add(editPeriodModel)
        }

        setPeriodData()
    }

    /**
     * Redraws the calendar from periodList and installs the tap handler again; the handler calls
     * this method after every accepted edit.
     */
    private fun setPeriodData() {
        binding.calendarViewEditPeriodDates.apply {
            setLeftArrow(R.drawable.ic_baseline_chevron_left_34_new)
            setRightArrow(R.drawable.ic_baseline_chevron_right_34_new)
            // Clearing first makes days removed from periodList disappear, since the loop below
            // only selects.
            clearSelection()
            // Sorting keeps list neighbours in date order, which the join and shift cases below
            // rely on.
            if (periodList.size > 1) {
                periodList.sortBy { listItem -> listItem.startDate }
            }

            for (listItem in periodList) {
                for (calendarDay in listItem.periodDates) {
                    setDateSelected(calendarDay, true)
                }
            }

            // selected is the widget's state after the tap. Periods are scanned in order, and the
            // first case that matches ends the scan through dateChanged and break. Periods holding
            // any day before today use the first group of cases; periods with no past day use the
            // second.
            setOnDateChangedListener { widget, date, selected ->
                showLogE(
                    "date change " + date.day.toString() + "-" + date.month.toString() + "-" + date.year.toString()
                )

                var dateChanged = false

                for ((i, listItem) in periodList.withIndex()) {
                    // A past or current period: its edges can be trimmed, and taps near it extend
                    // it.
                    if (!dateChanged && listItem.periodDates.isNotEmpty() && listItem.periodDates.any { periodDate -> periodDate.isBefore(CalendarDay.today()) }) {
                        showLogE("date before")
                        // Tapping the first day drops it, so the period starts one day later.
                        if (listItem.periodDates.first() == date) {
                            showLogE("first")
                            listItem.periodDates.remove(date)
                            dateChanged = true
                            break
                        }

                        // Tapping the last day drops it, shortening the period from the end.
                        if (listItem.periodDates.last() == date) {
                            showLogE("last")
                            listItem.periodDates.remove(date)
                            dateChanged = true
                            break
                        }

                        // A middle day cannot be removed: the widget's toggle is undone and the
                        // day stays marked.
                        if (listItem.periodDates.any { periodDate -> periodDate == date }) {
                            showLogE("between")
                            setDateSelected(date, !selected)
                            dateChanged = true
                            break
                        }

                        // A tap up to periodLength days before the first day extends the period
                        // back to it and fills the gap. With the first day on the 10th and a tap
                        // on the 7th, j is 3: the 7th goes in at index 0, then the 8th and 9th at
                        // indexes 1 and 2, giving 7, 8, 9, 10 and onward.
                        for (j in 1..periodLength) {
                            // If the tapped day is also the day after the previous period's last
                            // day, the filled run is appended to that previous period and this one
                            // is emptied, merging the two.
                            if (!dateChanged && i != 0 && periodList[i - 1].periodDates.isNotEmpty() && listItem.periodDates.first().decrementDate(j) == date && periodList[i - 1].periodDates.last()
                                    .incrementDate(1) == date
                            ) {
                                showLogE("previous join")
                                var previousDate = listItem.periodDates.first().decrementDate(j)
                                setDateSelected(previousDate, true)
                                listItem.periodDates.add(0, previousDate)
                                for (i1 in 1 until j) {
                                    previousDate = previousDate.incrementDate(1)
                                    showLogE(
                                        "previous add  " + previousDate.day.toString() + "-" + previousDate.month.toString() + "-" + previousDate.year.toString()
                                    )
                                    listItem.periodDates.add(i1, previousDate)
                                    setDateSelected(previousDate, true)
                                }
                                periodList[i - 1].periodDates.addAll(listItem.periodDates)
                                listItem.periodDates.clear()
                                dateChanged = true
                                break
                            }

                            // With no neighbour to meet, the period only grows backward to the
                            // tapped day.
                            if (!dateChanged && listItem.periodDates.first().decrementDate(j) == date) {
                                showLogE("previous date add")
                                var previousDate = listItem.periodDates.first().decrementDate(j)
                                setDateSelected(previousDate, true)
                                listItem.periodDates.add(0, previousDate)

                                for (i2 in 1 until j) {
                                    previousDate = previousDate.incrementDate(1)
                                    showLogE(
                                        "previous add  " + previousDate.day.toString() + "-" + previousDate.month.toString() + "-" + previousDate.year.toString()
                                    )
                                    listItem.periodDates.add(i2, previousDate)
                                    setDateSelected(previousDate, true)
                                }
                                dateChanged = true
                                break
                            }
                        }

                        // A tap on the single free day between this period and the next joins
                        // them: the day and all of the next period's days are appended here and
                        // the next entry is emptied. The index test admits only a next entry that
                        // is not the last in periodList.
                        if (!dateChanged && i + 1 < periodList.size - 1 && periodList[i + 1].periodDates.isNotEmpty() && listItem.periodDates.last()
                                .incrementDate(1) == date && periodList[i + 1].periodDates.first()
                                .decrementDate(1) == date
                        ) {
                            showLogE("next Join")
                            listItem.periodDates.add(date)
                            listItem.periodDates.addAll(periodList[i + 1].periodDates)
                            periodList[i + 1].periodDates.clear()
                            dateChanged = true
                            break
                        }

                        // A tap on the day after the last day extends the period by exactly that
                        // day; taps further out do not match here.
                        if (!dateChanged && listItem.periodDates.last().incrementDate(1) == date) {
                            showLogE("next date add")
                            listItem.periodDates.add(date)
                            dateChanged = true
                            break
                        }

                    } else if (!dateChanged && listItem.periodDates.isNotEmpty()) {
                        // A period with no day before today, such as a projected one: taps move it
                        // instead of trimming it.
                        showLogE("date after")

                        // Tapping the first day shifts it by incrementDate(), together with every
                        // marked day in every period that falls after date.decrementDate(), so
                        // this period and all later ones move as a block.
                        if (listItem.periodDates.first() == date) {
                            showLogE("first 1")
                            for (listItem2 in periodList) {
                                for ((i3, date2) in listItem2.periodDates.withIndex()) {
                                    if (date2.isAfter(date.decrementDate())) {
                                        listItem2.periodDates[i3] = date2.incrementDate()
                                    }
                                }
                            }
                            dateChanged = true
                            break
                        }

                        // The last day of an upcoming period cannot be removed; the toggle is
                        // undone.
                        if (listItem.periodDates.last() == date) {
                            showLogE("last 1")
                            setDateSelected(date, !selected)
                            dateChanged = true
                            break
                        }

                        // A tap on the day after the last day shifts this period and every later
                        // entry in the sorted list by incrementDate(), starting at the entry whose
                        // startDate matches, instead of lengthening it.
                        if (!dateChanged && listItem.periodDates.last().incrementDate(1) == date) {
                            showLogE("next date shift 1")
                            var shiftOn = false
                            for (listItem2 in periodList) {
                                if (listItem2.startDate == listItem.startDate) {
                                    shiftOn = true
                                }
                                if (shiftOn) {
                                    for ((i3, date3) in listItem2.periodDates.withIndex()) {
                                        listItem2.periodDates[i3] = date3.incrementDate()
                                    }
                                }
                            }
                            dateChanged = true
                            break
                        }

                        // Only the earliest entry in periodList can grow backward in this branch,
                        // by up to periodLength days before its first day.
                        if (!dateChanged && i == 0 && date.isBefore(listItem.periodDates.first())) {
                            showLogE("previous date add 1")
                            for (j in 1..periodLength) {
                                if (!dateChanged && i != 0 && periodList[i - 1].periodDates.isNotEmpty() && listItem.periodDates.first().decrementDate(j) == date && periodList[i - 1].periodDates.last()
                                        .incrementDate(1) == date
                                ) {
                                    showLogE("previous join 1")
                                    var previousDate = listItem.periodDates.first().decrementDate(j)
                                    setDateSelected(previousDate, true)
                                    listItem.periodDates.add(0, previousDate)
                                    for (i1 in 1 until j) {
                                        previousDate = previousDate.incrementDate(1)
                                        showLogE(
                                            "previous add 1  " + previousDate.day.toString() + "-" + previousDate.month.toString() + "-" + previousDate.year.toString()
                                        )
                                        listItem.periodDates.add(i1, previousDate)
                                        setDateSelected(previousDate, true)
                                    }
                                    periodList[i - 1].periodDates.addAll(listItem.periodDates)
                                    listItem.periodDates.clear()
                                    dateChanged = true
                                    break
                                }

                                // The same backward fill as for a past period: the tapped day and
                                // the days up to the old first day are inserted at the front in
                                // order.
                                if (!dateChanged && listItem.periodDates.first().decrementDate(j) == date) {
                                    showLogE("previous date add 1")
                                    var previousDate = listItem.periodDates.first().decrementDate(j)
                                    setDateSelected(previousDate, true)
                                    listItem.periodDates.add(0, previousDate)
                                    for (i2 in 1 until j) {
                                        previousDate = previousDate.incrementDate(1)
                                        showLogE(
                                            "previous add 1 " + previousDate.day.toString() + "-" + previousDate.month.toString() + "-" + previousDate.year.toString()
                                        )
                                        listItem.periodDates.add(i2, previousDate)
                                        setDateSelected(previousDate, true)
                                    }
                                    dateChanged = true
                                    break
                                }
                            }
                        }
                    }
                }

                // For a tap no period matched, a day before todayDate starts a new period.
                val todayDate = CalendarDay.today().incrementDate()
                if (date.isBefore(todayDate) && !dateChanged) {
                    showLogE("new entry")
                    // The new period holds periodLength days starting at the tapped day and is
                    // sorted into place by the next setPeriodData call.
                    val newItem =
                        EditPeriodModel(1L, date.toTimeStamp())
                    for (k in 0 until periodLength) {
                        newItem.periodDates.add(date.incrementDate(k))
                    }
                    periodList.add(newItem)
                    anyChange = true
                    setPeriodData()
                } else if (!dateChanged) {
                    // An unmatched later day is not accepted; the widget's toggle is undone so the
                    // calendar keeps matching periodList.
                    setDateSelected(date, !selected)
                } else {
                    // Every accepted edit marks the dialog as changed and redraws from periodList,
                    // which also re-sorts it.
                    anyChange = true
                    setPeriodData()
                }
            }
        }
    }

    /**
     * Rewrites the cycle table from periodList, skipping emptied entries. Each non-empty period
     * becomes one CycleTable whose end comes from the start of the next non-empty period, or from
     * the average cycle length when none is near enough.
     */
    private fun savePeriodData() {
        // Set before any write so the observer ignores the emissions those writes cause.
        savingOn = true
        // All stored cycles are deleted; the loop below inserts the rebuilt ones.
        appViewModel.removeAllCycles()

        // Every start is brought up to its first marked day before the sort, since a period's end
        // is read from the next period's start.
        periodList.filter { it.periodDates.isNotEmpty() }.forEach { it.startDate = it.periodDates.first().toTimeStamp() }
        if (periodList.size > 1) {
            periodList.sortBy { listItem -> listItem.startDate }
        }
        // dateSet makes the first non-empty period's start the new pref_first_date; currentDateSet
        // keeps pref_current_date on the first cycle that has not ended.
        var dateSet = false
        var currentDateSet = false
        for ((i, listItem) in periodList.withIndex()) {
            if (listItem.periodDates.isNotEmpty()) {
                val startDateCal = Calendar.getInstance()
                startDateCal.timeInMillis = listItem.periodDates.first().toTimeStamp()
                // The start moves to the last second of its first day, with getActualMaximum
                // giving 23:59:59, and is written back into the list entry.
                startDateCal.set(
                    Calendar.HOUR_OF_DAY,
                    startDateCal.getActualMaximum(Calendar.HOUR_OF_DAY)
                )
                startDateCal.set(Calendar.MINUTE, startDateCal.getActualMaximum(Calendar.MINUTE))
                startDateCal.set(Calendar.SECOND, startDateCal.getActualMaximum(Calendar.SECOND))
                listItem.startDate = startDateCal.timeInMillis

                val endDateCal = Calendar.getInstance()
                endDateCal.timeInMillis = listItem.startDate
                // A local copy of the average. The searches below replace it with the measured
                // gap; the last period, and one with no non-empty period within the next four
                // entries, keep the average.
                var cycleLength = this.cycleLength
                if (!dateSet) {
                    appPreference.writeLong(getString(R.string.pref_first_date), listItem.startDate)
                    dateSet = true
                }
                // A period whose following start is not reached within the search range is skipped
                if (i != periodList.size - 1) {
                    // Entries emptied by joins are stepped over: when the next one is empty, the
                    // search tries i + 2, then i + 3, then i + 4, using the first that exists and
                    // holds days.
                    if (periodList[i + 1].periodDates.isNotEmpty()) {
                        // cycleLength counts the days from this period's first day up to the next
                        // start. A first day on the 1st and a next start on the 29th gives 28. The
                        // cycle then ends the day before the next start.
                        var prevDate = periodList[i + 1].startDate.toCalendarDay()
                        cycleLength = 0
                        val found = run breaking@{
                            (0..1000).forEach { _ ->
                                if (listItem.periodDates.first() == prevDate) {
                                    endDateCal.timeInMillis = periodList[i + 1].startDate
                                    endDateCal.add(Calendar.DATE, -1)
                                    return@breaking true
                                }
                                cycleLength++
                                prevDate = prevDate.decrementDate(1)
                            }
                            false
                        }
                        if (!found) continue
                    } else {
                        if (i + 2 <= periodList.size - 1 && periodList[i + 2].periodDates.isNotEmpty()) {
                            var prevDate = periodList[i + 2].startDate.toCalendarDay()
                            cycleLength = 0
                            val found = run breaking@{
                                (0..1000).forEach { _ ->
                                    if (listItem.periodDates.first() == prevDate) {
                                        endDateCal.timeInMillis = periodList[i + 2].startDate
                                        endDateCal.add(Calendar.DATE, -1)
                                        return@breaking true
                                    }
                                    cycleLength++
                                    prevDate = prevDate.decrementDate(1)
                                }
                                false
                            }
                            if (!found) continue
                        } else {
                            if (i + 3 <= periodList.size - 1 && periodList[i + 3].periodDates.isNotEmpty()) {
                                var prevDate = periodList[i + 3].startDate.toCalendarDay()
                                cycleLength = 0
                                val found = run breaking@{
                                    (0..1000).forEach { _ ->
                                        if (listItem.periodDates.first() == prevDate) {
                                            endDateCal.timeInMillis = periodList[i + 3].startDate
                                            endDateCal.add(Calendar.DATE, -1)
                                            return@breaking true
                                        }
                                        cycleLength++
                                        prevDate = prevDate.decrementDate(1)
                                    }
                                    false
                                }
                                if (!found) continue
                            } else {
                                if (i + 4 <= periodList.size - 1 && periodList[i + 4].periodDates.isNotEmpty()) {
                                    var prevDate = periodList[i + 4].startDate.toCalendarDay()
                                    cycleLength = 0
                                    val found = run breaking@{
                                        (0..1000).forEach { _ ->
                                            if (listItem.periodDates.first() == prevDate) {
                                                endDateCal.timeInMillis =
                                                    periodList[i + 4].startDate
                                                endDateCal.add(Calendar.DATE, -1)
                                                return@breaking true
                                            }
                                            cycleLength++
                                            prevDate = prevDate.decrementDate(1)
                                        }
                                        false
                                    }
                                    if (!found) continue
                                } else {
                                    // With no later period within reach, cycleLength keeps the
                                    // preference average and the cycle ends on its last day.
                                    endDateCal.add(Calendar.DATE, cycleLength - 1)
                                }
                            }
                        }
                    }
                } else {
                    // The last entry has no successor, so its cycle runs cycleLength days from its
                    // start.
                    endDateCal.add(Calendar.DATE, cycleLength - 1)
                }

                // Every cycle end is a last day at 23:59:58; when a successor was found, that is
                // the day before the successor's start.
                endDateCal.set(Calendar.HOUR_OF_DAY, 23)
                endDateCal.set(Calendar.MINUTE, 59)
                endDateCal.set(Calendar.SECOND, 58)
                // The stored period length is the number of marked days, not the average.
                val cycleItem = CycleTable(
                    listItem.startDate,
                    cycleLength,
                    listItem.periodDates.size
                )
                cycleItem.endDate = endDateCal.timeInMillis
                // Ovulation and fertile days follow the same rule as the projections, counted back
                // from this cycle's end, with the measured cycleLength but the average
                // periodLength.
                val ovulationDateCalendar = Calendar.getInstance()
                ovulationDateCalendar.timeInMillis = endDateCal.timeInMillis
                ovulationDateCalendar.add(Calendar.DATE, -14)
                val startCal = Calendar.getInstance()
                startCal.timeInMillis = cycleItem.startDate
                startCal.add(Calendar.DATE, periodLength)
                if (startCal.compareTo(ovulationDateCalendar) < 0) {
                    cycleItem.ovulationDate = ovulationDateCalendar.timeInMillis
                    cycleItem.fertileDays += 3
                    // With a measured cycleLength of 40 and periodLength 5, 20 - 5 = 15 is capped
                    // at 10, and 10 - 4 = 6, so seven steps back from ovulation.
                    val fertileCalendar = Calendar.getInstance()
                    fertileCalendar.timeInMillis = ovulationDateCalendar.timeInMillis
                    (((cycleLength / 2) - periodLength).let {
                        if (it > 10) {
                            10
                        } else it
                    } - 4).let { ii ->
                        for (j in 0..ii) {
                            fertileCalendar.add(Calendar.DATE, -1)
                            if (startCal.timeInMillis < fertileCalendar.timeInMillis) {
                                cycleItem.fertileDays++
                                cycleItem.fertileStartDate = fertileCalendar.timeInMillis
                            }
                        }
                    }
                }

                // As on home, only cycles over before now are stored. The first later one is still
                // running: it is not stored, and its start becomes pref_current_date, from which
                // projections resume.
                if (cycleItem.endDate < System.currentTimeMillis()) {
                    // A stored cycle that starts on the same day keeps its ignore mark.
                    cycleItem.ignoreCycle = cycleList.any { it.ignoreCycle && it.startDate.toCalendarDay() == cycleItem.startDate.toCalendarDay() }
                    appViewModel.insertCycle(cycleItem)
                    showLogE("insert table " + Gson().toJson(cycleItem))
                } else {
                    // Only the first unfinished cycle sets pref_current_date; later unfinished
                    // ones are neither stored nor recorded.
                    if (!currentDateSet) {
                        appPreference.writeLong(
                            getString(R.string.pref_current_date),
                            cycleItem.startDate
                        )
                        currentDateSet = true
                    }
                }
            }
        }

        // While pref_rating_complete is unset, saves are counted: the third one passes true to
        // mCallback and resets the count, and the others pass false and store the new count. Once
        // rating is complete, the callback gets false.
        if (!appPreference.readBoolean(getString(R.string.pref_rating_complete), false)) {
            val tapCount =
                appPreference.readInt(getString(R.string.pref_edit_tap_count), 0) + 1
            if (tapCount == 3) {
                mCallback.invoke(true)
                appPreference.writeInt(getString(R.string.pref_edit_tap_count), 0)
            } else {
                mCallback.invoke(false)
                appPreference.writeInt(getString(R.string.pref_edit_tap_count), tapCount)
            }
        } else {
            mCallback.invoke(false)
        }
        dismiss()
    }

    private fun setListener() {
        binding.apply {
            // All four views share onClick, which tells them apart by id.
            imageViewCloseEditPeriod.setOnClickListener(this@EditPeriodDateDialog)
            imageViewCalendarEditPeriod.setOnClickListener(this@EditPeriodDateDialog)
            imageViewDoneEditPeriod.setOnClickListener(this@EditPeriodDateDialog)
            textViewPredictionDates.setOnClickListener(this@EditPeriodDateDialog)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Closing drops the in-memory edits; nothing is written unless done leads to
            // savePeriodData.
            R.id.imageViewCloseEditPeriod -> {
                dismiss()
            }

            // Moves the calendar's visible page to today without touching any selection.
            R.id.imageViewCalendarEditPeriod -> {
                binding.calendarViewEditPeriodDates.setCurrentDate(CalendarDay.today())
            }

            R.id.imageViewDoneEditPeriod -> {
                // With no accepted edit, done behaves like close.
                if (anyChange) {
                    savePeriodData()
                } else {
                    dismiss()
                }
            }

            R.id.textViewPredictionDates -> {
                binding.textViewPredictionDates.viewGone()
                binding.viewPredictionsBG.viewGone()
            }
        }
    }
}
