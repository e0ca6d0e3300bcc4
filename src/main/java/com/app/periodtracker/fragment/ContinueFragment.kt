/*
 * Shows the last intro step, whose continue button finishes the intro flow. After the view is
 * created it fetches the shared AppPreference instance and wires the button. On tap it writes the
 * intro-complete flag to preferences, opens the home screen and finishes the hosting activity.
 */
package com.app.periodtracker.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.databinding.FragmentContinueBinding
import com.app.periodtracker.util.AppPreference

class ContinueFragment : Fragment() {
    lateinit var binding: FragmentContinueBinding
    lateinit var appPreference: AppPreference
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContinueBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if getInstance returns null, so the screen cannot open without preferences.
        appPreference = AppPreference.getInstance(requireContext())!!
        initData()
    }

    private fun initData() {
        binding.textViewContinueIntroComplete.setOnClickListener {
            // The flag is saved before navigating, so it is stored even if the user leaves the
            // home screen at once.
            appPreference.writeBoolean(getString(R.string.pref_intro_complete), true)
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            // Finishing removes the intro activity, so pressing back on the home screen does not
            // return to it.
            requireActivity().finish()
        }
    }
}
