package com.app.periodtracker

import android.view.View
import android.view.ViewGroup
import com.app.periodtracker.activity.ChartGraphActivity
import com.app.periodtracker.activity.GraphOfEventsActivity
import com.app.periodtracker.database.AppDatabase
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.extension.dateFormat
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import org.junit.Assert.assertEquals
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
        val today = Calendar.getInstance()
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserDao()
        val start = (today.clone() as Calendar).apply { add(Calendar.DATE, -3) }
        val end = (today.clone() as Calendar).apply { add(Calendar.DATE, 20) }
        thread {
            dao.insertCycle(CycleTable(start.timeInMillis, 24, 5).apply { endDate = end.timeInMillis })
            dao.insertLog(LogTable(today.timeInMillis.dateFormat("dd-MM-yyyy")).apply { menstruationFlow = 2 })
        }.join()

        val events = Robolectric.buildActivity(GraphOfEventsActivity::class.java).setup().get()
        events.binding.recyclerViewGraphOfEvents.getChildAt(0).performClick()
        val intent = shadowOf(events).nextStartedActivity
        val chart = Robolectric.buildActivity(ChartGraphActivity::class.java, intent).setup().get()
        settle()

        assertEquals("Menstruation Flow", chart.binding.textViewTitleChartGraph.text.toString())
        val rows = chart.binding.recyclerViewChartGraph
        val models = (0 until rows.adapter!!.itemCount).flatMap {
            rows.scrollToPosition(it)
            settle()
            chartViews(rows).mapNotNull { view -> view.chartModel }
        }.distinct()
        val charted = models.single { it.categories!!.isNotEmpty() }
        assertEquals(listOf(today.timeInMillis.dateFormat("dd/MM")), charted.categories!!.toList())
        val series = charted.series!!.map { it as AASeriesElement }.associate { it.name to it.data!!.toList() }
        assertEquals(listOf(0.0), series["LightFlow"])
        assertEquals(listOf(50.0), series["MediumFlow"])
        assertEquals(listOf(0.0), series["HeavyFlow"])
    }

    private fun chartViews(view: View): List<AAChartView> = when (view) {
        is AAChartView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { chartViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
