package com.velvotro.mobile.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * The form of the names of the first rooms of a public space (its form rows come with the form models).
 */
class SpaceDefaultRoomEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<CreateSpaceState>() {

    override fun buildModels(data: CreateSpaceState?) = Unit
}
