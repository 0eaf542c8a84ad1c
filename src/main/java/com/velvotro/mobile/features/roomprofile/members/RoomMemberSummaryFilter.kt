package com.velvotro.mobile.features.roomprofile.members

import javax.inject.Inject

/**
 * Filters room members by a query on their id and display name.
 */
class RoomMemberSummaryFilter @Inject constructor()
