package com.velvotro.mobile.core.dialogs

import javax.inject.Inject

/**
 * Makes the helper with which a screen lets the user pick an image from the gallery or take a photo.
 */
class GalleryOrCameraDialogHelperFactory @Inject constructor()
