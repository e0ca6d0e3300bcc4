/*
 * Shows ActivityModel entries as fixed-size tiles and turns taps into multi-choice selection in
 * which the first entry is an exclusive choice. The icon and label take one of five rotating
 * colours. The adapter keeps no selection state of its own. It flips the selected flag on the
 * objects in the list it was given, so the caller sees each change in that same list. After a tap
 * it asks RecyclerView to rebind the affected rows, and bindData redraws the check mark from the
 * flag.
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

class SymptomsAdapter(
    private val symptomsList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<SymptomsAdapter.SymptomsViewHolder>() {

    /**
     * bindData uses index adapterPosition % 5, so position 7 gets color_bg_3 and the colours
     * repeat every five tiles.
     */
    var colorList: kotlin.Array<Int> = arrayOf(
        R.color.color_bg_1,
        R.color.color_bg_2,
        R.color.color_bg_3,
        R.color.color_bg_4,
        R.color.color_bg_5
    )

    inner class SymptomsViewHolder(private val mBinding: ItemMoodsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        // Runs again on each rebind caused by the notify calls below, so every view property is
        // set afresh rather than left over from a recycled holder.
        fun bindData(activityModel: ActivityModel) {
            mBinding.root.backgroundTintList =
                ContextCompat.getColorStateList(
                    mBinding.root.context,
                    R.color.color_bg_log_item
                )
            mBinding.imageViewMood.setImageTintList(
                ContextCompat.getColorStateList(
                    mBinding.root.context, colorList[adapterPosition % 5]
                )
            )
            mBinding.textViewMood.setTextColor(
                ContextCompat.getColor(
                    mBinding.root.context,
                    colorList[adapterPosition % 5]
                )
            )

            // The size is forced in code: 180×120 dp on phones and 342×228 dp on tablets,
            // converted to pixels. Assigning the params back makes the view lay out again.
            val param = mBinding.root.layoutParams
            if (isTablet(mBinding.root.context)) {
                param.width = dpToPx(mBinding.root.context, 342)
                param.height = dpToPx(mBinding.root.context, 228)
            } else {
                param.width = dpToPx(mBinding.root.context, 180)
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
                // Flags are changed before any notify call because the rebind reads them.
                if (adapterPosition == 0) {
                    for (element in symptomsList) {
                        element.selected = false
                    }

                    activityModel.selected = true
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    // Any row may have just lost its mark, so the whole list is rebound.
                    notifyDataSetChanged()
                } else {
                    symptomsList[0].selected = false
                    // A non-empty payload lets the default item animator reuse the same holder
                    // instead of cross-fading. Because the payload overload is not overridden, the
                    // full two-argument bind still runs.
                    notifyItemChanged(0, false)

                    // Toggling means a second tap on a selected tile clears it, so the list can
                    // end with nothing selected.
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
    ): SymptomsAdapter.SymptomsViewHolder {
        val binding = ItemMoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SymptomsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SymptomsAdapter.SymptomsViewHolder, position: Int) {
        holder.bindData(symptomsList[position])
    }

    override fun getItemCount(): Int {
        return symptomsList.size
    }

}
