/*
 * Shows an animated splash, then reveals a start button that routes the user onward. onCreate
 * binds the layout and fetches the AppPreference instance before initData starts the animations,
 * so both exist before any callback can use them. When the bottom-up scale on the period label
 * ends, a delayed post hides the splash layout and shows the lets-start layout. Pressing the
 * button reads two preference flags. The app lock flag sends the user through
 * LockBottomSheetFragment; otherwise the intro-complete flag picks HomeActivity or IntroActivity,
 * and this activity finishes whenever it navigates.
 */
package com.app.periodtracker.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.periodtracker.R
import com.app.periodtracker.bottomsheetdialogfragment.LockBottomSheetFragment
import com.app.periodtracker.databinding.ActivityLetsStartBinding
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.util.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LetsStartActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityLetsStartBinding
    lateinit var appPreference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLetsStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // onClick reads appPreference, so it has to be set here before any click can arrive; the
        // !! throws if getInstance returns null.
        appPreference = AppPreference.getInstance(this)!!
        initData()
        setListener()


    }

    private fun initData() {

        statusBarClear(this,binding.root)
        animation()

    }

    private fun animation() {
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)

        // Scales height from 0 to full with the pivot on the top edge (pivotY 0.0 relative to
        // self), so the views grow downward over 3000 ms; fillAfter keeps them at full size
        // afterwards.
        val scaleTBAnimation = ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        scaleTBAnimation.fillAfter = true
        scaleTBAnimation.duration = 3000

        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.fillAfter = true
        alphaAnimation.duration = 500

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        val scaleAnimation: Animation =
            AnimationUtils.loadAnimation(this@LetsStartActivity, R.anim.scale)
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {


            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.constraintLayoutSplash.viewGone()
                binding.constraintLayoutLetsStart.viewVisible()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        // Same vertical grow as above but with pivotY 1.0, so the view expands upward from its
        // bottom edge; its end is what triggers the layout swap.
        val scaleBTAnimation = ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        scaleBTAnimation.fillAfter = true
        scaleBTAnimation.duration = 3000

        scaleBTAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // The splash stays up about 5.5 s from the start of the animations: 3000 ms of scaling
            // plus the 2500 ms post.
            override fun onAnimationEnd(animation: Animation?) {


                // Swap the splash for the start screen shortly after the animation ends
                binding.root.postDelayed({
                    binding.constraintLayoutSplash.viewGone()
                    binding.constraintLayoutLetsStart.viewVisible()
                }, 2500)


            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        // All four animations start together on the main thread. scaleTBAnimation is one instance
        // shared by the splash view and the tracker label, so those two grow in step.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.imageViewSplash.startAnimation(rotateAnimation)
            binding.viewSplash.startAnimation(scaleTBAnimation)
            binding.textViewTrackerSplashName.startAnimation(scaleTBAnimation)
            binding.textViewPeriodSplashName.startAnimation(scaleBTAnimation)

        }

    }

    private fun setListener() {
        binding.buttonLetsStart.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.buttonLetsStart -> {
                // The lock check comes first. When the lock flag is true, the intro flag is never
                // read.
                if (appPreference.readBoolean(getString(R.string.pref_lock_App), false)) {
                    // The callback gets the verification result. A false result leaves the user on
                    // this screen with the button still usable. The !! throws if
                    // getLockBottomSheet returns null.
                    val lockBottomSheetFragment = LockBottomSheetFragment.getLockBottomSheet(1) { isVerify: Boolean ->
                        if (isVerify) {
                            startActivity(Intent(this@LetsStartActivity, HomeActivity::class.java))
                            // finish removes this screen, so Back from HomeActivity does not
                            // return to the splash; the other branches do the same.
                            finish()
                        }
                    }!!
                    lockBottomSheetFragment.show(supportFragmentManager, "LockBottomSheetFragment")
                } else {
                    // Both flags default to false, so a first launch with nothing stored goes to
                    // IntroActivity.
                    if(appPreference.readBoolean(getString(R.string.pref_intro_complete),false)){
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }else {
                        startActivity(Intent(this, IntroActivity::class.java))
                        finish()
                    }
                }


            }
        }
    }

}
