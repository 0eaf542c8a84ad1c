package com.velvotro.mobile.core.dialogs

import javax.inject.Inject

/**
 * Makes the helpers that let the user pick an image from the gallery or take one with the camera.
 */
class GalleryOrCameraDialogHelperFactory @Inject constructor()
