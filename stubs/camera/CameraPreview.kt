/*
 * Stand-in for the device's camera, which a JVM host has none of: a preview that, once started, shows the picture in
 * the image file that the system property `camera.picture` names and hands it to its frame callback, as a camera hands
 * its frames. Without that property there is nothing to show or hand.
 */
package camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

class CameraPreview(context: Context) : ImageView(context) {

    private var onFrame: ((Bitmap) -> Unit)? = null

    /** Starts the camera: its frame goes to [onFrame] until [stop]. */
    fun start(onFrame: (Bitmap) -> Unit) {
        val picture = System.getProperty(PICTURE_PROPERTY)?.let(BitmapFactory::decodeFile) ?: return
        this.onFrame = onFrame
        setImageBitmap(picture)
        post { this.onFrame?.invoke(picture) }
    }

    fun stop() {
        onFrame = null
    }

    companion object {
        const val PICTURE_PROPERTY = "camera.picture"
    }
}
