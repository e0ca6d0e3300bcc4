/*
 * Shows four cycle reminders, each with an on/off switch and a time read from AppPreference.
 * Tapping a reminder's row stores its number in reminderNumber and opens ReminderTimeActivity with
 * that reminder's saved time and note. When that screen returns RESULT_OK, the launcher callback
 * writes the returned time and note under the matching reminder's keys, switches the reminder on,
 * and reloads the screen through setData. Each switch writes its on flag to preferences as soon as
 * it changes. onCreate must assign binding and appPreference before calling initData or
 * setListener, because both of those use them.
 */
package com.app.periodtracker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ActivityCycleRemindersBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.isTablet
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.util.AppPreference

/**
 * One onClick method, supplied by View.OnClickListener, handles the back arrow and all four
 * reminder rows by view id.
 */
class CycleRemindersActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * This is assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCycleRemindersBinding
    /**
     * This one instance is shared by the result callback, setData, the switch listeners and
     * onClick. All of them read and write the same keys through it.
     */
    lateinit var appPreference: AppPreference
    /**
     * Set to 1..4 in onClick just before launching. 1 is couple of days, 2 is period ends, 3 is
     * period start and 4 is ovulation. It is kept in the saved state, so a result reaching a
     * recreated screen still finds its reminder. A result arriving while it is 0 matches no branch
     * and only refreshes the screen.
     */
    var reminderNumber = 0

    /**
     * The launcher is registered while the activity is being constructed. That satisfies the rule
     * that registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            when (reminderNumber) {
                1 -> {
                    // Saving a time also forces this reminder on, even if its switch was off
                    // before it was opened.
                    appPreference.writeBoolean(getString(R.string.pref_reminder_couple_of_days_on), true)
                    // The time and note are read back with the same string-resource keys that
                    // onClick used to send them.
                    appPreference.writeString(
                        getString(R.string.pref_reminder_couple_of_days_time),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_time))
                            .toString()
                    )
                    appPreference.writeString(
                        getString(R.string.pref_reminder_couple_of_days_note),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_Note))
                            .toString()
                    )
                }
                2 -> {
                    appPreference.writeBoolean(getString(R.string.pref_reminder_period_ends_on), true)
                    appPreference.writeString(
                        getString(R.string.pref_reminder_period_ends_time),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_time))
                            .toString()
                    )
                    appPreference.writeString(
                        getString(R.string.pref_reminder_period_ends_note),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_Note))
                            .toString()
                    )
                }
                3 -> {
                    appPreference.writeBoolean(getString(R.string.pref_reminder_period_start_on), true)
                    appPreference.writeString(
                        getString(R.string.pref_reminder_period_start_time),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_time))
                            .toString()
                    )
                    appPreference.writeString(
                        getString(R.string.pref_reminder_period_start_note),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_Note))
                            .toString()
                    )
                }
                4 -> {
                    appPreference.writeBoolean(getString(R.string.pref_reminder_ovulation_on), true)
                    appPreference.writeString(
                        getString(R.string.pref_reminder_ovulation_time),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_time))
                            .toString()
                    )
                    appPreference.writeString(
                        getString(R.string.pref_reminder_ovulation_note),
                        result.data?.extras?.getString(getString(R.string.intent_reminder_Note))
                            .toString()
                    )
                }
            }
            // This refreshes switches and times from the values just written. Setting isChecked
            // here also triggers the switch listeners, which write the same value back.
            setData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first launch the bundle is null, so the number starts at 0. getInt also returns 0 if
        // the key is absent.
        reminderNumber = savedInstanceState?.getInt("reminderNumber") ?: 0
        binding = ActivityCycleRemindersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws a NullPointerException if getInstance returns null, so no later code runs
        // with a missing preference store.
        appPreference = AppPreference.getInstance(this)!!
        // initData calls setData before setListener attaches the switch listeners, so loading the
        // saved state causes no writes.
        initData()
        setListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("reminderNumber", reminderNumber)
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        // The left margin is converted from 10 dp, but the extra 20 on top is added in raw pixels.
        // For example, a 63 px status bar gives an 83 px top margin.
        with(binding.imageViewBackCycleReminder.layoutParams as ConstraintLayout.LayoutParams) {
            setMargins(
                dpToPx(this@CycleRemindersActivity, 10), getStatusBarHeight(this@CycleRemindersActivity) + 20,
                0, 0
            )
            // Assigning the params back makes the view request a new layout with the changed
            // margins.
            binding.imageViewBackCycleReminder.layoutParams = this
        }
        // scaleX and scaleY only change how the switches are drawn, not their measured layout
        // bounds. The larger 1.35 factor can therefore draw a switch past its row's edges without
        // moving the neighbouring views.
        if (isTablet(this)) {
            binding.switchCoupleDays.scaleX = 1.35f
            binding.switchCoupleDays.scaleY = 1.35f
            binding.switchPeriodEnds.scaleX = 1.35f
            binding.switchPeriodEnds.scaleY = 1.35f
            binding.switchPeriodStart.scaleX = 1.35f
            binding.switchPeriodStart.scaleY = 1.35f
            binding.switchOvulation.scaleX = 1.35f
            binding.switchOvulation.scaleY = 1.35f

        } else {
            binding.switchCoupleDays.scaleX = 1.15f
            binding.switchCoupleDays.scaleY = 1.15f
            binding.switchPeriodEnds.scaleX = 1.15f
            binding.switchPeriodEnds.scaleY = 1.15f
            binding.switchPeriodStart.scaleX = 1.15f
            binding.switchPeriodStart.scaleY = 1.15f
            binding.switchOvulation.scaleX = 1.15f
            binding.switchOvulation.scaleY = 1.15f
        }
        setData()
    }

    /**
     * Without saved values, couple of days and period start default to on, while period ends and
     * ovulation default to off. These time defaults must stay equal to the ones in onClick, or the
     * row would show a different time than the picker opens with.
     */
    private fun setData() {
        binding.switchCoupleDays.isChecked =
            appPreference.readBoolean(getString(R.string.pref_reminder_couple_of_days_on), true)
        binding.switchPeriodEnds.isChecked =
            appPreference.readBoolean(getString(R.string.pref_reminder_period_ends_on), false)
        binding.switchPeriodStart.isChecked =
            appPreference.readBoolean(getString(R.string.pref_reminder_period_start_on), true)
        binding.switchOvulation.isChecked =
            appPreference.readBoolean(getString(R.string.pref_reminder_ovulation_on), false)
        binding.textViewCoupleDaysTime.text =
            appPreference.readString(getString(R.string.pref_reminder_couple_of_days_time), "10:00")
        binding.textViewPeriodEndsTime.text =
            appPreference.readString(getString(R.string.pref_reminder_period_ends_time), "20:00")
        binding.textViewPeriodStartTime.text =
            appPreference.readString(getString(R.string.pref_reminder_period_start_time), "10:00")
        binding.textViewOvulationTime.text =
            appPreference.readString(getString(R.string.pref_reminder_ovulation_time), "20:00")
    }

    private fun setListener() {
        binding.imageViewBackCycleReminder.setOnClickListener(this@CycleRemindersActivity)
        binding.constraintLayoutCoupleDays.setOnClickListener(this@CycleRemindersActivity)
        binding.constraintLayoutPeriodEnds.setOnClickListener(this@CycleRemindersActivity)
        binding.constraintLayoutPeriodStart.setOnClickListener(this@CycleRemindersActivity)
        binding.constraintLayoutOvulation.setOnClickListener(this@CycleRemindersActivity)
        // Both branches store isChecked itself, so the flag always matches the switch. The
        // listener fires for user taps and for changes to isChecked made by setData.
        binding.switchCoupleDays.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                appPreference.writeBoolean(getString(R.string.pref_reminder_couple_of_days_on), true)
            else
                appPreference.writeBoolean(
                    getString(R.string.pref_reminder_couple_of_days_on),
                    false
                )
        }
        binding.switchPeriodEnds.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                appPreference.writeBoolean(getString(R.string.pref_reminder_period_ends_on), true)
            else
                appPreference.writeBoolean(getString(R.string.pref_reminder_period_ends_on), false)
        }
        binding.switchPeriodStart.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                appPreference.writeBoolean(getString(R.string.pref_reminder_period_start_on), true)
            else
                appPreference.writeBoolean(getString(R.string.pref_reminder_period_start_on), false)
        }
        binding.switchOvulation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                appPreference.writeBoolean(getString(R.string.pref_reminder_ovulation_on), true)
            else
                appPreference.writeBoolean(getString(R.string.pref_reminder_ovulation_on), false)
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The back arrow follows the same path as the system back press.
            R.id.imageViewBackCycleReminder -> onBackPressed()
            R.id.constraintLayoutCoupleDays -> {
                // The number must be set before launch, because the result callback reads it to
                // choose which keys to write.
                reminderNumber = 1
                // Each row sends the currently stored time and note, so the editing screen opens
                // with the values now in use.
                val intent = Intent(this, ReminderTimeActivity::class.java)
                intent.putExtra(
                    getString(R.string.intent_reminder_time),
                    appPreference.readString(
                        getString(R.string.pref_reminder_couple_of_days_time),
                        "10:00"
                    )
                )
                // The default note is sent only until a note has been saved for this reminder.
                // After that, the stored note replaces it.
                intent.putExtra(
                    getString(R.string.intent_reminder_Note),
                    appPreference.readString(
                        getString(R.string.pref_reminder_couple_of_days_note),
                        "A new cycle starts in a few days. Don't forgot to log all of the symptoms in the calendar!"
                    )
                )
                // The result arrives asynchronously in the activityLauncher callback, not here.
                activityLauncher.launch(intent)
            }
            R.id.constraintLayoutPeriodEnds -> {
                // Period ends and ovulation use the 20:00 default, matching their setData
                // defaults. The other two rows use 10:00.
                reminderNumber = 2
                val intent = Intent(this, ReminderTimeActivity::class.java)
                intent.putExtra(
                    getString(R.string.intent_reminder_time),
                    appPreference.readString(
                        getString(R.string.pref_reminder_period_ends_time),
                        "20:00"
                    )
                )
                intent.putExtra(
                    getString(R.string.intent_reminder_Note),
                    appPreference.readString(
                        getString(R.string.pref_reminder_period_ends_note),
                        "Don't forgot to log the end date in the calendar!"
                    )
                )
                activityLauncher.launch(intent)
            }
            R.id.constraintLayoutPeriodStart -> {
                reminderNumber = 3
                val intent = Intent(this, ReminderTimeActivity::class.java)
                intent.putExtra(
                    getString(R.string.intent_reminder_time),
                    appPreference.readString(
                        getString(R.string.pref_reminder_period_start_time),
                        "10:00"
                    )
                )
                intent.putExtra(
                    getString(R.string.intent_reminder_Note),
                    appPreference.readString(
                        getString(R.string.pref_reminder_period_start_note),
                        "Don't forgot to log the beginning of the period in the calendar!"
                    )
                )
                activityLauncher.launch(intent)
            }
            R.id.constraintLayoutOvulation -> {
                // Ovulation is the last reminder and follows the same pattern as the other three
                // rows: set the number, send time and note, launch.
                reminderNumber = 4
                val intent = Intent(this, ReminderTimeActivity::class.java)
                intent.putExtra(
                    getString(R.string.intent_reminder_time),
                    appPreference.readString(getString(R.string.pref_reminder_ovulation_time), "20:00")
                )
                intent.putExtra(
                    getString(R.string.intent_reminder_Note),
                    appPreference.readString(
                        getString(R.string.pref_reminder_ovulation_note),
                        "very high chance to get pregnant tomorrow!"
                    )
                )
                activityLauncher.launch(intent)
            }
        }
    }
}
