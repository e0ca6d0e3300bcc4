/*
 * Shows a list of ActivityModel items as icon-and-label rows, each icon on a colored circle picked
 * by row position, and reports taps to an OnRecyclerViewClick. RecyclerView calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder, which hands the list entry to the
 * holder's bindData to set colors, image, text and the click listener. The list is held by
 * reference, so edits to it appear once the owner notifies the adapter.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ItemGraphOfEventBinding
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel
import java.util.ArrayList

class GraphOfEventAdapter(
    private val graphOfEventList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) :
    RecyclerView.Adapter<GraphOfEventAdapter.GraphOfEventViewHolder>() {

    /**
     * Background colors cycled by row position; bindData indexes this with position % 5, so it
     * must keep at least five entries.
     */
    var colorList = arrayOf(R.color.color_bg_5, R.color.color_bg_1, R.color.color_bg_2, R.color.color_bg_3, R.color.color_bg_4)

    inner class GraphOfEventViewHolder(private val mBinding: ItemGraphOfEventBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(activityModel: ActivityModel) {
            mBinding.imageViewItemGraphOfEvent.backgroundTintList =
                ContextCompat.getColorStateList(
                    mBinding.root.context,
                    colorList[adapterPosition % 5]
                )
            mBinding.imageViewItemGraphOfEvent.imageTintList =
                ContextCompat.getColorStateList(mBinding.root.context, R.color.white)
            mBinding.imageViewItemGraphOfEvent.setImageResource(activityModel.image)
            mBinding.textViewItemGraphOfEvent.text = activityModel.name
            mBinding.root.setOnClickListener {
                // Sends the row position as text, read at tap time rather than bind time, so the
                // receiver has to map it back to graphOfEventList itself.
                onRecyclerViewClick.onItemClick(adapterPosition.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphOfEventViewHolder {
        return GraphOfEventViewHolder(
            ItemGraphOfEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GraphOfEventViewHolder, position: Int) {
        holder.bindData(graphOfEventList[position])
    }

    override fun getItemCount(): Int {
        return graphOfEventList.size
    }
}
