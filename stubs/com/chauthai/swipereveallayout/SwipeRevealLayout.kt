// Stand-in for the swipe-reveal-layout library's SwipeRevealLayout (not served by any registry here).
// A FrameLayout of two children: the first (secondary) lies beneath, the last (main) on top slides
// horizontally to reveal it. The secondary view's android:layout_gravity picks the side: "end"/"right"
// reveals it on the right (drag the main view left), otherwise it is revealed on the left (drag right).
// While closed the secondary view is invisible, so it takes no touches through the main view.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Unlike the library, which takes the side from its dragEdge attribute and also allows top and
 * bottom edges, this reads no attributes of its own and only slides horizontally.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var velocityTracker: VelocityTracker? = null
    private var opened = false
    private var lockDrag = false

    internal var onStateChanged: ((opened: Boolean) -> Unit)? = null

    private val mainView: View? get() = if (childCount >= 2) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount >= 2) getChildAt(0) else null

    private val revealsOnRight: Boolean
        get() {
            val params = secondaryView?.layoutParams as? LayoutParams ?: return false
            val gravity = Gravity.getAbsoluteGravity(params.gravity, layoutDirection)
            return params.gravity != LayoutParams.UNSPECIFIED_GRAVITY &&
                gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT
        }

    private val openTranslation: Float
        get() {
            val width = (secondaryView?.width ?: 0).toFloat()
            return if (revealsOnRight) -width else width
        }

    fun open(animation: Boolean) {
        setOpened(true)
        moveMain(openTranslation, animation)
    }

    fun close(animation: Boolean) {
        setOpened(false)
        moveMain(0f, animation)
    }

    /**
     * Internal here, while the library's setLockDrag is public.
     */
    internal fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    private fun setOpened(value: Boolean) {
        if (opened == value) return
        opened = value
        onStateChanged?.invoke(value)
    }

    private fun moveMain(translation: Float, animation: Boolean) {
        val main = mainView ?: return
        main.animate().cancel()
        if (animation && isLaidOut) {
            secondaryView?.visibility = VISIBLE
            main.animate().translationX(translation).setDuration(200)
                .withEndAction { showSecondary(opened) }.start()
        } else {
            main.translationX = translation
            showSecondary(opened)
        }
    }

    private fun showSecondary(show: Boolean) {
        secondaryView?.visibility = if (show) VISIBLE else INVISIBLE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mainView?.let { main ->
            main.animate().cancel()
            main.translationX = if (opened) openTranslation else 0f
            showSecondary(opened)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag || mainView == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> {
                trackVelocity(ev)
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    dragging = true
                    showSecondary(true)
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> endTracking()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val main = mainView
        if (lockDrag || main == null) return super.onTouchEvent(ev)
        trackVelocity(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (!dragging && abs(dx) > touchSlop) {
                    dragging = true
                    showSecondary(true)
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    val limit = openTranslation
                    val low = minOf(0f, limit)
                    val high = maxOf(0f, limit)
                    main.translationX = (startTranslation + dx).coerceIn(low, high)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    velocityTracker?.computeCurrentVelocity(1000)
                    val velocity = velocityTracker?.xVelocity ?: 0f
                    val limit = openTranslation
                    val shouldOpen = when {
                        abs(velocity) > minFlingVelocity -> (velocity < 0) == (limit < 0)
                        else -> limit != 0f && abs(main.translationX) > abs(limit) / 2
                    }
                    if (shouldOpen) open(true) else close(true)
                }
                endTracking()
            }
        }
        return true
    }

    private fun startDrag(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        startTranslation = mainView?.translationX ?: 0f
        dragging = false
        velocityTracker?.recycle()
        velocityTracker = VelocityTracker.obtain()
        trackVelocity(ev)
    }

    private fun trackVelocity(ev: MotionEvent) {
        velocityTracker?.addMovement(ev)
    }

    private fun endTracking() {
        dragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
