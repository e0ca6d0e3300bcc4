/*
 * Shows ActivityModel items as icon-and-label rows for the home log, tinting each icon with the
 * item's color when one is set. Each bound row reports a tap to OnRecyclerViewClick as "1" or "0"
 * from the item's selected flag, without its position.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.databinding.ItemHomeLogBinding
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel
import java.util.ArrayList

class HomeLogAdapter(
    private val homeLogList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) :
    RecyclerView.Adapter<HomeLogAdapter.HomeLogViewHolder>() {

    inner class HomeLogViewHolder(private val mBinding: ItemHomeLogBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(activityModel: ActivityModel) {
            mBinding.imageViewHomeLog.setImageResource(activityModel.image)
            mBinding.textViewHomeLog.text = activityModel.name
            // A color of 0 means the item has no tint resource, so 0 is never passed to
            // getColorStateList.
            if (activityModel.color != 0) {
                mBinding.imageViewHomeLog.imageTintList = ContextCompat.getColorStateList(
                    mBinding.root.context,
                    activityModel.color
                )
            } else {
                // Clearing the tint matters because holders are reused; without it a row could
                // keep the tint of the item it showed before.
                mBinding.imageViewHomeLog.imageTintList = null
            }
            mBinding.root.setOnClickListener {
                // The flag is read at tap time from the bound item, so a change to selected after
                // binding is reported without a rebind.
                if (activityModel.selected) {
                    onRecyclerViewClick.onItemClick("1")
                } else {
                    onRecyclerViewClick.onItemClick("0")
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLogViewHolder {
        return HomeLogViewHolder(
            ItemHomeLogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeLogViewHolder, position: Int) {
        holder.bindData(homeLogList[position])
    }

    override fun getItemCount(): Int {
        return homeLogList.size
    }
}
