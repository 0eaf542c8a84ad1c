package com.velvotro.mobile.features.home.room.detail.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.FragmentComposerBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.analytics.errors.ErrorTracker
import com.velvotro.mobile.features.attachments.ShareIntentHandler
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.AutoCompleter
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The message composer of a room.
 */
class MessageComposerFragment : Hilt_MessageComposerFragment<FragmentComposerBinding>() {

    @Inject lateinit var autoCompleterFactory: AutoCompleter.Factory
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var session: Session
    @Inject lateinit var errorTracker: ErrorTracker

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentComposerBinding.inflate(inflater, container, false)
}
