/*
 * The one action of the location preview: open the shown location in another app.
 */
package com.velvotro.mobile.features.location.preview

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class LocationPreviewAction : VectorViewModelAction {
    object OpenInExternalApp : LocationPreviewAction()
}
