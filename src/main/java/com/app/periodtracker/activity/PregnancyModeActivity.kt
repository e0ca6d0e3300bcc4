/*
 * Hosts the pregnancy screens in one frame, choosing the base fragment from the stored app mode
 * and layering extra fragments on top. The detail fragment is created once in onCreate and kept in
 * a field, so onBackPressed can refresh it after the week display is dismissed. displayWeekOn
 * records that addDisplayingWeekFragment ran, and Back clears it.
 */
package com.app.periodtracker.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ActivityPregnancyModeBinding
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.fragment.DeletePregnancyFragment
import com.app.periodtracker.fragment.DisplayingWeekFragment
import com.app.periodtracker.fragment.LogPregnancyFragment
import com.app.periodtracker.fragment.PregnancyDetailFragment
import com.app.periodtracker.util.AppPreference

class PregnancyModeActivity : AppCompatActivity() {
    lateinit var appPreference: AppPreference
    lateinit var pregnancyDetailFragment: PregnancyDetailFragment
    lateinit var binding: ActivityPregnancyModeBinding
    var displayWeekOn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPregnancyModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appPreference = AppPreference.getInstance(this)!!
        pregnancyDetailFragment = PregnancyDetailFragment()
        initData()
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        // Mode 2 shows the stored detail fragment. Any other value, including the default 3 when
        // nothing is saved, shows a new LogPregnancyFragment.
        if (appPreference.readInt(getString(R.string.pref_app_mode), 3) == 2) {
            loadFragment(pregnancyDetailFragment)
        } else {
            loadFragment(LogPregnancyFragment())
        }
    }


    private fun loadFragment(fragment: Fragment) {
        // replace adds no back stack entry, so Back never steps back to an earlier base fragment.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayoutPregnancyMode, fragment).commit()
    }

    fun addDeletePregnancyFragment() {
        // add keeps the base fragment underneath, and the back stack entry lets Back pop only this
        // layer.
        supportFragmentManager.beginTransaction().addToBackStack("DeletePregnancyFragment").add(R.id.frameLayoutPregnancyMode, DeletePregnancyFragment()).commit()
    }

    fun addDisplayingWeekFragment() {
        displayWeekOn = true
        supportFragmentManager.beginTransaction().addToBackStack("DisplayingWeekFragment").add(R.id.frameLayoutPregnancyMode, DisplayingWeekFragment()).commit()
    }

    override fun onBackPressed() {
        if (displayWeekOn) {
            displayWeekOn = false
            // The week fragment covered the detail view, so its week and gestational age are
            // refreshed as that layer is popped.
            pregnancyDetailFragment.setDisplayWeek()
            pregnancyDetailFragment.setGestationalAge()
        }
        // This is set on every Back press, before super may finish the activity, so the caller
        // receives RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()

    }
}
