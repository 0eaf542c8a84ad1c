package com.velvotro.mobile.features.home.room.detail.timeline.item

import java.io.Serializable

/**
 * A member who has read up to an event, and when.
 */
data class ReadReceiptData(
        val userId: String,
        val avatarUrl: String?,
        val displayName: String?,
        val timestamp: Long,
) : Serializable
