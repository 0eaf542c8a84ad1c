package com.velvotro.mobile.features.home.room.detail.timeline.render

import android.content.Context
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.AvatarRenderer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Renders the text of an event (pills, mentions) after the given prefix.
 */
class EventTextRenderer @AssistedInject constructor(
        @Assisted private val prefix: String,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val sessionHolder: ActiveSessionHolder,
) {

    @AssistedFactory
    interface Factory {
        fun create(prefix: String): EventTextRenderer
    }
}
