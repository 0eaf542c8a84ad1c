/*
 * Saves the drawer's event list with Java serialization to one file in the app's cache directory
 * and reads it back. Writing an empty list deletes the file, and a failed read gives an empty
 * list.
 */
package com.velvotro.mobile.features.notifications

import android.content.Context
import org.gallarel.android.sdk.api.Matrix
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject

/**
 * Keeps the drawer's events in a file of the app's private storage, so that a restart shows the same notifications.
 */
class NotificationEventPersistence @Inject constructor(
        private val context: Context,
        private val matrix: Matrix,
) {
    /**
     * The path is rebuilt on each access; the cache directory is private to the app.
     */
    private val file: File get() = File(context.applicationContext.cacheDir, FILE_NAME)

    fun loadEvents(): List<NotifiableEvent> = runCatching {
        // Any failure, such as a missing file or classes that no longer deserialize, yields an
        // empty list. Elements that are not NotifiableEvent are dropped.
        ObjectInputStream(file.inputStream()).use { input -> (input.readObject() as List<*>).filterIsInstance<NotifiableEvent>() }
    }.getOrDefault(emptyList())

    fun persistEvents(events: List<NotifiableEvent>) {
        if (events.isEmpty()) {
            file.delete()
        } else {
            // The events are copied into an ArrayList so the object written is a serializable
            // list.
            ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(events)) }
        }
    }

    private companion object {
        const val FILE_NAME = "notifications.bin"
    }
}
