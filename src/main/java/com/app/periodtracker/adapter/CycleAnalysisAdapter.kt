/*
 * Renders one list row per CycleTable record, with the cycle's date range, its length in days and
 * a per-day column chart. In the chart each day is a past period day, a future period day, a
 * fertile day, the ovulation day or another day. bindData walks the cycle day by day, fills five
 * parallel value lists and hands them to an AAChartModel. One ViewBinderHelper, shared by all
 * rows, tracks which swipe layout is open. Tapping a row's ignore/add label passes the row
 * position, as a string, to the OnRecyclerViewClick callback.
 */
package com.app.periodtracker.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.R
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.databinding.ItemCycleAnalysisBinding
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.ArrayList
import java.util.Calendar

class CycleAnalysisAdapter(
    private val cycleList: ArrayList<CycleTable>,
    val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<CycleAnalysisAdapter.CycleAnalysisViewHolder>() {

    /**
     * Shared by every view holder so swipe state survives rebinds; each row is keyed by its
     * adapter position as a string.
     */
    private val viewBinderHelper = ViewBinderHelper()

    inner class CycleAnalysisViewHolder(private val mBinding: ItemCycleAnalysisBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n", "InflateParams", "ResourceAsColor")
        fun bindData(cycleTable: CycleTable) {

            // Registers this row's layout under its position key, which the lockSwipe call below
            // uses to find it.
            viewBinderHelper.bind(
                mBinding.swipeRevealLayoutCycleAnalysis,
                adapterPosition.toString()
            )
            // Only one row can be open at a time. The row is then closed with animation, since a
            // recycled view may still be showing its revealed action.
            viewBinderHelper.setOpenOnlyOne(true)
            mBinding.swipeRevealLayoutCycleAnalysis.close(true)

            // Position 0 is the current cycle: its swipe is locked so the ignore action can't be
            // revealed. The lock is stored under key "0", so a view recycled to another position
            // is unaffected.
            if (adapterPosition == 0) {
                viewBinderHelper.lockSwipe(adapterPosition.toString())
                mBinding.textViewCurrentCycle.viewVisible()
            } else {
                mBinding.textViewCurrentCycle.viewGone()
            }

            // An ignored cycle shows the warning icon and offers the add action, while a counted
            // cycle offers the ignore action.
            if (cycleTable.ignoreCycle) {
                mBinding.imageViewDangerCycleAnalysis.viewVisible()
                mBinding.textViewIgnore.setText(R.string.lbl_add)
            } else {
                mBinding.imageViewDangerCycleAnalysis.viewGone()
                mBinding.textViewIgnore.setText(R.string.lbl_ignore)
            }
            mBinding.textViewDateCycle.text = "${
                cycleTable.startDate.dateFormat(mBinding.root.context.getString(R.string.date_format_4))
            } - ${cycleTable.endDate.dateFormat(mBinding.root.context.getString(R.string.date_format_4))}"

            // endDate is moved one day past the cycle end, because the loop stops only on
            // equality; this keeps the end day included. This requires endDate not to precede
            // startDate. Example: a cycle from day 1 to day 28 gives 28 passes and "28 days".
            val startDate = cycleTable.startDate.toCalendarDay()
            var endDate = cycleTable.endDate.toCalendarDay()
            endDate = endDate.incrementDate()
            val dateArray = ArrayList<String>()
            var currentDate = startDate

            // Every pass appends exactly one value to each of these lists, so index i of each
            // series matches the date label at index i.
            val mCompleteData = ArrayList<Double>()
            val mLeftData = ArrayList<Double>()
            val mFertileData = ArrayList<Double>()
            val mOvulationData = ArrayList<Double>()
            val mOtherData = ArrayList<Double>()

            while (currentDate != endDate) {
                dateArray.add(
                    currentDate.toTimeStamp().dateFormat(mBinding.root.context.getString(R.string.date_format_7))
                )

                // Period days are the periodLength consecutive days from startDate. A periodLength
                // of 0 or less gives an empty range and no period days.
                val calendarPeriod = Calendar.getInstance()
                calendarPeriod.timeInMillis = cycleTable.startDate
                var isPeriod = false
                for (i in 1..cycleTable.periodLength) {
                    if (calendarPeriod.toCalendarDay() == currentDate) {
                        if (calendarPeriod.toCalendarDay().isAfter(CalendarDay.today())){
                            mCompleteData.add(0.0)
                            mLeftData.add(100.0)
                            mFertileData.add(0.0)
                            mOvulationData.add(0.0)
                            mOtherData.add(0.0)
                        }else{
                            mCompleteData.add(100.0)
                            mLeftData.add(0.0)
                            mFertileData.add(0.0)
                            mOvulationData.add(0.0)
                            mOtherData.add(0.0)
                        }

                        isPeriod = true
                    }
                    calendarPeriod.add(Calendar.DATE, 1)
                }

                // Fertile days are checked only for days not matched as period and only when a
                // fertile start is set, so a period day inside the fertile window stays a period
                // day.
                if (!isPeriod && cycleTable.fertileStartDate != 0L) {
                    val calendarFertile = Calendar.getInstance()
                    calendarFertile.timeInMillis = cycleTable.fertileStartDate
                    for (i in 1..cycleTable.fertileDays) {
                        if (calendarFertile.toCalendarDay() == currentDate) {
                            // Within the fertile window, the day matching a non-zero ovulationDate
                            // goes to Ovulation instead of Fertile.
                            if (cycleTable.ovulationDate != 0L && cycleTable.ovulationDate.toCalendarDay() == calendarFertile.toCalendarDay()) {
                                mCompleteData.add(0.0)
                                mLeftData.add(0.0)
                                mFertileData.add(0.0)
                                mOvulationData.add(100.0)
                                mOtherData.add(0.0)
                            } else {
                                mCompleteData.add(0.0)
                                mLeftData.add(0.0)
                                mFertileData.add(100.0)
                                mOvulationData.add(0.0)
                                mOtherData.add(0.0)
                            }

                            // The flag here means "already classified", so the fallback below adds
                            // no second value.
                            isPeriod = true
                        }
                        calendarFertile.add(Calendar.DATE, 1)
                    }
                }

                // Any remaining day falls into Other. Example: periodLength 5, fertile start on
                // day 10, fertileDays 6 and ovulation on day 14 give days 1–5 Completed or
                // Remaining, days 10–13 and 15 Fertile, day 14 Ovulation and the rest Other.
                if (!isPeriod) {
                    mCompleteData.add(0.0)
                    mLeftData.add(0.0)
                    mFertileData.add(0.0)
                    mOvulationData.add(0.0)
                    mOtherData.add(100.0)
                }
                currentDate = currentDate.incrementDate()
            }

            mBinding.textViewDaysCycle.text = "${dateArray.size} days"
            // colorsTheme is applied in series order: Completed, Remaining, Fertile, Ovulation,
            // Other. Only one series is non-zero per day, so percent stacking gives each day a
            // single full column.
            val aaChartModel: AAChartModel = AAChartModel()
                .chartType(AAChartType.Column)
                .title("")
                .subtitle("")
                .tooltipEnabled(true)
                .tooltipValueSuffix(" Cycle")
                .backgroundColor(android.R.color.transparent)
                .dataLabelsEnabled(false)
                .categories(dateArray.toTypedArray())
                .legendEnabled(false)
                .axesTextColor("#788589")
                .polar(true)
                .animationType(AAChartAnimationType.Bounce)
                .animationDuration(1200)
                .stacking(AAChartStackingType.Percent)
                .colorsTheme(arrayOf("#ffb3ef", "#f68576", "#8ee1fc", "#ffc580", "#deddeb"))
                .yAxisVisible(false)
                .yAxisTitle("")
                .yAxisMax(100.1f)
                .yAxisGridLineWidth(1f)
                .xAxisVisible(true)
                .xAxisGridLineWidth(0f)
                .series(
                    arrayOf(
                        AASeriesElement()
                            .name("Completed")
                            .data(mCompleteData.toArray()),
                        AASeriesElement()
                            .name("Remaining")
                            .data(mLeftData.toArray()),
                        AASeriesElement()
                            .name("Fertile")
                            .data(mFertileData.toArray()),
                        AASeriesElement()
                            .name("Ovulation")
                            .data(mOvulationData.toArray()),
                        AASeriesElement()
                            .name("Other")
                            .data(mOtherData.toArray())
                    )
                )
            // Redrawn on every bind so a recycled row shows this record's days; the background is
            // then cleared so the row shows through.
            mBinding.chartViewCycleLength.aa_drawChartWithChartModel(aaChartModel)
            mBinding.chartViewCycleLength.setClearBackgroundColor(true)
            mBinding.chartViewCycleLength.refreshDrawableState()


            // The listener reads adapterPosition at tap time, so it reports the row's current
            // position; the swipe is closed first so the row is not left open.
            mBinding.textViewIgnore.setOnClickListener {
                mBinding.swipeRevealLayoutCycleAnalysis.close(true)
                onRecyclerViewClick.onItemClick(adapterPosition.toString())
            }


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CycleAnalysisViewHolder {
        return CycleAnalysisViewHolder(
            ItemCycleAnalysisBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CycleAnalysisViewHolder, position: Int) {
        val cycleTable = cycleList[position]
        holder.bindData(cycleTable)
    }

    override fun getItemCount(): Int {
        return cycleList.size
    }

}
