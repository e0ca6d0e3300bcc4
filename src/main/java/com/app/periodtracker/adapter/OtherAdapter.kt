/*
 * Shows a list of ActivityModel entries as tinted tiles, each with an icon, a name and a tick, and
 * lets the user toggle each tile on its own. onCreateViewHolder inflates the tile layout,
 * onBindViewHolder hands the model at that position to the holder, and bindData paints the tile
 * and sets a click listener. A click flips the model's selected flag, reports the position as a
 * string through onRecyclerViewClick and then rebinds that row. The adapter changes the caller's
 * list in place, so the caller sees every selection without being handed anything back.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ItemMoodsBinding
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel

class OtherAdapter(
    private val otherList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) :
    RecyclerView.Adapter<OtherAdapter.OtherViewHolder>() {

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
    ): OtherViewHolder {
        return OtherViewHolder(
            ItemMoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OtherViewHolder, position: Int) {
        val otherItem = otherList[position]
        holder.bindData(otherItem)
    }

    override fun getItemCount(): Int {
        return otherList.size
    }

    inner class OtherViewHolder(private val mBinding: ItemMoodsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(activityModel: ActivityModel) {


            // The position modulo 5 picks the tint, so colors repeat every five rows: position 7
            // gets colorList[2].
            mBinding.root.backgroundTintList =
                ContextCompat.getColorStateList(
                    mBinding.root.context,
                    colorList[adapterPosition % 5]
                )
            mBinding.imageViewMood.imageTintList =
                ContextCompat.getColorStateList(mBinding.root.context, R.color.white)
            mBinding.imageViewMood.setImageResource(activityModel.image)
            mBinding.textViewMood.text = activityModel.name
            // The tick is set on every bind because holders are recycled. A holder reused from a
            // selected row would otherwise keep showing its tick.
            if (activityModel.selected) {
                viewVisible(mBinding.imageViewMoodSelected)
            } else {
                viewGone(mBinding.imageViewMoodSelected)
            }
            mBinding.root.setOnClickListener {
                // The flag changes before the notify below, so the rebind reads the new state.
                activityModel.selected = !activityModel.selected
                onRecyclerViewClick.onItemClick(adapterPosition.toString())
                // Rebinds only this row, so the tick follows the flipped flag.
                notifyItemChanged(adapterPosition, false)
            }

        }


    }
}
