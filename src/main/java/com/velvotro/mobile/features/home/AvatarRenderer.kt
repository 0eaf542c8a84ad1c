/*
 * Renders avatars into ImageViews and into square bitmaps. render first sets a letter drawable,
 * then, for an mxc avatar URL, takes the thumbnail from a shared LRU cache or downloads and
 * decodes it on the IO dispatcher through the active session. The URL is kept as a view tag, so a
 * late download replaces the image only if the view still shows the same URL. shortcutBitmap reads
 * the same cache but never downloads. The cache and the main-thread scope sit in the companion
 * object, so all instances share them.
 */
package com.velvotro.mobile.features.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.LruCache
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.util.MatrixItem
import timber.log.Timber
import javax.inject.Inject

/**
 * Shows the avatar of a matrix item: the first letter of its name on its color, replaced by the thumbnail of its
 * avatar (an mxc URL, read with the session's access token) once loaded.
 */
class AvatarRenderer @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val matrixItemColorProvider: MatrixItemColorProvider,
    private val dimensionConverter: DimensionConverter,
    private val stringProvider: StringProvider,
) {

    fun render(matrixItem: MatrixItem, imageView: ImageView) {
        // Leading '@', '#' and '!' are stripped, so "@alice:server" gives "A" rather than "@"; an
        // empty name gives an empty letter.
        val letter = matrixItem.getBestName().trimStart('@', '#', '!').take(1).uppercase()
        imageView.setImageDrawable(LetterDrawable(letter, matrixItemColorProvider.getColor(matrixItem)))
        imageView.contentDescription = matrixItem.getBestName()
        val url = matrixItem.avatarUrl?.takeIf { it.startsWith("mxc://") }
        // The tag is set even when url is null, so a download still running for an earlier item
        // sees the mismatch and leaves this view alone.
        imageView.setTag(R.id.avatarRendererUrl, url)
        url ?: return
        // A cache hit is shown at once, without launching a coroutine.
        thumbnails.get(url)?.let { return show(it, imageView) }
        // Without an active session the letter stays.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    // downloadThumbnail may give null, and decodeByteArray gives null for bytes it
                    // cannot decode; either null ends the coroutine and leaves the letter.
                    session.contentUrlResolver().downloadThumbnail(url, THUMBNAIL_SIZE, THUMBNAIL_SIZE)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                } catch (failure: Throwable) {
                    Timber.w(failure, "No avatar at $url")
                    null
                }
            } ?: return@launch
            thumbnails.put(url, bitmap)
            // This runs back on the main dispatcher. If render was called again for this view with
            // another URL meanwhile, the newer tag wins and this bitmap is only cached.
            if (imageView.getTag(R.id.avatarRendererUrl) == url) show(bitmap, imageView)
        }
    }

    /** The avatar as a [size]×[size] bitmap (e.g. a launcher shortcut's icon): the thumbnail once loaded, else the letter. */
    fun shortcutBitmap(matrixItem: MatrixItem, size: Int): Bitmap {
        // Only a cached thumbnail is used, scaled with filtering, e.g. 96×96 to 192×192.
        matrixItem.avatarUrl?.let { thumbnails.get(it) }?.let { return Bitmap.createScaledBitmap(it, size, size, true) }
        val letter = matrixItem.getBestName().trimStart('@', '#', '!').take(1).uppercase()
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { bitmap ->
            LetterDrawable(letter, matrixItemColorProvider.getColor(matrixItem)).apply { setBounds(0, 0, size, size) }.draw(Canvas(bitmap))
        }
    }

    /**
     * The decoded square is clipped to a circle.
     */
    private fun show(bitmap: Bitmap, imageView: ImageView) {
        imageView.setImageDrawable(RoundedBitmapDrawableFactory.create(imageView.resources, bitmap).apply { isCircular = true })
    }

    private companion object {
        const val THUMBNAIL_SIZE = 96
        /**
         * Holds up to 64 thumbnails by count, not by bytes, because sizeOf is not overridden.
         */
        val thumbnails = LruCache<String, Bitmap>(64)
        /**
         * SupervisorJob keeps one failed download from cancelling the others. Nothing here cancels
         * the scope, so downloads outlive their views.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
