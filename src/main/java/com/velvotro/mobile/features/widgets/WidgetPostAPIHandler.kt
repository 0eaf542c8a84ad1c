package com.velvotro.mobile.features.widgets

import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * Answers the requests that a room's widget posts to the app.
 */
class WidgetPostAPIHandler @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val stringProvider: StringProvider,
        private val session: Session,
) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): WidgetPostAPIHandler
    }
}
