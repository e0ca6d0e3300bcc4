/*
 * Lists insight categories, each with its insights, and opens InsightViewActivity with the title
 * and text of a tapped insight. Loading happens in two steps through AppViewModel:
 * loadCategoryInsight fills the categories, whose observer then calls loadInsights, whose observer
 * sorts insights into those categories. insightCategory is the same list the adapter holds, so the
 * observers change it in place and then notify the adapter. A progress dialog covers the time from
 * the first load until insights arrive.
 */
package com.app.periodtracker.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.activity.InsightViewActivity
import com.app.periodtracker.adapter.InsightCategoryAdapter
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.databinding.FragmentInsightsBinding
import com.app.periodtracker.extension.dialogNoInternet
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.isInternetAvailable
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.interfaces.OnRecyclerViewInsightClick
import com.app.periodtracker.model.CategoryInsight
import com.app.periodtracker.model.Insight
import com.app.periodtracker.util.ProgressDialogHelper

class InsightsFragment : Fragment() {

    lateinit var binding: FragmentInsightsBinding
    lateinit var appViewModel: AppViewModel

    lateinit var insightCategoryAdapter: InsightCategoryAdapter
    var insightCategory = ArrayList<CategoryInsight>()
    lateinit var progressDialogHelper: ProgressDialogHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInsightsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling create on the factory builds a fresh AppViewModel rather than one kept by a
        // ViewModelStore, so it is not shared with other screens.
        appViewModel =
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
                .create(AppViewModel::class.java)
        progressDialogHelper = ProgressDialogHelper(childFragmentManager)

        // Observers are registered before initData starts the category load; their callbacks use
        // insightCategoryAdapter, which initData creates in setRecyclerView.
        setObserver()

        initData()
    }

    private fun setObserver() {
        // The lifecycle owner is this fragment's view, so these callbacks go with the view that
        // registered them.
        appViewModel.categoryInsights.observe(viewLifecycleOwner) { it ->
            showLogE("observe insight category " + it.size)
            // Clearing and refilling keeps the list object the adapter already holds.
            insightCategory.clear()
            insightCategory.addAll(it)
            // Insights are requested only after categories arrive, so the insights observer has
            // categories to sort into.
            appViewModel.loadInsights()
        }
        appViewModel.insights.observe(viewLifecycleOwner) { it ->
            showLogE("observe insight insights " + it.size)
            // On an empty insights list nothing is sorted, but the progress dialog is still hidden
            // and the adapter refreshed.
            if (it.isNotEmpty()) {
                // Distribute the loaded insights into their categories
                for (category in insightCategory) {
                    // Each category receives only insights whose categoryId matches its own; for
                    // categories 1 and 2 and insights with ids 1, 1, 2, category 1 gets two and
                    // category 2 gets one, and insights with no matching category are dropped.
                    category.insightList.addAll(ArrayList<Insight>().apply {
                        for (item in it) {
                            if (item.categoryId == category.categoryId)
                                add(item)
                        }
                    })
                }
            }
            // The dialog shown in initData is hidden only here, after the second load.
            progressDialogHelper.hideProgressbar()
            insightCategoryAdapter.notifyDataSetChanged()

        }
    }

    private fun initData() {
        val params =
            binding.textViewTitleInsights.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            requireContext().dpToPx(20),
            requireContext().getStatusBarHeight(), 0, 0
        )
        binding.textViewTitleInsights.layoutParams = params

        setRecyclerView()

        // The dialog only warns; loading still starts below either way.
        if (!requireContext().isInternetAvailable()) {
            requireContext().dialogNoInternet()
        }
        progressDialogHelper.showProgressbar()
        appViewModel.loadCategoryInsight()

    }

    private fun setRecyclerView() {
        insightCategoryAdapter = InsightCategoryAdapter(insightCategory,
            object : OnRecyclerViewInsightClick {
                override fun onItemClick(title: String, text: String) {
                    startActivity(
                        Intent(requireContext(), InsightViewActivity::class.java).apply {
                            // InsightViewActivity receives the insight under the extra keys
                            // "title" and "text".
                            putExtra("title", title)
                            putExtra("text", text)
                        }
                    )
                }
            })
        binding.recyclerViewInsightCategory.adapter = insightCategoryAdapter
    }


}
