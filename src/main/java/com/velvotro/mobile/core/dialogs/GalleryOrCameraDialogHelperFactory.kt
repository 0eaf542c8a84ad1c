package com.velvotro.mobile.core.dialogs

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.lib.multipicker.utils.MediaType
import com.velvotro.lib.multipicker.utils.createTemporaryMediaFile
import com.velvotro.mobile.R
import javax.inject.Inject

/**
 * Makes the helper with which a screen lets the user pick an image from the gallery or take a photo.
 */
class GalleryOrCameraDialogHelperFactory @Inject constructor() {
    /** Call while [fragment] is created (it registers for activity results); [onImageReady] gets the image. */
    fun create(fragment: Fragment, onImageReady: (Uri) -> Unit) = GalleryOrCameraDialogHelper(fragment, onImageReady)
}

/** Asks for the camera or the gallery, then hands the photo taken or the image picked to [onImageReady]. */
class GalleryOrCameraDialogHelper(private val fragment: Fragment, private val onImageReady: (Uri) -> Unit) {

    private var photoUri: Uri? = null
    private val galleryLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(onImageReady) }
    private val cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) photoUri?.let(onImageReady)
    }

    fun show() {
        val context = fragment.requireContext()
        MaterialAlertDialogBuilder(context)
                .setItems(arrayOf(context.getString(R.string.attachment_type_camera), context.getString(R.string.attachment_type_gallery))) { _, which ->
                    if (which == 0) {
                        val file = createTemporaryMediaFile(context, MediaType.IMAGE)
                        val uri = FileProvider.getUriForFile(context, "${context.packageName}.multipicker.fileprovider", file)
                        photoUri = uri
                        cameraLauncher.launch(uri)
                    } else {
                        galleryLauncher.launch("image/*")
                    }
                }
                .show()
    }
}
