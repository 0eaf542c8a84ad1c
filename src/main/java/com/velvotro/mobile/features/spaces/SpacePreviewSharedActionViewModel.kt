/*
 * Declares the actions passed through a shared view model in the space preview screens;
 * DismissAction is the one declared here.
 */
package com.velvotro.mobile.features.spaces

import com.velvotro.mobile.core.platform.VectorSharedAction
import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

sealed interface SpacePreviewSharedAction : VectorSharedAction {
    object DismissAction : SpacePreviewSharedAction
}

class SpacePreviewSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<SpacePreviewSharedAction>()
