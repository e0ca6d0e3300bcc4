/*
 * Lets the user adjust their stored height and weight with two ruler pickers. initData loads both
 * values from preferences, falling back to 160 and 55. Each select function then moves its ruler
 * to that value and attaches a listener. Every intermediate value a ruler reports updates the
 * field, the label and the preference, so changes are kept without a save step. Leaving the screen
 * returns RESULT_OK to the caller.
 */
package com.app.periodtracker.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ActivityAdjustWeightBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.showLogI
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.util.AppPreference
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener

class AdjustWeightActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityAdjustWeightBinding
    lateinit var appPreference: AppPreference
    /**
     * These defaults match the fallbacks in initData, which replaces both before either ruler is
     * set.
     */
    var heightVal = 160
    var weight = 55

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdjustWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appPreference = AppPreference.getInstance(this)!!
        initData()
        setListener()
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        val param = binding.imageViewBackAdjustWeight.layoutParams as ConstraintLayout.LayoutParams
        // This is the same placement as the access code screen: 10 dp from the left and 20 raw
        // pixels below the status bar.
        param.setMargins(dpToPx(this, 10), getStatusBarHeight(this) + 20, 0, 0)
        binding.imageViewBackAdjustWeight.layoutParams = param

        heightVal = appPreference.readInt(getString(R.string.pref_user_height), 160)
        weight = appPreference.readInt(getString(R.string.pref_user_weight), 55)
        selectHeightRuler()
        selectWeightRuler()
    }

    private fun selectHeightRuler() {
        // The ruler scrolls to the selected value once this returns, and that scroll reports it to
        // the listener below, which shows it.
        binding.rulerPickerAdjustHeight.selectValue(heightVal)
        binding.rulerPickerAdjustHeight.setValuePickerListener(object : RulerValuePickerListener {
            // Final values are ignored, and all handling happens in onIntermediateValueChange.
            override fun onValueChange(value: Int) {}
            override fun onIntermediateValueChange(value: Int) {
                showLogI("height value $value")
                heightVal = value
                binding.textViewHeightAdjustWeight.text =
                    String.format(getString(R.string.lbl_height_cm), heightVal)
                // This is written on every reported value, so the last value the ruler passes
                // through is the one stored.
                appPreference.writeInt(getString(R.string.pref_user_height), heightVal)
            }
        })
    }

    private fun selectWeightRuler() {
        binding.rulerPickerAdjustWeight.selectValue(weight)
        binding.rulerPickerAdjustWeight.setValuePickerListener(object : RulerValuePickerListener {
            override fun onValueChange(value: Int) {}
            override fun onIntermediateValueChange(value: Int) {
                showLogI("weight value $value")
                weight = value
                binding.textViewWeightAdjustWeight.text =
                    String.format(getString(R.string.lbl_weight_kg), weight)
                appPreference.writeInt(getString(R.string.pref_user_weight), weight)
            }
        })
    }

    override fun onBackPressed() {
        // Set before super so the caller receives it; the back icon also goes through here.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun setListener() {
        binding.imageViewBackAdjustWeight.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imageViewBackAdjustWeight -> {
                onBackPressed()
            }
        }
    }
}
