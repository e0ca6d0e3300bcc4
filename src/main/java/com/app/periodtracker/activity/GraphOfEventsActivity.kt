/*
 * Lists the event types that can be charted and opens ChartGraphActivity for the one the user
 * taps. On each launch, initData may also offer an in-app rating prompt, and it shows
 * CycleCalculationBottomSheetFragment half a second after setup. A tap counter and a completion
 * flag in AppPreference control the rating prompt across visits. The review flow runs
 * asynchronously through the Play Core ReviewManager. Only when the launch of that flow succeeds
 * is the completion flag set, which stops any further prompts.
 */
package com.app.periodtracker.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.adapter.GraphOfEventAdapter
import com.app.periodtracker.bottomsheetdialogfragment.CycleCalculationBottomSheetFragment
import com.app.periodtracker.databinding.ActivityGraphOfEventsBinding
import com.app.periodtracker.extension.dialogRating
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel
import com.app.periodtracker.util.AppPreference
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

class GraphOfEventsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Starts empty and is filled once by setRecyclerView, so each new instance of the activity
     * builds the list from scratch.
     */
    var graphOfEventList: ArrayList<ActivityModel> = arrayListOf()
    lateinit var binding: ActivityGraphOfEventsBinding
    lateinit var graphOfEventAdapter: GraphOfEventAdapter
    lateinit var appPreference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched before initData because the rating logic reads and writes preferences during
        // setup.
        appPreference = AppPreference.getInstance(this)!!
        binding = ActivityGraphOfEventsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initData()
        setListener()
    }

    private fun initData() {
        this.statusBarClear(binding.root)
        val params = binding.imageViewBackGraphOfEvent.layoutParams as (ConstraintLayout.LayoutParams)
        params.setMargins(dpToPx(this@GraphOfEventsActivity, 10), getStatusBarHeight(this@GraphOfEventsActivity) + 20, 0, 0)
        binding.imageViewBackGraphOfEvent.layoutParams = params

        // Until a review has been shown, offer the rating dialog on every second visit
        if (!appPreference.readBoolean(getString(R.string.pref_rating_complete), false)) {
            // The stored count is 0 or 1 after any visit: from 0 the sum is 1, so 1 is stored;
            // from 1 the sum is 2, so the dialog opens and 0 is stored.
            val count = appPreference.readInt(getString(R.string.pref_graph_event_tap_count), 0)

            val newCount = count + 1

            if (newCount == 2) {
                dialogRating { ratingInApp() }
                appPreference.writeInt(getString(R.string.pref_graph_event_tap_count), 0)
            } else {
                // Any other stored value, such as 5, also leads to 1 being written, so the dialog
                // still appears on the visit after that.
                appPreference.writeInt(getString(R.string.pref_graph_event_tap_count), 1)
            }
        }
        setRecyclerView()
        // The delay lets the screen finish laying out first; the isDestroyed check stops the sheet
        // from being shown if the activity was closed during those 500 ms.
        binding.root.postDelayed({
            if (!isDestroyed) {
                // The sheet's callback is empty, so nothing on this screen reacts to what the
                // sheet returns.
                CycleCalculationBottomSheetFragment.getCycleCalculationBottomSheet { }!!.show(
                    supportFragmentManager,
                    "CycleCalculationBottomSheetFragment"
                )
            }
        }, 500)
    }

    /**
     * The review is requested first, and the flow is launched only if that request task succeeds;
     * a failed request is only logged, so the prompt can come back on a later visit.
     */
    private fun ratingInApp () {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                Log.i("res", "inAppReview success")
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    Log.i("res", "review show success")
                    // Setting this flag turns off the counter and dialog in initData on every
                    // later visit.
                    appPreference.writeBoolean(getString(R.string.pref_rating_complete), true)
                }.addOnFailureListener {
                    Log.i("res", "review show failed ${it.localizedMessage}")
                }
            } else {
                Log.i("res", "inAppReview fail ${task.exception?.message}")
            }
        }
    }

    private fun setRecyclerView() {
        // Fourteen entries are added in a fixed order, each pairing an icon resource with its
        // label.
        graphOfEventList.add(ActivityModel(R.drawable.ic_masturbation, "Menstruation Flow"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_high_sex, "Sex and Sex Drive"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_mood, "Mood"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_symptoms, "Symptoms"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_phy_acti, "Physical Activity"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_period_length, "Vaginal Discharges"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_pregnancy_test, "Pregnancy Test"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_ovulation, "Ovulation Test"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_more, "Other"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_weight_setting, "Weight"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_temp, "Temperature"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_bedtime, "Sleep"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_glass, "Water"))
        graphOfEventList.add(ActivityModel(R.drawable.ic_heart, "Heart Rate"))

        graphOfEventAdapter = GraphOfEventAdapter(graphOfEventList, object : OnRecyclerViewClick {
            override fun onItemClick(name: String) {
                startActivity(Intent(this@GraphOfEventsActivity, ChartGraphActivity::class.java).apply {
                    // The adapter must pass a numeric string, because toInt throws
                    // NumberFormatException for anything else; the resulting number is sent as the
                    // "Graph" extra.
                    putExtra("Graph", name.toInt())
                })
            }
        })
        binding.recyclerViewGraphOfEvents.adapter = graphOfEventAdapter
    }

    private fun setListener() {
        binding.imageViewBackGraphOfEvent.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBackGraphOfEvent -> {
                onBackPressed()
            }
        }
    }
}
