package com.velvotro.mobile.features.home.room.detail.timeline.url

/**
 * Retrieves the previews of the URLs in a room's text messages; the timeline's text items hold it.
 */
class PreviewUrlRetriever
