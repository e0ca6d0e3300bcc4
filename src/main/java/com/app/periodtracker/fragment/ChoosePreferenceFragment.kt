/*
 * Shows three selectable cards for the user's goal and marks the chosen one by making only its
 * indicator view visible. The selection lives in the fragment's arguments bundle through the mode
 * property, so it survives recreation; without arguments it reads as 3. On start, initData marks
 * the indicator for the stored mode. A tap on a different card updates mode and the indicators,
 * then passes the new mode to the hosting IntroActivity.
 */
package com.app.periodtracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.activity.IntroActivity
import com.app.periodtracker.databinding.FragmentChoosePreferenceBinding
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible

class ChoosePreferenceFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and read by initData, setListener and onClick, so these must not run
     * before the view exists.
     */
    lateinit var binding: FragmentChoosePreferenceBinding

    // 1 = try to conceive, 2 = track pregnancy, 3 = track periods
    var mode: Int
        get() = arguments?.getInt("mode", 3) ?: 3
        set(value) { arguments = Bundle().apply { putInt("mode", value) } }

    companion object {
        /**
         * The mode is stored in the arguments, so a fragment recreated by the system keeps it.
         */
        fun getChoosePreferenceFragment(mode:Int=3):ChoosePreferenceFragment{
            return ChoosePreferenceFragment().apply {
                this.mode=mode
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChoosePreferenceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }

    private fun initData() {
        // A mode outside 1 to 3 matches no branch, and the indicators stay as the layout defines
        // them.
        when(mode){
            1->{
                unselectAllOptions()
                binding.viewTryToConceive.viewVisible()
            }
            2->{
                unselectAllOptions()
                binding.viewSelectTrackPregnancy.viewVisible()
            }
            3->{
                unselectAllOptions()
                binding.viewSelectTrackPeriods.viewVisible()
            }
        }
    }

    private fun setListener() {
        binding.cardViewTryToConceive.setOnClickListener(this)
        binding.cardViewTrackPregnancy.setOnClickListener(this)
        binding.cardViewTrackPeriods.setOnClickListener(this)
    }

    /**
     * Hiding every indicator first guarantees at most one is visible after a branch shows its own.
     */
    private fun unselectAllOptions() {
        binding.viewTryToConceive.viewGone()
        binding.viewSelectTrackPregnancy.viewGone()
        binding.viewSelectTrackPeriods.viewGone()
    }

    /**
     * Tapping the card that is already selected does nothing, so the activity is not notified
     * again for the same mode.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cardViewTryToConceive -> {
                // The cast below throws if the fragment is hosted by any activity other than
                // IntroActivity.
                if (mode != 1) {
                    mode = 1
                    unselectAllOptions()
                    binding.viewTryToConceive.viewVisible()
                    (requireActivity() as IntroActivity).changePreference(mode)
                }
            }
            R.id.cardViewTrackPregnancy -> {
                if (mode != 2) {
                    mode = 2
                    unselectAllOptions()
                    binding.viewSelectTrackPregnancy.viewVisible()
                    (requireActivity() as IntroActivity).changePreference(mode)
                }
            }
            R.id.cardViewTrackPeriods -> {
                if (mode != 3) {
                    mode = 3
                    unselectAllOptions()
                    binding.viewSelectTrackPeriods.viewVisible()
                    (requireActivity() as IntroActivity).changePreference(mode)
                }
            }
        }
    }
}
