package com.velvotro.mobile.features.media

import android.os.Bundle
import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * The full-screen viewer of a room's images and videos; it needs a session.
 */
class VectorAttachmentViewerActivity : Hilt_VectorAttachmentViewerActivity() {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var dataSourceFactory: AttachmentProviderFactory
    @Inject lateinit var imageContentRenderer: ImageContentRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!activeSessionHolder.hasActiveSession()) {
            finish()
        }
    }
}
