/*
 * Declares a shared-action view model for RoomProfileSharedAction values among room profile
 * screens.
 */
package com.velvotro.mobile.features.roomprofile

import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

class RoomProfileSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<RoomProfileSharedAction>()
