package com.velvotro.mobile.features.home.room.detail.timeline.factory

import javax.inject.Inject

/**
 * Builds the timeline tiles of key verification requests and their conclusions.
 */
class VerificationItemFactory @Inject constructor()
