package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Builds the source of the attachments that the attachment viewer pages through.
 */
class AttachmentProviderFactory @Inject constructor(
        private val imageContentRenderer: ImageContentRenderer,
        private val vectorDateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val session: Session,
)
