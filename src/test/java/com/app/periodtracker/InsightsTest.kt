/*
 * Drives the insights tab and the article screen under Robolectric. Pressing the home screen's
 * insight button fills the category and article lists. Tapping an article title starts
 * InsightViewActivity, and the test rebuilds that activity from the recorded intent to inspect
 * what its WebView loaded. Other cases recreate HomeActivity while another tab is shown and check
 * that the left-behind InsightsFragment's view model keeps no LiveData observers. They also count
 * insight visits and article openings in preferences until the rating AlertDialog appears, and
 * check that each screen's ProgressDialogHelper acts only on its own fragment manager.
 */
package com.app.periodtracker

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.periodtracker.activity.HomeActivity
import com.app.periodtracker.activity.InsightViewActivity
import com.app.periodtracker.fragment.InsightsFragment
import com.app.periodtracker.dialogfragment.ProgressDialog
import com.app.periodtracker.util.ProgressDialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 8: insights from the Firestore stand-in, an article in the WebView, the rating prompt counts. */
@RunWith(RobolectricTestRunner::class)
class InsightsTest {
    /**
     * Runs freshInstall before every test; the counter values asserted below assume each test
     * starts from that state.
     */
    @Before
    fun setUp() = freshInstall()

    @Test
    fun tappedArticleOpensInTheWebViewWithTheStyleSheet() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.imageViewInsightHome.performClick()
        // A one-second settle and then a plain one, so the loads and the lists they fill have run
        // before the on-screen texts are searched.
        settle(1)
        settle()

        val shown = shownTexts(home.window.decorView)
        assertTrue(shown.containsAll(listOf("Cycle basics", "The four phases of a cycle")))
        (viewWithText(home.window.decorView, "The four phases of a cycle")!!.parent as View).performClick()
        // Robolectric records a started activity instead of launching it, so the recorded intent
        // is taken from the shadow and the article screen is built from it by hand.
        val article = Robolectric.buildActivity(InsightViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        assertEquals("The four phases of a cycle", article.binding.textViewTitleInsightView.text.toString())
        // The shadow keeps the last loadDataWithBaseURL call, so the page HTML and its base URL
        // can be checked without rendering anything.
        val page = shadowOf(article.binding.webViewInsightView).lastLoadDataWithBaseURL
        // The asset base URL is what lets the relative href style.css resolve to a file in the
        // app's assets.
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data.contains("href=\"style.css\""))
        assertTrue(page.data.contains("<h1>The four phases of a cycle</h1>"))
    }

    @Test
    fun insightsLeftAfterARotationOnAnotherTabLetGoOfTheirLoad() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Switching to settings first means the insights page is not the one shown when the
        // activity is recreated.
        controller.get().binding.imageViewSettingHome.performClick()
        settle()
        controller.recreate()
        settle(seconds = 1)
        // Captured before the grace period runs out, so its view model can still be inspected
        // after the pager has dropped the fragment.
        val left = controller.get().supportFragmentManager.fragments.filterIsInstance<InsightsFragment>().single()
        // The pager drops the restored pages it does not show after a 10 s grace period.
        settle(seconds = 10)
        controller.get().binding.imageViewInsightHome.performClick()
        settle(seconds = 1)

        // The dropped fragment's view model must have no observer on either LiveData, while the
        // newly shown insights page still displays its category.
        assertFalse(left.appViewModel.categoryInsights.hasObservers() || left.appViewModel.insights.hasObservers())
        assertTrue(shownTexts(controller.get().window.decorView).contains("Cycle basics"))
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun tabletArticleUsesTheTabletStyleSheet() {
        val page = shadowOf(openArticle().binding.webViewInsightView).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("href=\"style2.css\""))
    }

    @Test
    fun ratingPromptComesOnEveryThirdInsightsVisitAndEveryFifthArticle() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Worked count: two taps leave the counter at 2 with no prompt, and the third tap shows
        // the rating dialog and writes the counter back to 0. The -1 default proves the key was
        // written as 0 and is not just absent.
        repeat(2) { home.binding.imageViewInsightHome.performClick() }
        assertEquals(2, preferences().readInt(string(R.string.pref_insight_tap_count), 0))
        assertEquals(null, ratingDialog())
        home.binding.imageViewInsightHome.performClick()
        assertTrue(ratingDialog()!!.isShowing)
        assertEquals(0, preferences().readInt(string(R.string.pref_insight_tap_count), -1))

        // Clears the record of shown dialogs; otherwise ratingDialog would still find the
        // insight-visit prompt while the article count is checked.
        ShadowDialog.reset()
        // Articles follow the same pattern: four openings count to 4, and the fifth shows the
        // prompt and resets the counter to 0.
        repeat(4) { openArticle() }
        assertEquals(4, preferences().readInt(string(R.string.pref_insight_blog_tap_count), 0))
        assertEquals(null, ratingDialog())
        openArticle()
        assertTrue(ratingDialog()!!.isShowing)
        assertEquals(0, preferences().readInt(string(R.string.pref_insight_blog_tap_count), -1))
    }

    @Test
    fun eachScreenShowsItsOwnProgressDialogAndARecreatedScreenClosesIt() {
        val other = openArticle()
        ProgressDialogHelper(other.supportFragmentManager).showProgressbar()
        settle()
        // Built from the first screen's intent, so two instances of the same screen exist, each
        // with its own fragment manager.
        val controller = Robolectric.buildActivity(InsightViewActivity::class.java, other.intent).setup()
        ProgressDialogHelper(controller.get().supportFragmentManager).showProgressbar()
        settle()
        // single() fails if the first screen's dialog had landed in this screen's fragment
        // manager.
        assertTrue(progressDialogs(controller.get()).single().dialog!!.isShowing)

        // After recreation a new helper shows and hides on the new fragment manager. A
        // ProgressDialog restored from before the recreation must be gone too, so the list ends
        // empty.
        controller.recreate()
        val helper = ProgressDialogHelper(controller.get().supportFragmentManager)
        helper.showProgressbar()
        settle()
        helper.hideProgressbar()
        settle()
        assertEquals(emptyList<ProgressDialog>(), progressDialogs(controller.get()))
    }

    private fun progressDialogs(activity: InsightViewActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ProgressDialog>()

    /**
     * Builds an article screen straight from an intent carrying only the title and text extras,
     * bypassing the list. Each call makes a new activity, which is what the opening counter
     * counts.
     */
    private fun openArticle(): InsightViewActivity = Robolectric.buildActivity(
        InsightViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), InsightViewActivity::class.java)
            .putExtra("title", "Title").putExtra("text", "<html><body>Text</body></html>")
    ).setup().get()

    /**
     * Returns the most recently shown AlertDialog whose message view holds the rating text, or
     * null when none was shown.
     */
    private fun ratingDialog(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.findViewById<TextView>(android.R.id.message)?.text == string(R.string.lbl_rating_message) }

    /**
     * Depth-first search of the view tree. A TextView matches only on exact text, a ViewGroup
     * returns the first match among its children in order, and any other view gives null.
     */
    private fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }
}
