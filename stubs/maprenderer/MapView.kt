/*
 * Stand-in for a map renderer (a map library draws the vector tiles of a style's tile server; a JVM host has neither
 * the renderer nor the tiles): a plain view that names the style address it was given, lists the places given with
 * their labels, and marks them as dots on a plain grid fitted around them.
 */
package maprenderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/** A place marked on the map, with what its marker says (e.g. who is there). */
data class MapPlace(val latitude: Double, val longitude: Double, val label: String? = null)

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        TextView(context, attrs, defStyleAttr) {

    private val gridPaint = Paint().apply { color = Color.LTGRAY }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var places = emptyList<MapPlace>()

    /** Shows the map of the style at [styleUrl] (null: none known yet) with a marker at each of [places]. */
    fun render(styleUrl: String?, places: List<MapPlace>) {
        this.places = places
        text = (listOfNotNull(styleUrl) + places.map { listOfNotNull(it.label, "${it.latitude},${it.longitude}").joinToString(": ") }).joinToString("\n")
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val step = width / 8f
        if (step > 0) {
            for (i in 1..7) canvas.drawLine(i * step, 0f, i * step, height.toFloat(), gridPaint)
            for (i in 1 until (height / step).toInt() + 1) canvas.drawLine(0f, i * step, width.toFloat(), i * step, gridPaint)
        }
        val latitudes = places.map { it.latitude }
        val longitudes = places.map { it.longitude }
        places.forEach {
            canvas.drawCircle(position(it.longitude, longitudes, width), height - position(it.latitude, latitudes, height), 12f, markerPaint)
        }
        super.onDraw(canvas)
    }

    /** Where [value] falls along [size] pixels, the span of [values] fitted inside a margin; their middle when they are one. */
    private fun position(value: Double, values: List<Double>, size: Int): Float {
        val min = values.min()
        val span = values.max() - min
        return if (span == 0.0) size / 2f else (size * (0.1 + 0.8 * (value - min) / span)).toFloat()
    }
}
