package com.velvotro.mobile.features.settings

import com.velvotro.mobile.R
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import javax.inject.Inject

/**
 * General settings: the account's emails and phone numbers, and deactivating the account.
 */
class VectorSettingsGeneralFragment : Hilt_VectorSettingsGeneralFragment() {

    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    override val preferenceXmlRes = R.xml.vector_settings_general

    override fun bindPref() = Unit
}
