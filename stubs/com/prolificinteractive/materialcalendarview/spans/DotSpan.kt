// Stand-in for the material-calendarview library's spans.DotSpan (not served by any registry here).
// Draws a filled dot of the given radius and colour centred under the day's label.
package com.prolificinteractive.materialcalendarview.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class DotSpan(private val radius: Float, private val color: Int) : LineBackgroundSpan {

    constructor(radius: Int, color: Int) : this(radius.toFloat(), color)

    override fun drawBackground(
        canvas: Canvas, paint: Paint,
        left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val oldColor = paint.color
        if (color != 0) paint.color = color
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint)
        paint.color = oldColor
    }
}
