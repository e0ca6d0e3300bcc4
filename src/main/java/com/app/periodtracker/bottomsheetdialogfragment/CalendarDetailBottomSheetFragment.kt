/*
 * Shows one calendar day in a bottom sheet: the day number, a status line picked by mode, and a
 * list of the entries logged for that day. A host builds it through getCalendarDetailBottomSheet,
 * which sets the date, mode, cycle values, the two mode-5 strings and a callback before the sheet
 * is shown. In onViewCreated the sheet gets an AppViewModel, observes getLogData, and then
 * initData asks for the log under a date key. Each emission clears homeLogList and rebuilds it
 * from the first LogTable row. The close button and the add-log button both run the callback and
 * dismiss the sheet, and add-log first opens LogEntryActivity for the day.
 */
package com.app.periodtracker.bottomsheetdialogfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.activity.LogEntryActivity
import com.app.periodtracker.adapter.HomeLogAdapter
import com.app.periodtracker.base.BaseBottomSheetDialogFragment
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.database.LogTable
import com.app.periodtracker.databinding.BottomsheetCalendarDetailBinding
import com.app.periodtracker.extension.dialogAlert
import com.app.periodtracker.extension.dateFormat
import com.app.periodtracker.extension.toCelsius
import com.app.periodtracker.extension.toFahrenheit
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.toTimeStamp
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

class CalendarDetailBottomSheetFragment : BaseBottomSheetDialogFragment(false, false), View.OnClickListener {

    /**
     * Set in onCreateView. Every later step (initData, setHomeLogRecyclerView, onClick) reads
     * views through it, so it must not be touched before the view exists.
     */
    lateinit var binding: BottomsheetCalendarDetailBinding

    /**
     * Replaced by the factory. The date sets the title digit, the future-date tests, the key
     * passed to getLog and the year, month and day extras sent to LogEntryActivity.
     */
    var date: CalendarDay = CalendarDay.today()

    /*
    * 1 - Low chance of getting pregnant
    * 2 - High chance of getting pregnant
    * 4 - Period day
    * 3 - A chance to get pregnant
    * 5 - pregnant day
    * */
    var mode = 1

    /**
     * Appears as "Cycle day N" in every mode except 5, and also as "Period day N" in mode 4.
     */
    var cycleDay = 1

    /**
     * Used only when mode is 5. pregStr1 takes the place of the cycle-day line and pregStr2 fills
     * the info line.
     */
    var pregStr1 = ""
    var pregStr2 = ""

    /**
     * The adapter gets this same list object. The observer and setHomeLogData clear and refill it
     * in place, so it must never be reassigned, or the adapter would keep showing the old list.
     */
    var homeLogList: ArrayList<ActivityModel> = ArrayList()
    /**
     * Built in initData through setHomeLogRecyclerView. The observer calls notifyDataSetChanged on
     * it, so it must exist before any emission is handled.
     */
    lateinit var homeLogAdapter: HomeLogAdapter

    lateinit var appViewModel: AppViewModel

