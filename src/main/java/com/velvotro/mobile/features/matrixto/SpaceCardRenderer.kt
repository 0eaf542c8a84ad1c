package com.velvotro.mobile.features.matrixto

import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * Renders the card of a space (avatar, name, topic, members) in sheets that show a space.
 */
class SpaceCardRenderer @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
)
