/*
 * Builds a scrolling list with one column chart per CycleTable, where each row covers that cycle's
 * days from start to end and charts one kind of LogTable data for them. The adapter-wide graph
 * number (0 to 14) decides everything a row shows: which legend rows are labelled or hidden, which
 * log field is read, how that field turns into numbers, the series names and the tooltip unit.
 * Data flows from cycleList by position into bindData. bindData walks the days, looks up each
 * day's log, fills up to thirteen parallel series lists and a matching list of date labels, and
 * hands them to an AAChartModel that is drawn into the row's chart view. Because graph and logList
 * are shared by all rows, every row shows the same kind of chart over its own date range.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.R
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.databinding.ItemChartGraphBinding
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.extension.toCelsius
import com.app.periodtracker.extension.toFahrenheit
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.extension.viewGone
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import java.util.Calendar
import java.util.Locale

/**
 * cycleList gives one row per entry, in list order; logList is searched for every day of every
 * row; graph is a val, so it stays the same for the adapter's life. A graph value outside 0 to 14
 * matches no branch: it leaves the legend untouched and yields a chart with an empty series array.
 */
class ChartGraphAdapter(
    private val cycleList: ArrayList<CycleTable>,
    val logList: ArrayList<LogTable>,
    val graph: Int
) : RecyclerView.Adapter<ChartGraphAdapter.ChartGraphViewHolder>() {

    /**
     * Declared inner so that bindData can read the adapter's graph and logList directly; mBinding
     * holds the legend rows, the two header texts and the chart view of one item.
     */
    inner class ChartGraphViewHolder(private val mBinding: ItemChartGraphBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Runs in three phases: it labels or hides the legend rows for the current graph, collects
         * one value set per logged day of the cycle, then builds and draws the chart. Each call
         * rebuilds every list from scratch, so nothing carries over from an earlier binding of the
         * same holder.
         */
        fun bindData(cycleTable: CycleTable) {

            // The legend slots pair with series in the order textView11, 12, 13, 8, 9, 10, 5, 6,
            // 7, 2, 3, 4, 1, which is the order graph 3 fills all thirteen. Rows are only ever
            // hidden here and never shown again; the same rows are hidden on every bind because
            // graph cannot change.
            when (graph) {
                // Flow levels use only the first three slots, so the other ten view/label pairs
                // are hidden.
                0 -> {
                    mBinding.textView11.text = "LightFlow"
                    mBinding.textView12.text = "MediumFlow"
                    mBinding.textView13.text = "HeavyFlow"
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Five options: the three base slots plus textView8 and textView9, with the
                // remaining eight pairs hidden.
                1 -> {
                    mBinding.textView11.text = "Did not have sex"
                    mBinding.textView12.text = "Protected sex"
                    mBinding.textView13.text = "Unprotected sex"
                    mBinding.textView8.text = "High sex drive"
                    mBinding.textView9.text = "Masturbation"

                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Seven mood options fill slots 11, 12, 13, 8, 9, 10 and 5; the last six pairs are
                // hidden.
                2 -> {
                    mBinding.textView11.text = "Normal"
                    mBinding.textView12.text = "Happy"
                    mBinding.textView13.text = "Frisky"
                    mBinding.textView8.text = "Mood swings"
                    mBinding.textView9.text = "Angry"
                    mBinding.textView10.text = "Sad"
                    mBinding.textView5.text = "Panicky"
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Symptoms are the only graph that uses all thirteen slots, so nothing is hidden
                // and every label is overwritten.
                3 -> {
                    mBinding.textView11.text = "Everything is fine"
                    mBinding.textView12.text = "Cramps"
                    mBinding.textView13.text = "Tender breasts"
                    mBinding.textView8.text = "Headache"
                    mBinding.textView9.text = "Acne"
                    mBinding.textView10.text = "Backache"
                    mBinding.textView5.text = "Nausea"
                    mBinding.textView6.text = "Fatigue"
                    mBinding.textView7.text = "Bloating"
                    mBinding.textView2.text = "Cravings"
                    mBinding.textView3.text = "Insomnia"
                    mBinding.textView4.text = "Constipation"
                    mBinding.textView1.text = "Diarrhea"
                }

                // Eight activity options use slots up to textView6; the five later pairs are
                // hidden.
                4 -> {
                    mBinding.textView11.text = "Did not exercise"
                    mBinding.textView12.text = "Running"
                    mBinding.textView13.text = "Cycling"
                    mBinding.textView8.text = "Gym"
                    mBinding.textView9.text = "Aerobics and Dancing"
                    mBinding.textView10.text = "Yoga"
                    mBinding.textView5.text = "Team sports"
                    mBinding.textView6.text = "Swimming"
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Seven discharge options, laid out the same way as the mood graph.
                5 -> {
                    mBinding.textView11.text = "No discharge"
                    mBinding.textView12.text = "Spotting"
                    mBinding.textView13.text = "Sticky"
                    mBinding.textView8.text = "Creamy"
                    mBinding.textView9.text = "Egg white"
                    mBinding.textView10.text = "Watery"
                    mBinding.textView5.text = "Unusual"
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Two results are shown in textView11 and textView13, and the middle row
                // (view12/textView12) is hidden along with all the later rows.
                6 -> {
                    mBinding.textView11.text = "Pregnancy Positive"
                    mBinding.textView13.text = "Pregnancy Negative"
                    mBinding.view12.viewGone()
                    mBinding.textView12.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Same layout as the pregnancy graph: the first and third slots are labelled and
                // every other row is hidden.
                7 -> {
                    mBinding.textView11.text = "Ovulation Positive"
                    mBinding.textView13.text = "Ovulation Negative"
                    mBinding.view12.viewGone()
                    mBinding.textView12.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Four factors use slots 11, 12, 13 and 8, and all the rest are hidden.
                8 -> {
                    mBinding.textView11.text = "Travel"
                    mBinding.textView12.text = "Stress"
                    mBinding.textView13.text = "Disease or Injury"
                    mBinding.textView8.text = "Alcohol"
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Graphs 9, 11, 12, 13 and 14 chart a single measured value, so only the first
                // slot stays, as a title, and all twelve other pairs are hidden.
                9 -> {
                    mBinding.textView11.text = "Weight"
                    mBinding.view12.viewGone()
                    mBinding.textView12.viewGone()
                    mBinding.view13.viewGone()
                    mBinding.textView13.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Two units share one chart, so slots 11 and 12 stay, and from view13 on
                // everything is hidden.
                10 -> {
                    mBinding.textView11.text = "Celsius"
                    mBinding.textView12.text = "Fahrenheit"
                    mBinding.view13.viewGone()
                    mBinding.textView13.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Single-value layout as for weight, labelled for sleep hours.
                11 -> {
                    mBinding.textView11.text = "Sleep"
                    mBinding.view12.viewGone()
                    mBinding.textView12.viewGone()
                    mBinding.view13.viewGone()
                    mBinding.textView13.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Single-value layout labelled for water intake.
                12 -> {
                    mBinding.textView11.text = "Water"
                    mBinding.view12.viewGone()
                    mBinding.textView12.viewGone()
                    mBinding.view13.viewGone()
                    mBinding.textView13.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Single-value layout labelled for heart rate.
                13 -> {
                    mBinding.textView11.text = "Heart Rates"
                    mBinding.view12.viewGone()
                    mBinding.textView12.viewGone()
                    mBinding.view13.viewGone()
                    mBinding.textView13.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }

                // Identical to graph 13; both graph numbers also share one branch in the value
                // loop below.
                14 -> {
                    mBinding.textView11.text = "Heart Rates"
                    mBinding.view12.viewGone()
                    mBinding.textView12.viewGone()
                    mBinding.view13.viewGone()
                    mBinding.textView13.viewGone()
                    mBinding.view8.viewGone()
                    mBinding.textView8.viewGone()
                    mBinding.view9.viewGone()
                    mBinding.textView9.viewGone()
                    mBinding.view10.viewGone()
                    mBinding.textView10.viewGone()
                    mBinding.view5.viewGone()
                    mBinding.textView5.viewGone()
                    mBinding.view6.viewGone()
                    mBinding.textView6.viewGone()
                    mBinding.view7.viewGone()
                    mBinding.textView7.viewGone()
                    mBinding.view2.viewGone()
                    mBinding.textView2.viewGone()
                    mBinding.view3.viewGone()
                    mBinding.textView3.viewGone()
                    mBinding.view4.viewGone()
                    mBinding.textView4.viewGone()
                    mBinding.view1.viewGone()
                    mBinding.textView1.viewGone()
                }
            }

            // Header showing the cycle's first and last day, both formatted with the same
            // date_format_4 pattern.
            mBinding.textViewDateChartGraph.text =
                "${cycleTable.startDate.dateFormat(mBinding.root.context.getString(R.string.date_format_4))} - ${
                    cycleTable.endDate.dateFormat(
                        mBinding.root.context.getString(R.string.date_format_4)
                    )
                }"
            // Both ends are turned into calendar days so the loop below can step one day at a time
            // and compare with plain equality.
            val start = cycleTable.startDate.toCalendarDay()
            // One day past endDate makes the range end-exclusive, so the last cycle day is still
            // visited.
            val end = cycleTable.endDate.toCalendarDay().incrementDate()

            // dates and the thirteen series are parallel lists: index i of each refers to the same
            // charted day. Only as many series as the current graph names are ever filled.
            val dates = arrayListOf<String>()
            val series1 = arrayListOf<Any>()
            val series2 = arrayListOf<Any>()
            val series3 = arrayListOf<Any>()
            val series4 = arrayListOf<Any>()
            val series5 = arrayListOf<Any>()
            val series6 = arrayListOf<Any>()
            val series7 = arrayListOf<Any>()
            val series8 = arrayListOf<Any>()
            val series9 = arrayListOf<Any>()
            val series10 = arrayListOf<Any>()
            val series11 = arrayListOf<Any>()
            val series12 = arrayListOf<Any>()
            val series13 = arrayListOf<Any>()
            // Counts every day in the range, logged or not; a cycle from the 1st to the 5th gives
            // end = 6th, five passes and "5 days".
            var count = 0
            // This stays empty unless one of the graphs 10 to 14 sets a unit suffix for the
            // tooltip.
            var tooltip = ""
            // The loop stops only when day equals end, so startDate must not come after endDate.
            var day = start
            // Each pass handles exactly one day and advances day at the bottom, whether or not a
            // log was found.
            while (day != end) {
                // Each day scans the whole logList up to twice, so work grows with days times
                // logs.
                if (logList.any {
                        it.logDate.toCalendarDay() == day
                    }) {
                    // If several logs share a date, only the first in list order is charted; the
                    // others are ignored.
                    val log = logList.first {
                        it.logDate.toCalendarDay() == day
                    }
                    // The label comes from the day being walked, not from the log's own timestamp.
                    val timeStamp = day.toTimeStamp()
                    // Every branch below that charts a value adds one to `series1`.
                    val valuesBefore = series1.size
                    // Each branch reads one log field and pushes exactly one value into every
                    // series that the graph uses, or pushes nothing at all, which keeps all of the
                    // graph's series the same length as dates.
                    when (graph) {
                        // Flow levels 1, 2 and 3 become heights 25, 50 and 75 in series 1, 2 and
                        // 3, with zeros in the other two. Any other flow value, such as 0, charts
                        // nothing for the day.
                        0 -> {
                            when (log.menstruationFlow) {
                                1 -> {
                                    series1.add(25.0)
                                    series2.add(0.0)
                                    series3.add(0.0)
                                }

                                2 -> {
                                    series1.add(0.0)
                                    series2.add(50.0)
                                    series3.add(0.0)
                                }

                                3 -> {
                                    series1.add(0.0)
                                    series2.add(0.0)
                                    series3.add(75.0)
                                }
                            }
                        }

                        // Heights are fixed per option (25, 45, 65, 85, 105) and rise with legend
                        // position; they mark which options were logged, not an amount.
                        1 -> {
                            // An empty field adds nothing to any series for that day, and the day
                            // gets no category label.
                            if (log.sexDrive.isNotEmpty()) {
                                // "1" marks the first option of the group, shown in the first series
                                if (log.sexDrive == "1") {
                                    series1.add(25.0)
                                    series2.add(0.0)
                                    series3.add(0.0)
                                    series4.add(0.0)
                                    series5.add(0.0)
                                } else {
                                    // Pieces are compared exactly, case included, and split does
                                    // not trim, so a stored "Protected sex, Masturbation" would
                                    // fail to match " Masturbation".
                                    val value = log.sexDrive.split(",")
                                    // series1 still gets a zero here, which counts as a charted
                                    // value, so the day gets a label even when no listed option
                                    // matches.
                                    series1.add(0.0)
                                    if (value.any { it == "Protected sex" }) series2.add(45.0)
                                    else series2.add(0.0)
                                    if (value.any { it == "Unprotected sex" }) series3.add(65.0)
                                    else series3.add(0.0)
                                    if (value.any { it == "High sex drive" }) series4.add(85.0)
                                    else series4.add(0.0)
                                    if (value.any { it == "Masturbation" }) series5.add(105.0)
                                    else series5.add(0.0)
                                }
                            }
                        }

                        // Mood has no special "1" code: every option, "Normal" included, is looked
                        // up by name, with heights 25 to 85 in steps of 10. Several moods on one
                        // day give several columns at once.
                        2 -> {
                            if (log.moodData.isNotEmpty()) {
                                val value = log.moodData.split(",")
                                if (value.any { it == "Normal" }) series1.add(25.0)
                                else series1.add(0.0)
                                if (value.any { it == "Happy" }) series2.add(35.0)
                                else series2.add(0.0)
                                if (value.any { it == "Frisky" }) series3.add(45.0)
                                else series3.add(0.0)
                                if (value.any { it == "Mood swings" }) series4.add(55.0)
                                else series4.add(0.0)
                                if (value.any { it == "Angry" }) series5.add(65.0)
                                else series5.add(0.0)
                                if (value.any { it == "Sad" }) series6.add(75.0)
                                else series6.add(0.0)
                                if (value.any { it == "Panicky" }) series7.add(85.0)
                                else series7.add(0.0)
                            }
                        }

                        // "1" charts only the first column at height 15. Otherwise each of the
                        // twelve named symptoms maps to 25 up to 135 in steps of 10, so
                        // "Cramps,Acne" gives 25 in series2, 55 in series5 and zeros elsewhere.
                        3 -> {
                            if (log.symptoms.isNotEmpty()) {
                                if (log.symptoms == "1") {
                                    series1.add(15.0)
                                    series2.add(0.0)
                                    series3.add(0.0)
                                    series4.add(0.0)
                                    series5.add(0.0)
                                    series6.add(0.0)
                                    series7.add(0.0)
                                    series8.add(0.0)
                                    series9.add(0.0)
                                    series10.add(0.0)
                                    series11.add(0.0)
                                    series12.add(0.0)
                                    series13.add(0.0)
                                } else {
                                    val value = log.symptoms.split(",")
                                    series1.add(0.0)
                                    if (value.any { it == "Cramps" }) series2.add(25.0)
                                    else series2.add(0.0)
                                    if (value.any { it == "Tender breasts" }) series3.add(35.0)
                                    else series3.add(0.0)
                                    if (value.any { it == "Headache" }) series4.add(45.0)
                                    else series4.add(0.0)
                                    if (value.any { it == "Acne" }) series5.add(55.0)
                                    else series5.add(0.0)
                                    if (value.any { it == "Backache" }) series6.add(65.0)
                                    else series6.add(0.0)
                                    if (value.any { it == "Nausea" }) series7.add(75.0)
                                    else series7.add(0.0)
                                    if (value.any { it == "Fatigue" }) series8.add(85.0)
                                    else series8.add(0.0)
                                    if (value.any { it == "Bloating" }) series9.add(95.0)
                                    else series9.add(0.0)
                                    if (value.any { it == "Cravings" }) series10.add(105.0)
                                    else series10.add(0.0)
                                    if (value.any { it == "Insomnia" }) series11.add(115.0)
                                    else series11.add(0.0)
                                    if (value.any { it == "Constipation" }) series12.add(125.0)
                                    else series12.add(0.0)
                                    if (value.any { it == "Diarrhea" }) series13.add(135.0)
                                    else series13.add(0.0)
                                }
                            }
                        }

                        // Same pattern as symptoms: "1" gives a height of 15 in series1, and the
                        // seven named activities map to 25 to 85 by exact text match.
                        4 -> {
                            if (log.physicalActivity.isNotEmpty()) {
                                if (log.physicalActivity == "1") {
                                    series1.add(15.0)
                                    series2.add(0.0)
                                    series3.add(0.0)
                                    series4.add(0.0)
                                    series5.add(0.0)
                                    series6.add(0.0)
                                    series7.add(0.0)
                                    series8.add(0.0)
                                } else {
                                    val value = log.physicalActivity.split(",")
                                    series1.add(0.0)
                                    if (value.any { it == "Running" }) series2.add(25.0)
                                    else series2.add(0.0)
                                    if (value.any { it == "Cycling" }) series3.add(35.0)
                                    else series3.add(0.0)
                                    if (value.any { it == "Gym" }) series4.add(45.0)
                                    else series4.add(0.0)
                                    if (value.any { it == "Aerobics & dancing" }) series5.add(55.0)
                                    else series5.add(0.0)
                                    if (value.any { it == "Yoga" }) series6.add(65.0)
                                    else series6.add(0.0)
                                    if (value.any { it == "Team sports" }) series7.add(75.0)
                                    else series7.add(0.0)
                                    if (value.any { it == "Swimming" }) series8.add(85.0)
                                    else series8.add(0.0)

                                }
                            }
                        }

                        // Same pattern again: "1" gives 15 in series1, and the six named kinds map
                        // to 25 to 75.
                        5 -> {
                            if (log.vaginalDischarge.isNotEmpty()) {
                                if (log.vaginalDischarge == "1") {
                                    series1.add(15.0)
                                    series2.add(0.0)
                                    series3.add(0.0)
                                    series4.add(0.0)
                                    series5.add(0.0)
                                    series6.add(0.0)
                                    series7.add(0.0)

                                } else {
                                    val value = log.vaginalDischarge.split(",")
                                    series1.add(0.0)
                                    if (value.any { it == "Spotting" }) series2.add(25.0)
                                    else series2.add(0.0)
                                    if (value.any { it == "Sticky" }) series3.add(35.0)
                                    else series3.add(0.0)
                                    if (value.any { it == "Creamy" }) series4.add(45.0)
                                    else series4.add(0.0)
                                    if (value.any { it == "Egg white" }) series5.add(55.0)
                                    else series5.add(0.0)
                                    if (value.any { it == "Watery" }) series6.add(65.0)
                                    else series6.add(0.0)
                                    if (value.any { it == "Unusual" }) series7.add(75.0)
                                    else series7.add(0.0)

                                }
                            }
                        }

                        // testResult is a comma list of codes shared with the ovulation graph;
                        // here code "4" feeds the "Pregnancy Positive" series at 50 and code "5"
                        // feeds "Pregnancy Negative" at 100. A non-empty list holding only other
                        // codes still adds two zeros and a label.
                        6 -> {
                            if (log.testResult.isNotEmpty()) {
                                val value = log.testResult.split(",")
                                if (value.any { it == "4" }) series1.add(50.0)
                                else series1.add(0.0)
                                if (value.any { it == "5" }) series2.add(100.0)
                                else series2.add(0.0)
                            }
                        }

                        // Reads the same testResult field as graph 6 but looks only for codes "2"
                        // and "3", so one logged list can feed both charts.
                        7 -> {
                            if (log.testResult.isNotEmpty()) {
                                val value = log.testResult.split(",")
                                if (value.any { it == "2" }) series1.add(50.0)
                                else series1.add(0.0)
                                if (value.any { it == "3" }) series2.add(100.0)
                                else series2.add(0.0)
                            }
                        }

                        // Travel charts at 50 and the other three factors at 100. Matching is
                        // exact text, case included, against the stored pieces.
                        8 -> {
                            if (log.otherData.isNotEmpty()) {
                                val value = log.otherData.split(",")
                                if (value.any { it == "Travel" }) series1.add(50.0)
                                else series1.add(0.0)
                                if (value.any { it == "Stress" }) series2.add(100.0)
                                else series2.add(0.0)
                                if (value.any { it == "Disease or injury" }) series3.add(100.0)
                                else series3.add(0.0)
                                if (value.any { it == "Alcohol" }) series4.add(100.0)
                                else series4.add(0.0)
                            }
                        }

                        // Every logged day charts its weight, with no check for an empty or zero
                        // value.
                        9 -> {
                            series1.add(log.weight.toDouble())
                        }

                        // Every logged day charts a temperature in both units. The stored reading
                        // is rounded once, then converted into the other unit and rounded again.
                        10 -> {
                            // Rounded to two decimals; Locale.US keeps the text parseable as a double
                            val rounded = "%.2f".format(Locale.US, log.temperature.toFloat())
                            val temperature = rounded.toDouble()
                            // Only "C" marks a Celsius reading; any other temperatureType is
                            // treated as Fahrenheit. A stored 36.666 with type "C" goes into
                            // series1 as 36.67, and its converted value goes into series2.
                            if (log.temperatureType == "C") {
                                series1.add(temperature)
                                val converted = "%.2f".format(Locale.US, temperature.toFahrenheit)
                                series2.add(converted.toDouble())
                            } else {
                                val converted = "%.2f".format(Locale.US, temperature.toCelsius)
                                series1.add(converted.toDouble())
                                series2.add(temperature)
                            }
                            tooltip = " Temperature"
                        }

                        // A bed time of "0" means no sleep was logged for the day, which charts
                        // nothing.
                        11 -> {
                            if (log.sleepBedTime != "0") {
                                val bedTimeMilli = Calendar.getInstance()
                                val wakeTimeMilli = Calendar.getInstance()
                                // The Calendar objects only hold the parsed millisecond values, so
                                // the difference below is simply wake minus bed.
                                bedTimeMilli.timeInMillis = log.sleepBedTime.toLong()
                                wakeTimeMilli.timeInMillis = log.sleepWakeTime.toLong()
                                val timeDiff = wakeTimeMilli.timeInMillis - bedTimeMilli.timeInMillis
                                // Integer division drops partial hours before the modulo, so bed
                                // at 22:30 and wake at 06:45 gives 29,700,000 ms, which is 8
                                // hours. A 25-hour span wraps to 1, and wake before bed gives a
                                // negative count.
                                val hours = ((timeDiff / (60 * 60 * 1000)) % 24)
                                series1.add(hours.toDouble())
                            }
                            // The suffix is set only on a day that has a log, so a cycle with no
                            // logs keeps the empty tooltip even for this graph.
                            tooltip = " Hours"
                        }

                        // Only the exact text "0.0" is skipped; other spellings of zero, such as
                        // "0", parse to 0.0 and are charted.
                        12 -> {
                            if (log.water != "0.0") series1.add(log.water.toDouble())
                            tooltip = " L"
                        }

                        // Graphs 13 and 14 read the same field; a stored heart rate of 0 means
                        // nothing was recorded and is skipped.
                        13, 14 -> {
                            if (log.heartRate != 0) series1.add(log.heartRate.toDouble())
                            tooltip = " BPM"
                        }
                    }
                    // A category label is added only for days whose log gave the chart a value, so
                    // the labels line up with the series. Other days leave no column and no label.
                    if (series1.size > valuesBefore) {
                        // One label per charted day, formatted with date_format_7, so label i
                        // names the day behind value i of every series.
                        dates.add(
                            timeStamp.dateFormat(
                                mBinding.root.context.getString(
                                    R.string.date_format_7
                                )
                            )
                        )
                    }
                }

                // Counted for every day in the range, so the day total does not depend on how many
                // days were logged.
                count++
                day = day.incrementDate()
            }
            // Reports the length of the walked range, not the number of columns drawn.
            mBinding.textViewDaysChartGraph.text = "$count days"
            // Wraps each filled list in a named series. The series order must match the order the
            // loop filled them, because colour and legend slot both follow that order.
            val aaSeriesElementArray = when (graph) {
                0 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("LightFlow").data(series1.toTypedArray()),
                        AASeriesElement().name("MediumFlow").data(series2.toTypedArray()),
                        AASeriesElement().name("HeavyFlow").data(series3.toTypedArray())
                    )
                }

                1 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Did not have sex").data(series1.toTypedArray()),
                        AASeriesElement().name("Protected sex").data(series2.toTypedArray()),
                        AASeriesElement().name("Unprotected sex").data(series3.toTypedArray()),
                        AASeriesElement().name("High sex drive").data(series4.toTypedArray()),
                        AASeriesElement().name("Masturbation").data(series5.toTypedArray()),
                    )
                }

                2 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Normal").data(series1.toTypedArray()),
                        AASeriesElement().name("Happy").data(series2.toTypedArray()),
                        AASeriesElement().name("Frisky").data(series3.toTypedArray()),
                        AASeriesElement().name("Mood swings").data(series4.toTypedArray()),
                        AASeriesElement().name("Angry").data(series5.toTypedArray()),
                        AASeriesElement().name("Sad").data(series6.toTypedArray()),
                        AASeriesElement().name("Panicky").data(series7.toTypedArray()),
                    )
                }

                3 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Everything is fine").data(series1.toTypedArray()),
                        AASeriesElement().name("Cramps").data(series2.toTypedArray()),
                        AASeriesElement().name("Tender breasts").data(series3.toTypedArray()),
                        AASeriesElement().name("Headache").data(series4.toTypedArray()),
                        AASeriesElement().name("Acne").data(series5.toTypedArray()),
                        AASeriesElement().name("Backache").data(series6.toTypedArray()),
                        AASeriesElement().name("Nausea").data(series7.toTypedArray()),
                        AASeriesElement().name("Fatigue").data(series8.toTypedArray()),
                        AASeriesElement().name("Bloating").data(series9.toTypedArray()),
                        AASeriesElement().name("Cravings").data(series10.toTypedArray()),
                        AASeriesElement().name("Insomnia").data(series11.toTypedArray()),
                        AASeriesElement().name("Constipation").data(series12.toTypedArray()),
                        AASeriesElement().name("Diarrhea").data(series13.toTypedArray()),

                        )
                }

                4 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Did not exercise").data(series1.toTypedArray()),
                        AASeriesElement().name("Running").data(series2.toTypedArray()),
                        AASeriesElement().name("Cycling").data(series3.toTypedArray()),
                        AASeriesElement().name("Gym").data(series4.toTypedArray()),
                        AASeriesElement().name("Aerobics and Dancing").data(series5.toTypedArray()),
                        AASeriesElement().name("Yoga").data(series6.toTypedArray()),
                        AASeriesElement().name("Team sports").data(series7.toTypedArray()),
                        AASeriesElement().name("Swimming").data(series8.toTypedArray()),
                    )
                }

                5 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("No discharge").data(series1.toTypedArray()),
                        AASeriesElement().name("Spotting").data(series2.toTypedArray()),
                        AASeriesElement().name("Sticky").data(series3.toTypedArray()),
                        AASeriesElement().name("Creamy").data(series4.toTypedArray()),
                        AASeriesElement().name("Egg white").data(series5.toTypedArray()),
                        AASeriesElement().name("Watery").data(series6.toTypedArray()),
                        AASeriesElement().name("Unusual").data(series7.toTypedArray()),
                    )
                }

                6 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Pregnancy Positive").data(series1.toTypedArray()),
                        AASeriesElement().name("Pregnancy Negative").data(series2.toTypedArray()),
                    )
                }

                7 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Ovulation Positive").data(series1.toTypedArray()),
                        AASeriesElement().name("Ovulation Negative").data(series2.toTypedArray()),
                    )
                }

                8 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Travel").data(series1.toTypedArray()),
                        AASeriesElement().name("Stress").data(series2.toTypedArray()),
                        AASeriesElement().name("Disease or Injury").data(series3.toTypedArray()),
                        AASeriesElement().name("Alcohol").data(series4.toTypedArray()),
                    )
                }

                9 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Weight").data(series1.toTypedArray()),
                    )
                }

                10 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Celsius").data(series1.toTypedArray()),
                        AASeriesElement().name("Fahrenheit").data(series2.toTypedArray()),
                    )
                }

                11 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Sleep").data(series1.toTypedArray()),
                    )
                }

                12 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Water").data(series1.toTypedArray()),
                    )
                }

                13 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Heart Rates").data(series1.toTypedArray()),
                    )
                }

                14 -> {
                    arrayOf<Any>(
                        AASeriesElement().name("Heart Rates").data(series1.toTypedArray()),
                    )
                }

                else -> {
                    // Graph numbers without a branch get no series, so the chart draws without
                    // data.
                    arrayOf<Any>()
                }
            }
            // Grouped, unstacked columns: on a day where several options were logged, their
            // columns stand side by side. The built-in legend and the y axis are turned off, since
            // the item's own legend rows name the series and the fixed option heights carry no
            // scale. The thirteen theme colours are taken in series order, one per possible
            // series, and the tooltip shows the raw value followed by the unit suffix.
            val aaChartModel = AAChartModel()
                .chartType(AAChartType.Column)
                .title("")
                .subtitle("")
                .tooltipEnabled(true)
                .tooltipValueSuffix(tooltip)
                .backgroundColor(android.R.color.transparent)
                .dataLabelsEnabled(false)
                .categories(dates.toTypedArray())
                .legendEnabled(false)
                .axesTextColor("#788589")
                .animationType(AAChartAnimationType.Bounce)
                .animationDuration(1200)
                .stacking(AAChartStackingType.False)
                .colorsTheme(
                    arrayOf(
                        "#fca8d9",
                        "#8ad6eb",
                        "#80beff",
                        "#fbb87c",
                        "#8d88cf",
                        "#f1639b",
                        "#241c42",
                        "#bd9cfd",
                        "#f8d346",
                        "#4972ff",
                        "#3c3c40",
                        "#ea816f",
                        "#ffe2f3"
                    )
                )
                .yAxisVisible(false)
                .yAxisTitle("")
                .yAxisGridLineWidth(1f)
                .xAxisVisible(true)
                .series(aaSeriesElementArray)
            // Draws the model into the item's chart view; the clear-background flag and the
            // refresh follow the draw call.
            mBinding.chartViewCycleLength.aa_drawChartWithChartModel(aaChartModel)
            mBinding.chartViewCycleLength.setClearBackgroundColor(true)
            mBinding.chartViewCycleLength.refreshDrawableState()
        }

    }

    /**
     * Inflates one item layout per holder; attachToParent is false because RecyclerView adds the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartGraphViewHolder {
        return ChartGraphViewHolder(
            ItemChartGraphBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Uses the adapter position directly as an index into cycleList, so the list and the item
     * count must agree.
     */
    override fun onBindViewHolder(holder: ChartGraphViewHolder, position: Int) {
        holder.bindData(cycleList[position])
    }

    /**
     * One row per cycle; an empty cycleList shows no charts at all.
     */
    override fun getItemCount() = cycleList.size
}
