package com.velvotro.mobile.features.home.room.detail.timeline.factory

import javax.inject.Inject

class PollOptionViewStateFactory @Inject constructor()
