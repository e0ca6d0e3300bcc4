// Stand-in for the AAChartCore-Kotlin library's AAChartView (not served by any registry here).
// Instead of a web chart it keeps the AAChartModel it is given and draws its series as plain columns:
// side by side within each category (a series with no value there takes no room), or stacked to 100 %
// with AAChartStackingType.Percent; with the title, category labels, data labels and legend when enabled.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.ceil
import kotlin.math.max

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var chartModel: AAChartModel? = null
        private set
    private var clearBackgroundColor = false
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        this.chartModel = chartModel
        invalidate()
    }

    /** When true the chart draws no background of its own. */
    fun setClearBackgroundColor(clear: Boolean) {
        clearBackgroundColor = clear
        invalidate()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private fun parseColor(value: Any?, fallback: Int): Int = when (value) {
        is Int -> value
        is String -> try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            fallback
        }
        else -> fallback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(dp(300f).toInt(), widthMeasureSpec),
            resolveSize(dp(200f).toInt(), heightMeasureSpec)
        )
    }

    /**
     * chartType, polar, the tooltip options, animationType, animationDuration and yAxisTitle are
     * read nowhere, so every model draws as still, untouchable columns, unlike the library, which
     * animates, shows tooltips and draws the chosen chart type.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = chartModel ?: return
        if (!clearBackgroundColor && model.backgroundColor != null) {
            canvas.drawColor(parseColor(model.backgroundColor, Color.TRANSPARENT))
        }
        val axesColor = parseColor(model.axesTextColor, Color.DKGRAY)
        val series = model.series.orEmpty().filterIsInstance<AASeriesElement>()
        // Zero, negative and non-numeric values all become gaps that take no room, e.g. data [3,
        // 0, -2] draws a single column, whereas Highcharts draws a zero column and a column below
        // the axis.
        val values = series.map { element ->
            element.data.orEmpty().map { (it as? Number)?.toDouble()?.takeIf { v -> v > 0 } }
        }
        val categories = model.categories.orEmpty()
        val count = max(categories.size, values.maxOfOrNull { it.size } ?: 0)
        val colors = model.colorsTheme.orEmpty()
        fun colorOf(index: Int): Int =
            if (colors.isEmpty()) DEFAULT_COLORS[index % DEFAULT_COLORS.size]
            else parseColor(colors[index % colors.size], DEFAULT_COLORS[index % DEFAULT_COLORS.size])

        val padding = dp(8f)
        var top = padding
        var bottom = height - padding
        val left = padding
        val right = width - padding
        textPaint.color = axesColor
        textPaint.textAlign = Paint.Align.CENTER

        val title = model.title.orEmpty()
        if (title.isNotEmpty()) {
            textPaint.textSize = sp(14f)
            canvas.drawText(title, width / 2f, top + textPaint.textSize, textPaint)
            top += textPaint.textSize * 1.5f
        }
        val subtitle = model.subtitle.orEmpty()
        if (subtitle.isNotEmpty()) {
            textPaint.textSize = sp(11f)
            canvas.drawText(subtitle, width / 2f, top + textPaint.textSize, textPaint)
            top += textPaint.textSize * 1.5f
        }
        if (model.legendEnabled == true && series.isNotEmpty()) {
            textPaint.textSize = sp(11f)
            val box = textPaint.textSize
            var x = left
            val y = bottom - box
            textPaint.textAlign = Paint.Align.LEFT
            series.forEachIndexed { i, element ->
                fillPaint.color = colorOf(i)
                canvas.drawRect(x, y, x + box, y + box, fillPaint)
                val name = element.name.orEmpty()
                canvas.drawText(name, x + box * 1.4f, y + box * 0.9f, textPaint)
                x += box * 2.4f + textPaint.measureText(name)
            }
            textPaint.textAlign = Paint.Align.CENTER
            bottom -= box * 1.8f
        }
        textPaint.textSize = sp(10f)
        if (model.xAxisVisible != false && categories.isNotEmpty()) {
            bottom -= textPaint.textSize * 1.6f
        }
        if (count == 0 || bottom <= top) return
        val plotHeight = bottom - top
        val slot = (right - left) / count
        val percent = model.stacking == AAChartStackingType.Percent
        // With no positive yAxisMax the axis top is the largest value itself, e.g. 37, where
        // Highcharts rounds the axis end up to a tick; with percent stacking it is 100.
        val yMax = model.yAxisMax?.toDouble()?.takeIf { it > 0 }
            ?: if (percent) 100.0 else (values.flatten().filterNotNull().maxOrNull() ?: 1.0)

        val gridWidth = model.yAxisGridLineWidth ?: 0f
        if (gridWidth > 0f) {
            linePaint.color = Color.argb(60, Color.red(axesColor), Color.green(axesColor), Color.blue(axesColor))
            linePaint.strokeWidth = dp(gridWidth)
            for (step in 0..4) {
                val y = bottom - plotHeight * step / 4f
                canvas.drawLine(left, y, right, y, linePaint)
            }
        }
        val xGridWidth = model.xAxisGridLineWidth ?: 0f
        if (xGridWidth > 0f) {
            linePaint.color = Color.argb(60, Color.red(axesColor), Color.green(axesColor), Color.blue(axesColor))
            linePaint.strokeWidth = dp(xGridWidth)
            for (i in 0..count) canvas.drawLine(left + slot * i, top, left + slot * i, bottom, linePaint)
        }

        val groupWidth = slot * 0.8f
        for (i in 0 until count) {
            val present = values.indices.filter { values[it].getOrNull(i) != null }
            if (present.isEmpty()) continue
            val groupLeft = left + slot * i + (slot - groupWidth) / 2
            if (percent) {
                val total = present.sumOf { values[it][i]!! }
                var y = bottom
                for (s in present) {
                    val h = (values[s][i]!! / total * plotHeight * (100.0 / yMax)).toFloat()
                    fillPaint.color = colorOf(s)
                    rect.set(groupLeft, y - h, groupLeft + groupWidth, y)
                    canvas.drawRect(rect, fillPaint)
                    y -= h
                }
            } else {
                val barWidth = groupWidth / present.size
                present.forEachIndexed { k, s ->
                    val value = values[s][i]!!
                    val h = (minOf(value, yMax) / yMax * plotHeight).toFloat()
                    fillPaint.color = colorOf(s)
                    val x = groupLeft + barWidth * k
                    rect.set(x, bottom - h, x + barWidth, bottom)
                    canvas.drawRect(rect, fillPaint)
                    // Data labels appear only on side-by-side columns; with percent stacking none
                    // are drawn, though Highcharts labels stacked points too.
                    if (model.dataLabelsEnabled == true) {
                        canvas.drawText(formatValue(value), x + barWidth / 2, bottom - h - dp(2f), textPaint)
                    }
                }
            }
        }

        if (model.xAxisVisible != false && categories.isNotEmpty()) {
            val widest = categories.maxOf { textPaint.measureText(it) } + dp(4f)
            val every = max(1, ceil(widest / slot).toInt())
            val y = bottom + textPaint.textSize * 1.3f
            for (i in categories.indices step every) {
                canvas.drawText(categories[i], left + slot * i + slot / 2, y, textPaint)
            }
        }
        if (model.yAxisVisible == true) {
            textPaint.textAlign = Paint.Align.LEFT
            for (step in 0..4) {
                val y = bottom - plotHeight * step / 4f
                canvas.drawText(formatValue(yMax * step / 4), left, y - dp(2f), textPaint)
            }
        }
    }

    private fun formatValue(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else String.format("%.1f", value)

    private companion object {
        val DEFAULT_COLORS = intArrayOf(
            0xFF7CB5EC.toInt(), 0xFF434348.toInt(), 0xFF90ED7D.toInt(), 0xFFF7A35C.toInt(), 0xFF8085E9.toInt()
        )
    }
}
