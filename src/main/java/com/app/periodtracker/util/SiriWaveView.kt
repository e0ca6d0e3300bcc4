package com.app.periodtracker.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.app.periodtracker.R
import kotlin.math.PI
import kotlin.math.sin

/**
 * A set of overlapping sine waves that keep moving while the view is attached and shown. The
 * first wave is drawn strongest and each following one flatter and fainter; their height slowly
 * swells and settles, never below waveIdleAmplitude.
 */
class SiriWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val waveAmount: Int
    private val waveFrequency: Float
    private val waveHeight: Float
    private val waveIdleAmplitude: Float
    private val wavePhaseShift: Float
    private val waveVerticalPosition: Float
    private val waveColor: Int

    private var phase: Float
    private var amplitude = 1f
    private var time = 0f

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val wavePath = Path()
    private var animator: ValueAnimator? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SiriWaveView, defStyleAttr, 0)
        waveAmount = typedArray.getInt(R.styleable.SiriWaveView_waveAmount, 6).coerceAtLeast(1)
        waveColor = typedArray.getColor(R.styleable.SiriWaveView_waveColor, Color.parseColor("#F1639B"))
        waveFrequency = typedArray.getFloat(R.styleable.SiriWaveView_waveFrequency, 1.5f)
        // Largest distance a wave may reach from its centre line; by default half the view's height.
        waveHeight = typedArray.getDimension(R.styleable.SiriWaveView_waveHeight, -1f)
        waveIdleAmplitude = typedArray.getFloat(R.styleable.SiriWaveView_waveIdleAmplitude, 0.1f).coerceIn(0f, 1f)
        phase = typedArray.getFloat(R.styleable.SiriWaveView_waveInitialPhaseOffset, 0f)
        wavePhaseShift = typedArray.getFloat(R.styleable.SiriWaveView_wavePhaseShift, -0.15f)
        // Centre line as a share of the height, 0 at the top and 1 at the bottom.
        waveVerticalPosition = typedArray.getFloat(R.styleable.SiriWaveView_waveVerticalPosition, 0.5f).coerceIn(0f, 1f)
        typedArray.recycle()

        wavePaint.style = Paint.Style.STROKE
        wavePaint.strokeCap = Paint.Cap.ROUND
        wavePaint.color = waveColor
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateAnimation()
    }

    private fun updateAnimation() {
        if (isAttachedToWindow && isShown && windowVisibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    private fun startAnimation() {
        if (animator != null) {
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { onFrame() }
            start()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    private fun onFrame() {
        phase += wavePhaseShift
        time += 0.02f
        // Swells and settles over a few seconds, as if following a voice.
        val swell = (sin(time * 1.3f) * 0.5f + 0.5f) * (sin(time * 0.7f + 1f) * 0.25f + 0.75f)
        amplitude = waveIdleAmplitude + (1f - waveIdleAmplitude) * swell
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val drawWidth = (width - paddingLeft - paddingRight).toFloat()
        val drawHeight = (height - paddingTop - paddingBottom).toFloat()
        if (drawWidth <= 0f || drawHeight <= 0f) {
            return
        }
        val centerY = paddingTop + drawHeight * waveVerticalPosition
        val maxAmplitude = if (waveHeight > 0f) waveHeight else drawHeight / 2f - dp(2f)
        val midX = drawWidth / 2f
        val step = dp(2f)

        for (i in 0 until waveAmount) {
            val progress = 1f - i.toFloat() / waveAmount
            val normedAmplitude = (1.5f * progress - 0.5f) * amplitude
            wavePaint.strokeWidth = if (i == 0) dp(2.5f) else dp(1f)
            wavePaint.alpha = (255 * (progress / 3f * 2f + 1f / 3f)).toInt()

            wavePath.reset()
            var x = 0f
            while (x <= drawWidth + step) {
                val clampedX = x.coerceAtMost(drawWidth)
                // Flattens the wave towards both ends so it meets the centre line at the edges.
                val scaling = -((clampedX / midX - 1f) * (clampedX / midX - 1f)) + 1f
                val y = scaling * maxAmplitude * normedAmplitude *
                    sin(2f * PI.toFloat() * (clampedX / drawWidth) * waveFrequency + phase) + centerY
                if (x == 0f) {
                    wavePath.moveTo(left + clampedX, y)
                } else {
                    wavePath.lineTo(left + clampedX, y)
                }
                x += step
            }
            canvas.drawPath(wavePath, wavePaint)
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
