package com.velvotro.mobile.features.media.domain.usecase

import android.content.Context
import android.os.Environment
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.features.notifications.NotificationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import java.io.File
import javax.inject.Inject

/**
 * Saves a media file that the viewer shows into the app's downloads folder.
 */
class DownloadMediaUseCase @Inject constructor(
        private val appContext: Context,
        private val session: Session,
        private val notificationUtils: NotificationUtils,
        private val clock: Clock,
) {

    /** Copies [input] into the downloads folder, keeping its name; the result holds the copy. */
    suspend fun execute(input: File): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            val folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    ?: File(appContext.filesDir, Environment.DIRECTORY_DOWNLOADS)
            folder.mkdirs()
            input.copyTo(File(folder, input.name), overwrite = true)
        }
    }
}
