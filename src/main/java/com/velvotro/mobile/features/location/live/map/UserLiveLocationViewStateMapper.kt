package com.velvotro.mobile.features.location.live.map

import javax.inject.Inject

/**
 * Turns the live location shares of a room into what the map shows of each user.
 */
class UserLiveLocationViewStateMapper @Inject constructor()
