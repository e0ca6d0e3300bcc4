// Stand-in for the ruler-picker library's RulerValuePicker (not served by any registry here).
// A horizontal ruler of whole values under a fixed centre indicator: dragging or flinging it changes the
// selected value. From XML it reads only framework attributes: android:min and android:max (the range,
// 0 to 300 when absent) and android:textColor (ticks and labels).
package com.kevalpatel2106.rulerpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.roundToInt

class RulerValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The range is fixed once constructed; there is no setMinMaxValue(min, max) as the library
     * offers.
     */
    private val minValue: Int
    private val maxValue: Int
    private val interval = dp(12f)
    private val scroller = OverScroller(context)
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var velocityTracker: VelocityTracker? = null
    private var lastX = 0f
    private var offset = 0f
    private var lastReported: Int
    private var listener: RulerValuePickerListener? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.textColor, android.R.attr.max, android.R.attr.min)
        )
        val color = a.getColor(0, 0xFF757575.toInt())
        val max = a.getInt(1, 300)
        val min = a.getInt(2, 0)
        a.recycle()
        minValue = minOf(min, max)
        maxValue = maxOf(min, max)
        lastReported = minValue

        tickPaint.color = color
        tickPaint.strokeWidth = dp(1.5f)
        labelPaint.color = color
        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        val accent = TypedValue()
        indicatorPaint.color =
            if (context.theme.resolveAttribute(android.R.attr.colorAccent, accent, true) &&
                accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) accent.data else 0xFFE91E63.toInt()
        indicatorPaint.strokeWidth = dp(3f)
        indicatorPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Scrolls the ruler to the value (kept within the range) once the caller has returned. Like any
     * scroll, it reports the value to the listener as an intermediate change.
     */
    fun selectValue(value: Int) {
        post {
            scroller.forceFinished(true)
            val clamped = value.coerceIn(minValue, maxValue)
            offset = (clamped - minValue) * interval
            lastReported = clamped
            invalidate()
            listener?.onIntermediateValueChange(clamped)
        }
    }

    fun setValuePickerListener(listener: RulerValuePickerListener?) {
        this.listener = listener
    }

    /**
     * Private here, while the library offers getCurrentValue() to callers.
     */
    private val currentValue: Int
        get() = (minValue + (offset / interval).roundToInt()).coerceIn(minValue, maxValue)

    private val maxOffset: Float
        get() = (maxValue - minValue) * interval

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(dp(300f).toInt(), widthMeasureSpec)
        val height = resolveSize(dp(80f).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val h = height.toFloat()
        val first = maxOf(minValue, minValue + ((offset - centerX) / interval).toInt() - 1)
        val last = minOf(maxValue, minValue + ((offset + centerX) / interval).toInt() + 1)
        for (value in first..last) {
            val x = centerX + (value - minValue) * interval - offset
            val tick = when {
                value % 10 == 0 -> h * 0.45f
                value % 5 == 0 -> h * 0.32f
                else -> h * 0.2f
            }
            canvas.drawLine(x, 0f, x, tick, tickPaint)
            if (value % 10 == 0) {
                canvas.drawText(value.toString(), x, tick + labelPaint.textSize * 1.3f, labelPaint)
            }
        }
        canvas.drawLine(centerX, 0f, centerX, h * 0.5f, indicatorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                moveTo(offset - (event.x - lastX))
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = velocityTracker
                tracker?.computeCurrentVelocity(1000)
                val velocity = tracker?.xVelocity ?: 0f
                tracker?.recycle()
                velocityTracker = null
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(velocity) > minFlingVelocity) {
                    scroller.fling(offset.toInt(), 0, -velocity.toInt(), 0, 0, maxOffset.toInt(), 0, 0)
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
            }
        }
        return true
    }

    override fun computeScroll() {
        if (!scroller.computeScrollOffset()) return
        moveTo(scroller.currX.toFloat())
        if (scroller.isFinished) settle() else postInvalidateOnAnimation()
    }

    private fun moveTo(newOffset: Float) {
        offset = newOffset.coerceIn(0f, maxOffset)
        invalidate()
        val value = currentValue
        if (value != lastReported) {
            lastReported = value
            listener?.onIntermediateValueChange(value)
        }
    }

    private fun settle() {
        scroller.forceFinished(true)
        val value = currentValue
        moveTo((value - minValue) * interval)
        listener?.onValueChange(value)
    }
}
