/*
 * Shows a list of moods. Each row is tinted from a five-colour palette by its position and shows a
 * check mark when its ActivityModel is selected. A tap flips the model's selected flag, reports
 * the row position as a string to the listener, then requests a rebind so bindData redraws the
 * check. Selection is stored on the model objects in moodList, not in the adapter.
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

class MoodAdapter(
    private val moodList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<MoodAdapter.MoodViewHolder>() {

    // Background tints, cycled by item position
    var colorList = arrayOf(
        R.color.color_bg_1,
        R.color.color_bg_2,
        R.color.color_bg_3,
        R.color.color_bg_4,
        R.color.color_bg_5
    )

    inner class MoodViewHolder(private val mBinding: ItemMoodsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(activityModel: ActivityModel) {
            mBinding.apply {
                root.backgroundTintList = ContextCompat.getColorStateList(
                    root.context,
                    colorList[adapterPosition % 5]
                )
                imageViewMood.setImageResource(activityModel.image)
                textViewMood.text = activityModel.name

                if (activityModel.selected)
                    imageViewMoodSelected.viewVisible()
                else
                    imageViewMoodSelected.viewGone()

                root.setOnClickListener {
                    // The flag flips before the listener runs, so the listener sees the new value,
                    // which is the opposite order to IntroSymptomsAdapter.
                    activityModel.selected = !activityModel.selected
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    // This adapter does not read the false payload, because its onBindViewHolder
                    // takes no payloads, so the row is fully rebound.
                    notifyItemChanged(adapterPosition,false)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        return MoodViewHolder(
            ItemMoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        holder.bindData(moodList[position])
    }

    override fun getItemCount(): Int {
        return moodList.size
    }
}
