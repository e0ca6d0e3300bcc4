/*
 * Runs the first-launch intro as a ViewPager whose set of pages depends on the chosen mode: 1 uses
 * the try-to-conceive adapter, 2 the pregnancy adapter and 3 the period adapter. onCreate binds
 * the layout, registers listeners and installs the period pages, then replays any saved mode
 * through changePreference. The next button calls nextPage. nextPage moves forward one page at a
 * time, but on some pages it stops until a first name or a last period date is stored in
 * AppPreference. On the final page it marks the intro complete and opens HomeActivity. The tab
 * listener keeps the page counter and the next/done icon in step with the current page for the
 * active mode.
 */
package com.app.periodtracker.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.adapter.IntroTrackPeriodPagerAdapter
import com.app.periodtracker.adapter.IntroTrackPregnancyPagerAdapter
import com.app.periodtracker.adapter.IntroTryConceivePagerAdapter
import com.app.periodtracker.databinding.ActivityIntroBinding
import com.app.periodtracker.extension.dialogAlert
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.util.AppPreference
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar

/**
 * Acts as its own click listener, so onClick can route the next button to nextPage.
 */
class IntroActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityIntroBinding
    lateinit var appPreference: AppPreference
    /**
     * The default of 3 (Track Period) matches the adapter set in initData. It is kept in the
     * saved state, so a recreated intro goes on in the flow that was chosen.
     */
    var mMode:Int =3
    /** Links the tabs to the current adapter; detached before the adapter is swapped. */
    var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion throws if getInstance returns null; every later preference read
        // and write depends on this field being set here.
        appPreference = AppPreference.getInstance(this)!!
        // setListener runs before initData, so the tab listener is already registered when the
        // first mediator fills the tabs.
        setListener()
        initData()
        // This runs only on recreation. It reapplies the saved mode, which rewrites the mode
        // preference and swaps the adapter. A first launch keeps the mode 3 pages that initData
        // installs.
        savedInstanceState?.let { changePreference(it.getInt("mMode", 3)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate under the same key, with 3 as the default.
        outState.putInt("mMode", mMode)
    }

    private fun initData()
    {
        statusBarClear(this, binding.root)

        // Moves the page counter below the status bar. The start margin is 20 converted by dpToPx,
        // and the top margin is the status-bar height plus 20.
        val layoutParams = binding.textViewIntroNumbers.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(dpToPx(this, 20),getStatusBarHeight(this)+20,0,0)
        binding.textViewIntroNumbers.layoutParams = layoutParams

        // Starts in the Track Period flow, matching the default mMode of 3.
        binding.viewPagerIntro.adapter = IntroTrackPeriodPagerAdapter(this)
        // The empty configure lambda leaves the tab text and icons unset. The mediator only keeps
        // tabs and pages in sync, which drives the selection listener.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayoutIntro, binding.viewPagerIntro) {_, _ -> }.apply { attach() }
    }

    /**
     * Sets the mode, stores it under pref_app_mode and replaces the pager adapter for modes 1 to
     * 3. Any other value still updates mMode and the preference but keeps the current adapter.
     * Each branch detaches the old mediator before swapping adapters, then attaches a new one that
     * rebuilds the tabs from the new adapter.
     */
    fun changePreference(mode : Int)
    {
        mMode = mode

        appPreference.writeInt(getString(R.string.pref_app_mode),mode)

        when(mode)
        {
            //=========Try To Conceive==========
            1-> {
                tabLayoutMediator?.detach()
                binding.viewPagerIntro.adapter = IntroTryConceivePagerAdapter(this)
                tabLayoutMediator = TabLayoutMediator(binding.tabLayoutIntro, binding.viewPagerIntro) {_, _ -> }.apply { attach() }
            }
            //==========Track Pregnancy===========
            2-> {
                tabLayoutMediator?.detach()
                binding.viewPagerIntro.adapter = IntroTrackPregnancyPagerAdapter(this)
                tabLayoutMediator = TabLayoutMediator(binding.tabLayoutIntro, binding.viewPagerIntro) {_, _ -> }.apply { attach() }
            }
            //===========Track Period==============
            3-> {
                tabLayoutMediator?.detach()
                binding.viewPagerIntro.adapter = IntroTrackPeriodPagerAdapter(this)
                tabLayoutMediator = TabLayoutMediator(binding.tabLayoutIntro, binding.viewPagerIntro) {_, _ -> }.apply { attach() }
            }
        }

    }

    /**
     * Handles one press of next for the current mode, with zero-based pages. In mode 3, page 6
     * shows an alert and stays put if no first name is stored, page 9 needs a nonzero
     * pref_first_date, and page 10 finishes. Modes 1 and 2 check the name on page 5 and finish on
     * page 6. Any other mMode does nothing.
     */
    fun nextPage()
    {
        when(mMode)
        {
            //===========Track Period============
            3->
            {
                when {
                    binding.viewPagerIntro.currentItem == 6 -> {
                        if (appPreference.readString(getString(R.string.pref_first_name), "").isEmpty())
                            dialogAlert(this, getString(R.string.lbl_period_tracker), getString(R.string.lbl_please_enter_valid_firstname), "", getString(R.string.lbl_ok), onPositive = {})
                        else
                            binding.viewPagerIntro.currentItem = binding.viewPagerIntro.currentItem + 1
                    }
                    binding.viewPagerIntro.currentItem == 9 -> {
                        if (appPreference.readLong(getString(R.string.pref_first_date), 0L) == 0L)
                            dialogAlert(this, getString(R.string.lbl_period_tracker), getString(R.string.lbl_kindly_enter_your_last_period_date), "", getString(R.string.lbl_ok), onPositive = {})
                        else
                            binding.viewPagerIntro.currentItem = binding.viewPagerIntro.currentItem + 1
                    }
                    binding.viewPagerIntro.currentItem == 10 -> {
                        // The completion flag is written before HomeActivity starts. finish
                        // removes the intro from the back stack, so Back does not return to it.
                        appPreference.writeBoolean(getString(R.string.pref_intro_complete), true)
                        val homeIntent = Intent(this, HomeActivity::class.java)
                        startActivity(homeIntent)
                        finish()
                    }
                    else -> binding.viewPagerIntro.currentItem = binding.viewPagerIntro.currentItem + 1
                }
            }
            //===========Track Pregnancy=========
            2 ->
            {
                when {
                    binding.viewPagerIntro.currentItem == 5 -> {
                        if (appPreference.readString(getString(R.string.pref_first_name), "").isEmpty())
                            dialogAlert(this, getString(R.string.lbl_period_tracker), getString(R.string.lbl_please_enter_valid_firstname), "", getString(R.string.lbl_ok), onPositive = {})
                        else
                            binding.viewPagerIntro.currentItem = binding.viewPagerIntro.currentItem + 1
                    }
                    binding.viewPagerIntro.currentItem == 6 -> {
                        appPreference.writeBoolean(getString(R.string.pref_intro_complete), true)
                        // The pregnancy start is taken as the current instant, and the due date as
                        // that same instant plus 280 calendar days. For example, a start at noon
                        // gives a due date at noon 280 days later. Both values are written only
                        // when the pregnancy intro finishes.
                        val cal = Calendar.getInstance()
                        appPreference.writeLong(getString(R.string.pref_preg_start_date),cal.timeInMillis)
                        cal.add(Calendar.DATE,280)
                        appPreference.writeLong(getString(R.string.pref_preg_due_date),cal.timeInMillis)
                        val homeIntent = Intent(this, HomeActivity::class.java)
                        startActivity(homeIntent)
                        finish()
                    }
                    else -> binding.viewPagerIntro.currentItem = binding.viewPagerIntro.currentItem + 1
                }
            }
            //===========Try To Conceive=========
            1 ->
            {
                when {
                    binding.viewPagerIntro.currentItem == 5 -> {
                        if (appPreference.readString(getString(R.string.pref_first_name), "").isEmpty())
                            dialogAlert(this, getString(R.string.lbl_period_tracker), getString(R.string.lbl_please_enter_valid_firstname), "", getString(R.string.lbl_ok), onPositive = {})
                        else
                            binding.viewPagerIntro.currentItem = binding.viewPagerIntro.currentItem + 1
                    }
                    binding.viewPagerIntro.currentItem == 6 -> {
                        // This finish step writes only the completion flag; unlike mode 2, it
                        // stores no dates.
                        appPreference.writeBoolean(getString(R.string.pref_intro_complete), true)
                        val homeIntent = Intent(this, HomeActivity::class.java)
                        startActivity(homeIntent)
                        finish()
                    }
                    else -> binding.viewPagerIntro.currentItem = binding.viewPagerIntro.currentItem + 1
                }
            }
        }
    }

    private fun setListener()
    {
        binding.imageViewNextIntro.setOnClickListener(this)

        binding.tabLayoutIntro.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Shows a one-based page number, so tab position 0 displays 1. The !! throws if a
                // null tab is ever delivered.
                binding.textViewIntroNumbers.text = (tab?.position!! + 1).toString()

                when(mMode)
                {
                    // The done icon appears on the last page of each flow: position 10 for mode 3
                    // and position 6 for modes 1 and 2. These are the same positions where
                    // nextPage finishes the intro.
                    3->
                    {
                        if (tab.position == 10)
                            binding.imageViewNextIntro.setImageResource(R.drawable.ic_intro_done)
                        else
                            binding.imageViewNextIntro.setImageResource(R.drawable.ic_next_intro)

                    }
                    1,2->
                    {
                        if (tab.position == 6)
                            binding.imageViewNextIntro.setImageResource(R.drawable.ic_intro_done)
                        else
                            binding.imageViewNextIntro.setImageResource(R.drawable.ic_next_intro)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Only the next button is routed; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.imageViewNextIntro-> nextPage()
        }
    }
}
