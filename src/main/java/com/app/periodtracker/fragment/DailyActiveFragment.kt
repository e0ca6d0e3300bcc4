/*
 * Shows three activity-level options (Less Active, Moderate, Very Active) and makes them behave as
 * a single-choice group by restyling all three whenever one is tapped. The view is inflated in
 * onCreateView, and the click listeners are attached in onViewCreated through initData. No
 * selection is stored in a field. The current choice exists only as the drawables and colours left
 * on the three text views.
 */
package com.app.periodtracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.FragmentDailyActiveBinding

class DailyActiveFragment : Fragment() {
    /**
     * Assigned in onCreateView and read by every click listener, so nothing may touch it before
     * onCreateView has run.
     */
    lateinit var binding: FragmentDailyActiveBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the parent container, and the root of the binding becomes the
        // fragment's view.
        binding = FragmentDailyActiveBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the views now exist; the requireContext calls inside
        // them run at click time, while the fragment is attached.
        initData()
    }

    /**
     * Each listener repaints all three options rather than only the one that was selected before,
     * so no previous state has to be tracked. Adding a fourth option means adding a listener for
     * it and updating the other three to reset it.
     */
    private fun initData() {

        binding.textViewLessActive.setOnClickListener {
            // The four arguments are left, top, right and bottom resource ids, and 0 means no
            // drawable, so only the right-side radio icon is set.
            binding.textViewLessActive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio_active, 0)
            binding.textViewModerate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio, 0)
            binding.textViewVeryActive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio, 0)
            // The tapped option gets the selected background tint and text colour, while the other
            // two are reset to color_chart_12 and text_color.
            binding.textViewLessActive.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_bg_symptoms_selected)
            binding.textViewLessActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_symptoms_selected))
            binding.textViewModerate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_chart_12)
            binding.textViewModerate.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
            binding.textViewVeryActive.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_chart_12)
            binding.textViewVeryActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
        }
        // Same full repaint as above, with Moderate as the selected option.
        binding.textViewModerate.setOnClickListener {
            binding.textViewLessActive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio, 0)
            binding.textViewModerate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio_active, 0)
            binding.textViewVeryActive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio, 0)
            binding.textViewLessActive.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_chart_12)
            binding.textViewLessActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
            binding.textViewModerate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_bg_symptoms_selected)
            binding.textViewModerate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_symptoms_selected))
            binding.textViewVeryActive.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_chart_12)
            binding.textViewVeryActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
        }
        // Same full repaint, with Very Active as the selected option.
        binding.textViewVeryActive.setOnClickListener {
            binding.textViewLessActive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio, 0)
            binding.textViewModerate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio, 0)
            binding.textViewVeryActive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_radio_active, 0)
            binding.textViewLessActive.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_chart_12)
            binding.textViewLessActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
            binding.textViewModerate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_chart_12)
            binding.textViewModerate.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
            binding.textViewVeryActive.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_bg_symptoms_selected)
            binding.textViewVeryActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_symptoms_selected))
        }
    }
}
