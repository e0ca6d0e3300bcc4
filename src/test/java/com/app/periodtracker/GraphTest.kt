/*
 * Checks the event charts end to end. storeCycleWith writes a cycle around today and some logs
 * through the DAO. chart opens the list of events, taps a row, and builds ChartGraphActivity from
 * the intent that tap started. charted then collects the AAChartModel of every chart row. Exactly
 * one of those charts must have categories, and its categories and series are compared with the
 * logged values. The second test also starts graph 14 directly from an intent with the "Graph"
 * extra and expects the same day and value.
 */
package com.app.periodtracker

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.app.periodtracker.activity.ChartGraphActivity
import com.app.periodtracker.activity.GraphOfEventsActivity
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.extension.dateFormat
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import kotlin.concurrent.thread

/** Job 7: the charts of events per cycle, built from log_table. */
@RunWith(RobolectricTestRunner::class)
class GraphTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun flowChartOfACycleShowsTheLoggedFlowOfItsDay() {
        // A single log today with flow 2 is the only data the flow chart can show.
        storeCycleWith(LogTable(day(0, "dd-MM-yyyy")).apply { menstruationFlow = 2 })

        val charted = chart(0, "Menstruation Flow", "HeavyFlow")
        // There is one category, today as dd/MM, because only today's log holds a flow.
        assertEquals(listOf(day(0, "dd/MM")), charted.categories!!.toList())
        val series = charted.series!!.map { it as AASeriesElement }.associate { it.name to it.data!!.toList() }
        assertEquals(listOf(0.0), series["LightFlow"])
        // Flow 2 is charted as 50 in the MediumFlow series, with 0 in the other two series for the
        // same day.
        assertEquals(listOf(50.0), series["MediumFlow"])
        assertEquals(listOf(0.0), series["HeavyFlow"])
    }

    @Test
    fun aValueIsChartedOnTheDayOfTheLogThatHoldsIt() {
        storeCycleWith(
            LogTable(day(-3, "dd-MM-yyyy")).apply { menstruationFlow = 3 },
            LogTable(day(0, "dd-MM-yyyy")).apply { heartRate = 72 }
        )

        // The day -3 log has no heart rate, so only today appears as a category, even though both
        // logs fall inside the cycle.
        val charted = chart(13, "Heart Rate", "Heart Rates")
        assertEquals(listOf(day(0, "dd/MM")), charted.categories!!.toList())
        val series = charted.series!!.map { it as AASeriesElement }.single()
        assertEquals("Heart Rates" to listOf(72.0), series.name to series.data!!.toList())

        // Graph 14 is the adapter's other heart-rate chart, and charts the same day and value.
        val app = RuntimeEnvironment.getApplication()
        val heartRates = Intent(app, ChartGraphActivity::class.java).putExtra("Graph", 14)
        val charted14 = charted(Robolectric.buildActivity(ChartGraphActivity::class.java, heartRates).setup().get(), "Heart Rates")
        assertEquals(charted.categories!!.toList(), charted14.categories!!.toList())
        assertEquals(series.data!!.toList(), (charted14.series!!.single() as AASeriesElement).data!!.toList())
    }

    /** Stores a cycle from three days ago to twenty days ahead, and [logs]. */
    private fun storeCycleWith(vararg logs: LogTable) {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
        thread {
            // The dates -3 to 20 span 24 days inclusively, matching the length 24, so both test
            // days lie inside the cycle.
            dao.insertCycle(CycleTable(dayMillis(-3), 24, 5).apply { endDate = dayMillis(20) })
            logs.forEach { dao.insertLog(it) }
        }.join()
    }

    private fun dayMillis(offset: Int) = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.timeInMillis

    private fun day(offset: Int, format: String) = dayMillis(offset).dateFormat(format)

    /** Opens the graph at [position] of the list of events and returns the chart that has values. */
    private fun chart(position: Int, title: String, legend: String): AAChartModel {
        val events = Robolectric.buildActivity(GraphOfEventsActivity::class.java).setup().get()
        val list = events.binding.recyclerViewGraphOfEvents
        // The list is scrolled first so a view holder exists at position before it is clicked.
        // Without that, the !! fails for rows not laid out.
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Robolectric records the started intent without running it, so the chart screen is built
        // from that intent.
        val intent = shadowOf(events).nextStartedActivity
        val chart = Robolectric.buildActivity(ChartGraphActivity::class.java, intent).setup().get()
        assertEquals(title, chart.binding.textViewTitleChartGraph.text.toString())
        return charted(chart, legend)
    }

    /** The chart of [chart]'s rows that has values, once its legend shows [legend]. */
    private fun charted(chart: ChartGraphActivity, legend: String): AAChartModel {
        settle()
        val rows = chart.binding.recyclerViewChartGraph
        assertTrue(legend in shownTexts(rows))
        // Each row is scrolled into view because only laid-out rows have chart views. The same
        // model can be found from several positions, so distinct drops the repeats.
        val models = (0 until rows.adapter!!.itemCount).flatMap {
            rows.scrollToPosition(it)
            settle()
            chartViews(rows).mapNotNull { view -> view.chartModel }
        }.distinct()
        // single fails if no chart, or more than one chart, has categories.
        return models.single { it.categories!!.isNotEmpty() }
    }

    /**
     * Collects every AAChartView by a depth-first walk of the view tree.
     */
    private fun chartViews(view: View): List<AAChartView> = when (view) {
        is AAChartView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { chartViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
