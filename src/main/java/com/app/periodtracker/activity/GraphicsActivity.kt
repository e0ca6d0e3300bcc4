/*
 * Shows a screen with a back button. The activity is inflated through view binding and drawn under
 * a clear status bar. initData must run after the binding is set, because it reads the root and
 * the back button. The button's top margin is then pushed down by the measured status bar height,
 * and a click on the button returns through onBackPressed.
 */
package com.app.periodtracker.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ActivityGraphicsBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.statusBarClear

class GraphicsActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityGraphicsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGraphicsBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        initData()

        setListener()
    }

    private fun initData() {
        statusBarClear(this, binding.root)

        // Push the back button below the transparent status bar
        val params: ConstraintLayout.LayoutParams =
            binding.imageViewBackGraphics.layoutParams as ConstraintLayout.LayoutParams
        // The left margin is 10 dp converted to pixels, while the 20 added to the status bar
        // height is already in pixels and is not converted.
        params.setMargins(
            dpToPx(this, 10),
            getStatusBarHeight(this) + 20,
            0,
            0
        )
        // Assigning the params back makes the view lay itself out again with the new margins.
        binding.imageViewBackGraphics.layoutParams = params

    }

    private fun setListener() {

        binding.imageViewBackGraphics.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // A null view gives a null id, so no branch runs.
        when (p0?.id) {
            R.id.imageViewBackGraphics -> {
                onBackPressed()
            }
        }
    }
}
