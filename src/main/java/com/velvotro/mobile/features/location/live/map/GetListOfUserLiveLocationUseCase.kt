package com.velvotro.mobile.features.location.live.map

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Lists the users who share their live location in a room.
 */
class GetListOfUserLiveLocationUseCase @Inject constructor(
        private val session: Session,
        private val userLiveLocationViewStateMapper: UserLiveLocationViewStateMapper,
)