    /**
     * Holds the latest row loaded for the date and starts as a placeholder. The note dialog reads
     * its note, so a tap before data arrives shows the placeholder's note.
     */
    var logTable = LogTable("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system has lost its callback and its day, so it closes and the
        // user starts again from the host.
        if (mCallback == null) dismiss()
        // The style must be set in onCreate, before the dialog is created, or the sheet's theme
        // does not apply.
        setStyle(STYLE_NORMAL, R.style.styleBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, because the dialog supplies the container.
        binding = BottomsheetCalendarDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling create on the factory directly builds a new AppViewModel each time the view is
        // created. The instance is not kept by a ViewModelStore.
        appViewModel = ViewModelProvider.AndroidViewModelFactory(
            requireActivity().application
        ).create(
            AppViewModel::class.java
        )
        // The order matters. The observer is registered before initData calls getLog. Because it
        // observes with the fragment as owner, LiveData holds emissions until the fragment is
        // started, which is after initData has created homeLogAdapter.
        setObserver()
        initData()
        setListener()
    }

    private fun setObserver() {
        // Only the first row of the result is used. An empty result leaves the list cleared and
        // just refreshes the adapter, and logTable keeps its earlier value.
        appViewModel.getLogData.observe(this) {
            showLogE("observer calendarDetail getLogData " + it.size)
            homeLogList.clear()
            if (it.isNotEmpty()) {
                logTable = it[0]
                setHomeLogData()
            } else {
                homeLogAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        // Only the day of the month is shown, for example 14 for the 14th.
        binding.textViewDateCalendarDetail.setText(date.day.toString())
        setHomeLogRecyclerView()

        // A CalendarDay is rebuilt from date's fields and compared with today. A future day gets a
        // half-transparent add icon as a visual hint, and onClick makes the same test to block the
        // action.
        if (CalendarDay.from(date.year, date.month, date.day).isAfter(CalendarDay.today())) {
            binding.imageViewAddLogCalendarDetail.alpha = 0.5f
        }

        // A mode outside 1 to 5 leaves the info text as the layout sets it. For example, mode 4
        // with cycleDay 3 shows "Period day 3" here and "Cycle day 3" below.
        when (mode) {
            1 -> binding.textViewInfoCalendarDetail.setText(R.string.lbl_low_chance_of_getting_pregnant)
            2 -> binding.textViewInfoCalendarDetail.setText(R.string.lbl_high_chance_of_getting_pregnant)
            3 -> binding.textViewInfoCalendarDetail.setText(R.string.lbl_chance_to_get_pregnant)
            4 -> binding.textViewInfoCalendarDetail.setText("Period day $cycleDay")
            5 -> {
                binding.textViewCycleDayCalendarDetail.setText(pregStr1)
                binding.textViewInfoCalendarDetail.setText(pregStr2)
            }
        }

        // In mode 5 this line is skipped, so pregStr1, set above, stays in the cycle-day view.
        if (mode != 5)
            binding.textViewCycleDayCalendarDetail.setText("Cycle day $cycleDay")

        // The date becomes a timestamp, which is formatted with the date_format_5 pattern to make
        // the lookup key. The result arrives through the getLogData observer, not as a return
        // value.
        appViewModel.getLog(date.toTimeStamp().dateFormat(getString(R.string.date_format_5)))
    }

    private fun setHomeLogRecyclerView() {
        // The click callback passes a name. "1" opens a dialog with the current logTable note, and
        // any other name opens LogEntryActivity for this day.
        homeLogAdapter = HomeLogAdapter(homeLogList, object : OnRecyclerViewClick {
            override fun onItemClick(name: String) {
                if (name == "1") {
                    // Arguments are the title, the message, an empty third string, the OK label
                    // and an empty action run on confirm.
                    requireContext().dialogAlert(
                        getString(R.string.lbl_note),
                        logTable.note,
                        "",
                        getString(R.string.lbl_ok),
                        {}
                    )
                } else {
                    startActivity(
                        Intent(requireContext(), LogEntryActivity::class.java)
                            .putExtra("year", date.year)
                            .putExtra("month", date.month)
                            .putExtra("day", date.day)
                    )
                }
            }
        })
        binding.recyclerViewCalendarDetailLog.adapter = homeLogAdapter
    }

    /**
     * Appends entries in a fixed order: weight, heart rate, sleep, water, temperature, flow, sex,
     * mood, symptoms, activity, discharge, tests, other and note. It then notifies the adapter
     * once. The caller must clear homeLogList first, or entries pile up.
     */
    private fun setHomeLogData() {
        // Weight is always added and cut to a whole number, so 62.8 shows as 62.
        homeLogList.add(
            ActivityModel(
                R.drawable.ic_weight,
                String.format(getString(R.string.lbl_weight_kg), logTable.weight.toInt())
            )
        )

        // A heart rate of 0 counts as not logged and adds no entry.
        if (logTable.heartRate != 0) {
            homeLogList.add(
                ActivityModel(
                    R.drawable.ic_heartbeat,
                    logTable.heartRate.toString() + " BPM"
                )
            )
        }

        // A bed time of "0" means no sleep was logged. Otherwise both fields must hold epoch
        // milliseconds as numeric strings, or toLong throws NumberFormatException.
        if (logTable.sleepBedTime != "0") {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            start.timeInMillis = logTable.sleepBedTime.toLong()
            end.timeInMillis = logTable.sleepWakeTime.toLong()
            val different = end.timeInMillis - start.timeInMillis

            // For example, a difference of 27,900,000 ms gives 465 % 60 = 45 minutes and 7 % 24 =
            // 7 hours, shown as "07h 45m". A span of 24 hours or more wraps because of the % 24.
            val minutes = different / (1000 * 60) % 60
            val hours = different / (1000 * 60 * 60) % 24
            homeLogList.add(ActivityModel(R.drawable.ic_sleep, "%02dh %02dm".format(hours, minutes)))
        }

        // Water is stored as text. "0.0" counts as none, and any other value is shown as stored
        // with "L" added.
        if (logTable.water != "0.0") {
            homeLogList.add(ActivityModel(R.drawable.ic_glass, logTable.water + "L"))
        }

        // A temperature entry is always added and shows both units. A type of "C" means the stored
        // value is Celsius and the Fahrenheit line is converted. Any other type is read as
        // Fahrenheit, and the Celsius line is converted. A non-numeric value makes toFloat throw.
        val temperature = if (logTable.temperatureType == "C") {
            String.format(
                getString(R.string.lbl_degree_celsius),
                logTable.temperature.toFloat()
            ) + "\n" + String.format(
                getString(R.string.lbl_degree_fahrenheit),
                logTable.temperature.toDouble().toFahrenheit.toFloat()
            )
        } else {
            String.format(
                getString(R.string.lbl_degree_celsius),
                logTable.temperature.toDouble().toCelsius.toFloat()
            ) + "\n" + String.format(
                getString(R.string.lbl_degree_fahrenheit),
                logTable.temperature.toFloat()
            )
        }
        homeLogList.add(ActivityModel(R.drawable.ic_temperature, temperature))

        // Only flows 1, 2 and 3 add an entry, and any other value, 0 included, adds none.
        when (logTable.menstruationFlow) {
            1 -> {
                homeLogList.add(ActivityModel(R.drawable.ic_light, "Light"))
            }

            2 -> {
                homeLogList.add(ActivityModel(R.drawable.ic_medium, "Medium"))
            }

            3 -> {
                homeLogList.add(ActivityModel(R.drawable.ic_heavy, "Heavy"))
            }
        }

        // "1" marks the choice "Didn't have sex". Any other value is a comma-separated list of
        // exact labels. Splitting does not trim, so "Protected sex, Masturbation" matches only the
        // first label, and unknown labels are skipped.
        if (logTable.sexDrive.isNotEmpty()) {
            if (logTable.sexDrive == "1") {
                homeLogList.add(
                    ActivityModel(
                        R.drawable.ic_dont_sex,
                        "Didn't have sex",
                        R.color.color_bg_1
                    )
                )
            } else {
                logTable.sexDrive.split(",").forEach {
                    when (it) {
                        "Protected sex" -> {
                            // Protected and unprotected sex share one icon and differ only by
                            // background color.
                            homeLogList.add(
                                ActivityModel(
                                    R.drawable.ic_protected,
                                    it,
                                    R.color.color_bg_2
                                )
                            )
                        }

                        "Unprotected sex" -> {
                            homeLogList.add(
                                ActivityModel(
                                    R.drawable.ic_protected,
                                    it,
                                    R.color.color_bg_3
                                )
                            )
                        }

                        "Masturbation" -> {
                            homeLogList.add(
                                ActivityModel(
                                    R.drawable.ic_masturbation,
                                    it,
                                    R.color.color_bg_5
                                )
                            )
                        }

                        "High sex drive" -> {
                            homeLogList.add(
                                ActivityModel(
                                    R.drawable.ic_high_sex,
                                    it,
                                    R.color.color_bg_4
                                )
                            )
                        }
                    }
                }
            }
        }

        // Mood has no "1" marker. Every known label becomes an entry, and the colors cycle through
        // bg_1 to bg_5.
        if (logTable.moodData.isNotEmpty()) {
            logTable.moodData.split(",").forEach {
                when (it) {
                    "Normal" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_normal,
                                it,
                                R.color.color_bg_1
                            )
                        )
                    }

                    "Happy" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_happy,
                                it,
                                R.color.color_bg_2
                            )
                        )
                    }

                    "Frisky" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_frisky,
                                it,
                                R.color.color_bg_3
                            )
                        )
                    }

                    "Mood swings" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_mood_swing,
                                it,
                                R.color.color_bg_4
                            )
                        )
                    }

                    "Angry" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_angry,
                                it,
                                R.color.color_bg_5
                            )
                        )
                    }

                    "Sad" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_sad,
                                it,
                                R.color.color_bg_1
                            )
                        )
                    }

                    "Panicky" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_panicky,
                                it,
                                R.color.color_bg_2
                            )
                        )
                    }
                }
            }
        }

        // "1" marks "Everything is fine". Otherwise each comma-separated symptom label that
        // matches adds an icon-only entry with no color.
        if (logTable.symptoms.isNotEmpty()) {
            if (logTable.symptoms == "1") {
                homeLogList.add(ActivityModel(R.drawable.ic_fine, "Everything is fine"))
            } else {
                logTable.symptoms.split(",").forEach {
                    when (it) {
                        "Cramps" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_cramps, it))
                        }

                        "Backache" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_backache, it))
                        }

                        "Headache" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_headache, it))
                        }

                        "Acne" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_acne, it))
                        }

                        "Fatigue" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_fatigue, it))
                        }

                        "Tender breasts" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_tender, it))
                        }

                        "Cravings" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_cravings, it))
                        }

                        "Nausea" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_nausea, it))
                        }

                        "Bloating" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_bloating, it))
                        }

                        "Insomnia" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_insomnia, it))
                        }

                        "Constipation" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_constipation, it))
                        }

                        "Diarrhea" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_diarhea, it))
                        }
                    }
                }
            }
        }

        // "1" marks "Didn't exercise". Otherwise the exercise labels are matched exactly, one
        // entry per match.
        if (logTable.physicalActivity.isNotEmpty()) {
            if (logTable.physicalActivity == "1") {
                homeLogList.add(ActivityModel(R.drawable.ic_no_exercise, "Didn't exercise"))
            } else {
                logTable.physicalActivity.split(",").forEach {
                    when (it) {
                        "Gym" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_gym, it))
                        }

                        "Swimming" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_swimming, it))
                        }

                        "Running" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_running, it))
                        }

                        "Yoga" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_yoga, it))
                        }

                        "Cycling" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_cycling, it))
                        }

                        "Aerobics & dancing" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_aerobics, it))
                        }

                        "Team sports" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_team_sports, it))
                        }
                    }
                }
            }
        }

        // "1" marks "No discharge". Otherwise each matching comma-separated label adds an entry.
        if (logTable.vaginalDischarge.isNotEmpty()) {
            if (logTable.vaginalDischarge == "1") {
                homeLogList.add(ActivityModel(R.drawable.ic_no_discharge, "No discharge"))
            } else {
                logTable.vaginalDischarge.split(",").forEach {
                    when (it) {
                        "Sticky" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_sticky, it))
                        }

                        "Creamy" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_creamy, it))
                        }

                        "Watery" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_watery, it))
                        }

                        "Egg white" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_egg_white, it))
                        }

                        "Spotting" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_spotting, it))
                        }

                        "Unusual" -> {
                            homeLogList.add(ActivityModel(R.drawable.ic_unusual, it))
                        }
                    }
                }
            }
        }

        // This field stores numeric codes, not labels, and has no separate marker. For example,
        // "2,5" adds "Ovulation: Positive" and then "Pregnancy: Negative".
        if (logTable.testResult.isNotEmpty()) {
            logTable.testResult.split(",").forEach {
                when (it) {
                    "1" -> {
                        homeLogList.add(ActivityModel(R.drawable.ic_no_test, "Didn't take tests"))
                    }

                    "2" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_ovulation_positive,
                                "Ovulation: Positive"
                            )
                        )
                    }

                    "3" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_ovulation_negative,
                                "Ovulation: Negative"
                            )
                        )
                    }

                    "4" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_pregnancy_positive,
                                "Pregnancy: Positive"
                            )
                        )
                    }

                    "5" -> {
                        homeLogList.add(
                            ActivityModel(
                                R.drawable.ic_pregnancy_negative,
                                "Pregnancy: Negative"
                            )
                        )
                    }
                }
            }
        }

        // Extra factors are stored as comma-separated labels. Only the four labels listed here add
        // an entry.
        if (logTable.otherData.isNotEmpty()) {
            logTable.otherData.split(",").forEach {
                when (it) {
                    "Stress" -> {
                        homeLogList.add(ActivityModel(R.drawable.ic_stress, it))
                    }

                    "Travel" -> {
                        homeLogList.add(ActivityModel(R.drawable.ic_travel, it))
                    }

                    "Alcohol" -> {
                        homeLogList.add(ActivityModel(R.drawable.ic_alcohol, it))
                    }

                    "Disease or injury" -> {
                        homeLogList.add(ActivityModel(R.drawable.ic_disease, it))
                    }
                }
            }
        }

        // The note text is not shown in the list. A "Note" entry is added with selected set to
        // true, and the full note opens in the dialog from the click handler.
        if (logTable.note.isNotEmpty()) {
            val data = ActivityModel(R.drawable.ic_note, "Note")
            data.selected = true
            homeLogList.add(data)
        }

        // A single full refresh after the whole list is built.
        homeLogAdapter.notifyDataSetChanged()
    }

    /**
     * Both buttons use this fragment as their listener, and onClick tells them apart by view id.
     */
    private fun setListener() {
        binding.imageViewCloseCalendarDetail.setOnClickListener(this)
        binding.imageViewAddLogCalendarDetail.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The callback runs before dismiss, so the host is notified while the sheet is still
            // attached.
            R.id.imageViewCloseCalendarDetail -> {
                mCallback?.invoke()
                dismiss()
            }

            R.id.imageViewAddLogCalendarDetail -> {
                // Same future-date test as initData. For today or earlier, it opens
                // LogEntryActivity for this date, tells the caller and then closes the sheet. For a
                // future date, the tap does nothing.
                if (!CalendarDay.from(date.year, date.month, date.day)
                        .isAfter(CalendarDay.today())
                ) {
                    // The same year, month and day extras are sent as in the list-item click path,
                    // so LogEntryActivity opens on this day.
                    startActivity(
                        Intent(requireContext(), LogEntryActivity::class.java).apply {
                            putExtra("year", date.year)
                            putExtra("month", date.month)
                            putExtra("day", date.day)
                        }
                    )
                    // After the activity is started, the host is told and the sheet closes. None
                    // of this happens for a future date.
                    mCallback?.invoke()
                    dismiss()
                }
            }
        }
    }

    /**
     * Set only by the factory. After the system recreates the fragment this field is null, which
     * onCreate checks.
     */
    private var mCallback: (() -> Unit)? = null

    companion object {
        /**
         * The fields are set directly, not through arguments, so they last only as long as this
         * instance.
         */
        fun getCalendarDetailBottomSheet(
            date: CalendarDay,
            mode: Int = 1,
            cycleDay: Int = 1,
            pregStr1: String = "",
            pregStr2: String = "",
            mCallback: () -> Unit
        ): CalendarDetailBottomSheetFragment {
            // Each call creates a new fragment and sets its fields before it is shown. Unspecified
            // arguments default to mode 1 and cycle day 1.
            val calendarDetailBottomSheetFragment = CalendarDetailBottomSheetFragment()
            calendarDetailBottomSheetFragment.mCallback = mCallback
            calendarDetailBottomSheetFragment.date = date
            calendarDetailBottomSheetFragment.mode = mode
            calendarDetailBottomSheetFragment.cycleDay = cycleDay
            calendarDetailBottomSheetFragment.pregStr1 = pregStr1
            calendarDetailBottomSheetFragment.pregStr2 = pregStr2
            return calendarDetailBottomSheetFragment
        }
    }
}
