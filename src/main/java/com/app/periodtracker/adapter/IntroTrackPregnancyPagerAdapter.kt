/*
 * Supplies the seven pages of the pregnancy-tracking intro flow to a ViewPager2 and picks each
 * page's fragment by position in createFragment. It reuses the same fragment classes as the period
 * pager but passes its own factory arguments.
 */
package com.app.periodtracker.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.periodtracker.fragment.ChoosePreferenceFragment
import com.app.periodtracker.fragment.ContinueFragment
import com.app.periodtracker.fragment.EnterDetailFragment
import com.app.periodtracker.fragment.IntroQuestionFragment
import com.app.periodtracker.fragment.SelectIntroDetailFragment

class IntroTrackPregnancyPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // Positions 1 to 6 have explicit branches and position 0 falls to else, so this count and
        // the when must change together.
        return 7

    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                SelectIntroDetailFragment.getSelectIntroDetailFragment(4)
            }

            2 -> {
                IntroQuestionFragment.getIntroQuestionFragment(4)
            }

            3 -> {
                IntroQuestionFragment.getIntroQuestionFragment(5)
            }

            4 -> {
                IntroQuestionFragment.getIntroQuestionFragment(6)
            }

            5 -> {
                EnterDetailFragment()
            }

            6 -> {
                ContinueFragment()
            }

            else -> {
                // While the count stays at seven, only position 0 reaches this branch.
                ChoosePreferenceFragment.getChoosePreferenceFragment(2)
            }
        }
    }
}
