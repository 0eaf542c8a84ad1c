package com.velvotro.mobile.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomdirectory.createroom.RoomAliasErrorFormatter
import javax.inject.Inject

/**
 * The form of the name, topic and avatar of a new space (its form rows come with the form models).
 */
class SpaceDetailEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val roomAliasErrorFormatter: RoomAliasErrorFormatter,
) : TypedEpoxyController<CreateSpaceState>() {

    override fun buildModels(data: CreateSpaceState?) = Unit
}
