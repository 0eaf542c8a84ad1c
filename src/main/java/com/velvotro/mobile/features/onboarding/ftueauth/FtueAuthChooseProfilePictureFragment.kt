/*
 * Profile picture step. Tapping the picture opens a gallery-or-camera chooser. A chosen image is
 * shown at once and reported to the view model as ProfilePictureSelected. The submit button sends
 * ProfilePictureDone whether or not a picture was chosen.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.databinding.FragmentFtueAuthChooseProfilePictureBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_choose_profile_picture.
 */
@AndroidEntryPoint
class FtueAuthChooseProfilePictureFragment : Hilt_FtueAuthChooseProfilePictureFragment() {

    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var avatarRenderer: AvatarRenderer

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthChooseProfilePictureBinding = FragmentFtueAuthChooseProfilePictureBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is built before any click so that its callback is ready for the chosen Uri.
        // The preview is set here in the fragment, so it appears without waiting for a state
        // change.
        val pictureHelper = galleryOrCameraDialogHelperFactory.create(this) { uri ->
            views.profilePictureView.setImageURI(uri)
            handle(OnboardingAction.ProfilePictureSelected(uri))
        }
        views.profilePictureView.setOnClickListener { pictureHelper.show() }
        views.profilePictureSubmit.setOnClickListener { handle(OnboardingAction.ProfilePictureDone) }
    }
}
