/*
 * Renders one list row per CycleTable record, with its date range, length in days and a column
 * chart. In that chart each day of the cycle is either already passed or still to come, measured
 * against today. The view holder walks from the start to the end date, adding one label and one
 * value to each of two parallel series per day. It then draws them with AAChartModel, whose two
 * colors apply in series order. Position 0 is marked as the current cycle, and rows have no swipe
 * or click handling.
 */
package com.app.periodtracker.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.R
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.databinding.ItemCycleAnalysisPregnancyBinding
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.ArrayList

class CycleAnalysisPregnancyAdapter(
    private val cycleList: ArrayList<CycleTable>
) : RecyclerView.Adapter<CycleAnalysisPregnancyAdapter.CycleAnalysisPregnancyViewHolder>() {

    inner class CycleAnalysisPregnancyViewHolder(private val mBinding: ItemCycleAnalysisPregnancyBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(cycleTable: CycleTable) {

            // The else branch hides the label again on a recycled view that earlier sat at
            // position 0.
            if (adapterPosition == 0) {
                mBinding.textViewCurrentCycle.viewVisible()
            } else {
                mBinding.textViewCurrentCycle.viewGone()
            }


            mBinding.textViewDateCycle.text = "${
                cycleTable.startDate.dateFormat(mBinding.root.context.getString(R.string.date_format_4))
            } - ${cycleTable.endDate.dateFormat(mBinding.root.context.getString(R.string.date_format_4))}"

            // endDate is pushed one day past the end so the equality-checked loop includes the
            // last day; endDate must not precede startDate. Example: start and end on the same day
            // give one pass and "1 days".
            val startDate = cycleTable.startDate.toCalendarDay()
            var endDate = cycleTable.endDate.toCalendarDay()
            endDate = endDate.incrementDate()
            val dateArray = ArrayList<String>()
            var currentDate = startDate

            val mCompleteData = ArrayList<Double>()
            val mLeftData = ArrayList<Double>()

            while (currentDate != endDate) {
                dateArray.add(
                    currentDate.toTimeStamp().dateFormat(mBinding.root.context.getString(R.string.date_format_7))
                )

                // Days after today go to Remaining, and today or earlier to Completed. Each pass
                // adds one value to both lists, keeping them aligned with dateArray. Example: a
                // 10-day cycle whose day 4 is today shows 4 Completed columns and then 6
                // Remaining.
                if (currentDate.isAfter(CalendarDay.today())){
                    mCompleteData.add(0.0)
                    mLeftData.add(100.0)
                }else{
                    mCompleteData.add(100.0)
                    mLeftData.add(0.0)
                }

                currentDate = currentDate.incrementDate()
            }

            mBinding.textViewDaysCycle.text = "${dateArray.size} days"
            // The first color fills Completed columns and the second Remaining. With one non-zero
            // value per day, percent stacking makes every column full height.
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
                .animationType(AAChartAnimationType.Bounce)
                .animationDuration(1200)
                .stacking(AAChartStackingType.Percent)
                .colorsTheme(arrayOf("#ffc580", "#deddeb"))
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
                            .data(mLeftData.toArray())
                    )
                )
            // Drawing on every bind replaces any chart left from the record this recycled view
            // showed before.
            mBinding.chartViewCycleLength.aa_drawChartWithChartModel(aaChartModel)
            mBinding.chartViewCycleLength.setClearBackgroundColor(true)
            mBinding.chartViewCycleLength.refreshDrawableState()

        }

    }

    /**
     * Inflated without attaching to the parent, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CycleAnalysisPregnancyViewHolder {
        return CycleAnalysisPregnancyViewHolder(
            ItemCycleAnalysisPregnancyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CycleAnalysisPregnancyViewHolder, position: Int) {
        val cycleTable = cycleList[position]
        holder.bindData(cycleTable)
    }

    override fun getItemCount(): Int {
        return cycleList.size
    }

}
