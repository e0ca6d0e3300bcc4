/*
 * Shows a list of menstrual cycles: the rows delivered by the view model's cycle LiveData,
 * extended with cycles projected from the average cycle and period lengths stored in
 * AppPreference, each with ovulation and fertile-window dates, plus an average cycle length. The
 * observer copies rows into databaseCycleList, checkPeriodData rebuilds cycleList from them, and
 * the adapter built in setRecyclerView reads cycleList before being notified. The pref_app_mode
 * value 2 selects the pregnancy adapter and a different projection. The screen also prompts for an
 * in-app Play review on every second opening, and it reruns checkPeriodData after the edit dialog
 * closes.
 */
package com.app.periodtracker.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.adapter.CycleAnalysisAdapter
import com.app.periodtracker.adapter.CycleAnalysisPregnancyAdapter
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.databinding.ActivityCycleAnalysisBinding
import com.app.periodtracker.dialogfragment.EditPeriodDateDialog
import com.app.periodtracker.extension.decrementDate
import com.app.periodtracker.extension.dialogAlert
import com.app.periodtracker.extension.dialogRating
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.util.AppPreference
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

class CycleAnalysisActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityCycleAnalysisBinding
    lateinit var appViewModel: AppViewModel
    lateinit var appPreference: AppPreference
    lateinit var cycleAnalysisAdapter: CycleAnalysisAdapter
    lateinit var cycleAnalysisPregnancyAdapter: CycleAnalysisPregnancyAdapter

    /**
     * Holds the latest emission from getCycleList, replaced whole each time; only checkPeriodData
     * reads it.
     */
    var databaseCycleList: ArrayList<CycleTable> = arrayListOf()
    /**
     * Holds the stored rows plus projected cycles, newest first once checkPeriodData has run. It
     * is only cleared and refilled, never reassigned, so the reference handed to the adapter in
     * setRecyclerView stays the one being updated.
     */
    var cycleList: ArrayList<CycleTable> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCycleAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appPreference = AppPreference.getInstance(this)!!

        // Calling the factory's create directly builds a new AppViewModel on each onCreate instead
        // of retaining one in the activity's ViewModelStore.
        appViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(AppViewModel::class.java)
        // The observer is registered before initData creates the adapters. This works because
        // LiveData delivers only once the activity is started, after onCreate returns.
        setObserver()
        initData()
        setListener()
    }

    private fun setObserver() {
        appViewModel.getCycleList.observe(this) {
            showLogE("observer cycleAnalysis getCycleList ${it.size}")
            // The stored rows are kept on every emission; checkPeriodData starts cycleList from
            // them, so projected cycles from an earlier run don't pile up in it.
            databaseCycleList.clear()
            databaseCycleList.addAll(it)

            checkPeriodData()
        }
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        val params = binding.imageViewBackCycleAnalysis.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            dpToPx(this, 10),
            getStatusBarHeight(this) + 20,
            0,
            0
        )
        binding.imageViewBackCycleAnalysis.layoutParams = params

        if (appPreference.readBoolean(getString(R.string.pref_rating_complete), false).not()) {
            // The stored count only alternates between 0 and 1: reading 1 shows the dialog and
            // resets it to 0. The prompt therefore appears on every second opening until
            // pref_rating_complete is set.
            val totalCount = appPreference.readInt(getString(R.string.pref_cycle_analysis_tap_count), 0)
            if (totalCount + 1 == 2) {
                dialogRating(this) {
                    ratingInApp()
                }
                appPreference.writeInt(getString(R.string.pref_cycle_analysis_tap_count), 0)
            } else {
                appPreference.writeInt(getString(R.string.pref_cycle_analysis_tap_count), 1)
            }
        }

        if (appPreference.readInt(
                getString(R.string.pref_app_mode), 3
            ) == 2
        ) {
            binding.imageViewEditCycleAnalysis.alpha = 0.5f
        }
        setRecyclerView()
    }

    /**
     * Requests ReviewInfo and then launches the review flow. pref_rating_complete is written only
     * when the launch succeeds. On failure nothing is stored, so initData keeps prompting.
     */
    fun ratingInApp() {
        val manager = ReviewManagerFactory.create(this@CycleAnalysisActivity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                Log.i("res", "inAppReview success")
                val flow = manager.launchReviewFlow(this@CycleAnalysisActivity, reviewInfo)
                flow.addOnSuccessListener {
                    Log.i("res", "review show success")
                    appPreference.writeBoolean(getString(R.string.pref_rating_complete), true)
                }.addOnFailureListener { exception: Exception ->
                    Log.i("res", "review show failed ${exception.localizedMessage}")
                }
            } else {
                // There was some problem, log the error.
                Log.i("res", "inAppReview fail ${task.exception?.message}")
            }
        }
    }

    private fun setRecyclerView() {
        // Only one of the two lateinit adapters is created. checkPeriodData repeats the same mode
        // check to notify the matching one.
        if (appPreference.readInt(
                getString(R.string.pref_app_mode), 3
            ) == 2
        ) {
            cycleAnalysisPregnancyAdapter = CycleAnalysisPregnancyAdapter(cycleList)
            binding.recyclerViewCycleAnalysis.adapter = cycleAnalysisPregnancyAdapter
        } else {
            cycleAnalysisAdapter = CycleAnalysisAdapter(cycleList, object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {

                    // The name argument carries the row position as a decimal string, indexing the
                    // newest-first cycleList. An ignored row is restored at once, while ignoring a
                    // row asks for confirmation first.
                    if (cycleList[Integer.parseInt(name)].ignoreCycle) {
                        appViewModel.updateCycleIgnore(cycleList[Integer.parseInt(name)].cycleId, false)
                    } else {
                        this@CycleAnalysisActivity.dialogAlert(
                            this@CycleAnalysisActivity.getString(R.string.lbl_period_tracker),
                            this@CycleAnalysisActivity.getString(R.string.lbl_are_you_sure_you_want_to_ignore_this_cycle),
                            this@CycleAnalysisActivity.getString(R.string.lbl_yes),
                            this@CycleAnalysisActivity.getString(R.string.lbl_no),
                            {
                                appViewModel.updateCycleIgnore(cycleList[Integer.parseInt(name)].cycleId, true)
                            }
                        )
                    }
                }
            })
            binding.recyclerViewCycleAnalysis.adapter = cycleAnalysisAdapter
        }
    }

    /**
     * Rebuilds cycleList from the stored rows, appends projected cycles, reverses the list, shows
     * the average length and refreshes the adapter. It is called by the observer and by the edit
     * dialog's callback.
     */
    private fun checkPeriodData() {
        showLogE("checkPeriodData")
        // cycleList starts again from the stored rows, since an edit's callback runs this on the
        // list already projected and reversed.
        cycleList.clear()
        cycleList.addAll(databaseCycleList)

        // Records the current time as the first date on the first run, so a user with no stored
        // cycles still has an anchor for the projection.
        if (appPreference.readLong(getString(R.string.pref_first_date), 0) == 0L) {
            appPreference.writeLong(getString(R.string.pref_first_date), System.currentTimeMillis())
        }

        var cycleCalendar = Calendar.getInstance()

        // The start of the projection is chosen in this order: with no rows, the pregnancy start
        // in mode 2 or else the first date; otherwise pref_current_date if set; otherwise the day
        // after the end of the last row as delivered.
        if (databaseCycleList.isEmpty()) {
            cycleList.clear()

            if (appPreference.readInt(getString(R.string.pref_app_mode), 3) == 2) {
                cycleCalendar.timeInMillis =
                    appPreference.readLong(getString(R.string.pref_preg_start_date), System.currentTimeMillis())
            } else {
                cycleCalendar.timeInMillis = appPreference.readLong(getString(R.string.pref_first_date), System.currentTimeMillis())
            }
        } else {
            if (appPreference.readLong(getString(R.string.pref_current_date), 0) != 0L) {
                cycleCalendar.timeInMillis = appPreference.readLong(getString(R.string.pref_current_date), 0)

            } else {
                cycleCalendar.timeInMillis = cycleList.last().endDate
                cycleCalendar.add(Calendar.DATE, 1)
            }
        }

        // The defaults of 25 and 5 apply until these preferences are written.
        val avgCycleDays = appPreference.readInt(getString(R.string.pref_avg_cycle_length), 25)
        val avgPeriodDays = appPreference.readInt(getString(R.string.pref_avg_period_length), 5)

        // Because the loop condition requires mode 2, every other mode projects exactly one cycle.
        // Mode 2 repeats until the next start reaches ten months from now.
        do {
            val cycleTable = CycleTable(cycleCalendar.timeInMillis, avgCycleDays, avgPeriodDays)

            // End is start plus avgCycleDays minus one, at 23:59:58; for example, a 25-day cycle
            // starting on the 1st ends on the 25th.
            cycleCalendar.add(Calendar.DATE, avgCycleDays - 1)
            cycleCalendar[Calendar.HOUR_OF_DAY] = 23
            cycleCalendar[Calendar.MINUTE] = 59
            cycleCalendar[Calendar.SECOND] = 58
            cycleTable.endDate = cycleCalendar.timeInMillis


            // Recomputed from the current time on every pass; only the loop condition reads it.
            val maxCalendar = Calendar.getInstance()
            maxCalendar.add(Calendar.MONTH, 10)

            val ovulationCalendar = Calendar.getInstance()
            ovulationCalendar.timeInMillis = cycleCalendar.timeInMillis
            // Ovulation is placed 14 days before the end date, on the 11th in the 25-day example.
            ovulationCalendar.add(Calendar.DATE, -14)

            val afterPeriodCalendar = Calendar.getInstance()
            afterPeriodCalendar.timeInMillis = cycleTable.startDate
            afterPeriodCalendar.add(Calendar.DATE, avgPeriodDays)
            // Ovulation and the fertile window are set only when the period ends before ovulation.
            // With a 20-day cycle and a 7-day period, ovulation falls on day 6 and the period ends
            // on day 8, so both are skipped.
            if (afterPeriodCalendar < ovulationCalendar) {
                cycleTable.ovulationDate = ovulationCalendar.timeInMillis
                // Adds 3 to whatever count the CycleTable constructor set.
                cycleTable.fertileDays = cycleTable.fertileDays + 3

                val fertileCalendar = Calendar.getInstance()
                fertileCalendar.timeInMillis = ovulationCalendar.timeInMillis

                // The number of extra days is min(avgCycleDays/2 − avgPeriodDays, 10) − 4, plus
                // one from the inclusive range. For 25 and 5: 12 − 5 = 7, 7 − 4 = 3, and the range
                // 0..3 gives four steps.
                var fertileDays = if ((avgCycleDays / 2) - avgPeriodDays > 10) {
                    10
                } else {
                    (avgCycleDays / 2) - avgPeriodDays
                }
                fertileDays -= 4

                // A negative count skips the extension; 25 and 10 give 2 − 4 = −2.
                if (fertileDays >= 0) {
                    for (i in 0..fertileDays) {
                        fertileCalendar.add(Calendar.DATE, -1)
                        // Stepping backwards from ovulation, only days after the period's end are
                        // counted. fertileStartDate is therefore left on the earliest accepted
                        // day: in the example, days 10 down to 7 are accepted, ending on the 7th.
                        if (afterPeriodCalendar.timeInMillis < fertileCalendar.timeInMillis) {
                            cycleTable.fertileDays = cycleTable.fertileDays + 1
                            cycleTable.fertileStartDate = fertileCalendar.timeInMillis
                        }
                    }
                }
            }

            // In mode 2, a projected cycle is kept only when
            // startDate.toCalendarDay().decrementDate() is before CalendarDay.today().
            if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                cycleList.add(cycleTable)
            } else {
                if (cycleTable.startDate.toCalendarDay().decrementDate().isBefore(CalendarDay.today()))
                    cycleList.add(cycleTable)
            }

            // The next projected cycle starts the day after this one's end.
            cycleCalendar.add(Calendar.DATE, 1)

        } while (cycleCalendar.timeInMillis < maxCalendar.timeInMillis && appPreference.readInt(
                getString(R.string.pref_app_mode), 3
            ) == 2
        )

        // Puts the newest cycle first; the positions sent by the adapter's clicks index this
        // order.
        cycleList.reverse()

        // get cycle average days
        var totalCycleDays = 0
        // Counts calendar days from start through end inclusive, so a 25-day cycle adds 25. The
        // total is then divided by the row count with integer division, which truncates.
        cycleList.forEach {
            var startDate = it.startDate.toCalendarDay()
            val endDate = it.endDate.toCalendarDay().incrementDate()
            while (startDate != endDate) {
                totalCycleDays++
                startDate = startDate.incrementDate()
            }
        }

        binding.textViewCycleAverageAnalysis.text =
            String.format(getString(R.string.lbl_your_cycle_average_length), totalCycleDays / cycleList.size)



        if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
            cycleAnalysisAdapter.notifyDataSetChanged()
        } else {
            cycleAnalysisPregnancyAdapter.notifyDataSetChanged()
        }


    }

    private fun setListener() {
        binding.imageViewBackCycleAnalysis.setOnClickListener(this)
        binding.imageViewEditCycleAnalysis.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewBackCycleAnalysis -> {
                onBackPressed()
            }
            R.id.imageViewEditCycleAnalysis -> {
                // The callback rebuilds the list, and a true argument also offers the rating
                // dialog.
                EditPeriodDateDialog.getEditPeriodDateDialog({
                    checkPeriodData()

                    if (it) {
                        dialogRating(this) {
                            ratingInApp()
                        }
                    }
                })!!.show(supportFragmentManager, "EditPeriodDateDialog")
            }
        }
    }
}
