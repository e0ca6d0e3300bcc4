/*
 * Supplies the four pages of a ViewPager2 hosted by a FragmentActivity, creating a new fragment
 * whenever FragmentStateAdapter asks for a position.
 */
package com.app.periodtracker.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.periodtracker.fragment.AnalysisFragment
import com.app.periodtracker.fragment.HomeFragment
import com.app.periodtracker.fragment.InsightsFragment
import com.app.periodtracker.fragment.SettingFragment

class HomePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Position 0, and any position not matched below, gives the home page; getItemCount keeps
        // positions within 0 to 3.
        return when(position){
            1 -> InsightsFragment()
            2 -> AnalysisFragment()
            3 -> SettingFragment()
            else -> HomeFragment()
        }
    }

    override fun getItemCount(): Int {
        return 4
    }

}
