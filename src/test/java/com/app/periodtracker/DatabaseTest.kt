/*
 * Exercises AppViewModel against the database with no screen involved. A cycle and a day's log are
 * inserted and read back through the view model's LiveData, then the log's note is updated and the
 * cycle is marked ignored. getCycleList is observed forever, so the local cycles list follows each
 * change. getLogData is filled only by calling getLog with the log's date string, so getLog is
 * called again after the update. Each step waits with waitFor before asserting.
 */
package com.app.periodtracker

import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database job through AppViewModel: cycle_table and log_table written and read back. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @Before
    fun setUp() {
        freshInstall()
    }

    @Test
    fun cyclesAndLogsAreStoredReadBackUpdatedAndIgnored() {
        val viewModel = AppViewModel(RuntimeEnvironment.getApplication())
        var cycles: List<CycleTable> = emptyList()
        viewModel.getCycleList.observeForever { cycles = it }

        // Every field gets a distinct value, so each column can be told apart when read back.
        viewModel.insertCycle(CycleTable(1_000L, 28, 5).apply {
            endDate = 2_000L; ovulationDate = 1_500L; fertileStartDate = 1_200L; fertileDays = 9
        })
        viewModel.insertLog(LogTable("05-03-2024").apply { menstruationFlow = 2; note = "first" })
        waitFor { cycles.isNotEmpty() }

        val cycle = cycles.single()
        // insertCycleSuccess holds the id the insert returned, which must equal the stored row's
        // cycleId.
        assertEquals(cycle.cycleId, viewModel.insertCycleSuccess.value)
        // The Int fields are widened to Long so all seven values compare in one list.
        assertEquals(listOf(1_000L, 28L, 5L, 2_000L, 1_500L, 1_200L, 9L),
            listOf(cycle.startDate, cycle.cycleLength.toLong(), cycle.periodLength.toLong(), cycle.endDate,
                cycle.ovulationDate, cycle.fertileStartDate, cycle.fertileDays.toLong()))

        viewModel.getLog("05-03-2024")
        waitFor { viewModel.getLogData.value != null }
        // single requires exactly one log stored for that date.
        val log = viewModel.getLogData.value!!.single()
        assertEquals(log.logId, viewModel.insertLogSuccess.value)
        assertEquals(2, log.menstruationFlow)
        assertEquals("first", log.note)

        log.note = "second"
        viewModel.updateLog(log)
        viewModel.updateCycleIgnore(cycle.cycleId, true)
        // This waits on the observed list until the one cycle reads as ignored.
        waitFor { cycles.singleOrNull()?.ignoreCycle == true }
        viewModel.getLog("05-03-2024")
        waitFor { viewModel.getLogData.value?.singleOrNull()?.note == "second" }

        // Each update reports 1, one row changed, and the re-read log carries the new note.
        assertEquals(1, viewModel.updateLogSuccess.value)
        assertEquals("second", viewModel.getLogData.value!!.single().note)
        assertEquals(1, viewModel.updateIgnoreSuccess.value)
        assertTrue(cycles.single().ignoreCycle)
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 40 rounds, with settling only while done is false. A condition never met surfaces
        // at the following assertion.
        repeat(40) { if (!done()) settle() }
    }
}
