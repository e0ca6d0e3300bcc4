/*
 * Shows vaginal-discharge ActivityModel entries as tiles filled with one of five rotating colours
 * and a white icon. Taps make a multi-choice selection in which the first entry is exclusive. The
 * selected flags live on the objects in the caller's list. The click handler edits them and tells
 * RecyclerView which rows to rebind, and bindData redraws each check mark from its flag.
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

class VaginalDischargeAdapter(
    private val vaginalDischargeList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) :
    RecyclerView.Adapter<VaginalDischargeAdapter.VaginalDischargeViewHolder>() {

    /**
     * bindData tints the tile background with index adapterPosition % 5, so position 9 gives index
     * 4, which is color_bg_5.
     */
    var colorList: kotlin.Array<Int> = arrayOf(
        R.color.color_bg_1,
        R.color.color_bg_2,
        R.color.color_bg_3,
        R.color.color_bg_4,
        R.color.color_bg_5
    )

    inner class VaginalDischargeViewHolder(private val mBinding: ItemMoodsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(activityModel: ActivityModel) {
            mBinding.root.backgroundTintList =
                ContextCompat.getColorStateList(
                    mBinding.root.context,
                    colorList[adapterPosition % 5]
                )
            // The icon is tinted white on every tile, whatever its background colour.
            mBinding.imageViewMood.setImageTintList(
                ContextCompat.getColorStateList(
                    mBinding.root.context,
                    R.color.white
                )
            )

            // These tiles are narrower than the square-ish tiles of the other lists: 130×120 dp on
            // phones and 247×228 dp on tablets. The sizes are converted to pixels and reassigned
            // so the view lays out again.
            val param = mBinding.root.layoutParams
            if (isTablet(mBinding.root.context)) {
                param.width = dpToPx(mBinding.root.context, 247)
                param.height = dpToPx(mBinding.root.context, 228)
            } else {
                param.width = dpToPx(mBinding.root.context, 130)
                param.height = dpToPx(mBinding.root.context, 120)
            }
            mBinding.root.layoutParams = param
            mBinding.imageViewMood.setImageResource(activityModel.image)
            mBinding.textViewMood.text = activityModel.name

            if (activityModel.selected) {
                mBinding.imageViewMoodSelected.viewVisible()
            } else {
                mBinding.imageViewMoodSelected.viewGone()
            }
            // Item 0 clears every other selection; any other item toggles itself and clears item 0.
            mBinding.root.setOnClickListener {
                // Item 0 is set, not toggled, so tapping it again keeps it selected. The listener
                // is told before the full rebind.
                if (adapterPosition == 0) {
                    for (element in vaginalDischargeList) {
                        element.selected = false
                    }

                    activityModel.selected = true
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    // A full rebind is needed because any row's check mark may have just been
                    // cleared.
                    notifyDataSetChanged()
                } else {
                    vaginalDischargeList[0].selected = false
                    // The false payload marks a partial change, so the default animator can reuse
                    // the holder. The two-argument onBindViewHolder still runs because the payload
                    // overload is not overridden.
                    notifyItemChanged(0, false)

                    // A second tap deselects the item, which can leave nothing selected.
                    activityModel.selected = !activityModel.selected
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    notifyItemChanged(adapterPosition, false)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VaginalDischargeAdapter.VaginalDischargeViewHolder {
        val binding = ItemMoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VaginalDischargeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: VaginalDischargeAdapter.VaginalDischargeViewHolder,
        position: Int
    ) {
        holder.bindData(vaginalDischargeList[position])
    }

    override fun getItemCount(): Int {
        return vaginalDischargeList.size
    }

}
