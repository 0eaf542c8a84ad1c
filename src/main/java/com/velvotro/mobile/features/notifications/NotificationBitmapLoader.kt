/*
 * Decodes a room avatar from a local file path for a notification.
 */
package com.velvotro.mobile.features.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the room avatars that notifications show.
 */
@Singleton
class NotificationBitmapLoader @Inject constructor(
        private val context: Context,
) {
    /**
     * A null path gives null, and so does any file that BitmapFactory cannot decode.
     */
    fun getRoomBitmap(path: String?): Bitmap? = path?.let { BitmapFactory.decodeFile(it) }
}
