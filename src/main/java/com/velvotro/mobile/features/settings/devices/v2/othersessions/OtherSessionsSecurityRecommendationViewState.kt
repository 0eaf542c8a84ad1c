/*
 * The title and description that the security recommendation view renders for a filter.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

data class OtherSessionsSecurityRecommendationViewState(
    val title: String,
    val description: String,
)
