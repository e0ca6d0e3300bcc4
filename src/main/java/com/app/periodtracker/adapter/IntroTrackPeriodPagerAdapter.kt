/*
 * Supplies the pages of the period-tracking intro flow to a ViewPager2, with createFragment
 * choosing each page's fragment by position. Several fragment classes are reused with different
 * number arguments to their factory methods, so one class serves more than one page.
 * FragmentStateAdapter creates each fragment when its page is needed.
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
import com.app.periodtracker.fragment.SelectLastPeriodDateFragment
import com.app.periodtracker.fragment.SymptomsFragment

class IntroTrackPeriodPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // This count must match the positions createFragment handles: positions 1 to 10 have their
        // own branch, and position 0 takes the else branch.
        return 11

    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                SelectIntroDetailFragment.getSelectIntroDetailFragment(1)
            }

            2 -> {
                IntroQuestionFragment.getIntroQuestionFragment(1)
            }

            3 -> {
                IntroQuestionFragment.getIntroQuestionFragment(2)
            }

            4 -> {
                IntroQuestionFragment.getIntroQuestionFragment(3)
            }

            5 -> {
                SymptomsFragment()
            }

            6 -> {
                EnterDetailFragment()
            }

            7 -> {
                SelectIntroDetailFragment.getSelectIntroDetailFragment(2)
            }

            8 -> {
                SelectIntroDetailFragment.getSelectIntroDetailFragment(3)
            }

            9 -> {
                SelectLastPeriodDateFragment()
            }

            10 -> {
                ContinueFragment()
            }

            else -> {
                // Reached for position 0, the first page, and for any position outside 1 to 10.
                ChoosePreferenceFragment.getChoosePreferenceFragment(3)
            }
        }
    }
}
