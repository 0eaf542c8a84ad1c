/*
 * Builds the state for the user code screen and answers its actions. On creation it sets a
 * placeholder user item and the share link from the user id. It then follows the session's live
 * user, replacing the item with the real name and avatar once they are known. DismissAction and
 * ShareByText become one-off events, and the share text is the invite string with the link filled
 * in.
 */
package com.velvotro.mobile.features.usercode

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.permalink.PermalinkFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

/** The user whose code is shown, and the link that the code holds. */
data class UserCodeState(
        val userId: String,
        val matrixItem: MatrixItem? = null,
        val shareLink: String? = null,
) : MavericksState {
    /**
     * Lets Mavericks build the initial state from the activity's Args.
     */
    constructor(args: UserCodeActivity.Args) : this(userId = args.userId)
}

sealed interface UserCodeActions : VectorViewModelAction {
    object DismissAction : UserCodeActions
    object ShareByText : UserCodeActions
}

/**
 * Events the fragment handles once each: finishing the activity, or offering the text in a chooser
 * with the given title.
 */
sealed interface UserCodeShareViewEvents : VectorViewEvents {
    object Dismiss : UserCodeShareViewEvents
    data class SharePlainText(val text: String, val title: String) : UserCodeShareViewEvents
}

/**
 * Shows the user's own code (their permalink as a QR code) and shares it as text.
 */
class UserCodeSharedViewModel @AssistedInject constructor(
        @Assisted initialState: UserCodeState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
) : VectorViewModel<UserCodeState, UserCodeActions, UserCodeShareViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UserCodeSharedViewModel, UserCodeState> {
        override fun create(initialState: UserCodeState): UserCodeSharedViewModel
    }

    companion object : MavericksViewModelFactory<UserCodeSharedViewModel, UserCodeState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Set before any user data arrives, so the card shows the id straight away. The link is
         * MATRIX_TO_URL with the user id appended, so a user id X gives MATRIX_TO_URL followed by
         * X.
         */
        setState {
            copy(
                    matrixItem = MatrixItem.UserItem(userId, null, null),
                    shareLink = PermalinkFactory.MATRIX_TO_URL + userId,
            )
        }
        /**
         * Updates with no value are skipped, so the placeholder stays until a user is known. The
         * flow runs in viewModelScope and stops when the view model is cleared.
         */
        session.userService().getUserLive(initialState.userId)
                .onEach { user -> user.value?.let { setState { copy(matrixItem = it.toMatrixItem()) } } }
                .launchIn(viewModelScope)
    }

    override fun handle(action: UserCodeActions) {
        when (action) {
            UserCodeActions.DismissAction -> postViewEvent(UserCodeShareViewEvents.Dismiss)
            UserCodeActions.ShareByText -> withState { state ->
                val link = state.shareLink ?: return@withState
                postViewEvent(UserCodeShareViewEvents.SharePlainText(
                        text = stringProvider.getString(R.string.invite_friends_text, link),
                        title = stringProvider.getString(R.string.invite_friends),
                ))
            }
        }
    }
}
