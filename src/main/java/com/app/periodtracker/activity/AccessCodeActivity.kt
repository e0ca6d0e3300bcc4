/*
 * Shows and toggles the app lock, stored as the pref_lock_App boolean preference. onCreate
 * inflates the layout, then initData places the back icon, scales the switch and copies the stored
 * flag onto it, and only after that does setListener attach handlers. Turning the switch on or off
 * opens a LockBottomSheetFragment. The preference is written only when that sheet's callback
 * reports true; otherwise the switch is set back. The change-code button chains two sheets, and
 * both back paths return RESULT_OK.
 */
package com.app.periodtracker.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.bottomsheetdialogfragment.LockBottomSheetFragment
import com.app.periodtracker.databinding.ActivityAccessCodeBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.isTablet
import com.app.periodtracker.extension.statusBarClear
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import com.app.periodtracker.util.AppPreference

class AccessCodeActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityAccessCodeBinding
    lateinit var appPreference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccessCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appPreference = AppPreference.getInstance(this)!!
        initData()
        setListener()
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        val param = binding.imageViewBackAccessCode.layoutParams as ConstraintLayout.LayoutParams
        // The left margin is converted from 10 dp, while the top margin adds 20 raw pixels to the
        // status bar height so the back icon sits below the status bar.
        param.setMargins(dpToPx(this, 10), getStatusBarHeight(this) + 20, 0, 0)
        binding.imageViewBackAccessCode.layoutParams = param

        if (isTablet(this)) {
            binding.switchAccessCode.scaleX = 1.35f
            binding.switchAccessCode.scaleY = 1.35f
        } else {
            binding.switchAccessCode.scaleX = 1.15f
            binding.switchAccessCode.scaleY = 1.15f
        }

        val isLocked = appPreference.readBoolean(getString(R.string.pref_lock_App), false)
        // This runs before setListener, so restoring the stored state fires no listener and opens
        // no sheet.
        binding.switchAccessCode.isChecked = isLocked
        if (isLocked) viewVisible(binding.buttonChangeCode)
    }

    override fun onBackPressed() {
        // Set before super so the caller gets the result when the activity finishes; the back icon
        // also goes through here.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun setListener() {
        binding.imageViewBackAccessCode.setOnClickListener(this)
        binding.buttonChangeCode.setOnClickListener(this)
        binding.switchAccessCode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Re-reading the flag makes this branch do nothing when code re-checks the switch
                // after a cancelled disable, because the flag is still true then.
                val isLocked = appPreference.readBoolean(getString(R.string.pref_lock_App), false)
                if (!isLocked) {
                    val fragment = LockBottomSheetFragment.getLockBottomSheet {
                        if (it) {
                            appPreference.writeBoolean(getString(R.string.pref_lock_App), true)
                            viewVisible(binding.buttonChangeCode)
                        } else {
                            // Unchecking fires the listener again into the off branch, which reads
                            // false and so opens no second sheet.
                            binding.switchAccessCode.isChecked = false
                        }
                    }
                    fragment!!.show(supportFragmentManager, "LockBottomSheetFragment")
                }
            } else {
                val isLocked = appPreference.readBoolean(getString(R.string.pref_lock_App), false)
                if (isLocked) {
                    val fragment = LockBottomSheetFragment.getLockBottomSheet(1) {
                        if (it) {
                            appPreference.writeBoolean(getString(R.string.pref_lock_App), false)
                            viewGone(binding.buttonChangeCode)
                        } else {
                            // Re-checking likewise fires the on branch, which finds the flag still
                            // true and does nothing.
                            binding.switchAccessCode.isChecked = true
                        }
                    }
                    fragment!!.show(supportFragmentManager, "LockBottomSheetFragment")
                }
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imageViewBackAccessCode -> {
                onBackPressed()
            }
            R.id.buttonChangeCode -> {
                // The second sheet opens only after the first reports true, and neither callback
                // here writes the lock preference.
                val fragment = LockBottomSheetFragment.getLockBottomSheet(1) {
                    if (it) {
                        val fragment2 = LockBottomSheetFragment.getLockBottomSheet {}
                        fragment2!!.show(supportFragmentManager, "LockBottomSheetFragment")
                    }
                }
                fragment!!.show(supportFragmentManager, "LockBottomSheetFragment")
            }
        }
    }
}
