/*
 * Shows ActivityModel entries as tinted tiles, sized by device type, where the first entry acts as
 * an exclusive choice. Binding follows the same path as the other tile adapters: inflate, hand
 * over the model at the position, then paint it in bindData. A click on position 0 clears every
 * flag in the shared list and selects only that first item. A click on any other item clears item
 * 0 and toggles itself. Each click reports the position as a string through onRecyclerViewClick.
 * The caller's list is changed in place and then the affected rows are refreshed.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ItemMoodsBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.isTablet
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel

class PhysicalActivityAdapter(
    private val physicalActivityList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) :
    RecyclerView.Adapter<PhysicalActivityAdapter.PhysicalActivityViewHolder>() {

    /**
     * Five background tints, used in turn by position through the modulo in bindData.
     */
    var colorList: Array<Int> = arrayOf(
        R.color.color_bg_1,
        R.color.color_bg_2,
        R.color.color_bg_3,
        R.color.color_bg_4,
        R.color.color_bg_5
    )

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PhysicalActivityViewHolder {
        return PhysicalActivityViewHolder(
            ItemMoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PhysicalActivityViewHolder, position: Int) {
        val physicalActivityItem = physicalActivityList[position]
        holder.bindData(physicalActivityItem)
    }

    override fun getItemCount(): Int {
        return physicalActivityList.size
    }

    inner class PhysicalActivityViewHolder(private val mBinding: ItemMoodsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(activityModel: ActivityModel) {

            // The position modulo 5 picks the tint, so position 6 gets colorList[1].
            mBinding.root.backgroundTintList = ContextCompat.getColorStateList(
                mBinding.root.context,
                colorList[adapterPosition % 5]
            )
            mBinding.imageViewMood.imageTintList =
                ContextCompat.getColorStateList(mBinding.root.context, R.color.white)

            val layoutParams = mBinding.root.layoutParams
            // Tablet tiles are 342x228 dp and phone tiles are 180x120 dp, both in a 3:2 ratio.
            // dpToPx turns these into pixels for the screen's density.
            if (mBinding.root.context.isTablet()) {
                layoutParams.width = dpToPx(mBinding.root.context, 342)
                layoutParams.height = dpToPx(mBinding.root.context, 228)
            } else {
                layoutParams.width = dpToPx(mBinding.root.context, 180)
                layoutParams.height = dpToPx(mBinding.root.context, 120)
            }
            // The params object is set back on the view so that the new size is laid out. Changing
            // its fields alone does not request a layout.
            mBinding.root.layoutParams = layoutParams


            mBinding.imageViewMood.setImageResource(activityModel.image)
            mBinding.textViewMood.text = activityModel.name
            // The tick is reset on every bind because recycled holders may still show the tick
            // from a previous row.
            if (activityModel.selected) {
                viewVisible(mBinding.imageViewMoodSelected)
            } else {
                viewGone(mBinding.imageViewMoodSelected)
            }
            mBinding.root.setOnClickListener {
                // The first item is exclusive: choosing it clears every other selection
                if (adapterPosition == 0) {
                    // Clears every selection, including ones on rows that are off screen.
                    for (model in physicalActivityList) {
                        model.selected = false
                    }
                    // Tapping the first item always leaves it selected and never toggles it off.
                    // For example, with items 1 and 3 selected, tapping 0 leaves only 0 selected.
                    activityModel.selected = true
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    // The whole list is refreshed because any row may have lost its tick.
                    notifyDataSetChanged()
                } else {
                    // Picking any other item drops the first one. Only row 0 needs a refresh for
                    // that change.
                    physicalActivityList[0].selected = false
                    notifyItemChanged(0, false)
                    // Toggles independently, so several non-first items can be selected together.
                    activityModel.selected = !activityModel.selected
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())

                    notifyItemChanged(adapterPosition, false)
                }

            }
        }
    }
}
