package com.velvotro.mobile.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.command.CommandParser
import com.velvotro.mobile.features.home.room.detail.composer.rainbow.RainbowGenerator
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

sealed class MessageComposerAction : VectorViewModelAction

sealed class MessageComposerViewEvents : VectorViewEvents

class MessageComposerViewModel @AssistedInject constructor(
        @Assisted initialState: MessageComposerViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val commandParser: CommandParser,
        private val rainbowGenerator: RainbowGenerator,
        private val audioMessageHelper: AudioMessageHelper,
        private val analyticsTracker: AnalyticsTracker,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val clock: Clock,
        private val getVoiceBroadcastStateEventLiveUseCase: GetVoiceBroadcastStateEventLiveUseCase,
) : VectorViewModel<MessageComposerViewState, MessageComposerAction, MessageComposerViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageComposerViewModel, MessageComposerViewState> {
        override fun create(initialState: MessageComposerViewState): MessageComposerViewModel
    }

    companion object : MavericksViewModelFactory<MessageComposerViewModel, MessageComposerViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: MessageComposerAction) = Unit
}
