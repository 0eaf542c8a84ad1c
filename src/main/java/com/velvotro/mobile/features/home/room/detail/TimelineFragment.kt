package com.velvotro.mobile.features.home.room.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.databinding.FragmentTimelineBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.attachments.ShareIntentHandler
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.home.room.threads.ThreadsManager
import com.velvotro.mobile.features.html.EventHtmlRenderer
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.permalink.PermalinkFactory
import com.velvotro.mobile.features.permalink.PermalinkHandler
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The timeline of a room, with its toolbar, banners and composer area.
 */
class TimelineFragment : Hilt_TimelineFragment<FragmentTimelineBinding>() {

    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var timelineEventController: TimelineEventController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var threadsManager: ThreadsManager
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var userPreferencesProvider: UserPreferencesProvider
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var clock: Clock
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var permalinkFactory: PermalinkFactory

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentTimelineBinding.inflate(inflater, container, false)
}
