package com.velvotro.mobile.features.spaces

import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The space list of the new app layout; it shows the same rows.
 */
class NewSpaceSummaryController @Inject constructor(
        avatarRenderer: AvatarRenderer,
        stringProvider: StringProvider,
) : SpaceSummaryController(avatarRenderer, stringProvider)
