package com.velvotro.mobile.features.home.room.detail.timeline.factory

import android.text.SpannableString
import android.text.style.URLSpan
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.room.detail.timeline.item.RoomCreateItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

/**
 * Builds the item of a room's create event.
 */
class RoomCreateItemFactory @Inject constructor(
        private val stringProvider: StringProvider,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val session: Session,
        private val noticeItemFactory: NoticeItemFactory,
) {
    /** The start of the room: a link to the room it continues when it has a predecessor, else its notice. */
    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*>? {
        val predecessor = (params.event.root.content?.get("predecessor") as? Map<*, *>)?.get("room_id") as? String
                ?: return noticeItemFactory.create(params)
        val text = SpannableString(stringProvider.getString(R.string.room_continuation))
        text.setSpan(URLSpan("https://matrix.to/#/$predecessor"), 0, text.length, 0)
        return RoomCreateItem_().text(text.toEpoxyCharSequence())
    }
}
