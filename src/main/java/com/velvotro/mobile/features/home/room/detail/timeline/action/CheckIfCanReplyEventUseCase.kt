package com.velvotro.mobile.features.home.room.detail.timeline.action

import javax.inject.Inject

/**
 * Whether a message can be replied to.
 */
class CheckIfCanReplyEventUseCase @Inject constructor()
