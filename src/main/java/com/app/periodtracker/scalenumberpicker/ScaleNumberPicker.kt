/*
 * offset is the one position the picker keeps. Touch moves it directly through moveTo, flings and
 * settling animate it through an OverScroller that computeScroll feeds back into moveTo, and
 * onDraw derives the scale, needle and number from it. moveTo snaps the value under the needle to
 * a step and tells the listener only when that snapped value changes; setValue writes value and
 * offset directly and never calls it. The constructor reads the styled attributes, then the stored
 * range, then clamps the range and snaps the starting value, so value starts inside the final
 * range.
 */
package com.app.periodtracker.scalenumberpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.app.periodtracker.R
import com.app.periodtracker.util.AppPreference
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Horizontal ruler for picking a number: the scale moves under a fixed centre needle and the value
 * under the needle is drawn above it. Dragging or flinging the scale changes the value in steps of
 * snp_tick_value and always settles on a step.
 *
 * The range comes from the pref_min_days and pref_max_days preferences when they are stored, since
 * the screens that open the picker write its range there; otherwise from snp_min_value and
 * snp_max_value.
 */
class ScaleNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called with the previous and the new snapped value each time dragging, a fling or settling
     * moves the needle onto a different step.
     */
    fun interface OnValueChangedListener {
        fun onValueChanged(oldValue: Float, newValue: Float)
    }

    /**
     * These are vars because the stored preferences may replace them after the attributes are
     * read; once init ends, maxValue is at least minValue.
     */
    private var minValue: Float
    private var maxValue: Float
    private val tickValue: Float
    private val ticksPerSubdivision: Int
    private val subdivisionsPerDivision: Int
    /**
     * Screen distance between neighbouring subdivision lines. With one tick of 1 per subdivision
     * and the 12 dp default, one unit of value spans 12 dp.
     */
    private val subdivisionWidth: Float

    private val divisionLineHeight: Float
    private val subdivisionLineHeight: Float
    private val divisionTextMargin: Float
    /**
     * How far below the ruler's top the scale lines and the needle triangle start.
     */
    private val indicatorOffset: Float
    private val indicatorTriangleWidth: Float
    private val showIndicatorNeedle: Boolean
    /**
     * Used as the corner radius of the border rectangle.
     */
    private val curveHeight: Float
    private val unitLabel: String
    private val unitLabelMargin: Float
    private val valueTextMargin: Float

    private val divisionInRangePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val divisionOutOfRangePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val subdivisionInRangePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val subdivisionOutOfRangePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val divisionTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unitTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val indicatorPath = Path()
    private val borderRect = RectF()

    /**
     * Distance in pixels from the range's minimum to the point under the needle.
     */
    private var offset = 0f
    /**
     * Always a snapped value within minValue..maxValue; it is what drawValue shows and what the
     * listener reports.
     */
    private var value: Float
    private var onValueChangedListener: OnValueChangedListener? = null

    private val scroller = OverScroller(context)
    /**
     * Obtained at the first touch event of a gesture and recycled on up or cancel.
     */
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    /**
     * downX anchors the touch-slop test, and lastTouchX is the previous event's x, so each move
     * applies only the change since that event.
     */
    private var lastTouchX = 0f
    private var downX = 0f
    private var isDragging = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleNumberPicker, defStyleAttr, 0)
        minValue = typedArray.getFloat(R.styleable.ScaleNumberPicker_snp_min_value, 1f)
        maxValue = typedArray.getFloat(R.styleable.ScaleNumberPicker_snp_max_value, 100f)
        // A non-positive tick falls back to 1 because pixelsPerUnit and snap both divide by it.
        tickValue = typedArray.getFloat(R.styleable.ScaleNumberPicker_snp_tick_value, 1f)
            .takeIf { it > 0f } ?: 1f
        // Both counts are kept at 1 or more, because pixelsPerUnit divides by ticksPerSubdivision
        // and drawScale takes the line index modulo subdivisionsPerDivision.
        ticksPerSubdivision = typedArray.getInt(R.styleable.ScaleNumberPicker_snp_ticks_count_per_subdivision, 1)
            .coerceAtLeast(1)
        subdivisionsPerDivision = typedArray.getInt(R.styleable.ScaleNumberPicker_snp_subdivisions_count_per_division, 5)
            .coerceAtLeast(1)
        subdivisionWidth = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_subdivision_width, dp(12f))

        divisionLineHeight = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_division_line_height, dp(32f))
        subdivisionLineHeight = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_subdivision_line_height, dp(18f))
        divisionTextMargin = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_division_text_margin, dp(6f))
        indicatorOffset = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_indicator_offset, 0f)
        indicatorTriangleWidth = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_indicator_triangle_width, dp(14f))
        showIndicatorNeedle = typedArray.getBoolean(R.styleable.ScaleNumberPicker_snp_show_indicator_needle, true)
        curveHeight = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_curve_height, dp(10f))
        unitLabel = typedArray.getString(R.styleable.ScaleNumberPicker_snp_unit_label) ?: ""
        unitLabelMargin = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_unit_label_margin, dp(6f))
        valueTextMargin = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_value_text_margin, dp(12f))

        val divisionLineWidth = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_division_line_width, dp(2f))
        val subdivisionLineWidth = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_subdivision_line_width, dp(1f))
        // Paint.set copies the built paint's attributes into these fields, which are vals built at
        // declaration.
        divisionInRangePaint.set(linePaint(divisionLineWidth,
            typedArray.getColor(R.styleable.ScaleNumberPicker_snp_division_line_in_range_colour, Color.parseColor("#3C3C40"))))
        divisionOutOfRangePaint.set(linePaint(divisionLineWidth,
            typedArray.getColor(R.styleable.ScaleNumberPicker_snp_division_line_out_of_range_colour, Color.parseColor("#DEDDEB"))))
        subdivisionInRangePaint.set(linePaint(subdivisionLineWidth,
            typedArray.getColor(R.styleable.ScaleNumberPicker_snp_subdivision_line_in_range_colour, Color.parseColor("#788589"))))
        subdivisionOutOfRangePaint.set(linePaint(subdivisionLineWidth,
            typedArray.getColor(R.styleable.ScaleNumberPicker_snp_subdivision_line_out_of_range_colour, Color.parseColor("#DEDDEB"))))

        divisionTextPaint.color = typedArray.getColor(R.styleable.ScaleNumberPicker_snp_division_text_colour, Color.parseColor("#788589"))
        divisionTextPaint.textSize = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_division_text_size, sp(13f))
        divisionTextPaint.textAlign = Paint.Align.CENTER

        indicatorPaint.color = typedArray.getColor(R.styleable.ScaleNumberPicker_snp_indicator_colour, Color.parseColor("#F1639B"))
        indicatorPaint.strokeWidth = divisionLineWidth * 1.5f
        indicatorPaint.strokeCap = Paint.Cap.ROUND

        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = typedArray.getColor(R.styleable.ScaleNumberPicker_snp_border_colour, Color.parseColor("#DEDDEB"))
        borderPaint.strokeWidth = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_border_width, dp(1f))

        valueTextPaint.color = typedArray.getColor(R.styleable.ScaleNumberPicker_snp_value_text_colour, Color.parseColor("#241C42"))
        valueTextPaint.textSize = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_value_text_size, sp(32f))
        valueTextPaint.isFakeBoldText = true

        unitTextPaint.color = typedArray.getColor(R.styleable.ScaleNumberPicker_snp_unit_label_text_colour, Color.parseColor("#788589"))
        unitTextPaint.textSize = typedArray.getDimension(R.styleable.ScaleNumberPicker_snp_unit_label_text_size, sp(16f))

        // Read before the preferences override the range, and snapped into the final range at the
        // end of init.
        value = typedArray.getFloat(R.styleable.ScaleNumberPicker_snp_value, minValue)
        typedArray.recycle()

        // Skipped in the layout editor preview. The attribute values, cut to whole numbers, are
        // passed as the fallbacks, and a null preference instance leaves them unchanged.
        if (!isInEditMode) {
            AppPreference.getInstance(context)?.let { preference ->
                minValue = preference.readInt(context.getString(R.string.pref_min_days), minValue.toInt()).toFloat()
                maxValue = preference.readInt(context.getString(R.string.pref_max_days), maxValue.toInt()).toFloat()
            }
        }
        // An inverted range collapses to the single value minValue, so maxOffset becomes 0 and the
        // scale cannot move.
        if (maxValue < minValue) {
            maxValue = minValue
        }
        value = snap(value)
        offset = offsetOf(value)
    }

    fun setValue(value: Int) {
        // Stops a running fling or settle so computeScroll does not pull the scale away from the
        // new position; the listener is not called.
        scroller.forceFinished(true)
        this.value = snap(value.toFloat())
        offset = offsetOf(this.value)
        invalidate()
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        onValueChangedListener = listener
    }

    /**
     * Example: a subdivisionWidth of 12 dp, 1 tick per subdivision and a tickValue of 0.5 give 24
     * dp per unit, so one step of 0.5 spans 12 dp.
     */
    private val pixelsPerUnit: Float
        get() = subdivisionWidth / (ticksPerSubdivision * tickValue)

    /**
     * The offset at maxValue; with min 1, max 10 and 12 dp per unit this is 108 dp.
     */
    private val maxOffset: Float
        get() = (maxValue - minValue) * pixelsPerUnit

    private fun offsetOf(value: Float): Float = (value - minValue) * pixelsPerUnit

    private fun snap(value: Float): Float {
        // Clamps, then rounds to the nearest whole number of ticks from minValue. With min 1, max
        // 10 and tick 2, an input of 10 gives 4.5 steps, which rounds to 5 and yields 11, and the
        // final coerce brings that back to 10.
        val clamped = value.coerceIn(minValue, maxValue)
        val steps = ((clamped - minValue) / tickValue).roundToInt()
        return (minValue + steps * tickValue).coerceAtMost(maxValue)
    }

    /**
     * Moves the scale to [newOffset] and reports the value under the needle when it has changed.
     */
    private fun moveTo(newOffset: Float) {
        // Clamping keeps drags and flings from passing either end of the range.
        offset = newOffset.coerceIn(0f, maxOffset)
        // Offsets between two steps map to the nearer one, so the listener fires only when the
        // needle crosses the midpoint between steps.
        val newValue = snap(minValue + offset / pixelsPerUnit)
        if (newValue != value) {
            val oldValue = value
            value = newValue
            onValueChangedListener?.onValueChanged(oldValue, newValue)
        }
        invalidate()
    }

    private fun settle() {
        // Animates from the current offset to the offset of the nearest step over 200 ms. With min
        // 1 at 12 pixels per unit, an offset of 50 pixels is value 5.17, which snaps to 5, so the
        // scale settles at 48.
        val target = offsetOf(snap(minValue + offset / pixelsPerUnit))
        scroller.startScroll(offset.roundToInt(), 0, (target - offset).roundToInt(), 0, 200)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each animation frame goes through moveTo, so the value and the listener follow the
            // scroller.
            moveTo(scroller.currX.toFloat())
            // When a fling or settle ends off a step, another settle starts. Within a pixel, the
            // offset is set exactly instead, since the scroller moves only in whole pixels.
            if (scroller.isFinished && !isDragging) {
                if (abs(offset - offsetOf(value)) >= 1f) {
                    settle()
                } else {
                    offset = offsetOf(value)
                }
            }
            postInvalidateOnAnimation()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A touch stops any fling or settle in progress, so the scale stays under the
                // finger.
                scroller.forceFinished(true)
                // Keeps a draggable parent, such as a bottom sheet, from taking the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                downX = event.x
                lastTouchX = event.x
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // The drag starts only once the finger has moved more than touchSlop from downX.
                // The distance covered before that is not applied, because lastTouchX keeps
                // updating.
                if (!isDragging && abs(event.x - downX) > touchSlop) {
                    isDragging = true
                }
                if (isDragging) {
                    // The offset moves against the finger: a 24-pixel drag to the right lowers
                    // offset by 24, which at 12 pixels per unit lowers the value by 2.
                    moveTo(offset - (event.x - lastTouchX))
                }
                lastTouchX = event.x
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker
                // Velocity is in pixels per second, capped at the system maximum fling speed.
                tracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocityX = tracker?.xVelocity ?: 0f
                if (isDragging && abs(velocityX) > minFlingVelocity) {
                    // Negated for the same reason as the drag, since a leftward fling raises the
                    // offset. The fling is bounded to 0..maxOffset, and computeScroll settles it
                    // onto a step when it ends.
                    scroller.fling(offset.roundToInt(), 0, -velocityX.toInt(), 0, 0, maxOffset.roundToInt(), 0, 0)
                    postInvalidateOnAnimation()
                } else if (!isDragging) {
                    // A tap moves the tapped point of the scale under the needle.
                    moveTo(offset + (event.x - width / 2f))
                    // moveTo has already picked the step, and settle then animates the offset onto
                    // it. At 12 pixels per unit, a tap 36 pixels right of centre raises the value
                    // by 3.
                    settle()
                } else {
                    // A slow release settles on the nearest step without a fling.
                    settle()
                }
                isDragging = false
                recycleVelocityTracker()
                // performClick runs on every lift, drags and flings included, so a click listener
                // set on this view sees each gesture.
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                recycleVelocityTracker()
                // A cancelled gesture never flings; it only settles wherever the scale was left.
                settle()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 300 dp of width and, in height, exactly the value text plus the ruler;
        // resolveSize lets EXACTLY and AT_MOST specs override both.
        val desiredWidth = dp(300f).toInt() + paddingLeft + paddingRight
        val desiredHeight = (paddingTop + valueAreaHeight() + rulerHeight() + paddingBottom).toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    private fun valueAreaHeight(): Float {
        val metrics = valueTextPaint.fontMetrics
        return metrics.descent - metrics.ascent + valueTextMargin
    }

    private fun rulerHeight(): Float {
        val metrics = divisionTextPaint.fontMetrics
        // The ruler holds the offset gap, the division line, its label with margin, and 8 dp below
        // for the border.
        return indicatorOffset + divisionLineHeight + divisionTextMargin + (metrics.descent - metrics.ascent) + dp(8f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerX = (left + right) / 2f

        drawValue(canvas, centerX)

        val rulerTop = paddingTop + valueAreaHeight()
        val rulerBottom = (height - paddingBottom).toFloat()
        // Insetting by half the stroke keeps the whole border line inside the ruler area.
        val inset = borderPaint.strokeWidth / 2f
        borderRect.set(left + inset, rulerTop + inset, right - inset, rulerBottom - inset)
        if (borderPaint.strokeWidth > 0f) {
            canvas.drawRoundRect(borderRect, curveHeight, curveHeight, borderPaint)
        }

        canvas.save()
        // Scale lines are clipped to the border so those beyond its edges are cut off. The needle
        // is drawn after restore, so it is not clipped.
        canvas.clipRect(borderRect)
        drawScale(canvas, left, right, centerX, rulerTop + indicatorOffset)
        canvas.restore()

        drawIndicator(canvas, centerX, rulerTop + indicatorOffset)
    }

    private fun drawValue(canvas: Canvas, centerX: Float) {
        val valueText = format(value)
        val valueWidth = valueTextPaint.measureText(valueText)
        val unitWidth = if (unitLabel.isEmpty()) 0f else unitLabelMargin + unitTextPaint.measureText(unitLabel)
        // Centres the number and the unit label together as one group, not the number alone.
        val startX = centerX - (valueWidth + unitWidth) / 2f
        // ascent is negative, so this puts the top of the text at paddingTop.
        val baseline = paddingTop - valueTextPaint.fontMetrics.ascent
        canvas.drawText(valueText, startX, baseline, valueTextPaint)
        if (unitLabel.isNotEmpty()) {
            canvas.drawText(unitLabel, startX + valueWidth + unitLabelMargin, baseline, unitTextPaint)
        }
    }

    /**
     * Draws the subdivision lines around the needle, a longer labelled line at every division.
     * Divisions fall on whole multiples of the division size, so the labels stay round numbers
     * whatever the minimum is.
     */
    private fun drawScale(canvas: Canvas, left: Float, right: Float, centerX: Float, top: Float) {
        val subdivisionValue = ticksPerSubdivision * tickValue
        val valueAtNeedle = minValue + offset / pixelsPerUnit
        val halfWidthValue = (right - left) / 2f / pixelsPerUnit
        // One extra line at each end covers partly visible ones. Example with a subdivision of 1,
        // the needle at 10 and 12.5 units of half width: indexes run from -4 to 24, and divisions
        // fall at 0, 5, 10, 15 and 20. With min 1, the line at 0 is drawn in the out-of-range
        // colour and left unlabelled.
        val first = floor((valueAtNeedle - halfWidthValue) / subdivisionValue).toLong() - 1
        val last = ceil((valueAtNeedle + halfWidthValue) / subdivisionValue).toLong() + 1
        val textBaseline = top + divisionLineHeight + divisionTextMargin - divisionTextPaint.fontMetrics.ascent
        // A thousandth of a tick absorbs float error, so a line exactly at minValue or maxValue
        // still counts as in range.
        val epsilon = tickValue / 1000f

        for (index in first..last) {
            val lineValue = index * subdivisionValue
            val x = centerX + (lineValue - valueAtNeedle) * pixelsPerUnit
            val inRange = lineValue >= minValue - epsilon && lineValue <= maxValue + epsilon
            // Kotlin's % keeps the sign of index, but a negative multiple such as -5 still gives
            // 0, so divisions below zero are found too.
            if (index % subdivisionsPerDivision == 0L) {
                canvas.drawLine(x, top, x, top + divisionLineHeight,
                    if (inRange) divisionInRangePaint else divisionOutOfRangePaint)
                if (inRange) {
                    canvas.drawText(format(lineValue), x, textBaseline, divisionTextPaint)
                }
            } else {
                canvas.drawLine(x, top, x, top + subdivisionLineHeight,
                    if (inRange) subdivisionInRangePaint else subdivisionOutOfRangePaint)
            }
        }
    }

    private fun drawIndicator(canvas: Canvas, centerX: Float, top: Float) {
        val halfWidth = indicatorTriangleWidth / 2f
        indicatorPath.reset()
        indicatorPath.moveTo(centerX - halfWidth, top)
        indicatorPath.lineTo(centerX + halfWidth, top)
        // A downward triangle whose height is 1.2 times its half width.
        indicatorPath.lineTo(centerX, top + halfWidth * 1.2f)
        indicatorPath.close()
        // indicatorPaint is shared by the fill and the needle stroke, so its style is set before
        // each use.
        indicatorPaint.style = Paint.Style.FILL
        canvas.drawPath(indicatorPath, indicatorPaint)
        if (showIndicatorNeedle) {
            indicatorPaint.style = Paint.Style.STROKE
            canvas.drawLine(centerX, top, centerX, top + divisionLineHeight * 1.2f, indicatorPaint)
        }
    }

    private fun format(number: Float): String {
        // Numbers within 0.001 of a whole number are printed without decimals and others with one
        // decimal, so 5.0004 shows as 5 and 2.5 shows as 2.5.
        val rounded = number.roundToInt()
        return if (abs(number - rounded) < 0.001f) {
            rounded.toString()
        } else {
            String.format("%.1f", number)
        }
    }

    private fun linePaint(strokeWidth: Float, color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.strokeWidth = strokeWidth
        this.color = color
        strokeCap = Paint.Cap.ROUND
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
