/*
 * Supplies the seven pages of the trying-to-conceive intro flow to a ViewPager2 and maps each
 * position to a fragment in createFragment. Unlike the pregnancy flow, it shows
 * DailyActiveFragment at position 4. Position 1 uses the same detail page, with argument 1, as the
 * period flow.
 */
package com.app.periodtracker.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.periodtracker.fragment.ChoosePreferenceFragment
import com.app.periodtracker.fragment.ContinueFragment
import com.app.periodtracker.fragment.DailyActiveFragment
import com.app.periodtracker.fragment.EnterDetailFragment
import com.app.periodtracker.fragment.IntroQuestionFragment
import com.app.periodtracker.fragment.SelectIntroDetailFragment

class IntroTryConceivePagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // Seven covers position 0, which the else branch handles, plus the six explicit branches
        // for positions 1 to 6.
        return 7

    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                SelectIntroDetailFragment.getSelectIntroDetailFragment(1)
            }

            2 -> {
                IntroQuestionFragment.getIntroQuestionFragment(7)
            }

            3 -> {
                SelectIntroDetailFragment.getSelectIntroDetailFragment(5)
            }

            4 -> {
                DailyActiveFragment()
            }

            5 -> {
                EnterDetailFragment()
            }

            6 -> {
                ContinueFragment()
            }

            else -> {
                // The first page of this flow, at position 0.
                ChoosePreferenceFragment.getChoosePreferenceFragment(1)
            }
        }
    }
}
