/*
 * Holds the title and description of the learn-more sheet, built from SessionLearnMoreArgs.
 */
package com.velvotro.mobile.features.settings.devices.v2.more

import com.airbnb.mvrx.MavericksState

data class SessionLearnMoreViewState(
    val title: String,
    val description: String,
) : MavericksState {
    constructor(args: SessionLearnMoreArgs) : this(title = args.title, description = args.description)
}
