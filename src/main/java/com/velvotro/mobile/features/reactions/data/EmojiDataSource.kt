package com.velvotro.mobile.features.reactions.data

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The emojis that the reaction picker offers.
 */
@Singleton
class EmojiDataSource @Inject constructor(
        private val appScope: CoroutineScope,
        private val resources: Resources,
)
