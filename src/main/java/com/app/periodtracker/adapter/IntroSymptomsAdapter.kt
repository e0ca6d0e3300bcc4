/*
 * Renders selectable symptoms whose look follows each ActivityModel's selected flag. A tap reports
 * the row's position as a string to the listener, flips the flag on the model object and asks
 * RecyclerView to rebind that row, which redraws it through bindData. The flag lives on the models
 * inside symptomsList, so the list the caller passed in holds the current selections.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ItemSymptomsBinding
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel

class IntroSymptomsAdapter(
    private val symptomsList: ArrayList<ActivityModel>,
    val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<IntroSymptomsAdapter.IntroSymptomsViewHolder>() {

    inner class IntroSymptomsViewHolder(private val mBinding: ItemSymptomsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Both branches set the tint, the text colour and the icon, so a recycled holder never
         * keeps the previous row's selected look.
         */
        fun bindData(activityModel: ActivityModel) {
            mBinding.apply {
                textViewSymptoms.text = activityModel.name
                if (activityModel.selected) {
                    root.backgroundTintList =
                        ContextCompat.getColorStateList(root.context, R.color.white)
                    textViewSymptoms.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_text_symptoms_selected
                        )
                    )
                    imageViewCheckSymptoms.setImageResource(R.drawable.ic_check)
                } else {
                    root.backgroundTintList =
                        ContextCompat.getColorStateList(root.context, R.color.color_chart_12)
                    textViewSymptoms.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.text_color
                        )
                    )
                    imageViewCheckSymptoms.setImageResource(R.drawable.ic_checkbox)
                }
                root.setOnClickListener {
                    // The listener runs before the flag flips, so at that moment the model still
                    // holds its old selected value.
                    onRecyclerViewClick.onItemClick(adapterPosition.toString())
                    activityModel.selected = !activityModel.selected
                    // Rebinding redraws the row from the flipped flag; without it the colours
                    // would lag behind the model until the row scrolled out and back.
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroSymptomsViewHolder {
        return IntroSymptomsViewHolder(
            ItemSymptomsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: IntroSymptomsViewHolder, position: Int) {
        holder.bindData(symptomsList[position])
    }

    override fun getItemCount(): Int {
        return symptomsList.size
    }
}
