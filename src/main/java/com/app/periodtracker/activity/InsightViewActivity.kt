/*
 * Shows one insight article, whose title and HTML body arrive as intent extras, in a transparent
 * WebView beneath a back button placed below the status bar. onCreate inflates the binding, loads
 * the shared AppPreference, wires the click listener, then runs initData. Until a rating-complete
 * flag is stored, each opening bumps a saved counter, and every fifth opening shows a rating
 * dialog whose callback starts the Play in-app review flow. A successful review flow sets that
 * flag, which stops the counting.
 */
package com.app.periodtracker.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ActivityInsightViewBinding
import com.app.periodtracker.extension.dialogRating
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.isTablet
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.util.AppPreference
import com.google.android.play.core.review.ReviewManagerFactory

class InsightViewActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityInsightViewBinding
    lateinit var appPreference: AppPreference

    /**
     * Both extras are read lazily on first use, and a missing extra gives null.
     */
    val titleText: String? by lazy { intent.extras?.getString("title") }
    val text: String? by lazy { intent.extras?.getString("text") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsightViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appPreference = AppPreference.getInstance(this)!!

        setListener()

        initData()
    }

    private fun initData() {

        statusBarClear(this, binding.root)

        binding.imageViewBackInsightView.layoutParams = (binding.imageViewBackInsightView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The left margin is 20dp converted to pixels, while the top is the status bar height
            // plus 20 unconverted pixels, so the button sits below the status bar that
            // statusBarClear leaves see-through.
            setMargins(dpToPx(this@InsightViewActivity, 20), getStatusBarHeight(this@InsightViewActivity) + 20, 0, 0)
        }

        if (!appPreference.readBoolean(getString(R.string.pref_rating_complete), false)) {
            // For example, a stored 4 becomes 5, so the dialog shows and the count is reset to 0.
            // A stored 2 becomes 3 and is written back.
            var tapCount = appPreference.readInt(getString(R.string.pref_insight_blog_tap_count), 0)

            tapCount += 1

            if (tapCount == 5) {
                dialogRating(this) {
                    ratingInApp()
                }

                appPreference.writeInt(getString(R.string.pref_insight_blog_tap_count), 0)
            } else {
                appPreference.writeInt(getString(R.string.pref_insight_blog_tap_count), tapCount)
            }
        }

        binding.textViewTitleInsightView.text = titleText
        binding.webViewInsightView.setBackgroundColor(Color.TRANSPARENT)

        val headString = "<html><head>" +
                "<Link href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
                "</head>"

        // The body's leading html tag is dropped so the head holding the stylesheet link can be
        // put in front of it. A null text becomes the string "null" here.
        val footString = text.toString().removePrefix("<html>")

        var fullString = headString + footString

        if (isTablet(this)) {
            // On tablets the same markup points at style2.css instead.
            fullString = fullString.replace("style.css", "style2.css")
        }

        // The asset base URL lets the relative stylesheet name resolve from the app's assets
        // folder.
        binding.webViewInsightView.loadDataWithBaseURL("file:///android_asset/", fullString, "text/html", "utf-8", null)
    }

    private fun ratingInApp() {

        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // The review flow is launched only when the ReviewInfo request succeeds, and failures are
        // only logged.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                Log.i("res", "inAppReview success")
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    // The review flow finished; don't ask for a rating again.
                    Log.i("res", "review show success")
                    appPreference.writeBoolean(getString(R.string.pref_rating_complete), true)
                }
                    .addOnFailureListener {
                        Log.i("res", "review show failed ${it.localizedMessage}")
                    }
            } else {
                Log.i("res", "inAppReview fail ${task.exception?.message}")
            }
        }
    }

    private fun setListener() {
        binding.imageViewBackInsightView.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // Only the back button is registered, so any other id does nothing.
        when (p0?.id) {
            R.id.imageViewBackInsightView -> {
                onBackPressed()
            }
        }
    }
}
