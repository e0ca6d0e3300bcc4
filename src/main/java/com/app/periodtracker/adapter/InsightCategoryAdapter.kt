/*
 * Shows a list of insight categories. Each row holds the category title and a nested list built
 * from that category's insightList. onBindViewHolder passes the category at the bound position to
 * the holder. The holder sets the title and puts a fresh InsightAdapter on the row's inner
 * RecyclerView. Clicks in every inner list reach the one listener given to this adapter, so the
 * host handles all categories' items in one place.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.databinding.ItemCategoryInsightBinding
import com.app.periodtracker.interfaces.OnRecyclerViewInsightClick
import com.app.periodtracker.model.CategoryInsight

class InsightCategoryAdapter(
    private val insightCategoryList: ArrayList<CategoryInsight>,
    val onRecyclerViewInsightClick: OnRecyclerViewInsightClick
) : RecyclerView.Adapter<InsightCategoryAdapter.InsightCategoryHolder>() {

    inner class InsightCategoryHolder(private val mBinding: ItemCategoryInsightBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(categoryInsight: CategoryInsight) {
            mBinding.apply {
                textViewCategoryName.text = categoryInsight.title
                // A new inner adapter is built on every bind, so a recycled row never shows the
                // previous category's items; its listener passes title and text upward unchanged.
                val adapter = InsightAdapter(categoryInsight.insightList, object : OnRecyclerViewInsightClick {
                    override fun onItemClick(title: String, text: String) {
                        onRecyclerViewInsightClick.onItemClick(title, text)
                    }
                })
                recyclerViewInsightCategory.adapter = adapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightCategoryHolder {
        return InsightCategoryHolder(
            ItemCategoryInsightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InsightCategoryHolder, position: Int) {
        holder.bindData(insightCategoryList[position])
    }

    override fun getItemCount(): Int {
        return insightCategoryList.size
    }
}
