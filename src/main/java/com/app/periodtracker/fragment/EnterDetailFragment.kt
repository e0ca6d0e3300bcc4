/*
 * Shows a detail entry screen and saves the first name field to AppPreference on every edit, so
 * the stored name always tracks the field.
 */
package com.app.periodtracker.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.FragmentEnterDetailBinding
import com.app.periodtracker.util.AppPreference

class EnterDetailFragment : Fragment() {
    lateinit var binding: FragmentEnterDetailBinding
    lateinit var appPreference: AppPreference

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterDetailBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if getInstance returns null; this must run before setListener, whose
        // watcher writes through appPreference.
        appPreference = AppPreference.getInstance(requireContext())!!
        initData()
        setListener()
    }

    private fun setListener() {
        binding.edittextFirstNameEnterDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each change rewrites the whole field text, so clearing the field stores empty
                // text rather than removing the key.
                appPreference.writeString(getString(R.string.pref_first_name), s.toString())

            }
        })
    }

    private fun initData() {
    }


}
