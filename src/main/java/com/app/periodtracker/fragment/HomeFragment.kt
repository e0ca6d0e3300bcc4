/*
 * Drives the home screen of the period tracker. It projects menstrual cycles forward from stored
 * cycles or a first date in AppPreference, shows where the selected day falls in the current
 * cycle, lists that day's log entries as icons, and switches to a pregnancy-week view when
 * pref_app_mode is 2. Data arrives through LiveData observers on the activity-shared AppViewModel:
 * cycle lists feed checkPeriodData, which fills currentCycle and hands it to setPeriodData and
 * setDayData, while log lists feed setHomeLogData and the adapter. selectedDate, currentCycle and
 * the checkPeriodRunning flag are shared by the observers, the swipe and click handlers, both
 * result launchers and onStop, which schedules reminders from currentCycle. onViewCreated
 * registers observers before initData requests the first log.
 */
package com.app.periodtracker.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.activity.CalendarActivity
import com.app.periodtracker.activity.LogEntryActivity
import com.app.periodtracker.activity.PregnancyModeActivity
import com.app.periodtracker.adapter.HomeLogAdapter
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.databinding.FragmentHomeBinding
import com.app.periodtracker.dialogfragment.EditPeriodDateDialog
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.dialogAlert
import com.app.periodtracker.extension.dialogRating
import com.app.periodtracker.extension.decrementDate
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.extension.toCelsius
import com.app.periodtracker.extension.toFahrenheit
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel
import com.app.periodtracker.util.AppPreference
import com.app.periodtracker.util.OnSwipeTouchListener
import com.app.periodtracker.util.ReminderUtils
import com.app.periodtracker.util.Utils
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

/**
 * Registered in setListener as the click listener for four views, which onClick tells apart by id;
 * the prediction image gets a swipe listener instead.
 */
class HomeFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentHomeBinding
    lateinit var appViewModel: AppViewModel
    lateinit var appPreference: AppPreference
    lateinit var homeLogAdapter: HomeLogAdapter

    /**
     * The getCycleList observer refills both lists with the same elements. checkPeriodData tests
     * databaseCycleList for emptiness and picks the shown cycle from it, but resumes projection
     * from cycleList.last().
     */
    var databaseCycleList = arrayListOf<CycleTable>()
    var cycleList = arrayListOf<CycleTable>()
    /**
     * Cycle whose dates drive the day labels in setPeriodData and the alarms in setReminders. It
     * is null until checkPeriodData assigns it, and setPeriodData draws nothing while it is null.
     */
    var currentCycle: CycleTable? = null
    /**
     * True only while checkPeriodData's projection loop runs; the observers, the edit launcher and
     * the edit dialog callback skip starting another run while it is set.
     */
    var checkPeriodRunning = false
    /**
     * This same list instance is handed to HomeLogAdapter, so it is cleared and refilled in place
     * and the adapter is notified rather than replaced.
     */
    var homeLogList = arrayListOf<ActivityModel>()

    /**
     * Log entry for selectedDate last delivered by getLogData; setHomeLogData reads it and the
     * note dialog shows its note.
     */
    var logTable = LogTable("")
    /**
     * Day the screen describes: it starts at today, moves one day per swipe, and is the upper
     * bound of the projection loop in checkPeriodData.
     */
    var selectedDate: CalendarDay = CalendarDay.today()

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created and before it starts, as the Activity Result API requires. Used for LogEntryActivity
     * and PregnancyModeActivity.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the mode may have changed, so the layout is chosen again and the
            // selected day's log reloaded; any other result leaves the screen as it is.
            setScreen()
            appViewModel.getLog(selectedDate.toTimeStamp().dateFormat(getString(R.string.date_format_5)))
        }
    }

    /**
     * Used for CalendarActivity; a RESULT_OK recomputes the cycle prediction rather than the
     * layout.
     */
    private val editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // pref_app_mode 2 is the mode in which setScreen shows the pregnancy layout, and cycle
            // prediction is skipped there; 3 is the default when nothing is stored.
            if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                if (!checkPeriodRunning) {
                    // The run is posted to the root view and starts a second later, and only if no
                    // run was in progress when the result arrived.
                    binding.root.postDelayed({ checkPeriodData() }, 1000)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a lateinit field that every other method uses, so none of them
        // may run before this.
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if getInstance returns null, so every later appPreference read assumes
        // this succeeded.
        appPreference = AppPreference.getInstance(requireContext())!!
        // Scoped to the activity, so the same AppViewModel instance and its LiveData are shared
        // with other fragments of that activity.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)

        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after this method returns, so homeLogAdapter from initData exists before the getLogData
        // observer uses it.
        setObserver()
        initData()
        setListener()
    }

    /**
     * Runs each time the fragment stops, so the alarms follow the latest cycle data and reminder
     * preferences.
     */
    override fun onStop() {
        showLogE("onStop")
        // Reminders are rescheduled from today's cycle, whatever day is shown; the shown day's
        // cycle is put back afterwards.
        if (selectedDate != CalendarDay.today() && appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
            val shownDate = selectedDate
            selectedDate = CalendarDay.today()
            checkPeriodData()
            setReminders()
            selectedDate = shownDate
            checkPeriodData()
        } else {
            setReminders()
        }
        super.onStop()
    }

    /**
     * Ties the ViewModel streams to screen updates: pregnancy-mode and cycle-list changes redo the
     * layout or the prediction, and log changes rebuild the icon list.
     */
    private fun setObserver() {
        // The owner is the fragment's view, so these observers go with the view that registered
        // them.
        appViewModel.pregnancyModeOn.observe(viewLifecycleOwner) {
            showLogE("observer home pregnancyModeOn")
            setScreen()
            if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                if (!checkPeriodRunning) {
                    checkPeriodData()
                }
            }
        }

        // Each delivery replaces both lists with the full stored list, so they mirror what was
        // delivered rather than accumulating.
        appViewModel.getCycleList.observe(viewLifecycleOwner) {
            showLogE("observer home getCycleList ${it.size}")
            databaseCycleList.clear()
            databaseCycleList.addAll(it)
            cycleList.clear()
            cycleList.addAll(it)
            // The prediction is recomputed from the fresh list only outside mode 2 and only when
            // no checkPeriodData run is already in progress.
            if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                if (!checkPeriodRunning) {
                    checkPeriodData()
                }
            }
        }
        appViewModel.insertCycleSuccess.observe(viewLifecycleOwner) {
            showLogE("observer home insertCycleSuccess $it")
        }
        appViewModel.removeAllCycleSuccess.observe(viewLifecycleOwner) {
            showLogE("observer home removeAllCycleSuccess $it")
        }
        // Only the first entry is shown. homeLogList is emptied first, so a rebuild never keeps
        // items from the previous day.
        appViewModel.getLogData.observe(viewLifecycleOwner) {
            showLogE("observer home getLogData ${it.size}")
            homeLogList.clear()
            if (it.isNotEmpty()) {
                logTable = it.first()
                setHomeLogData()
            } else {
                // With no entry for the day, the cleared list is published and the icon list goes
                // empty, while logTable keeps its former value.
                homeLogAdapter.notifyDataSetChanged()
            }
        }
        // Any change signal, whatever its value, just requests the selected day's log again; the
        // result comes back through getLogData.
        appViewModel.logDataChange.observe(viewLifecycleOwner) {
            showLogE("observer home logDataChange $it")
            appViewModel.getLog(selectedDate.toTimeStamp().dateFormat(getString(R.string.date_format_5)))
        }
    }

    private fun initData() {
        // Falls back to "Guest User" when no first name is stored.
        binding.textViewWelcomeNameHome.text = appPreference.readString(getString(R.string.pref_first_name), "Guest User")

        val layoutParams = binding.textViewTitleHome.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title below the status bar by using its height as the top margin, with 20 dp
        // on the left.
        layoutParams.setMargins(requireContext().dpToPx(20), requireContext().getStatusBarHeight(), 0, 0)
        binding.textViewTitleHome.layoutParams = layoutParams

        setHomeLogRecyclerView()
        // The log is keyed by selectedDate formatted with date_format_5, the same key every getLog
        // call in this class uses.
        appViewModel.getLog(selectedDate.toTimeStamp().dateFormat(getString(R.string.date_format_5)))
        setScreen()
    }

    private fun setHomeLogRecyclerView() {
        homeLogAdapter = HomeLogAdapter(homeLogList,
            object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {
                    // The adapter reports clicks by a name string. "1" opens a dialog with
                    // logTable.note; any other value opens LogEntryActivity through
                    // activityLauncher, whose RESULT_OK reloads the layout and the log.
                    if (name == "1") {
                        requireContext().dialogAlert(
                            getString(R.string.lbl_note),
                            logTable.note, "", getString(R.string.lbl_ok), {}
                        )
                    } else {
                        activityLauncher.launch(
                            Intent(requireContext(), LogEntryActivity::class.java)
                        )
                    }
                }
            })
        binding.recyclerViewHomeLog.adapter = homeLogAdapter
    }

    /**
     * Sets or switches off alarms 1 to 4 from currentCycle: id 1 two days before its end, id 2 on
     * the last predicted period day, id 3 on the day after its end, id 4 the day before ovulation.
     * An enabled reminder is set only when currentCycle is not null and the day it checks (for id
     * 3 the end day itself) is after today; otherwise no setAlarm call is made for that id. Times
     * come from preference strings such as "10:00", split on ':' into hour and minute, which must
     * both parse as integers.
     */
    private fun setReminders() {
        showLogE("set Reminders")
        val cal = Calendar.getInstance()
        val remindUtils = ReminderUtils.getRemindUtils()
        if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
            if (appPreference.readBoolean(getString(R.string.pref_reminder_couple_of_days_on), true)) {
                val timeString = appPreference.readString(getString(R.string.pref_reminder_couple_of_days_time), "10:00")
                val calendar = Calendar.getInstance()
                if (currentCycle != null) {
                    val tempCalendar = Calendar.getInstance()
                    tempCalendar.timeInMillis = currentCycle!!.endDate
                    tempCalendar.add(Calendar.DAY_OF_MONTH, -2)
                    // Example: a cycle ending five days from today puts the reminder three days
                    // from today, which is after today, so it is set at the preference time. A
                    // cycle ending two days from today gives today, which is not after today, so
                    // nothing is scheduled.
                    if (tempCalendar.timeInMillis.toCalendarDay().isAfter(CalendarDay.today())) {
                        calendar.timeInMillis = tempCalendar.timeInMillis
                        timeString.split(":").apply {
                            calendar.set(Calendar.HOUR_OF_DAY, this[0].toInt())
                            calendar.set(Calendar.MINUTE, this[1].toInt())
                        }
                        showLogE("set Reminders 1")
                        remindUtils.setAlarm(requireContext(), calendar, true, 1,
                            appPreference.readString(getString(R.string.pref_reminder_couple_of_days_note),
                                "A new cycle starts in a few days. Don't forgot to log all of the symptoms in the calendar!"))
                    }
                }
            } else {
                showLogE("set Reminders off 1")
                // Switched off: the same id is passed with false, the current time and an empty
                // note.
                remindUtils.setAlarm(requireContext(), cal, false, 1, "")
            }

            if (appPreference.readBoolean(getString(R.string.pref_reminder_period_ends_on), false)) {
                val timeString = appPreference.readString(getString(R.string.pref_reminder_period_ends_time), "20:00")
                val calendar = Calendar.getInstance()
                if (currentCycle != null) {
                    val tempCalendar = Calendar.getInstance()
                    tempCalendar.timeInMillis = currentCycle!!.startDate
                    // startDate plus periodLength minus 1 is the last predicted period day; with
                    // periodLength 5 and a start on day S the reminder falls on S+4.
                    tempCalendar.add(Calendar.DAY_OF_MONTH, currentCycle!!.periodLength - 1)
                    if (tempCalendar.timeInMillis.toCalendarDay().isAfter(CalendarDay.today())) {
                        calendar.timeInMillis = tempCalendar.timeInMillis
                        timeString.split(":").apply {
                            calendar.set(Calendar.HOUR_OF_DAY, this[0].toInt())
                            calendar.set(Calendar.MINUTE, this[1].toInt())
                        }
                        showLogE("set Reminders 2")
                        remindUtils.setAlarm(requireContext(), calendar, true, 2,
                            appPreference.readString(getString(R.string.pref_reminder_period_ends_note),
                                "Don't forgot to log the end date in the calendar!"))
                    }
                }
            } else {
                showLogE("set Reminders off 2")
                remindUtils.setAlarm(requireContext(), cal, false, 2, "")
            }

            if (appPreference.readBoolean(getString(R.string.pref_reminder_period_start_on), true)) {
                val timeString = appPreference.readString(getString(R.string.pref_reminder_period_start_time), "10:00")
                val calendar = Calendar.getInstance()
                if (currentCycle != null) {
                    // The day after endDate is where checkPeriodData starts the next projected
                    // cycle. The check uses endDate itself, so a cycle ending tomorrow still gets
                    // a reminder for the day after.
                    if (currentCycle!!.endDate.toCalendarDay().isAfter(CalendarDay.today())) {
                        calendar.timeInMillis = currentCycle!!.endDate
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        timeString.split(":").apply {
                            calendar.set(Calendar.HOUR_OF_DAY, this[0].toInt())
                            calendar.set(Calendar.MINUTE, this[1].toInt())
                        }
                        showLogE("set Reminders 3")
                        remindUtils.setAlarm(requireContext(), calendar, true, 3,
                            appPreference.readString(getString(R.string.pref_reminder_period_start_note),
                                "Don't forgot to log the beginning of the period in the calendar!"))
                    }
                }
            } else {
                showLogE("set Reminders off 3")
                remindUtils.setAlarm(requireContext(), cal, false, 3, "")
            }

            if (appPreference.readBoolean(getString(R.string.pref_reminder_ovulation_on), false)) {
                val timeString = appPreference.readString(getString(R.string.pref_reminder_ovulation_time), "20:00")
                val calendar = Calendar.getInstance()
                if (currentCycle != null) {
                    val tempCalendar = Calendar.getInstance()
                    tempCalendar.timeInMillis = currentCycle!!.ovulationDate
                    // One day before ovulationDate, so the note warns about the following day.
                    tempCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    if (tempCalendar.timeInMillis.toCalendarDay().isAfter(CalendarDay.today())) {
                        calendar.timeInMillis = tempCalendar.timeInMillis
                        timeString.split(":").apply {
                            calendar.set(Calendar.HOUR_OF_DAY, this[0].toInt())
                            calendar.set(Calendar.MINUTE, this[1].toInt())
                        }
                        showLogE("set Reminders 4")
                        remindUtils.setAlarm(requireContext(), calendar, true, 4,
                            appPreference.readString(getString(R.string.pref_reminder_ovulation_note),
                                "very high chance to get pregnant tomorrow!"))
                    }
                }
            } else {
                showLogE("set Reminders off 4")
                remindUtils.setAlarm(requireContext(), cal, false, 4, "")
            }
        } else {
            showLogE("set Reminders off")
            // In mode 2 all four ids are passed false, whatever their preference switches say.
            remindUtils.setAlarm(requireContext(), cal, false, 1, "")
            remindUtils.setAlarm(requireContext(), cal, false, 2, "")
            remindUtils.setAlarm(requireContext(), cal, false, 3, "")
            remindUtils.setAlarm(requireContext(), cal, false, 4, "")
        }
    }

    private fun setHomeLogData() {
        // Weight has no unset check and is always the first item, formatted as an integer with
        // lbl_weight_kg.
        homeLogList.add(ActivityModel(R.drawable.ic_weight, String.format(getString(R.string.lbl_weight_kg),logTable.weight.toInt())))

        // A heart rate of zero means nothing was logged, so the item is left out.
        if (logTable.heartRate != 0) {
            homeLogList.add(ActivityModel(R.drawable.ic_heartbeat, logTable.heartRate.toString()+" BPM"))
        }

        // "0" marks an unset sleep entry. Otherwise both times are epoch-millisecond strings, and
        // the item shows their difference.
        if (logTable.sleepBedTime != "0") {
            val dateBedTime = Calendar.getInstance()
            val dateWakeTime = Calendar.getInstance()

            dateBedTime.timeInMillis = logTable.sleepBedTime.toLong()
            dateWakeTime.timeInMillis = logTable.sleepWakeTime.toLong()

            val different: Long = dateWakeTime.timeInMillis - dateBedTime.timeInMillis

            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60

            // Example: bed 23:00 and wake 06:30 give 27,000,000 ms; 27,000,000 / 3,600,000 % 24 =
            // 7 hours and 27,000,000 / 60,000 % 60 = 30 minutes, shown as "07h 30m". A gap over 24
            // hours wraps, since only the remainder of the hours is kept.
            val elapsedMinutes = different / minutesInMilli % 60
            val elapsedHours = different / hoursInMilli % 24
            homeLogList.add(ActivityModel(R.drawable.ic_sleep,String.format("%02dh %02dm", elapsedHours, elapsedMinutes)))
        }

        // Water is a string: exactly "0.0" means none, and any other value is shown as stored with
        // "L" appended.
        if (logTable.water != "0.0") {
            homeLogList.add(ActivityModel(R.drawable.ic_glass, logTable.water+"L"))
        }

        // Temperature is always listed, with both scales on two lines. The stored value is
        // formatted in the unit temperatureType names ("C", with any other value taken as
        // Fahrenheit), and the other scale is converted with toFahrenheit or toCelsius.
        val temperature = if (logTable.temperatureType == "C") {
            "${String.format(getString(R.string.lbl_degree_celsius), logTable.temperature.toFloat())}\n${String.format(getString(R.string.lbl_degree_fahrenheit), logTable.temperature.toDouble().toFahrenheit.toFloat())}"
        } else {
            "${String.format(getString(R.string.lbl_degree_celsius), logTable.temperature.toDouble().toCelsius.toFloat())}\n${String.format(getString(R.string.lbl_degree_fahrenheit), logTable.temperature.toFloat())}"
        }
        homeLogList.add(ActivityModel(R.drawable.ic_temperature, temperature))

        // Flow codes 1, 2 and 3 map to Light, Medium and Heavy; any other value, such as 0, adds
        // nothing.
        when (logTable.menstruationFlow) {
            1 -> homeLogList.add(ActivityModel(R.drawable.ic_light, "Light"))
            2 -> homeLogList.add(ActivityModel(R.drawable.ic_medium, "Medium"))
            3 -> homeLogList.add(ActivityModel(R.drawable.ic_heavy, "Heavy"))
        }

        if (logTable.sexDrive.isNotEmpty()) {
            // A field equal to "1" is a single "none" choice, and any other value is a
            // comma-separated list. Symptoms, physical activity and discharge follow the same
            // pattern.
            if(logTable.sexDrive == "1") {
                homeLogList.add(ActivityModel(R.drawable.ic_dont_sex, "Didn't have sex",R.color.color_bg_1))
            } else {
                // Tokens are matched exactly after splitting on ',' with no trimming, so
                // "Masturbation, Protected sex" lists only Masturbation. Unknown tokens are
                // skipped.
                logTable.sexDrive.split(",").forEach {
                    when(it) {
                        "Protected sex" -> homeLogList.add(ActivityModel(R.drawable.ic_protected, it,R.color.color_bg_2))
                        "Unprotected sex" -> homeLogList.add(ActivityModel(R.drawable.ic_protected, it,R.color.color_bg_3))
                        "Masturbation" -> homeLogList.add(ActivityModel(R.drawable.ic_masturbation, it,R.color.color_bg_5))
                        "High sex drive" -> homeLogList.add(ActivityModel(R.drawable.ic_high_sex, it,R.color.color_bg_4))
                    }
                }
            }
        }

        if (logTable.moodData.isNotEmpty()) {
            // Mood has no "1" sentinel; each recognised name in the list gets its own item.
            logTable.moodData.split(",").forEach {
                when(it) {
                    "Normal" -> homeLogList.add(ActivityModel(R.drawable.ic_normal, it,R.color.color_bg_1))
                    "Sad" -> homeLogList.add(ActivityModel(R.drawable.ic_sad, it,R.color.color_bg_1))
                    "Happy" -> homeLogList.add(ActivityModel(R.drawable.ic_happy, it,R.color.color_bg_2))
                    "Panicky" -> homeLogList.add(ActivityModel(R.drawable.ic_panicky, it,R.color.color_bg_2))
                    "Frisky" -> homeLogList.add(ActivityModel(R.drawable.ic_frisky, it,R.color.color_bg_3))
                    "Angry" -> homeLogList.add(ActivityModel(R.drawable.ic_angry, it,R.color.color_bg_5))
                    "Mood swings" -> homeLogList.add(ActivityModel(R.drawable.ic_mood_swing, it,R.color.color_bg_4))
                }
            }
        }

        if (logTable.symptoms.isNotEmpty()) {
            if(logTable.symptoms == "1") {
                homeLogList.add(ActivityModel(R.drawable.ic_fine, "Everything is fine"))
            } else {
                logTable.symptoms.split(",").forEach {
                    when(it) {
                        "Cramps" -> homeLogList.add(ActivityModel(R.drawable.ic_cramps, it))
                        "Backache" -> homeLogList.add(ActivityModel(R.drawable.ic_backache, it))
                        "Fatigue" -> homeLogList.add(ActivityModel(R.drawable.ic_fatigue, it))
                        "Acne" -> homeLogList.add(ActivityModel(R.drawable.ic_acne, it))
                        "Headache" -> homeLogList.add(ActivityModel(R.drawable.ic_headache, it))
                        "Insomnia" -> homeLogList.add(ActivityModel(R.drawable.ic_insomnia, it))
                        "Nausea" -> homeLogList.add(ActivityModel(R.drawable.ic_nausea, it))
                        "Tender breasts" -> homeLogList.add(ActivityModel(R.drawable.ic_tender, it))
                        "Cravings" -> homeLogList.add(ActivityModel(R.drawable.ic_cravings, it))
                        "Constipation" -> homeLogList.add(ActivityModel(R.drawable.ic_constipation, it))
                        "Diarrhea" -> homeLogList.add(ActivityModel(R.drawable.ic_diarhea, it))
                        "Bloating" -> homeLogList.add(ActivityModel(R.drawable.ic_bloating, it))
                    }
                }
            }
        }

        if (logTable.physicalActivity.isNotEmpty()) {
            if(logTable.physicalActivity == "1") {
                homeLogList.add(ActivityModel(R.drawable.ic_no_exercise, "Didn't exercise"))
            } else {
                logTable.physicalActivity.split(",").forEach {
                    when(it) {
                        "Yoga" -> homeLogList.add(ActivityModel(R.drawable.ic_yoga, it))
                        "Running" -> homeLogList.add(ActivityModel(R.drawable.ic_running, it))
                        "Cycling" -> homeLogList.add(ActivityModel(R.drawable.ic_cycling, it))
                        "Gym" -> homeLogList.add(ActivityModel(R.drawable.ic_gym, it))
                        "Team sports" -> homeLogList.add(ActivityModel(R.drawable.ic_team_sports, it))
                        "Aerobics & dancing" -> homeLogList.add(ActivityModel(R.drawable.ic_aerobics, it))
                        "Swimming" -> homeLogList.add(ActivityModel(R.drawable.ic_swimming, it))
                    }
                }
            }
        }

        if (logTable.vaginalDischarge.isNotEmpty()) {
            if(logTable.vaginalDischarge == "1") {
                homeLogList.add(ActivityModel(R.drawable.ic_no_discharge, "No discharge"))
            } else {
                logTable.vaginalDischarge.split(",").forEach {
                    when(it) {
                        "Sticky" -> homeLogList.add(ActivityModel(R.drawable.ic_sticky, it))
                        "Watery" -> homeLogList.add(ActivityModel(R.drawable.ic_watery, it))
                        "Creamy" -> homeLogList.add(ActivityModel(R.drawable.ic_creamy, it))
                        "Spotting" -> homeLogList.add(ActivityModel(R.drawable.ic_spotting, it))
                        "Egg white" -> homeLogList.add(ActivityModel(R.drawable.ic_egg_white, it))
                        "Unusual" -> homeLogList.add(ActivityModel(R.drawable.ic_unusual, it))
                    }
                }
            }
        }

        // Test results are stored as codes: 1 no test, 2 and 3 ovulation positive and negative, 4
        // and 5 pregnancy positive and negative.
        if (logTable.testResult.isNotEmpty()) {
            logTable.testResult.split(",").forEach {
                when(it) {
                    "1" -> homeLogList.add(ActivityModel(R.drawable.ic_no_test,"Didn't take tests"))
                    "2" -> homeLogList.add(ActivityModel(R.drawable.ic_ovulation_positive,"Ovulation: Positive"))
                    "3" -> homeLogList.add(ActivityModel(R.drawable.ic_ovulation_negative,"Ovulation: Negative"))
                    "4" -> homeLogList.add(ActivityModel(R.drawable.ic_pregnancy_positive,"Pregnancy: Positive"))
                    "5" -> homeLogList.add(ActivityModel(R.drawable.ic_pregnancy_negative,"Pregnancy: Negative"))
                }
            }
        }

        if (logTable.otherData.isNotEmpty()) {
            logTable.otherData.split(",").forEach {
                when(it) {
                    "Travel" -> homeLogList.add(ActivityModel(R.drawable.ic_travel, it))
                    "Stress" -> homeLogList.add(ActivityModel(R.drawable.ic_stress, it))
                    "Alcohol" -> homeLogList.add(ActivityModel(R.drawable.ic_alcohol, it))
                    "Disease or injury" -> homeLogList.add(ActivityModel(R.drawable.ic_disease, it))
                }
            }
        }

        // Only a marker item is added; the note text itself is shown by the dialog the adapter
        // callback opens.
        if (logTable.note.isNotEmpty()) {
            val activityModel = ActivityModel(R.drawable.ic_note, "Note")
            activityModel.selected = true
            homeLogList.add(activityModel)
        }

        // A full refresh, because items were appended to the shared list one by one without
        // per-item notifications.
        homeLogAdapter.notifyDataSetChanged()
    }

    private fun setScreen() {
        // A stored due date of 0 means none. Once today is after the due date advanced by
        // incrementDate(10), the mode goes back to 3, the due date is cleared, the display and
        // children settings are reset, and pref_first_date is written from today advanced by
        // incrementDate(15).
        if (appPreference.readLong(getString(R.string.pref_preg_due_date), 0) != 0L) {
            val today = CalendarDay.today()
            if (today.isAfter(appPreference.readLong(getString(R.string.pref_preg_due_date), 0).toCalendarDay().incrementDate(10))) {
                appPreference.writeInt(getString(R.string.pref_app_mode), 3)
                appPreference.writeLong(getString(R.string.pref_preg_due_date), 0)
                appPreference.writeString(getString(R.string.pref_displaying_week), getString(R.string.lbl_current))
                appPreference.writeString(getString(R.string.pref_number_of_children), getString(R.string.lbl_1))
                appPreference.writeLong(getString(R.string.pref_first_date), CalendarDay.today().incrementDate(15).toTimeStamp())
            }
        }

        // Mode 2 shows the pregnancy panel and hides the period predictions. Every other mode does
        // the reverse and leaves the period texts for checkPeriodData to fill.
        if (appPreference.readInt(getString(R.string.pref_app_mode), 3) == 2) {
            binding.imageViewPregnancyHome.viewVisible()
            binding.textViewPredictionValue1Home.viewGone()
            binding.textViewPredictionValue2Home.viewGone()
            binding.constraintLayoutPeriodDataHome.viewGone()
            binding.constraintLayoutPregnancyDataHome.viewVisible()
            setPregnancyData()
        } else {
            binding.imageViewPregnancyHome.viewGone()
            binding.textViewPredictionValue1Home.viewVisible()
            binding.textViewPredictionValue2Home.viewVisible()
            binding.constraintLayoutPeriodDataHome.viewVisible()
            binding.constraintLayoutPregnancyDataHome.viewGone()
        }
    }

    private fun setPregnancyData() {
        binding.textViewInfo1Home.text = "Pregnancy:"
        binding.textViewDatePregnancyHome.text = (System.currentTimeMillis().dateFormat(getString(R.string.date_format_3)))

        // Counts days from pref_preg_start_date to today one step at a time. total counts days
        // inclusively, and days runs from 1 to 7 within the week numbered by weeks. Example: a
        // start nine days ago ends with total 10, weeks 2 and days 3. A start 365 or more days
        // back, or one in the future, hits the reset and ends at today as week 1, day 1.
        var days = 1
        var weeks = 1
        var total = 1
        var tempCalendar: CalendarDay = appPreference.readLong(getString(R.string.pref_preg_start_date),0).toCalendarDay()
        while (tempCalendar != System.currentTimeMillis().toCalendarDay()) {
            total += 1
            tempCalendar = tempCalendar.incrementDate()
            if (days == 7) {
                weeks += 1
                days = 0
            }
            days += 1
            if (total > 365) {
                // More than a year back: start over from today
                tempCalendar = System.currentTimeMillis().toCalendarDay()
                days = 1
                weeks = 1
                total = 1
            }
        }

        // The unit is appended without a space, so the text reads like "2weeks, 3days".
        val daysStr = if (days == 1) days.toString() + "day" else days.toString() + "days"
        val weekStr = if (weeks == 1) weeks.toString() + "week" else weeks.toString() + "weeks"
        // length is the number of completed weeks, one less than the current week number.
        val length = weeks - 1
        val lengthStr = if (length == 1) length.toString() + "week" else length.toString() + "weeks"

        // With the default lbl_current setting the current week is shown, as "2weeks, 3days" in
        // the example above. Otherwise completed weeks are shown, as "1week, 3days", or just the
        // days while no week is complete.
        if (appPreference.readString(getString(R.string.pref_displaying_week), getString(R.string.lbl_current)) == getString(R.string.lbl_current)) {
            binding.textViewInfo2Home.text = "$weekStr, $daysStr"
        } else {
            if (length == 0) {
                binding.textViewInfo2Home.text = daysStr
            } else {
                binding.textViewInfo2Home.text = "$lengthStr, $daysStr"
            }
        }

        // The picture is chosen by the current week number, from the twin set when the stored
        // number of children is anything other than lbl_1.
        if (appPreference.readString(getString(R.string.pref_number_of_children), getString(R.string.lbl_1)) == getString(R.string.lbl_1)) {
            binding.imageViewPregnancyInfoHome.setImageResource(Utils.getBabyImage(weeks))
        } else {
            binding.imageViewPregnancyInfoHome.setImageResource(Utils.getTwinBabyImage(weeks))
        }
    }

    /**
     * Projects cycles forward until one reaches selectedDate. It starts from the day after the
     * last stored cycle, or from pref_first_date when nothing is stored. Cycles that ended before
     * now are inserted, and the one still running becomes currentCycle. For a selectedDate on or
     * after the first date and before that cycle's start, currentCycle is then picked from the
     * stored list instead.
     */
    private fun checkPeriodData() {
        // Raised for the projection, so callers that check the flag skip starting a second run
        // while this one is in progress.
        checkPeriodRunning = true
        // Without a stored first date, now becomes the first date and is saved, so later runs and
        // the before-first-date check in setPeriodData use it.
        if (appPreference.readLong(getString(R.string.pref_first_date), 0) == 0L) {
            appPreference.writeLong(getString(R.string.pref_first_date),  System.currentTimeMillis())
        }
        showLogE("start: "+appPreference.readLong(getString(R.string.pref_first_date), 0))

        val cycleCalendar = Calendar.getInstance()
        // Projection start: pref_first_date when no cycle is stored; otherwise pref_current_date
        // when set, else the day after the last stored cycle ends. The last stored cycle also
        // becomes currentCycle until the loop replaces it.
        if (databaseCycleList.isEmpty()) {
            cycleCalendar.timeInMillis = appPreference.readLong(getString(R.string.pref_first_date),  System.currentTimeMillis())
        } else {
            if (appPreference.readLong(getString(R.string.pref_current_date), 0) != 0L) {
                cycleCalendar.timeInMillis = appPreference.readLong(getString(R.string.pref_current_date), 0)
            } else {
                cycleCalendar.timeInMillis = cycleList.last().endDate
                cycleCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            currentCycle = cycleList.last()
        }

        // Averages default to a 25-day cycle and a 5-day period when none are stored.
        val cycleLength: Int = appPreference.readInt(getString(R.string.pref_avg_cycle_length), 25)
        val periodLength: Int = appPreference.readInt(getString(R.string.pref_avg_period_length), 5)

        // Each pass builds one cycle from cycleCalendar. Example with the defaults and a start on
        // day S: the end is S+24 at 23:59:58, the ovulation candidate is 14 days earlier at S+10,
        // and the period is taken to end at S+5.
        do {
            val cycleEntry = CycleTable(cycleCalendar.timeInMillis, cycleLength, periodLength)
            // cycleLength - 1 days on, so the start and end days both count: 25 days span S to
            // S+24. The late end time means that on its end day the cycle is still treated as
            // running by the check below.
            cycleCalendar.add(Calendar.DAY_OF_MONTH, cycleLength - 1)
            cycleCalendar.set(Calendar.HOUR_OF_DAY, 23)
            cycleCalendar.set(Calendar.MINUTE, 59)
            cycleCalendar.set(Calendar.SECOND, 58)
            cycleEntry.endDate = cycleCalendar.timeInMillis

            val cal = Calendar.getInstance()
            cal.timeInMillis = cycleEntry.endDate
            cal.add(Calendar.DATE, -(14))

            val afterPeriodCalendar = Calendar.getInstance()
            afterPeriodCalendar.timeInMillis = cycleEntry.startDate
            afterPeriodCalendar.add(Calendar.DATE, periodLength)

            // Ovulation and a fertile window are set only when the day 14 days before the end
            // falls after the period. Example: a 20-day cycle with a 7-day period puts the
            // candidate at S+5 and the period end at S+7, so neither is set.
            if (afterPeriodCalendar < cal) {
                cycleEntry.ovulationDate = cal.timeInMillis
                cycleEntry.fertileDays += 3

                val tempCal = Calendar.getInstance()
                tempCal.timeInMillis = cal.timeInMillis

                // The window before ovulation grows with half the cycle minus the period, capped
                // at 10. With the defaults, 25 / 2 - 5 = 7, so the loop runs for i in 0..3 and
                // steps back to S+9, S+8, S+7 and S+6. Each of these is after the period end S+5,
                // so fertileDays gains 4 and fertileStartDate ends at S+6.
                var fertileDays = ((cycleLength / 2) - periodLength)
                if (fertileDays > 10) {
                    fertileDays = 10
                }

                // When fertileDays is below 4 the range is empty, and only the 3 days added above
                // count. Steps go further back each time, so once a step lands on or before the
                // period end, none after it count either.
                for (i in 0..(fertileDays - 4)) {
                    tempCal.add(Calendar.DATE, -1)
                    if (afterPeriodCalendar.timeInMillis < tempCal.timeInMillis) {
                        cycleEntry.fertileDays += 1
                        cycleEntry.fertileStartDate = tempCal.timeInMillis
                    }
                }
            }

            // Cycles that ended before now are passed to insertCycle. A cycle not yet over becomes
            // currentCycle, and while the loop keeps going toward a future selectedDate, each
            // later cycle replaces it in turn.
            if (cycleEntry.endDate < System.currentTimeMillis()) {
                appViewModel.insertCycle(cycleEntry)
            } else {
                currentCycle = cycleEntry
            }

            // The next cycle starts the day after this end. The do-while runs at least once and
            // stops at the first cycle whose end is on or after selectedDate's timestamp.
            cycleCalendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (cycleEntry.endDate < selectedDate.toTimeStamp())
        // Lowered before the lookup below, which only reads stored cycles and draws.
        checkPeriodRunning = false
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = appPreference.readLong(getString(R.string.pref_first_date), 0)

        // A selectedDate on or after the first date and before the projected cycle's start (or
        // before today when there is none) lies in the past covered by stored cycles. Example:
        // with stored cycles starting on days 1, 26 and 51 and day 30 selected, the cycles from
        // days 1 and 26 qualify, so day 26's cycle is shown.
        if (!selectedDate.isBefore(calendarStart.toCalendarDay()) && selectedDate.isBefore(currentCycle?.startDate?.toCalendarDay() ?: CalendarDay.today())) {
            if (databaseCycleList.isNotEmpty()) {
                currentCycle = databaseCycleList.first()
            }
            databaseCycleList.forEach {
                // A start day before selectedDate + 1 means a start on or before the selected day.
                // The last such stored cycle wins, and the first stored cycle is used when none
                // qualifies.
                if (it.startDate.toCalendarDay().isBefore(selectedDate.incrementDate())) {
                    currentCycle = it
                }
            }
        }

        setPeriodData()
    }

    private fun setPeriodData() {
        // Serialised only for the log output.
        val json = Gson().toJson(currentCycle)
        showLogE(json)

        // Nothing on screen is updated while currentCycle is null.
        if (currentCycle != null) {
            val nextDate = Calendar.getInstance()
            nextDate.timeInMillis = currentCycle!!.endDate
            // The next period date is the day after the cycle end, the same day checkPeriodData
            // starts the following cycle.
            nextDate.add(Calendar.DAY_OF_MONTH, 1)

            val startCal = Calendar.getInstance()
            startCal.timeInMillis = currentCycle!!.startDate
            val selectedCal = Calendar.getInstance()
            selectedCal.timeInMillis = selectedDate.toTimeStamp()
            // selectedCal is moved to the last second of the selected day before it is formatted
            // and compared.
            selectedCal.set(Calendar.HOUR_OF_DAY, selectedCal.getActualMaximum(Calendar.HOUR_OF_DAY))
            selectedCal.set(Calendar.MINUTE, selectedCal.getActualMaximum(Calendar.MINUTE))
            selectedCal.set(Calendar.SECOND, selectedCal.getActualMaximum(Calendar.SECOND))

            val cal1 = Calendar.getInstance()
            cal1.timeInMillis = currentCycle!!.startDate

            // isDay stays true only when the selected day is neither a period day nor a fertile
            // day; the plain cycle-day text is then used.
            var isDay = true
            // Walks the periodLength days from the start, comparing date_format_5 strings; a match
            // on the k-th day, counting from 1, shows it as period day k.
            for (i in 0 until currentCycle!!.periodLength) {
                if (cal1.timeInMillis.dateFormat(getString(R.string.date_format_5)) == selectedCal.timeInMillis.dateFormat(getString(R.string.date_format_5))) {
                    setDayData(1, i + 1)
                    isDay = false
                }
                cal1.add(Calendar.DAY_OF_MONTH, 1)
            }

            val fertilStartCal = Calendar.getInstance()
            fertilStartCal.timeInMillis = currentCycle!!.fertileStartDate
            val ovulationCal = Calendar.getInstance()
            ovulationCal.timeInMillis = currentCycle!!.ovulationDate

            // Checked after the period days, so a day in both ranges ends with the fertile or
            // ovulation text; the ovulation day inside the window gets type 3.
            for (i in 0 until currentCycle!!.fertileDays) {
                if (fertilStartCal.timeInMillis.dateFormat(getString(R.string.date_format_5)) == selectedCal.timeInMillis.dateFormat(getString(R.string.date_format_5))) {
                    if (ovulationCal.timeInMillis.dateFormat(getString(R.string.date_format_5)) == selectedCal.timeInMillis.dateFormat(getString(R.string.date_format_5))) {
                        setDayData(3)
                    } else {
                        setDayData(2)
                    }
                    isDay = false
                }
                fertilStartCal.add(Calendar.DAY_OF_MONTH, 1)
            }

            // Counts the day number within the cycle, with the start day itself as day 1. Example:
            // a selected day of S+4 stops after five steps with cycleDay 5. A selected day before
            // the start still yields 1, because the do-while runs once.
            var cycleDay = 0
            do {
                startCal.add(Calendar.DAY_OF_MONTH, 1)
                cycleDay += 1
            } while (startCal.timeInMillis.toCalendarDay().isBefore(selectedCal.timeInMillis.toCalendarDay().incrementDate()))

            if (isDay) {
                setDayData(4, cycleDay)
            }

            val firstDateCal = Calendar.getInstance()
            firstDateCal.timeInMillis = appPreference.readLong(getString(R.string.pref_first_date), 0)

            // Before the first date there is no cycle day to show: the texts ask for past periods,
            // replacing whatever setDayData wrote, and the cycle-day field is cleared.
            if (selectedDate.isBefore(firstDateCal.toCalendarDay())) {
                binding.textViewCycleDate.text = (selectedDate.toTimeStamp().dateFormat(getString(R.string.date_format_3)))
                binding.textViewCycleDays.text = ""
                binding.textViewNextPeriod.text = String.format(getString(R.string.lbl_next_period_val), nextDate.timeInMillis.dateFormat(getString(R.string.date_format_4)))
                binding.textViewInfo1Home.text = "Add period Date"
                binding.textViewInfo2Home.text = "Predictions will be more accurate if you log your past periods"
            } else {
                binding.textViewCycleDate.text = (selectedDate.toTimeStamp().dateFormat(getString(R.string.date_format_3)))
                binding.textViewCycleDays.text = (String.format(getString(R.string.lbl_cycle_day_val), cycleDay))
                binding.textViewNextPeriod.text =
                    (String.format(getString(R.string.lbl_next_period_val), nextDate.timeInMillis.dateFormat(getString(R.string.date_format_4))))
            }
        }
    }

    /**
     * type 1 is a period day, 2 fertile, 3 ovulation and 4 a plain cycle day; day is used only by
     * 1 and 4, and any other type changes nothing. Each type sets both info lines, the chance
     * label and the prediction image tint.
     */
    private fun setDayData(type: Int, day: Int = 0) {
        when (type) {
            1 -> {
                binding.textViewInfo1Home.text = (String.format(getString(R.string.lbl_prediction_value), "Period"))
                binding.textViewInfo2Home.text = (String.format(getString(R.string.lbl_period_day_value), day))
                binding.textViewPredictionValue1Home.setText(R.string.lbl_low)
                binding.imageViewPredictionHome.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_bg_2)
            }

            2 -> {
                binding.textViewInfo1Home.text = (String.format(getString(R.string.lbl_prediction_value), "Fertile"))
                binding.textViewInfo2Home.setText(R.string.lbl_chance_to_get_pregnant)
                binding.textViewPredictionValue1Home.setText(R.string.lbl_medium)
                binding.imageViewPredictionHome.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_analysis)
            }

            3 -> {
                binding.textViewInfo1Home.text = (String.format(getString(R.string.lbl_prediction_value), "Ovulation"))
                binding.textViewInfo2Home.setText(R.string.lbl_high_chance_of_getting_pregnant)
                binding.textViewPredictionValue1Home.setText(R.string.lbl_high)
                binding.imageViewPredictionHome.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_bg_4)
            }

            4 -> {
                binding.textViewInfo1Home.text = (String.format(getString(R.string.lbl_cycle_day_small_val), day))
                binding.textViewInfo2Home.setText(R.string.lbl_low_chance_of_getting_pregnant)
                binding.textViewPredictionValue1Home.setText(R.string.lbl_low)
                binding.imageViewPredictionHome.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            }
        }
    }

    /**
     * Requests a review flow from Play's ReviewManager and launches it when the request succeeds.
     * pref_rating_complete is written only when the launch succeeds, and failures are only logged.
     * Reached from the rating dialog in onClick.
     */
    fun ratingInApp() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                Log.i("res", "inAppReview success")
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnSuccessListener {
                    Log.i("res", "review show success")
                    appPreference.writeBoolean(getString(R.string.pref_rating_complete), true)
                }.addOnFailureListener {
                    Log.i("res", "review show failed ${it.localizedMessage}")
                }
            } else {
                Log.i("res", "inAppReview fail ${task.exception?.message}")
            }
        }
    }

    private fun setListener() {
        binding.apply {
            imageViewButtonEditMonthlies.setOnClickListener(this@HomeFragment)
            buttonCalendarHome.setOnClickListener(this@HomeFragment)
            constraintLayoutPregnancyDataHome.setOnClickListener(this@HomeFragment)

            imageViewPregnancySettingHome.setOnClickListener(this@HomeFragment)

            // Swipes move selectedDate by one day and a tap opens CalendarActivity; all three are
            // ignored in mode 2.
            imageViewPredictionHome.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeRight() {
                    if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                        // Swiping right goes back a day; the prediction is recomputed for the new
                        // day before its log is requested.
                        selectedDate = selectedDate.decrementDate()
                        checkPeriodData()
                        appViewModel.getLog(selectedDate.toTimeStamp().dateFormat(getString(R.string.date_format_5)))
                    }
                }

                override fun onSwipeLeft() {
                    if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                        // Swiping left goes forward a day; a day beyond the projected cycles makes
                        // checkPeriodData keep projecting until that day is covered.
                        selectedDate = selectedDate.incrementDate()
                        checkPeriodData()
                        appViewModel.getLog(selectedDate.toTimeStamp().dateFormat(getString(R.string.date_format_5)))
                    }
                }

                // A tap opens CalendarActivity through editLauncher, whose RESULT_OK recomputes
                // the prediction.
                override fun onClick() {
                    if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                        editLauncher.launch(Intent(requireContext(), CalendarActivity::class.java))
                    }
                }
            })

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewButtonEditMonthlies -> {
                // The dialog callback gets a Boolean. Outside mode 2 and when no run is in
                // progress, the prediction is recomputed a second later; a true value also offers
                // the rating dialog, whose action starts ratingInApp.
                val editPeriodDateDialog = EditPeriodDateDialog.getEditPeriodDateDialog {
                    if (appPreference.readInt(getString(R.string.pref_app_mode), 3) != 2) {
                        if (!checkPeriodRunning) {
                            binding.root.postDelayed({ checkPeriodData() }, 1000)
                        }
                    }
                    if (it) requireContext().dialogRating { ratingInApp() }
                }
                // getEditPeriodDateDialog is dereferenced with !!, so a null result throws here.
                editPeriodDateDialog!!.show(childFragmentManager, "EditPeriodDateBottomSheetFragment")
            }
            R.id.imageViewPregnancySettingHome -> {
                // Pregnancy settings go through activityLauncher, so RESULT_OK chooses the layout
                // again and reloads the log.
                activityLauncher.launch(Intent(requireContext(), PregnancyModeActivity::class.java))
            }
            R.id.buttonCalendarHome, R.id.constraintLayoutPregnancyDataHome -> {
                // The calendar button and the pregnancy panel both open CalendarActivity through
                // editLauncher.
                editLauncher.launch(Intent(requireContext(), CalendarActivity::class.java))
            }
        }
    }
}
