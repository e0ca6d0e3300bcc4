/*
 * Shows one chart screen, chosen by the integer "Graph" intent extra. It sets the title and builds
 * a ChartGraphAdapter over the cycleList and logList fields, then refreshes that adapter whenever
 * AppViewModel's cycle or log LiveData emits. Log rows go straight into logList. Cycle rows first
 * pass through checkPeriodData, which adds a predicted cycle, with ovulation and fertile window,
 * worked out from averages stored in AppPreference. The adapter is created in initData after the
 * observers are registered, which works because LiveData delivers values only once the activity is
 * started.
 */
package com.app.periodtracker.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.adapter.ChartGraphAdapter
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.databinding.ActivityChartGraphBinding
import com.app.periodtracker.extension.decrementDate
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.util.AppPreference
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

class ChartGraphActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityChartGraphBinding
    lateinit var appViewModel: AppViewModel
    lateinit var appPreference: AppPreference
    var cycleList = ArrayList<CycleTable>()
    var logList = ArrayList<LogTable>()
    /**
     * This is null only when the intent has no extras at all. If there are extras but no "Graph"
     * key, Bundle.getInt gives 0, which selects Menstruation Flow.
     */
    private val graph: Int? by lazy { intent.extras?.getInt("Graph") }
    lateinit var chartGraphAdapter: ChartGraphAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(AppViewModel::class.java)
        appPreference = AppPreference.getInstance(this)!!
        setObserver()
        initData()
        setListener()
    }

    private fun setObserver() {
        // The list is cleared and refilled in place rather than replaced, so the ArrayList handed
        // to the adapter in setRecyclerView stays the same object. checkPeriodData then appends
        // predictions to it.
        appViewModel.getCycleList.observe(this) {
            showLogE("observer chartGraph getCycleList " + it.size)

            cycleList.clear()
            cycleList.addAll(it)

            checkPeriodData()
        }

        // As with cycles, logList keeps its identity so the adapter's reference stays current.
        appViewModel.getAllLogData.observe(this) {
            showLogE("observer chartGraph getAllLogData " + it.size)

            logList.clear()
            logList.addAll(it)

            showLogE("log Notify")
            chartGraphAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        statusBarClear(this@ChartGraphActivity, binding.root)

        val p = binding.imageViewBackChartGraph.layoutParams as ConstraintLayout.LayoutParams
        // Left margin is 10 dp and top margin is the status bar height plus 20 raw pixels, keeping
        // the back button below the status bar.
        p.setMargins(dpToPx(this@ChartGraphActivity, 10), getStatusBarHeight(this@ChartGraphActivity) + 20, 0, 0)
        binding.imageViewBackChartGraph.layoutParams = p

        // Any value outside 0 to 13, including a null graph, leaves the title empty.
        val title = when (graph) {
            0 -> {
                "Menstruation Flow"
            }
            1 -> {
                "Sex and Sex Drive"
            }
            2 -> {
                "Mood"
            }
            3 -> {
                "Symptoms"
            }
            4 -> {
                "Physical Activity"
            }
            5 -> {
                "Vaginal Discharges"
            }
            6 -> {
                "Pregnancy Test"
            }
            7 -> {
                "Ovulation Test"
            }
            8 -> {
                "Other"
            }
            9 -> {
                "Weight"
            }
            10 -> {
                "Temperature"
            }
            11 -> {
                "Sleep"
            }
            12 -> {
                "Water"
            }
            13 -> {
                "Heart Rate"
            }
            else -> ""
        }
        binding.textViewTitleChartGraph.text = title

        setRecyclerView()

        appViewModel.getAllLog()
    }

    private fun setRecyclerView() {
        // graph!! throws here if the activity was started without extras.
        chartGraphAdapter = ChartGraphAdapter(cycleList, logList, graph!!)

        binding.recyclerViewChartGraph.adapter = chartGraphAdapter

    }

    private fun checkPeriodData() {
        showLogE("checkPeriodData")

        // A stored first date of 0 counts as unset and is replaced by now, so the empty-list
        // branch below starts from a real time.
        if (appPreference.readLong(getString(R.string.pref_first_date), 0) == 0L) {
            appPreference.writeLong(getString(R.string.pref_first_date), System.currentTimeMillis())
        }

        val mCal = Calendar.getInstance()
        // With no stored cycles, prediction starts at the first date, or at the pregnancy start
        // date when app mode is 2. The mode reads as 3 when unset.
        if (cycleList.isEmpty()) {
            cycleList.clear()
            if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                mCal.timeInMillis = appPreference.readLong(getString(R.string.pref_first_date), System.currentTimeMillis())
            } else {
                mCal.timeInMillis = appPreference.readLong(getString(R.string.pref_preg_start_date), System.currentTimeMillis())
            }
        } else {
            // With stored cycles, a nonzero current date wins; otherwise prediction starts the day
            // after the last cycle's end.
            if (appPreference.readLong(getString(R.string.pref_current_date), 0L) != 0L) {
                mCal.timeInMillis = appPreference.readLong(getString(R.string.pref_current_date), 0L)
            } else {
                mCal.timeInMillis = cycleList.last().endDate
                mCal.add(Calendar.DATE, 1)
            }
        }

        // Defaults are a 25-day cycle and a 5-day period when nothing is stored.
        val avgCycleLength = appPreference.readInt(getString(R.string.pref_avg_cycle_length), 25)
        val avgPeriodLength = appPreference.readInt(getString(R.string.pref_avg_period_length), 5)

        // Outside mode 2 the body runs once and appends one predicted cycle. In mode 2 it repeats
        // cycle after cycle until the next start reaches ten months from now.
        do {
            val model = CycleTable(mCal.timeInMillis, avgCycleLength, avgPeriodLength)
            // The end falls avgCycleLength - 1 days after the start, at 23:59:58. With 28, a start
            // on day S ends late on S+27, and the +1 at the bottom puts the next start on S+28.
            mCal.add(Calendar.DATE, avgCycleLength - 1)
            mCal[Calendar.HOUR_OF_DAY] = 23
            mCal[Calendar.MINUTE] = 59
            mCal[Calendar.SECOND] = 58

            model.endDate = mCal.timeInMillis

            val calAfter10m = Calendar.getInstance()
            calAfter10m.add(Calendar.MONTH, 10)

            val calDateO = Calendar.getInstance()
            calDateO.timeInMillis = mCal.timeInMillis
            // Ovulation is placed 14 days before the cycle end, which is S+13 for a 28-day cycle.
            calDateO.add(Calendar.DATE, -14)

            val periodStartDateCal = Calendar.getInstance()
            periodStartDateCal.timeInMillis = model.startDate
            periodStartDateCal.add(Calendar.DATE, avgPeriodLength)

            // Ovulation is recorded only if it falls after the start plus avgPeriodLength (S+5
            // here). Otherwise the ovulation and fertile fields are left untouched.
            if (periodStartDateCal < calDateO) {

                /* ovulation date and ovulation window */
                model.ovulationDate = calDateO.timeInMillis
                model.fertileDays = model.fertileDays + 3

                val calFertileStartDate = Calendar.getInstance()
                calFertileStartDate.timeInMillis = calDateO.timeInMillis
                // Worked through for 28 and 5: 14 - 5 = 9, under the cap of 10, minus 4 gives 5.
                // The loop then runs 6 times, stepping back to S+12 through S+7. Each of those is
                // after S+5, so fertileDays gains 6 on top of 3 and fertileStartDate ends at S+7.
                // A negative count gives an empty range.
                var fertileWindowDaysInDay = (avgCycleLength / 2) - avgPeriodLength
                if (fertileWindowDaysInDay > 10) {
                    fertileWindowDaysInDay = 10
                }
                fertileWindowDaysInDay -= 4
                for (i in 0..fertileWindowDaysInDay) {
                    calFertileStartDate.add(Calendar.DATE, -1)

                    // Days not after the period end are skipped, so fertileStartDate holds the
                    // earliest stepped day that is still later.
                    if (periodStartDateCal.timeInMillis < calFertileStartDate.timeInMillis) {
                        model.fertileDays = model.fertileDays + 1
                        model.fertileStartDate = calFertileStartDate.timeInMillis
                    }
                }
            }
            // In mode 2 a prediction is kept only if the day before its start is before today.
            if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                cycleList.add(model)
            } else if (model.startDate.toCalendarDay().decrementDate().isBefore(CalendarDay.today())) {
                cycleList.add(model)
            }
            // Moves one day past the end, to the next predicted start.
            mCal.add(Calendar.DATE, 1)
        } while (mCal.timeInMillis < calAfter10m.timeInMillis && appPreference.readInt(getString(R.string.pref_app_mode), 3) == 2)
        // Flips the order of the whole list, stored cycles and predictions together.
        cycleList.reverse()

        for (cycle: CycleTable in cycleList) {
            var plusDay = cycle.startDate.toCalendarDay()
            val lastPlusDay = cycle.endDate.toCalendarDay().incrementDate()
            while (plusDay != lastPlusDay) {
                plusDay = plusDay.incrementDate()
            }
        }

        showLogE("cycle Notify")
        // cycleList is the same object the adapter was built with, so this refresh is what shows
        // the appended predictions.
        chartGraphAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        binding.imageViewBackChartGraph.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back image is registered with this listener, and it closes the screen
            // through the default back handling.
            R.id.imageViewBackChartGraph -> super.onBackPressed()
        }
    }
}
