/*
 * Turns raw touch events on a View into swipe and tap callbacks. onTouch forwards every event to a
 * GestureDetector, whose inner listener sorts flings by direction and catches confirmed single
 * taps. It then calls the open no-op methods, which subclasses override to react.
 */
package com.app.periodtracker.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

/**
 * This class is used for any View.
 * Like if you want to swipe a LinearLayout
 * you can set setOnTouchListener to this
 * and you will get callback accordingly.
 */
@SuppressLint("ClickableViewAccessibility")
open class OnSwipeTouchListener(ctx: Context?) : OnTouchListener {

    private inner class GestureListener() :
        SimpleOnGestureListener() {
        /**
         * Returning true here makes onTouch return true for the down event, so the view keeps
         * delivering the rest of the gesture to this listener.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // The larger axis decides the direction, and a tie goes to the vertical branch.
                // For example, diffX 150, diffY -40 and velocityX 500 pass both thresholds and
                // call onSwipeRight. A null start event throws inside the try, and the method
                // returns false.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

        /**
         * The detector calls this only after it has ruled out a double tap.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onClick()
            return true
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    open fun onClick() {}

    private val gestureDetector: GestureDetector = GestureDetector(ctx, GestureListener())

    companion object {

        // Swipe distance is in pixels and fling speed in pixels per second; both must be strictly
        // greater than 100.
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
