package com.velvotro.mobile.features.attachments

import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

/**
 * Carries the attachment type chosen in the selector to the composer.
 */
class AttachmentTypeSelectorSharedActionViewModel @Inject constructor() :
        VectorSharedActionViewModel<AttachmentTypeSelectorSharedAction>()
