/*
 * Stand-in for com.jetradarmobile:android-snowfall (SnowfallView), which no registry serves:
 * white flakes that fall from the top of the view while it is started.
 */
package com.jetradarmobile.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

class SnowfallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 200 }

    /** Each flake is x, y, radius, speed (pixels a frame). */
    private val flakes = mutableListOf<FloatArray>()
    private var falling = false

    fun startFalling() {
        falling = true
        invalidate()
    }

    fun stopFalling() {
        falling = false
        flakes.clear()
        invalidate()
    }

    private fun newFlake(y: Float) = floatArrayOf(Random.nextFloat() * width, y, 2f + Random.nextFloat() * 6f, 2f + Random.nextFloat() * 6f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!falling || width == 0 || height == 0) return
        if (flakes.isEmpty()) repeat(FLAKE_COUNT) { flakes += newFlake(Random.nextFloat() * height) }
        flakes.forEachIndexed { i, f ->
            f[1] += f[3]
            if (f[1] - f[2] > height) flakes[i] = newFlake(0f)
            canvas.drawCircle(flakes[i][0], flakes[i][1], flakes[i][2], paint)
        }
        postInvalidateOnAnimation()
    }

    private companion object {
        const val FLAKE_COUNT = 100
    }
}
