/*
 * Shows the user's average cycle length and period length and lets them change both before saving.
 * onCreate builds the view, then initData loads both values from AppPreference into the fields and
 * labels, and setListener routes every tap to onClick. Tapping a row writes a day range to
 * preferences and opens SelectDaysBottomSheetFragment, whose callback updates only the field and
 * its labels. Nothing is saved until Done writes both fields back; leaving by the back arrow keeps
 * the earlier stored values.
 */
package com.app.periodtracker.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.bottomsheetdialogfragment.SelectDaysBottomSheetFragment
import com.app.periodtracker.databinding.ActivityCycleOvulationBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.util.AppPreference

class CycleOvulationActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityCycleOvulationBinding
    lateinit var appPreferences: AppPreference
    /**
     * These starting values match the fallbacks passed to readInt in initData, so the screen shows
     * the same numbers whether or not anything was saved.
     */
    var averageCycleLength = 25
    var periodLength = 5
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCycleOvulationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The preference instance must be ready before initData, which reads both lengths from it,
        // and before any click, which writes to it.
        appPreferences = AppPreference.getInstance(this)!!
        initData()
        setListener()
    }

    private fun initData() {
        this.statusBarClear(binding.root)
        val params = binding.imageViewBackCycleOvulation.layoutParams as (ConstraintLayout.LayoutParams)
        // The back arrow is pushed below the status bar, which the layout now draws under; for
        // example, a 60 px status bar gives a top margin of 80 px.
        params.setMargins(dpToPx(this@CycleOvulationActivity, 10), getStatusBarHeight(this@CycleOvulationActivity) + 20, 0, 0)
        binding.imageViewBackCycleOvulation.layoutParams = params

        averageCycleLength = appPreferences.readInt(getString(R.string.pref_avg_cycle_length), 25)
        periodLength = appPreferences.readInt(getString(R.string.pref_avg_period_length), 5)

        // Each value is shown in two text views, a main one and a shadow copy, and every update
        // below sets both so they stay equal.
        binding.textViewDaysAverageCycle.text = averageCycleLength.toString()
        binding.textViewDaysShadowAverageCycle.text = averageCycleLength.toString()

        binding.textViewDaysAveragePeriod.text = periodLength.toString()
        binding.textViewDaysShadowAveragePeriod.text = periodLength.toString()
    }

    private fun setListener() {
        binding.imageViewBackCycleOvulation.setOnClickListener(this)
        binding.constraintLayoutAverageCycle.setOnClickListener(this)
        binding.constraintLayoutAveragePeriod.setOnClickListener(this)
        binding.buttonDoneCycleOvulation.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBackCycleOvulation -> {
                onBackPressed()
            }
            R.id.constraintLayoutAverageCycle -> {
                // The range 21 to 100 is stored under the shared max/min keys before the sheet is
                // created, replacing whatever range the period row last wrote.
                appPreferences.writeInt(getString(R.string.pref_max_days), 100)
                appPreferences.writeInt(getString(R.string.pref_min_days), 21)
                // The callback changes only the in-memory field and the labels; the choice is lost
                // unless Done is tapped afterwards.
                val selectDaysBottomSheetFragment = SelectDaysBottomSheetFragment.getSelectDaysBottomSheet(averageCycleLength) { selectedDays ->
                    averageCycleLength = selectedDays
                    binding.textViewDaysAverageCycle.text = selectedDays.toString()
                    binding.textViewDaysShadowAverageCycle.text = selectedDays.toString()
                }
                selectDaysBottomSheetFragment!!.show(supportFragmentManager, "SelectDaysBottomSheetFragment")
            }
            R.id.constraintLayoutAveragePeriod -> {
                // The period row uses a range of 1 to 12 under the same keys, so whichever row was
                // tapped last decides the stored range.
                appPreferences.writeInt(getString(R.string.pref_max_days), 12)
                appPreferences.writeInt(getString(R.string.pref_min_days), 1)
                val selectDaysBottomSheetFragment = SelectDaysBottomSheetFragment.getSelectDaysBottomSheet(periodLength) { selectedDays ->
                    periodLength = selectedDays
                    binding.textViewDaysAveragePeriod.text = selectedDays.toString()
                    binding.textViewDaysShadowAveragePeriod.text = selectedDays.toString()
                }
                selectDaysBottomSheetFragment!!.show(supportFragmentManager, "SelectDaysBottomSheetFragment")
            }
            R.id.buttonDoneCycleOvulation -> {
                // Only here are the edited values saved, under the same keys initData reads, so
                // the next visit shows them.
                appPreferences.writeInt(getString(R.string.pref_avg_cycle_length), averageCycleLength)
                appPreferences.writeInt(getString(R.string.pref_avg_period_length), periodLength)
                onBackPressed()
            }
        }
    }
}
