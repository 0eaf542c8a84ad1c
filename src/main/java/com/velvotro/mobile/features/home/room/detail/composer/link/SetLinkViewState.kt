/*
 * State of the link dialog: the link it opens with, null unless one is given.
 */
package com.velvotro.mobile.features.home.room.detail.composer.link

import com.airbnb.mvrx.MavericksState

data class SetLinkViewState(
        val initialLink: String? = null,
) : MavericksState
