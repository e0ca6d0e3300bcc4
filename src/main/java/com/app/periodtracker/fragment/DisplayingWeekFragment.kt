/*
 * Lets the user choose whether weeks are shown as current or completed, keeping the choice in
 * AppPreference under the pref_displaying_week key. onViewCreated gets the preference instance
 * first, because initData reads it to draw the radio icons and onClick writes it. initData also
 * places the back icon below the status bar. Each radio tap redraws both icons, stores the
 * matching label text and goes back, so the choice applies once the screen closes.
 */
package com.app.periodtracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.FragmentDisplayingWeeksBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.util.AppPreference

class DisplayingWeekFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentDisplayingWeeksBinding
    lateinit var appPreference: AppPreference

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDisplayingWeeksBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if getInstance returns null; this must run before initData and
        // setListener, since both rely on appPreference.
        appPreference = AppPreference.getInstance(requireContext())!!
        initData()
        setListener()
    }

    private fun initData() {
        var params = binding.imageViewBackDisplayingWeeks.layoutParams as ConstraintLayout.LayoutParams
        // Only the left margin is converted from dp; the 20 on top is added as raw pixels, so a 63
        // px status bar gives a top margin of 83 px.
        params.setMargins(requireContext().dpToPx(20), requireContext().getStatusBarHeight() + 20, 0, 0)
        binding.imageViewBackDisplayingWeeks.layoutParams = params

        // With nothing stored, the default is the Current label, so Current shows as selected; any
        // other stored text selects Completed.
        if (appPreference.readString(getString(R.string.pref_displaying_week), getString(R.string.lbl_current)) == getString(R.string.lbl_current)) {
            binding.radioButtonCurrent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio, 0)
            binding.radioButtonCompleted.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unselect, 0)
        } else {
            binding.radioButtonCurrent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unselect, 0)
            binding.radioButtonCompleted.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio, 0)
        }
    }

    private fun setListener() {
        // The background image gets this listener too but matches no branch in onClick, so its
        // taps do nothing further.
        binding.imageViewBgDisplayingWeeks.setOnClickListener(this)
        binding.imageViewBackDisplayingWeeks.setOnClickListener(this)
        binding.radioButtonCurrent.setOnClickListener(this)
        binding.radioButtonCompleted.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBackDisplayingWeeks -> {
                requireActivity().onBackPressed()
            }
            R.id.radioButtonCurrent -> {
                binding.radioButtonCurrent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio, 0)
                binding.radioButtonCompleted.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unselect, 0)
                // The stored value is the label text itself, which initData later compares against
                // the same string resource.
                appPreference.writeString(getString(R.string.pref_displaying_week), getString(R.string.lbl_current))
                requireActivity().onBackPressed()
            }
            R.id.radioButtonCompleted -> {
                binding.radioButtonCurrent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unselect, 0)
                binding.radioButtonCompleted.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio, 0)
                appPreference.writeString(getString(R.string.pref_displaying_week), getString(R.string.lbl_completed))
                requireActivity().onBackPressed()
            }
        }
    }

}
