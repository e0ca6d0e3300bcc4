/*
 * Shows one step of a yes/no intro questionnaire, where the integer mode picks which of seven
 * question texts and background images fill the layout. A page is made through
 * getIntroQuestionFragment, which stores the mode in the fragment arguments. onCreateView inflates
 * the binding, and onViewCreated then calls initData, which reads the mode back and wires both
 * answer buttons. Yes and No both just ask the hosting IntroActivity to move to the next page, so
 * the answer is not kept anywhere.
 */
package com.app.periodtracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.activity.IntroActivity
import com.app.periodtracker.databinding.FragmentIntroQuestionBinding

class IntroQuestionFragment : Fragment() {
    /**
     * Assigned in onCreateView and read in initData, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentIntroQuestionBinding

    /**
     * Expected range is 1 to 7; it is set only through getIntroQuestionFragment before the
     * fragment is shown, and kept in the arguments so a page the system recreates shows it again.
     */
    var mode: Int
        get() = arguments?.getInt("mode", 1) ?: 1
        set(value) { arguments = Bundle().apply { putInt("mode", value) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the fragment manager attaches the returned root
        // itself.
        binding = FragmentIntroQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // A mode outside 1 to 7 matches no branch, so the layout's own default text and image
        // stay. For example, mode 8 changes neither view.
        when (mode) {
            1 -> {
                binding.textViewQuestionIntroQuestion.setText(R.string.lbl_are_you_getting_your_monthly_cycle_on_regular_basics)
                binding.imageViewBgIntroQuestion.setImageResource(R.drawable.img_1)
            }
            2 -> {
                binding.textViewQuestionIntroQuestion.setText(R.string.lbl_do_you_get_period_unexpectedly_before)
                binding.imageViewBgIntroQuestion.setImageResource(R.drawable.img_2)
            }
            3 -> {
                binding.textViewQuestionIntroQuestion.setText(R.string.lbl_do_you_ever_experienced_cramps_during_your_periods)
                binding.imageViewBgIntroQuestion.setImageResource(R.drawable.img_3)
            }
            4 -> {
                binding.textViewQuestionIntroQuestion.setText(R.string.lbl_have_you_experienced_fatigue)
                binding.imageViewBgIntroQuestion.setImageResource(R.drawable.img_4)
            }
            5 -> {
                binding.textViewQuestionIntroQuestion.setText(R.string.lbl_do_you_feel_mood_swings)
                binding.imageViewBgIntroQuestion.setImageResource(R.drawable.img_5)
            }
            6 -> {
                binding.textViewQuestionIntroQuestion.setText(R.string.lbl_often_feel_headache)
                binding.imageViewBgIntroQuestion.setImageResource(R.drawable.img_6)
            }
            7 -> {
                binding.textViewQuestionIntroQuestion.setText(R.string.lbl_is_this_your_first_baby)
                binding.imageViewBgIntroQuestion.setImageResource(R.drawable.img_7)
            }
        }

        // Both listeners cast the host activity, so this page works only inside IntroActivity and
        // otherwise throws ClassCastException on a tap.
        binding.textViewYesIntroQuestion.setOnClickListener { (requireActivity() as IntroActivity).nextPage() }
        binding.textViewNoIntroQuestion.setOnClickListener { (requireActivity() as IntroActivity).nextPage() }
    }

    companion object {
        /**
         * Sets the mode before the fragment is attached, and that setter replaces the whole
         * arguments bundle with a new one.
         */
        fun getIntroQuestionFragment(mode: Int = 1): IntroQuestionFragment {
            val fragment = IntroQuestionFragment()
            fragment.mode = mode
            return fragment
        }
    }
}
