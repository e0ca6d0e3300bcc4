/*
 * Shows full-width snackbars and wraps visibility, selection and text reading for views. The
 * @JvmName wrappers give plain static functions without clashing with the extension functions' JVM
 * signatures. viewGone removes a view from layout, while viewInvisible hides it but keeps its
 * space.
 */
package com.app.periodtracker.extension

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * An empty action string adds no button. A non-empty one adds a button that only dismisses the
 * snackbar.
 */
fun View.showSnackbar(message: String, action: String = "") {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    val snackbarView = snackbar.view
    val params = snackbarView.layoutParams
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    snackbarView.layoutParams = params
    // Only the long variant sets this elevation. The short one keeps the default.
    snackbarView.elevation = 5f
    if (action.isNotEmpty()) {
        snackbar.setAction(action) {
            snackbar.dismiss()
        }
    }
    snackbar.show()
}

fun View.showShortSnackbar(message: String) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    val snackbarView = snackbar.view
    val params = snackbarView.layoutParams
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    snackbarView.layoutParams = params
    snackbar.show()
}

fun View.viewGone() {
    visibility = View.GONE
}

@JvmName("viewGoneOf") fun viewGone(view: View) = view.viewGone()

fun View.viewVisible() {
    visibility = View.VISIBLE
}

@JvmName("viewVisibleOf") fun viewVisible(view: View) = view.viewVisible()

fun View.viewInvisible() {
    visibility = View.INVISIBLE
}

fun View.viewIsVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.setSelected() {
    isSelected = true
}

@JvmName("setSelectedOf") fun setSelected(view: View) = view.setSelected()

fun View.setUnSelected() {
    isSelected = false
}

@JvmName("setUnSelectedOf") fun setUnSelected(view: View) = view.setUnSelected()

fun TextView.readText(): String {
    // Leading and trailing whitespace is dropped, so a field holding only spaces reads as empty.
    return this.text.toString().trim()
}

@JvmName("readTextOf") fun readText(textView: TextView): String = textView.readText()
