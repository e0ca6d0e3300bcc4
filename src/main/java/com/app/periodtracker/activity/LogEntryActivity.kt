/*
 * Shows and edits one day's health log. The day comes from the launching intent or defaults to
 * today, and its row is fetched from AppViewModel by the day's formatted date. A LiveData observer
 * either loads that row into the screen through setData or, once the done button has set insertON,
 * inserts or updates it and finishes the activity on success. Click handlers, seven selectable
 * RecyclerView lists and picker dialogs write straight into the shared logTable, which holds the
 * only copy of the edits until saving. The calendar is decorated either with cycles predicted from
 * the stored average lengths or, in mode 2, with the stored pregnancy dates.
 */
package com.app.periodtracker.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.adapter.MoodAdapter
import com.app.periodtracker.adapter.OtherAdapter
import com.app.periodtracker.adapter.PhysicalActivityAdapter
import com.app.periodtracker.adapter.SexDriveAdapter
import com.app.periodtracker.adapter.SymptomsAdapter
import com.app.periodtracker.adapter.TestResultAdapter
import com.app.periodtracker.adapter.VaginalDischargeAdapter
import com.app.periodtracker.bottomsheetdialogfragment.SelectPickerBottomSheetFragment
import com.app.periodtracker.bottomsheetdialogfragment.SelectSleepBottomSheetFragment
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.CycleTable
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.databinding.ActivityLogEntryBinding
import com.app.periodtracker.dialogfragment.HeartRateDialog
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.incrementDate
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.extension.toCalendarDay
import com.app.periodtracker.extension.toCelsius
import com.app.periodtracker.extension.toFahrenheit
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel
import com.app.periodtracker.util.AppPreference
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the single click listener for the screen's tappable views and routes them by view id in
 * onClick.
 */
class LogEntryActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Day whose log is shown and saved. It is set in initData and replaced when another calendar
     * day is picked; every database query and the header labels derive from it.
     */
    var mSelectedDay: CalendarDay? = null
    lateinit var appPreference: AppPreference
    lateinit var appViewModel: AppViewModel
    /**
     * Predicted cycles built by checkPeriodData; it is read only while filling the day lists
     * below.
     */
    var cycleList = ArrayList<CycleTable>()
    /**
     * Days marked by the period, fertile, ovulation and pregnancy decorators. Each decorator does
     * a linear contains lookup on its list for every visible calendar day.
     */
    var periodDayList = ArrayList<CalendarDay>()
    var fertileDayList = ArrayList<CalendarDay>()
    var ovulationDayList = ArrayList<CalendarDay>()
    var pregnantDayList = ArrayList<CalendarDay>()
    /**
     * Entry being edited, shared by every handler on the screen. initData gives it a placeholder
     * keyed by the current time, and the observer replaces it with the stored row or a fresh one
     * for mSelectedDay before the user edits.
     */
    lateinit var logTable: LogTable
    lateinit var otherAdapter: OtherAdapter
    lateinit var sexDriveAdapter: SexDriveAdapter
    lateinit var moodAdapter: MoodAdapter
    lateinit var symptomsAdapter: SymptomsAdapter
    lateinit var physicalActivityAdapter: PhysicalActivityAdapter
    lateinit var vaginalDischargeAdapter: VaginalDischargeAdapter
    lateinit var testResultAdapter: TestResultAdapter
    private val sexDriveList = ArrayList<ActivityModel>()
    private val moodList = ArrayList<ActivityModel>()
    private val symptomsList = ArrayList<ActivityModel>()
    private val physicalActivityList = ArrayList<ActivityModel>()
    private val vaginalDischargeList = ArrayList<ActivityModel>()
    private val testResultList = ArrayList<ActivityModel>()
    private val otherList = ArrayList<ActivityModel>()
    lateinit var binding: ActivityLogEntryBinding
    /**
     * Switches the getLogData observer from loading into writing. It is set only by saveLogData
     * and never cleared, so any later emission of getLogData also writes the row.
     */
    var insertON = false


    /**
     * Registers the observers before initData starts the first query. Adapters must exist before
     * setData runs; LiveData delivers to an observer only once the activity is started, which
     * happens after initData has built them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appPreference = AppPreference.getInstance(this@LogEntryActivity)!!
        // The ViewModel is made directly by the factory rather than fetched through a
        // ViewModelProvider owner, so each activity instance gets its own AppViewModel.
        appViewModel = ViewModelProvider
            .AndroidViewModelFactory(application)
            .create(AppViewModel::class.java)

        setObserver()
        initData()
        setListener()
    }

    /**
     * The same getLogData stream serves both loading a day and deciding between insert and update
     * on save. insertLogSuccess and updateLogSuccess close the screen once the database reports a
     * positive result.
     */
    private fun setObserver() {
        appViewModel.getLogData.observe(this) {
            showLogE("observer logEntry getLogData ${it.size}")
            // On save, an empty result means no row exists for the day, so it is inserted;
            // otherwise the existing row is updated with the edited logTable.
            if (insertON) {
                if (it.isEmpty()) {
                    appViewModel.insertLog(logTable)
                } else {
                    appViewModel.updateLog(logTable)
                }

                // Keeps the last saved weight as the default for days without a row. It is parsed
                // with toInt, so the weight string must be a whole number.
                appPreference.writeInt(getString(R.string.pref_user_weight), logTable.weight.toInt())
            } else {
                // When loading, the first row returned is taken as the day's entry; further rows
                // for the same date are ignored.
                if (it.isNotEmpty()) {
                    logTable = it.first()
                } else {
                    // No row for this day: a new entry keyed by the selected day's formatted date,
                    // so a later save inserts it under that day. Its weight starts from the stored
                    // one, which every save writes back.
                    logTable = LogTable(
                        dateFormat(
                            toTimeStamp(mSelectedDay!!),
                            getString(R.string.date_format_5)
                        )
                    )
                    // Falls back to 55 when no weight has ever been stored.
                    logTable.weight = appPreference.readInt(getString(R.string.pref_user_weight), 55).toString()
                }

                // Redraws every control from the entry just chosen.
                setData()
            }
        }

        appViewModel.insertLogSuccess.observe(this) {
            showLogE("observer logEntry insertLogSuccess $it")
            // A value above zero is taken as success; anything else leaves the screen open for
            // another try.
            if (it > 0) {
                finish()
            }
        }

        appViewModel.updateLogSuccess.observe(this) {
            showLogE("observer logEntry updateLogSuccess $it")
            if (it > 0) {
                finish()
            }
        }
    }

    /**
     * Reads the day, starts its query and builds every list and the calendar. The lists must be
     * filled here before the observer's setData indexes into them.
     */
    private fun initData() {
        statusBarClear(this@LogEntryActivity, binding.root)
        val params = binding.imageViewCloseLogEntry.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the close button below the status bar, because statusBarClear lets the content
        // draw under it. The left margin is 10 dp; the top margin is the status bar height plus 20
        // raw pixels.
        params.setMargins(dpToPx(this@LogEntryActivity, 10), getStatusBarHeight(this@LogEntryActivity) + 20, 0, 0)
        binding.imageViewCloseLogEntry.layoutParams = params

        // Extras supply the day as year, month and day; a missing key reads as 0. The month goes
        // to CalendarDay unchanged, so the sender must use the same 1-based month that setCalendar
        // assumes.
        if (intent.extras != null) {
            mSelectedDay = CalendarDay.from(
                intent.extras!!.getInt("year"),
                intent.extras!!.getInt("month"),
                intent.extras!!.getInt("day")
            )
        } else if (mSelectedDay == null) {
            // During onCreate mSelectedDay is still null, so without extras the screen always
            // opens on today.
            mSelectedDay = CalendarDay.today()
        }

        // Placeholder so that the lateinit field is set before the lists, water view and sleep
        // label read it; the observer replaces it once the query returns.
        logTable = LogTable(dateFormat(System.currentTimeMillis(), getString(R.string.date_format_5)))
        // The date string in date_format_5 is the key for the day's row; saving and loading must
        // format it the same way.
        appViewModel.getLog(dateFormat(toTimeStamp(mSelectedDay!!), getString(R.string.date_format_5)))
        // Sets the default unit before the radio listeners are attached in setListener, so no
        // conversion runs here.
        binding.radioButtonCelsiusLogEntry.isChecked = true
        // Prediction and calendar setup; this is its only call.
        checkPeriodData()
        setSexDriveRecyclerView()
        setMoodRecyclerView()
        setSymptomsRecyclerView()
        setPhysicalActivityRecyclerView()
        setVaginalDischargeRecyclerView()
        setTestResultRecyclerView()
        setOtherRecyclerView()
        setWaterProgress()

        // A bed time of 0 means no sleep is logged. Only the hour and minute parts of the gap are
        // shown. For example, bed at 23:00 and wake at 06:30 gives 27,000,000 ms, which is 450
        // minutes, so minutes 450 % 60 = 30 and hours 7 % 24 = 7, shown as "07h 30m".
        if (logTable.sleepBedTime.toLong() != 0L) {
            val bedTime = Calendar.getInstance()
            val wakeTime = Calendar.getInstance()
            bedTime.timeInMillis = logTable.sleepBedTime.toLong()
            wakeTime.timeInMillis = logTable.sleepWakeTime.toLong()
            val milliseconds = (wakeTime.timeInMillis - bedTime.timeInMillis)
            val minutes = (milliseconds / (60 * 1000) % 60)
            val hours = (milliseconds / (60 * 60 * 1000) % 24)
            binding.textViewYourSleepLogEntry.text = String.format("%02dh %02dm", hours, minutes)
        }
    }

    /**
     * Resets and repaints every control from logTable. Each list is cleared first so that no flag
     * from a previously shown day survives. The stored strings are a sentinel "1" for the first
     * item only, or a comma list of item names.
     */
    private fun setData() {
        showLogE("setData")
        // Hides all three flow ticks, then shows the one for flows 1 to 3; any other value, such
        // as 0 for none logged, leaves all hidden.
        unselectMenstruationFlow()

        when (logTable.menstruationFlow) {
            1 -> viewVisible(binding.imageViewSelectLightMenstruationFlow)
            2 -> viewVisible(binding.imageViewSelectMediumMenstruationFlow)
            3 -> viewVisible(binding.imageViewSelectHeavyMenstruationFlow)
        }

        sexDriveList.forEach {
            it.selected = false
        }

        if (logTable.sexDrive.isNotEmpty()) {
            // A stored "1" means the first item alone, which the click handler stores when item 0
            // is tapped.
            if (logTable.sexDrive == "1") {
                sexDriveList[0].selected = true
            } else {
                // Lists are stored with a trailing comma, e.g. "Protected sex,Masturbation,". The
                // split leaves an empty last piece that matches no name, so only named items
                // become selected.
                val data = logTable.sexDrive.split(",")
                sexDriveList.forEach {
                    it.selected = data.contains(it.name)
                }
            }
        }

        sexDriveAdapter.notifyDataSetChanged()
        moodList.forEach {
            it.selected = false
        }

        // Mood has no sentinel form and is always a name list.
        if (logTable.moodData.isNotEmpty()) {
            val data = logTable.moodData.split(",")
            moodList.forEach {
                it.selected = data.contains(it.name)
            }
        }

        moodAdapter.notifyDataSetChanged()
        symptomsList.forEach {
            it.selected = false
        }

        if (logTable.symptoms.isNotEmpty()) {
            if (logTable.symptoms == "1") {
                symptomsList[0].selected = true
            } else {
                val data = logTable.symptoms.split(",")
                symptomsList.forEach {
                    it.selected = data.contains(it.name)
                }
            }
        }

        symptomsAdapter.notifyDataSetChanged()

        physicalActivityList.forEach {
            it.selected = false
        }

        if (logTable.physicalActivity.isNotEmpty()) {
            if (logTable.physicalActivity == "1") {
                physicalActivityList[0].selected = true
            } else {
                val data = logTable.physicalActivity.split(",")
                physicalActivityList.forEach {
                    it.selected = data.contains(it.name)
                }
            }
        }

        physicalActivityAdapter.notifyDataSetChanged()
        vaginalDischargeList.forEach {
            it.selected = false
        }

        if (logTable.vaginalDischarge.isNotEmpty()) {
            if (logTable.vaginalDischarge == "1") {
                vaginalDischargeList[0].selected = true
            } else {
                val data = logTable.vaginalDischarge.split(",")
                vaginalDischargeList.forEach {
                    it.selected = data.contains(it.name)
                }
            }
        }

        vaginalDischargeAdapter.notifyDataSetChanged()
        testResultList.forEach {
            it.selected = false
        }

        // Test results are stored as 1-based positions rather than names. For example, "2,4,"
        // selects the items at index 1 and 3, Ovulation: Positive and Pregnancy: Positive, and the
        // empty piece after the last comma is skipped.
        if (logTable.testResult.isNotEmpty()) {
            val data = logTable.testResult.split(",")

            data.forEach {
                if (it.isNotEmpty())
                    testResultList[it.toInt() - 1].selected = true
            }
        }

        testResultAdapter.notifyDataSetChanged()
        otherList.forEach {
            it.selected = false
        }

        if (logTable.otherData.isNotEmpty()) {
            val data = logTable.otherData.split(",")
            otherList.forEach {
                it.selected = data.contains(it.name)
            }
        }

        otherAdapter.notifyDataSetChanged()
        // The weight is shown as a whole number through toInt, so a stored decimal weight string
        // would not parse here.
        binding.textViewWeightValueLogEntry.text =
            String.format(getString(R.string.lbl_weight_kg), logTable.weight.toInt())

        // Same duration math as in initData; a zero bed time restores the prompt text instead.
        if (logTable.sleepBedTime.toLong() != 0L) {
            val bedTime = Calendar.getInstance()
            val wakeTime = Calendar.getInstance()
            bedTime.timeInMillis = logTable.sleepBedTime.toLong()
            wakeTime.timeInMillis = logTable.sleepWakeTime.toLong()
            val milliseconds = (wakeTime.timeInMillis - bedTime.timeInMillis)
            val minutes = (milliseconds / (60 * 1000) % 60)
            val hours = (milliseconds / (60 * 60 * 1000) % 24)
            binding.textViewYourSleepLogEntry.text = String.format("%02dh %02dm", hours, minutes)
        } else {
            binding.textViewYourSleepLogEntry.setText(R.string.lbl_how_would_you_like_to_log_your_sleep)
        }

        // Fills the glass image and seek bar from the entry's water amount.
        setWaterProgress()

        // Zero and negative water amounts are both shown as 0.
        if (logTable.water.toFloat() > 0f) {
            binding.textViewWaterValueLogEntry.text = String.format(getString(R.string.lbl_water_value), logTable.water.toFloat())
        } else {
            binding.textViewWaterValueLogEntry.text = String.format(getString(R.string.lbl_water_value), 0f)
        }

        // Any type other than "C" is shown as Fahrenheit. Setting the radios here fires their
        // listeners, but each converts only when temperatureType differs from its unit, and the
        // type already matches the radio being checked, so the value is unchanged.
        if (logTable.temperatureType == "C") {
            binding.textViewTemperatureValueLogEntry.text =
                String.format(getString(R.string.lbl_degree_celsius), logTable.temperature.toFloat())
            binding.radioButtonCelsiusLogEntry.isChecked = true
            binding.radioButtonFahrenheitLogEntry.isChecked = false
        } else {
            binding.textViewTemperatureValueLogEntry.text =
                String.format(getString(R.string.lbl_degree_fahrenheit), logTable.temperature.toFloat())
            binding.radioButtonCelsiusLogEntry.isChecked = false
            binding.radioButtonFahrenheitLogEntry.isChecked = true
        }

        // setText fires the note watcher, which writes the same text back into logTable.note.
        binding.editTextNoteLogEntry.setText(logTable.note)

    }

    /**
     * Item order matters: position 0 is the "none" choice tied to the sentinel "1", and the names
     * are what get stored, so renaming an item breaks matching for rows already saved.
     */
    private fun setSexDriveRecyclerView() {
        sexDriveList.add(ActivityModel(R.drawable.ic_dont_sex, "Didn't have sex"))
        sexDriveList.add(ActivityModel(R.drawable.ic_protected, "Protected sex"))
        sexDriveList.add(ActivityModel(R.drawable.ic_protected, "Unprotected sex"))
        sexDriveList.add(ActivityModel(R.drawable.ic_high_sex, "High sex drive"))
        sexDriveList.add(ActivityModel(R.drawable.ic_masturbation, "Masturbation"))
        sexDriveAdapter = SexDriveAdapter(sexDriveList,
            object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {
                    // The callback value is parsed as an integer, so it must be numeric. A 0
                    // stores the sentinel; any other value rebuilds the list from the items'
                    // selected flags as they are at call time.
                    if (name.toInt() == 0) {
                        logTable.sexDrive = "1"
                    } else {
                        var sexDrive = ""
                        sexDriveList.forEach {
                            if (it.selected) {
                                sexDrive += "${it.name},"
                            }
                        }

                        logTable.sexDrive = sexDrive
                    }
                }
            })
        binding.recyclerViewSexDrives.adapter = sexDriveAdapter
    }

    private fun setMoodRecyclerView() {
        moodList.add(ActivityModel(R.drawable.ic_normal, "Normal"))
        moodList.add(ActivityModel(R.drawable.ic_happy, "Happy"))
        moodList.add(ActivityModel(R.drawable.ic_frisky, "Frisky"))
        moodList.add(ActivityModel(R.drawable.ic_mood_swing, "Mood swings"))
        moodList.add(ActivityModel(R.drawable.ic_angry, "Angry"))
        moodList.add(ActivityModel(R.drawable.ic_sad, "Sad"))
        moodList.add(ActivityModel(R.drawable.ic_panicky, "Panicky"))
        moodAdapter = MoodAdapter(moodList,
            object : OnRecyclerViewClick {
                // Every tap rebuilds the whole mood string from the selected flags, so deselecting
                // an item drops it from the stored value.
                override fun onItemClick(name: String) {
                    var moodData = ""
                    moodList.forEach {
                        if (it.selected) {
                            moodData += "${it.name},"
                        }
                    }
                    logTable.moodData = moodData
                }
            })
        binding.recyclerViewMood.adapter = moodAdapter
    }

    /**
     * Same storage rules as the sex drive list: position 0 gives the sentinel "1", and other taps
     * store the selected names with trailing commas.
     */
    private fun setSymptomsRecyclerView() {
        symptomsList.add(ActivityModel(R.drawable.ic_fine, "Everything is fine"))
        symptomsList.add(ActivityModel(R.drawable.ic_cramps, "Cramps"))
        symptomsList.add(ActivityModel(R.drawable.ic_tender, "Tender breasts"))
        symptomsList.add(ActivityModel(R.drawable.ic_headache, "Headache"))
        symptomsList.add(ActivityModel(R.drawable.ic_acne, "Acne"))
        symptomsList.add(ActivityModel(R.drawable.ic_backache, "Backache"))
        symptomsList.add(ActivityModel(R.drawable.ic_nausea, "Nausea"))
        symptomsList.add(ActivityModel(R.drawable.ic_fatigue, "Fatigue"))
        symptomsList.add(ActivityModel(R.drawable.ic_bloating, "Bloating"))
        symptomsList.add(ActivityModel(R.drawable.ic_cravings, "Cravings"))
        symptomsList.add(ActivityModel(R.drawable.ic_insomnia, "Insomnia"))
        symptomsList.add(ActivityModel(R.drawable.ic_constipation, "Constipation"))
        symptomsList.add(ActivityModel(R.drawable.ic_diarhea, "Diarrhea"))

        symptomsAdapter = SymptomsAdapter(symptomsList,
            object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {
                    if (name.toInt() == 0) {
                        logTable.symptoms = "1"
                    } else {
                        var symptoms = ""
                        symptomsList.forEach {
                            if (it.selected) {
                                symptoms += "${it.name},"
                            }
                        }

                        logTable.symptoms = symptoms
                    }
                }
            })
        binding.recyclerViewSymptoms.adapter = symptomsAdapter
    }

    /**
     * Position 0 is "Didn't exercise", stored as the sentinel "1".
     */
    private fun setPhysicalActivityRecyclerView() {
        physicalActivityList.add(ActivityModel(R.drawable.ic_no_exercise, "Didn't exercise"))
        physicalActivityList.add(ActivityModel(R.drawable.ic_running, "Running"))
        physicalActivityList.add(ActivityModel(R.drawable.ic_cycling, "Cycling"))
        physicalActivityList.add(ActivityModel(R.drawable.ic_gym, "Gym"))
        physicalActivityList.add(ActivityModel(R.drawable.ic_aerobics, "Aerobics & dancing"))
        physicalActivityList.add(ActivityModel(R.drawable.ic_yoga, "Yoga"))
        physicalActivityList.add(ActivityModel(R.drawable.ic_team_sports, "Team sports"))
        physicalActivityList.add(ActivityModel(R.drawable.ic_swimming, "Swimming"))
        physicalActivityAdapter = PhysicalActivityAdapter(physicalActivityList,
            object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {
                    if (name.toInt() == 0) {
                        logTable.physicalActivity = "1"
                    } else {
                        var physicalActivity = ""
                        physicalActivityList.forEach {
                            if (it.selected) {
                                physicalActivity += "${it.name},"
                            }
                        }

                        logTable.physicalActivity = physicalActivity
                    }
                }
            })
        binding.recyclerViewPhysicalActivity.adapter = physicalActivityAdapter
    }

    /**
     * Position 0 is "No discharge", stored as the sentinel "1"; other taps store the selected
     * names.
     */
    private fun setVaginalDischargeRecyclerView() {
        vaginalDischargeList.add(ActivityModel(R.drawable.ic_no_discharge, "No discharge"))
        vaginalDischargeList.add(ActivityModel(R.drawable.ic_spotting, "Spotting"))
        vaginalDischargeList.add(ActivityModel(R.drawable.ic_sticky, "Sticky"))
        vaginalDischargeList.add(ActivityModel(R.drawable.ic_creamy, "Creamy"))
        vaginalDischargeList.add(ActivityModel(R.drawable.ic_egg_white, "Egg white"))
        vaginalDischargeList.add(ActivityModel(R.drawable.ic_watery, "Watery"))
        vaginalDischargeList.add(ActivityModel(R.drawable.ic_unusual, "Unusual"))

        vaginalDischargeAdapter = VaginalDischargeAdapter(vaginalDischargeList,
            object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {
                    if (name.toInt() == 0) {
                        logTable.vaginalDischarge = "1"
                    } else {
                        repeat(vaginalDischargeList.size) {
                            var vaginalDischarge = ""
                            vaginalDischargeList.forEach { activityModel ->
                                if (activityModel.selected) {
                                    vaginalDischarge += "${activityModel.name},"
                                }
                            }
                            logTable.vaginalDischarge = vaginalDischarge
                        }

                    }
                }
            })
        binding.recyclerViewVaginalDischarge.adapter = vaginalDischargeAdapter
    }

    /**
     * Unlike the other lists this one stores positions, so the order of these items must not
     * change without changing the stored data.
     */
    private fun setTestResultRecyclerView() {
        testResultList.add(ActivityModel(R.drawable.ic_no_test, "Didn't take tests"))
        testResultList.add(ActivityModel(R.drawable.ic_ovulation_positive, "Ovulation: Positive"))
        testResultList.add(ActivityModel(R.drawable.ic_ovulation_negative, "Ovulation: Negative"))
        testResultList.add(ActivityModel(R.drawable.ic_pregnancy_positive, "Pregnancy: Positive"))
        testResultList.add(ActivityModel(R.drawable.ic_pregnancy_negative, "Pregnancy: Negative"))
        testResultAdapter = TestResultAdapter(testResultList,
            object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {
                    var testResult = ""
                    // Stores index + 1 for each selected item, so the first item is written as
                    // "1", which setData reads back as index 0.
                    testResultList.forEachIndexed { index, activityModel ->
                        if (activityModel.selected) {
                            testResult += "${index + 1},"
                        }
                    }

                    logTable.testResult = testResult
                }
            })
        binding.recyclerViewTestResults.adapter = testResultAdapter
    }

    /**
     * Free list of extra factors, stored as names with no sentinel.
     */
    private fun setOtherRecyclerView() {
        otherList.add(ActivityModel(R.drawable.ic_travel, "Travel"))
        otherList.add(ActivityModel(R.drawable.ic_stress, "Stress"))
        otherList.add(ActivityModel(R.drawable.ic_disease, "Disease or injury"))
        otherList.add(ActivityModel(R.drawable.ic_alcohol, "Alcohol"))
        otherAdapter = OtherAdapter(otherList,
            object : OnRecyclerViewClick {
                override fun onItemClick(name: String) {
                    var otherData = ""
                    otherList.forEach {
                        if (it.selected) {
                            otherData += "${it.name},"
                        }
                    }
                    logTable.otherData = otherData
                }
            })
        binding.recyclerViewOther.adapter = otherAdapter
    }

    /**
     * Builds predicted cycles from a start date forward for about ten months, then expands them
     * into day lists for the calendar decorators. It ends by calling setCalendar, so the calendar
     * is only set up once the lists are filled.
     */
    private fun checkPeriodData() {
        // The first use of the app becomes the prediction anchor and stays fixed afterwards.
        if (appPreference.readLong(getString(R.string.pref_first_date), 0) == 0L) {
            appPreference.writeLong(getString(R.string.pref_first_date), System.currentTimeMillis())
        }

        val startDate = Calendar.getInstance()
        // An empty list starts from the anchor; otherwise prediction continues the day after the
        // last known cycle ends.
        if (cycleList.isEmpty()) {
            startDate.timeInMillis =
                appPreference.readLong(getString(R.string.pref_first_date), System.currentTimeMillis())
        } else {
            startDate.timeInMillis = cycleList.last().endDate
            startDate.add(Calendar.DATE, 1)
        }

        // Averages default to 25-day cycles and 5-day periods.
        val cycleLength = appPreference.readInt(getString(R.string.pref_avg_cycle_length), 25)
        val periodLength = appPreference.readInt(getString(R.string.pref_avg_period_length), 5)

        // Predict cycles up to ten months ahead
        do {
            val cycleData = CycleTable(startDate.timeInMillis, cycleLength, periodLength)
            // The cycle ends cycleLength - 1 days after its start, just before midnight. With a
            // length of 25 starting on day 0, the end is day 24 at 23:59:58, and the next cycle
            // starts on day 25.
            startDate.add(Calendar.DATE, cycleLength - 1)
            startDate[Calendar.HOUR_OF_DAY] = 23
            startDate[Calendar.MINUTE] = 59
            startDate[Calendar.SECOND] = 58
            cycleData.endDate = startDate.timeInMillis
            // endCalendar is declared inside the loop body, which Kotlin still lets the while
            // condition read; it is always ten months from now, whatever the start date.
            val endCalendar = Calendar.getInstance()
            endCalendar.add(Calendar.MONTH, 10)
            // Ovulation is taken as 14 days before the cycle ends
            val fertileEndDate = Calendar.getInstance()
            fertileEndDate.timeInMillis = startDate.timeInMillis
            fertileEndDate.add(Calendar.DATE, -14)
            val fertileStartDate = Calendar.getInstance()
            fertileStartDate.timeInMillis = cycleData.startDate
            // The window can only open after the period, i.e. periodLength days after the start
            // (day 5 for the defaults).
            fertileStartDate.add(Calendar.DATE, periodLength)
            // Cycles too short for the window to fall after the period get no ovulation or fertile
            // days.
            if (fertileStartDate < fertileEndDate) {
                cycleData.ovulationDate = fertileEndDate.timeInMillis
                // Counts the ovulation day and the two following days, plus one day for each
                // earlier day found in the loop below.
                cycleData.fertileDays = cycleData.fertileDays + 3
                val tempDate = Calendar.getInstance()
                tempDate.timeInMillis = fertileEndDate.timeInMillis
                // With the defaults, 25 / 2 - 5 = 7 (integer division). The cap of 10 leaves 7,
                // and the range 0..3 steps back four days from ovulation on day 10, to days 9, 8,
                // 7 and 6. Each is after day 5, so fertileStartDate becomes day 6 and fertileDays
                // gains 3 + 4 = 7, covering days 6 to 12. A negative upper bound gives an empty
                // range.
                val fertileDays = (cycleLength / 2) - periodLength
                for (i in 0..(if (fertileDays > 10) 10 else fertileDays) - 4) {
                    tempDate.add(Calendar.DATE, -1)
                    // Stepping stops counting once it reaches the period; the last day counted
                    // becomes the window's start.
                    if (fertileStartDate.timeInMillis < tempDate.timeInMillis) {
                        cycleData.fertileDays = cycleData.fertileDays + 1
                        cycleData.fertileStartDate = tempDate.timeInMillis
                    }
                }
            }
            cycleList.add(cycleData)
            // Moves past the end day so the next cycle begins on the following date.
            startDate.add(Calendar.DATE, 1)
        } while (startDate.timeInMillis < endCalendar.timeInMillis)

        // Turns each cycle into single days: the ovulation day when set, periodLength days from
        // the start and fertileDays days from fertileStartDate. A zero ovulation or fertile start
        // date is skipped.
        cycleList.forEach {
            if (it.ovulationDate != 0L) {
                ovulationDayList.add(it.ovulationDate.toCalendarDay())
            }

            val periodCalendar = Calendar.getInstance()
            periodCalendar.timeInMillis = it.startDate
            for (i in 1..it.periodLength) {
                periodDayList.add(periodCalendar.toCalendarDay())
                periodCalendar.add(Calendar.DATE, 1)
            }
            if (it.fertileStartDate != 0L) {
                val fertileStartDate = Calendar.getInstance()
                fertileStartDate.timeInMillis = it.fertileStartDate
                for (i in 1..it.fertileDays) {
                    fertileDayList.add(fertileStartDate.toCalendarDay())
                    fertileStartDate.add(Calendar.DATE, 1)
                }
            }

        }

        setCalendar()
    }

    /**
     * Sets the header labels, limits the calendar to today and earlier, picks the decorator set by
     * app mode, and wires day and month changes. The date listener is what reloads the log for
     * another day.
     */
    private fun setCalendar() {
        binding.textViewDateLogEntry.text =
            dateFormat(toTimeStamp(mSelectedDay!!), getString(R.string.date_format_1))
        binding.textViewMonthLogEntry.text =
            dateFormat(toTimeStamp(mSelectedDay!!), getString(R.string.date_format_2))
        val selectedDate = mSelectedDay

        binding.calenderLogEntry.apply {
            setSelectedDate(selectedDate)
            setTopbarVisible(false)
            // Days after today cannot be selected, so no log can be written for a future date.
            state().edit().setMaximumDate(CalendarDay.today()).commit()
        }

        // Any mode other than 2, including the default 3, shows the cycle predictions.
        val appMode = appPreference.readInt(getString(R.string.pref_app_mode), 3)
        // Mode 2 marks the days of the pregnancy
        if (appMode == 2) {
            var startDate =
                appPreference.readLong(getString(R.string.pref_preg_start_date), 0L).toCalendarDay()
            val endDate = appPreference.readLong(getString(R.string.pref_preg_due_date), 0L).toCalendarDay()

            // Walks one day at a time from the start date to the due date, with the due date
            // itself added after the loop, so both ends are included.
            while (startDate != endDate) {
                pregnantDayList.add(startDate)
                startDate = startDate.incrementDate()
            }

            pregnantDayList.add(startDate)
            binding.calenderLogEntry.addDecorator(PregnantDayDecorator(pregnantDayList))
        } else {
            binding.calenderLogEntry.addDecorators(
                FertileDayDecorator(fertileDayList),
                OvulationDayDecorator(ovulationDayList),
                PeriodDayDecorator(periodDayList)
            )
        }

        // Picking a different day reloads its log through getLog. insertON is still false then, so
        // the observer loads rather than saves. Picking the same day again does nothing.
        binding.calenderLogEntry.setOnDateChangedListener { widget, date, selected ->
            if (mSelectedDay != date) {
                mSelectedDay = date
                // When today is picked it gets the selected-today background; any other day adds
                // the plain today background instead.
                if (CalendarDay.today() == date) {
                    widget.addDecorator(ToDaySelectedDecorator())
                } else {
                    widget.addDecorator(ToDayDecorator())
                }

                val mCalendar = Calendar.getInstance(Locale.ENGLISH)
                mCalendar.set(Calendar.DAY_OF_MONTH, date.day)
                // CalendarDay months are taken as 1-based here, so 1 is subtracted for Calendar's
                // 0-based MONTH.
                mCalendar.set(Calendar.MONTH, date.month - 1)
                mCalendar.set(Calendar.YEAR, date.year)
                binding.textViewDateLogEntry.text =
                    dateFormat(mCalendar.timeInMillis, getString(R.string.date_format_1))

                appViewModel.getLog(
                    dateFormat(toTimeStamp(mSelectedDay!!), getString(R.string.date_format_5))
                )
            }
        }

        // Keeps the month label in step with paging, independently of the selected day.
        binding.calenderLogEntry.setOnMonthChangedListener { calendar, date ->
            val mCalendar = Calendar.getInstance(Locale.ENGLISH)
            mCalendar.set(Calendar.DAY_OF_MONTH, date.day)
            mCalendar.set(Calendar.MONTH, date.month - 1)
            mCalendar.set(Calendar.YEAR, date.year)
            binding.textViewMonthLogEntry.text =
                dateFormat(mCalendar.timeInMillis, getString(R.string.date_format_2))
        }

    }

    private fun unselectMenstruationFlow() {
        viewGone(binding.imageViewSelectLightMenstruationFlow)
        viewGone(binding.imageViewSelectMediumMenstruationFlow)
        viewGone(binding.imageViewSelectHeavyMenstruationFlow)
    }

    /**
     * Maps water in half-glass steps to the glass fill and the seek bar. The glass value is 1 -
     * water × 0.4 and the bar is water × 40; for example, 1.5 gives 0.40 and 60. Amounts above
     * 2.5, or not on a half step, show a full glass.
     */
    private fun setWaterProgress() {
        val water = logTable.water.toFloat()
        if (water == 0f) {
            binding.imageViewGlassWater.setprogess(1.0f)
            binding.seekbarWaterLogEntry.progress = 0
        } else if (water == 0.5f) {
            binding.imageViewGlassWater.setprogess(0.80f)
            binding.seekbarWaterLogEntry.progress = 20
        } else if (water == 1f) {
            binding.imageViewGlassWater.setprogess(0.60f)
            binding.seekbarWaterLogEntry.progress = 40
        } else if (water == 1.5f) {
            binding.imageViewGlassWater.setprogess(0.40f)
            binding.seekbarWaterLogEntry.progress = 60
        } else if (water == 2f) {
            binding.imageViewGlassWater.setprogess(0.20f)
            binding.seekbarWaterLogEntry.progress = 80
        } else if (water == 2.5f) {
            binding.imageViewGlassWater.setprogess(0.0f)
            binding.seekbarWaterLogEntry.progress = 100
        } else {
            binding.imageViewGlassWater.setprogess(0.0f)
            binding.seekbarWaterLogEntry.progress = 100
        }
    }

    /**
     * Starts the save by flagging insertON and re-running the day's query; the observer then
     * writes logTable, and a successful write finishes the activity. The result intent is set here
     * so that it is already in place when finish runs.
     */
    private fun saveLogData() {
        val returnIntent = Intent()
        insertON = true
        appViewModel.getLog(
            dateFormat(toTimeStamp(mSelectedDay!!), getString(R.string.date_format_5))
        )

        // Until the rating is marked done, every fourth save asks the caller to show it. A stored
        // count of 3 becomes 4, puts RatingOn = "1" in the result and resets the count to 0; other
        // counts are just stored.
        if (!appPreference.readBoolean(getString(R.string.pref_rating_complete), false)) {
            var addLogCount = appPreference.readInt(getString(R.string.pref_add_log_tap_count), 0)
            addLogCount += 1
            if (addLogCount == 4) {
                returnIntent.putExtra("RatingOn", "1")
                appPreference.writeInt(getString(R.string.pref_add_log_tap_count), 0)
            } else {
                appPreference.writeInt(getString(R.string.pref_add_log_tap_count), addLogCount)
            }
        }

        setResult(RESULT_OK, returnIntent)
    }

    /**
     * Listeners are attached after initData, so the setup done there (the default Celsius check
     * and the initial note) triggers none of them.
     */
    private fun setListener() {
        binding.imageViewCloseLogEntry.setOnClickListener(this)
        binding.imageViewDoneLogEntry.setOnClickListener(this)
        binding.imageViewAddHeartRate.setOnClickListener(this)
        binding.constraintLayoutLightMenstruation.setOnClickListener(this)
        binding.constraintLayoutMediumMenstruation.setOnClickListener(this)
        binding.constraintLayoutHeavyMenstruation.setOnClickListener(this)

        binding.textViewWeightValueLogEntry.setOnClickListener(this)
        binding.constraintLayoutSleepLogEntry.setOnClickListener(this)
        binding.imageViewAddWaterGlass.setOnClickListener(this)
        binding.imageViewRemoveWaterGlass.setOnClickListener(this)
        // Consuming every touch makes the water seek bar display-only; water changes only through
        // the add and remove buttons.
        binding.seekbarWaterLogEntry.setOnTouchListener { _, _ -> true }
        binding.textViewTemperatureValueLogEntry.setOnClickListener(this)

        // The two radios are kept opposite by hand: checking one unchecks the other. A conversion
        // happens only when the unit really changes, so re-checking the current unit leaves the
        // value alone.
        binding.radioButtonCelsiusLogEntry.setOnCheckedChangeListener { _, isChecked ->
            binding.radioButtonFahrenheitLogEntry.isChecked = !isChecked
            if (logTable.temperatureType != "C" && isChecked) {
                logTable.temperatureType = "C"
                showLogE(logTable.temperature)
                showLogE(logTable.temperature.toDouble().toString() + " ${logTable.temperature.toDouble().toCelsius}")
                logTable.temperature =
                    String.format(Locale.US, "%.1f", logTable.temperature.toDouble().toCelsius)
                showLogE(logTable.temperature)
                binding.textViewTemperatureValueLogEntry.text =
                    String.format(getString(R.string.lbl_degree_celsius), logTable.temperature.toFloat())
            }
        }

        // Mirror of the Celsius listener: converts the stored value to Fahrenheit only when
        // switching from another unit.
        binding.radioButtonFahrenheitLogEntry.setOnCheckedChangeListener { _, isChecked ->
            binding.radioButtonCelsiusLogEntry.isChecked = !isChecked
            if (logTable.temperatureType != "F" && isChecked) {
                logTable.temperatureType = "F"
                showLogE(logTable.temperature + " ${logTable.temperature.toDouble().toFahrenheit}")
                logTable.temperature =
                    String.format(Locale.US, "%.1f", logTable.temperature.toDouble().toFahrenheit)
                showLogE(logTable.temperature)
                binding.textViewTemperatureValueLogEntry.text =
                    String.format(getString(R.string.lbl_degree_fahrenheit), logTable.temperature.toFloat())
            }
        }

        binding.editTextNoteLogEntry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The note is copied into logTable on every edit, so a save always has the latest
                // text.
                logTable.note = p0.toString()
            }
        })
    }

    /**
     * Each handler edits logTable in memory only; nothing is stored until the done button runs
     * saveLogData.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imageViewCloseLogEntry -> {
                // Leaving by the close button does not save, so edits made on this screen are
                // dropped.
                onBackPressed()
            }
            R.id.imageViewDoneLogEntry -> {
                saveLogData()
            }
            R.id.imageViewAddHeartRate -> {
                // The dialog's callback stores the value it returns; no label on this screen shows
                // the heart rate.
                val heartRateDialog = HeartRateDialog.getHeartRateDialog {
                    logTable.heartRate = it
                }
                heartRateDialog!!.show(supportFragmentManager, "HeartRateDialog")

            }
            R.id.constraintLayoutLightMenstruation -> {
                unselectMenstruationFlow()
                viewVisible(binding.imageViewSelectLightMenstruationFlow)
                logTable.menstruationFlow = 1
            }
            R.id.constraintLayoutMediumMenstruation -> {
                unselectMenstruationFlow()
                viewVisible(binding.imageViewSelectMediumMenstruationFlow)
                logTable.menstruationFlow = 2
            }
            R.id.constraintLayoutHeavyMenstruation -> {
                unselectMenstruationFlow()
                viewVisible(binding.imageViewSelectHeavyMenstruationFlow)
                logTable.menstruationFlow = 3
            }
            R.id.textViewWeightValueLogEntry -> {
                // Picker type 1 is opened with the current weight; its result replaces the weight
                // string and the label, which shows it through toInt.
                val selectPickerBottomSheet =
                    SelectPickerBottomSheetFragment.getSelectPickerBottomSheet(
                        1,
                        logTable.weight
                    ) {
                        logTable.weight = it
                        binding.textViewWeightValueLogEntry.text =
                            String.format(getString(R.string.lbl_weight_kg), logTable.weight.toInt())
                    }
                selectPickerBottomSheet!!.show(
                    supportFragmentManager,
                    "SelectPickerBottomSheetFragment"
                )
            }
            R.id.constraintLayoutSleepLogEntry -> {
                showLogE("send ${logTable.sleepBedTime.toLong()} ${logTable.sleepWakeTime.toLong()}")
                // Passes the current times as longs, so both strings must parse as numbers. The
                // callback stores the new times as strings and shows the gap with the same hour
                // and minute math as setData.
                SelectSleepBottomSheetFragment.getSelectSleepBottomSheet(
                    logTable.sleepBedTime.toLong(),
                    logTable.sleepWakeTime.toLong()
                ) { bedTime, wakeTime ->
                    logTable.sleepBedTime = bedTime.toString()
                    logTable.sleepWakeTime = wakeTime.toString()
                    showLogE("receive $bedTime $wakeTime")
                    val milliseconds = (wakeTime - bedTime)
                    val minutes = (milliseconds / (60 * 1000) % 60)
                    val hours = (milliseconds / (60 * 60 * 1000) % 24)
                    binding.textViewYourSleepLogEntry.text =
                        String.format("%02dh %02dm", hours, minutes)
                }!!.show(supportFragmentManager, "SelectSleepBottomSheetFragment")
            }
            R.id.imageViewAddWaterGlass -> {
                // Adds half a glass with no upper limit; past 2.5 the glass view simply stays
                // full.
                logTable.water = (logTable.water.toFloat() + 0.5f).toString()
                setWaterProgress()
                binding.textViewWaterValueLogEntry.text =
                    String.format(getString(R.string.lbl_water_value), logTable.water.toFloat())
            }
            R.id.imageViewRemoveWaterGlass -> {
                // Removal is ignored at zero, and a result at or below zero is shown as 0.
                if (logTable.water.toFloat() > 0) {
                    logTable.water = (logTable.water.toFloat() - 0.5f).toString()
                    if (logTable.water.toFloat() <= 0) {
                        setWaterProgress()
                        binding.textViewWaterValueLogEntry.text =
                            String.format(getString(R.string.lbl_water_value), 0f)
                    } else {
                        setWaterProgress()
                        binding.textViewWaterValueLogEntry.text =
                            String.format(getString(R.string.lbl_water_value), logTable.water.toFloat())
                    }
                }
            }
            R.id.textViewTemperatureValueLogEntry -> {
                // Picker type 2 gets the current unit along with the value, and its result is
                // shown with the label matching temperatureType.
                val selectPickerBottomSheet =
                    SelectPickerBottomSheetFragment.getSelectPickerBottomSheet(
                        2,
                        logTable.temperature,
                        logTable.temperatureType
                    ) {
                        logTable.temperature = it
                        if (logTable.temperatureType == "C") {
                            binding.textViewTemperatureValueLogEntry.text =
                                String.format(getString(R.string.lbl_degree_celsius), logTable.temperature.toFloat())
                        } else {
                            binding.textViewTemperatureValueLogEntry.text =
                                String.format(getString(R.string.lbl_degree_fahrenheit), logTable.temperature.toFloat())
                        }

                    }
                selectPickerBottomSheet!!.show(
                    supportFragmentManager,
                    "SelectPickerBottomSheetFragment"
                )
            }
        }
    }

    /**
     * Marks predicted period days with a small dot, matching days by CalendarDay equality.
     */
    inner class PeriodDayDecorator(private var dates: ArrayList<CalendarDay>) : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(this@LogEntryActivity, R.drawable.bg_period_day)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return dates.contains(day)
        }

        override fun decorate(view: DayViewFacade?) {
            // Adds a 4 dp dot span to the day in the period colour.
            view?.addSpan(
                DotSpan(
                    dpToPx(this@LogEntryActivity, 4),
                    ContextCompat.getColor(this@LogEntryActivity, R.color.color_bg_2)
                )
            )
        }
    }

    inner class FertileDayDecorator(private var dates: ArrayList<CalendarDay>) : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(this@LogEntryActivity, R.drawable.bg_fertile_day)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return dates.contains(day)
        }

        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(
                DotSpan(
                    dpToPx(this@LogEntryActivity, 4),
                    ContextCompat.getColor(this@LogEntryActivity, R.color.color_bg_3)
                )
            )
        }
    }

    inner class OvulationDayDecorator(private var dates: ArrayList<CalendarDay>) : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(this@LogEntryActivity, R.drawable.bg_ovulation_day)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return dates.contains(day)
        }

        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(
                DotSpan(
                    dpToPx(this@LogEntryActivity, 4),
                    ContextCompat.getColor(this@LogEntryActivity, R.color.color_bg_4)
                )
            )
        }
    }

    /**
     * Applied only to today's cell, giving it the selected-day background; it is added when today
     * is picked.
     */
    inner class ToDaySelectedDecorator() : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(this@LogEntryActivity, R.drawable.bg_date_selected_calendar)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return CalendarDay.today() == day
        }

        /**
         * A missing drawable resource would fail here at the non-null assertion.
         */
        override fun decorate(view: DayViewFacade?) {
            view?.setSelectionDrawable(drawable!!)
        }
    }

    /**
     * Applied only to today's cell, giving it the plain today background when another day is
     * selected.
     */
    inner class ToDayDecorator() : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(this@LogEntryActivity, R.drawable.bg_today_calendar)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return CalendarDay.today() == day
        }

        override fun decorate(view: DayViewFacade?) {
            view?.setSelectionDrawable(drawable!!)
        }
    }

    /**
     * Marks every day between the stored pregnancy start and due dates with a dot in the pregnancy
     * colour.
     */
    inner class PregnantDayDecorator(private var dates: ArrayList<CalendarDay>) : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(this@LogEntryActivity, R.drawable.bg_today_calendar)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return dates.contains(day)
        }

        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(
                DotSpan(
                    dpToPx(this@LogEntryActivity, 4),
                    ContextCompat.getColor(this@LogEntryActivity, R.color.color_pregnant_day_calendar)
                )
            )
        }
    }
}
