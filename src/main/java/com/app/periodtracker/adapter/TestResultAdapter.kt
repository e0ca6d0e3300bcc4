/*
 * Shows test-result ActivityModel entries as fixed-size tiles with rotating label colours, and
 * applies tap rules that keep some choices exclusive. Selection lives in the selected flag of the
 * objects in the caller's list. The click handler edits those flags before asking RecyclerView to
 * rebind the rows it touched, and bindData then redraws each check mark from its flag. The tapped
 * position is reported to the listener as text once all flags are settled.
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

class TestResultAdapter(
    private val testResultList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<TestResultAdapter.TestResultViewHolder>() {

    /**
     * Indexed by adapterPosition % 5, so position 6 uses color_bg_2.
     */
    var colorList: kotlin.Array<Int> = arrayOf(
        R.color.color_bg_1,
        R.color.color_bg_2,
        R.color.color_bg_3,
        R.color.color_bg_4,
        R.color.color_bg_5
    )

    inner class TestResultViewHolder(private val mBinding: ItemMoodsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        // Only the label is coloured from colorList here; the icon is not tinted.
        fun bindData(activityModel: ActivityModel) {
            mBinding.root.backgroundTintList =
                ContextCompat.getColorStateList(
                    mBinding.root.context,
                    R.color.color_bg_log_item
                )
            mBinding.textViewMood.setTextColor(
                ContextCompat.getColor(
                    mBinding.root.context,
                    colorList[adapterPosition % 5]
                )
            )

            // The size is forced to 180×120 dp on phones and 342×228 dp on tablets, converted to
            // pixels, and the params are reassigned so the view lays out again.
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
            // Item 0 clears every other selection; items 1/2 and 3/4 are mutually exclusive pairs.
            mBinding.root.setOnClickListener {
                // Item 0 is set, not toggled, so a repeat tap leaves it selected;
                // notifyDataSetChanged then clears the marks on every other row.
                if (adapterPosition == 0) {
                    for (element in testResultList) {
                        element.selected = false
                    }
                    activityModel.selected = true
                    notifyDataSetChanged()
                } else {
                    // Every tap on a later item first drops item 0, so item 0 is never left
                    // selected together with the others.
                    testResultList[0].selected = false
                    notifyItemChanged(0, false)

                    // Example: with item 2 selected, tapping item 1 turns item 1 from false to
                    // true and clears item 2, and both rows rebind. Tapping item 1 again turns it
                    // off and leaves item 2 as it is.
                    if (adapterPosition == 1) {
                        // These branches index 1 to 4 directly, so taps on them need a list of at
                        // least five entries.
                        activityModel.selected = !activityModel.selected
                        if (activityModel.selected) {
                            testResultList[2].selected = false
                        }
                        notifyItemChanged(adapterPosition, false)
                        // The partner row is rebound even when its flag did not change; bindData
                        // only redraws from the flag, so this just repeats the same state.
                        notifyItemChanged(2, false)
                    }
                    if (adapterPosition == 2) {
                        activityModel.selected = !activityModel.selected
                        if (activityModel.selected) {
                            testResultList[1].selected = false
                        }
                        notifyItemChanged(adapterPosition, false)
                        notifyItemChanged(1, false)
                    }
                    // Same rule for the 3/4 pair: switching one on switches the other off, while
                    // switching one off leaves the other alone.
                    if (adapterPosition == 3) {
                        activityModel.selected = !activityModel.selected
                        if (activityModel.selected) {
                            testResultList[4].selected = false
                        }
                        notifyItemChanged(adapterPosition, false)
                        notifyItemChanged(4, false)
                    }
                    if (adapterPosition == 4) {
                        activityModel.selected = !activityModel.selected
                        if (activityModel.selected) {
                            testResultList[3].selected = false
                        }
                        notifyItemChanged(adapterPosition, false)
                        notifyItemChanged(3, false)
                    }
                }
                // Runs after both branches have finished changing flags, so the listener sees the
                // final selection state for every tap.
                onRecyclerViewClick.onItemClick(adapterPosition.toString())
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestResultAdapter.TestResultViewHolder {
        val binding = ItemMoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TestResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TestResultAdapter.TestResultViewHolder, position: Int) {
        holder.bindData(testResultList[position])
    }

    override fun getItemCount(): Int {
        return testResultList.size
    }

}
