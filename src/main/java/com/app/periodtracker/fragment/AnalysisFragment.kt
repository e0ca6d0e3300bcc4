/*
 * Shows the analysis screen with three tappable sections. After the view is created, the title is
 * moved below the status bar and the fragment registers itself as the click listener for each
 * section. Clicks are routed by view id: two of the sections each start their own activity. The
 * binding is assigned in onCreateView and must exist before onViewCreated runs initData and
 * setListener.
 */
package com.app.periodtracker.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.app.periodtracker.R
import com.app.periodtracker.activity.CycleAnalysisActivity
import com.app.periodtracker.activity.GraphOfEventsActivity
import com.app.periodtracker.databinding.FragmentAnalysisBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight

class AnalysisFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentAnalysisBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the root's layout params come from the
        // fragment's container when it is attached.
        binding = FragmentAnalysisBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }

    /**
     * Replaces all four margins: 20dp on the left converted to pixels, the status bar height on
     * top, and zero right and bottom.
     */
    private fun initData() {
        // Push the title below the status bar
        val params = binding.textViewTitleAnalysis.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            requireContext().dpToPx(20), requireContext().getStatusBarHeight(), 0, 0
        )
        binding.textViewTitleAnalysis.layoutParams = params
    }

    private fun setListener() {
        binding.constraintLayoutCycleAnalysis.setOnClickListener(this)
        binding.constraintLayoutPeriodLengthAnalysis.setOnClickListener(this)
        binding.constraintLayoutGraphsofEventsAnalysis.setOnClickListener(this)
    }

    /**
     * A null view or an unlisted id matches no branch, and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraintLayoutCycleAnalysis -> {
                startActivity(Intent(requireContext(), CycleAnalysisActivity::class.java))
            }
            R.id.constraintLayoutPeriodLengthAnalysis -> {
            }
            R.id.constraintLayoutGraphsofEventsAnalysis -> {
                startActivity(Intent(requireContext(), GraphOfEventsActivity::class.java))
            }
        }
    }
}
