package com.velvotro.mobile.features.home.room.detail.sticker

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Opens the sticker picker of the session's sticker widget.
 */
class StickerPickerActionHandler @Inject constructor(
        private val session: Session,
)
