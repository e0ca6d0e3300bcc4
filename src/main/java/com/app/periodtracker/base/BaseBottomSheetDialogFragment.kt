/*
 * Builds the bottom sheet dialog for subclasses and adjusts its sheet once it is shown, using four
 * constructor flags. onCreateDialog applies the cancel flag, creates a BottomSheetDialog with the
 * fragment's theme, and registers a show listener. Only when the dialog appears does the listener
 * look up the Material sheet view. It then optionally stretches the sheet to full height, opens it
 * expanded, and applies the drag and peek-height flags.
 */
package com.app.periodtracker.base

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R

open class BaseBottomSheetDialogFragment constructor(
    private val fullHeight: Boolean = true,
    private val isDraggable: Boolean = true,
    private val setPeekHeight: Boolean = false,
    private val cancelable: Boolean = true
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // isCancelable controls whether back presses and touches outside the sheet dismiss this
        // dialog.
        isCancelable = cancelable
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view is only laid out once the dialog is shown, so its size and behavior are
        // changed here rather than right after the dialog is created.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            // If the Material sheet id is not found, the sheet keeps its default size and
            // behavior.
            if (null != bottomSheet) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The height is set before expanding, so the expanded state fills the whole
                // parent.
                if (fullHeight) setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = isDraggable
                if (setPeekHeight)
                    behavior.peekHeight = 400
            }
        }
        return dialog
    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            val layers =
                arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            // The second layer only covers the area below the screen height
            windowBackground.setLayerInsetTop(1, dm.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
