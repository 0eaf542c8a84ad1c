package com.velvotro.mobile.features.matrixto

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

sealed interface MatrixToAction : VectorViewModelAction {
    object Dismiss : MatrixToAction
}

sealed interface MatrixToViewEvents : VectorViewEvents {
    object Dismiss : MatrixToViewEvents
}

/**
 * Reads the matrix.to link of the sheet into the user or room it points at.
 */
class MatrixToBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: MatrixToBottomSheetState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val errorFormatter: ErrorFormatter,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<MatrixToBottomSheetState, MatrixToAction, MatrixToViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> {
        override fun create(initialState: MatrixToBottomSheetState): MatrixToBottomSheetViewModel
    }

    init {
        val item = parse(initialState.deepLink)
        setState {
            copy(matrixItem = item?.let { Success(it) }
                    ?: Fail(IllegalArgumentException(stringProvider.getString(R.string.matrix_to_invalid_link))))
        }
    }

    override fun handle(action: MatrixToAction) {
        when (action) {
            MatrixToAction.Dismiss -> postViewEvent(MatrixToViewEvents.Dismiss)
        }
    }

    companion object : MavericksViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> by hiltMavericksViewModelFactory() {
        private const val PREFIX = "https://matrix.to/#/"

        /** `@user:server` gives a user, `#alias:server` or `!roomId:server` a room; anything else null. */
        fun parse(link: String): MatrixItem? {
            val id = link.removePrefix(PREFIX).substringBefore('?').substringBefore('/')
            if (!link.startsWith(PREFIX) || !id.contains(':') || id.length < 4) return null
            return when (id[0]) {
                '@' -> MatrixItem.UserItem(id)
                '#', '!' -> MatrixItem.RoomItem(id)
                else -> null
            }
        }
    }
}
