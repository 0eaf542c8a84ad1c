package com.velvotro.mobile.features.home.room.detail.composer.link

import com.velvotro.mobile.core.platform.VectorSharedAction
import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

/**
 * What the link dialog tells the composer.
 */
sealed interface SetLinkSharedAction : VectorSharedAction {
    /** The selected text (or the link itself) links to [link]. */
    data class Set(val link: String) : SetLinkSharedAction
}

class SetLinkSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<SetLinkSharedAction>()
