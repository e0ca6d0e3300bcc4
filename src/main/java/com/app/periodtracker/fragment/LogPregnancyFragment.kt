/*
 * Switches the app into pregnancy mode after the user confirms a dialog. onViewCreated obtains the
 * preference store and view model, positions the back arrow below the status bar, then attaches
 * this fragment as the click handler. Confirming writes mode 2, deletes every stored cycle through
 * AppViewModel, saves the current moment as the start date, saves a due date 280 days later, and
 * then leaves the screen.
 */
package com.app.periodtracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.databinding.FragmentLogPregnancyBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.dialogAlert
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.util.AppPreference
import java.util.Calendar

class LogPregnancyFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentLogPregnancyBinding

    lateinit var appViewModel: AppViewModel
    lateinit var appPreference: AppPreference

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogPregnancyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appPreference = AppPreference.getInstance(requireContext())!!
        // Built straight from the factory instead of through a ViewModelProvider store, so each
        // new view gets its own instance that is not shared with the activity.
        appViewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application).create(AppViewModel::class.java)
        // Both fields must be set before setListener, because the click handlers use them.
        initData()
        setListener()
    }

    private fun initData() {
        val layoutParams = binding.imageViewBackLogPregnancy.layoutParams as ConstraintLayout.LayoutParams
        // The left margin is converted from dp, but the top margin adds 20 raw pixels. For
        // example, a 63 px status bar gives a top margin of 83 px.
        layoutParams.setMargins(requireContext().dpToPx(20), requireContext().getStatusBarHeight() + 20, 0, 0)
        binding.imageViewBackLogPregnancy.layoutParams = layoutParams
    }

    private fun setListener() {
        binding.imageViewBackLogPregnancy.setOnClickListener(this)
        binding.buttonLogPregnancy.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imageViewBackLogPregnancy -> requireActivity().onBackPressed()
            R.id.buttonLogPregnancy -> {
                requireContext().dialogAlert(
                    getString(R.string.lbl_period_tracker),
                    getString(R.string.lbl_if_you_activate_the_pregnancy_mode),
                    getString(R.string.lbl_activate),
                    getString(R.string.lbl_cancel),
                    {
                        // The mode is written first, then the cycles are cleared, then both dates
                        // are stored.
                        appPreference.writeInt(getString(R.string.pref_app_mode), 2)
                        appViewModel.removeAllCycles()
                        // The start date keeps the current time of day as well as the date.
                        val calendar = Calendar.getInstance()
                        appPreference.writeLong(getString(R.string.pref_preg_start_date), calendar.timeInMillis)
                        // Calendar rolls months and years over as needed, so day zero plus 280
                        // days always yields a valid due date.
                        calendar.add(Calendar.DATE, 280)
                        appPreference.writeLong(getString(R.string.pref_preg_due_date), calendar.timeInMillis)
                        requireActivity().onBackPressed()
                    }
                )
            }
        }
    }
}
