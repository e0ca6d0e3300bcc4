/*
 * Hosts a four-page pager driven by a bottom menu of image buttons. onCreate builds the preference
 * helper, the pager adapter and the view model before initData and setListener run, since both use
 * them. The add-log button opens LogEntryActivity through a result launcher. An OK result
 * refreshes log data in the view model and may offer a rating dialog. The insights tab also counts
 * taps in preferences to offer that dialog, and ratingInApp runs the Play in-app review flow,
 * storing a completion flag so the prompts stop.
 */
package com.app.periodtracker.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.periodtracker.R
import com.app.periodtracker.adapter.HomePagerAdapter
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.databinding.ActivityHomeBinding
import com.app.periodtracker.extension.dialogRating
import com.app.periodtracker.extension.setSelected
import com.app.periodtracker.extension.setUnSelected
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.util.AppPreference
import com.google.android.play.core.review.ReviewManagerFactory

@Suppress("DEPRECATION")
class HomeActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityHomeBinding
    lateinit var homePagerAdapter: HomePagerAdapter
    lateinit var appViewModel: AppViewModel
    lateinit var appPreference: AppPreference

    /**
     * Registered as a field initializer so it exists before the activity starts. appViewModel is
     * read only in the callback, after onCreate has set it.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the exact string "1" shows the dialog, so missing extras or any other value
                // skip it.
                val ratingOn = result.data?.extras?.getString("RatingOn")
                if (ratingOn == "1") {
                    dialogRating(this) {
                        ratingInApp()
                    }
                }

                // Runs for every OK result, whether or not the dialog was shown.
                appViewModel.changeLogData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // The !! throws if getInstance returns null.
        appPreference = AppPreference.getInstance(this)!!
        homePagerAdapter = HomePagerAdapter(this@HomeActivity)
        appViewModel = ViewModelProvider(this).get(AppViewModel::class.java)

        initData()

        setListener()
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        setViewPager()
    }

    private fun setViewPager() {
        binding.viewPagerHome.adapter = homePagerAdapter
        // Keeps one page on each side of the current one alive.
        binding.viewPagerHome.offscreenPageLimit = 1
        // Swiping is off, so the page changes only through the menu clicks below.
        binding.viewPagerHome.isUserInputEnabled = false

        // Highlights the home icon to match the pager's starting page 0.
        setSelected(binding.imageViewHomeHome)
    }

    private fun ratingInApp() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                Log.i("res", "inAppReview success")
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener { _ ->
                    Log.i("res", "review show success")
                    // The flag is written only when the launch task succeeds, so a failed request
                    // or launch leaves the prompts active.
                    appPreference.writeBoolean(getString(R.string.pref_rating_complete), true)
                }
                    .addOnFailureListener {
                        Log.i("res", "review show failed " + it.localizedMessage)
                    }
            } else {
                Log.i("res", "inAppReview fail " + task.exception?.message)
            }
        }
    }

    /**
     * Clears every highlight so exactly one icon is highlighted after the following setSelected.
     */
    private fun unselectAllMenu() {
        setUnSelected(binding.imageViewHomeHome)
        setUnSelected(binding.imageViewInsightHome)
        setUnSelected(binding.imageViewAnalysisHome)
        setUnSelected(binding.imageViewSettingHome)
    }

    private fun setListener() {
        // No branch in onClick matches this id, so a tap on the menu background does nothing.
        binding.constraintLayoutBottomMenuHome.setOnClickListener(this)

        binding.imageViewAddLogHome.setOnClickListener(this)
        binding.imageViewHomeHome.setOnClickListener(this)
        binding.imageViewInsightHome.setOnClickListener(this)
        binding.imageViewAnalysisHome.setOnClickListener(this)
        binding.imageViewSettingHome.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imageViewAddLogHome -> {
                activityLauncher.launch(Intent(this@HomeActivity, LogEntryActivity::class.java))
            }
            R.id.imageViewHomeHome -> {
                unselectAllMenu()
                setSelected(binding.imageViewHomeHome)
                // Jumps straight to the page without animating.
                binding.viewPagerHome.setCurrentItem(0, false)
            }
            R.id.imageViewInsightHome -> {
                unselectAllMenu()
                setSelected(binding.imageViewInsightHome)
                binding.viewPagerHome.setCurrentItem(1, false)

                // Ask for a rating on every third visit to insights until the user has rated
                if (!appPreference.readBoolean(getString(R.string.pref_rating_complete), false)) {
                    // With a stored count of 0, 1 and then 2 are written. On the third tap the
                    // count reaches 3, the dialog shows, and the count returns to 0.
                    val tapCount = appPreference.readInt(getString(R.string.pref_insight_tap_count), 0) + 1
                    if (tapCount == 3) {
                        dialogRating(this) {
                            ratingInApp()
                        }
                        // The counter resets as soon as the dialog appears, whether or not the
                        // user goes on to rate.
                        appPreference.writeInt(getString(R.string.pref_insight_tap_count), 0)
                    } else {
                        appPreference.writeInt(getString(R.string.pref_insight_tap_count), tapCount)
                    }
                }
            }
            R.id.imageViewAnalysisHome -> {
                unselectAllMenu()
                setSelected(binding.imageViewAnalysisHome)
                binding.viewPagerHome.setCurrentItem(2, false)
            }
            R.id.imageViewSettingHome -> {
                unselectAllMenu()
                setSelected(binding.imageViewSettingHome)
                binding.viewPagerHome.setCurrentItem(3, false)
            }
        }
    }
}
