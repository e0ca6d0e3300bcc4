/*
 * Shows ActivityModel entries as tinted tiles, sized by device type, where the first entry is an
 * exclusive choice and the rest can be toggled together. Binding runs from inflation, to handing
 * over the model at the position, to bindData, which sizes, tints and marks the tile. A click on
 * position 0 clears every flag in the shared list and selects only the first item. A click on any
 * other item clears item 0 and toggles itself. Each click reports the position as a string through
 * onRecyclerViewClick, and the list is updated in place before the affected rows are refreshed.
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

class SexDriveAdapter(
    private val sexDriveList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) :
    RecyclerView.Adapter<SexDriveAdapter.SexDriveViewHolder>() {

    /**
     * Five background tints, indexed straight by position in bindData.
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
    ): SexDriveViewHolder {
        return SexDriveViewHolder(
            ItemMoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SexDriveViewHolder, position: Int) {
        val sexDriveItem = sexDriveList[position]
        holder.bindData(sexDriveItem)
    }

    override fun getItemCount(): Int {
        return sexDriveList.size
    }

    inner class SexDriveViewHolder(private val mBinding: ItemMoodsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(activityModel: ActivityModel) {

            val layoutParams = mBinding.root.layoutParams
            // Tablet tiles are 380x228 dp and phone tiles are 200x120 dp, both in a 5:3 ratio,
            // converted to pixels by dpToPx.
            if (mBinding.root.context.isTablet()) {
                layoutParams.width = dpToPx(mBinding.root.context, 380)
                layoutParams.height = dpToPx(mBinding.root.context, 228)
            } else {
                layoutParams.width = dpToPx(mBinding.root.context, 200)
                layoutParams.height = dpToPx(mBinding.root.context, 120)
            }
            // The params are set back on the view so the new size is laid out.
            mBinding.root.layoutParams = layoutParams


            // Position indexes colorList with no modulo. The list therefore has to hold at most
            // five entries for every row to find a tint.
            mBinding.root.backgroundTintList = ContextCompat.getColorStateList(
                mBinding.root.context,
                colorList[adapterPosition]
            )

            mBinding.imageViewMood.setImageResource(activityModel.image)
            mBinding.textViewMood.text = activityModel.name

            // The tick's visibility is reset on each bind so that recycled holders show the
            // current flag.
            if (activityModel.selected) {
                viewVisible(mBinding.imageViewMoodSelected)
            } else {
                viewGone(mBinding.imageViewMoodSelected)
            }
            mBinding.root.setOnClickListener {
                // The first item is exclusive: choosing it clears every other selection
                if (adapterPosition == 0) {
                    // Clears every selection, including rows that are off screen.
                    for (model in sexDriveList) {
                        model.selected = false
                    }
                    // The first item stays selected on repeated taps. It never toggles off.
                    activityModel.selected = true
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    // The whole list is refreshed because any row may have lost its tick.
                    notifyDataSetChanged()
                } else {
                    // Choosing any other item drops the exclusive first one and refreshes only row
                    // 0 for it.
                    sexDriveList[0].selected = false
                    notifyItemChanged(0, false)
                    // Toggles independently, so several non-first items can be selected at once.
                    activityModel.selected = !activityModel.selected
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    notifyItemChanged(adapterPosition, false)
                }

            }
        }
    }
}
