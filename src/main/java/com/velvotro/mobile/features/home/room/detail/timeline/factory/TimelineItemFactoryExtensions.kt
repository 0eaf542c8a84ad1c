package com.velvotro.mobile.features.home.room.detail.timeline.factory

import android.view.View

/** A long click on the event's item opens its actions. */
internal fun longClickListener(params: TimelineItemFactoryParams) =
        View.OnLongClickListener { params.callback?.onEventLongClicked(params.event.eventId); true }
