package com.velvotro.mobile.features.home.room.detail.timeline.helper

import android.content.res.Resources
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Gives the largest size of the timeline's images and videos.
 */
@ActivityScoped
class TimelineMediaSizeProvider @Inject constructor(
        private val resources: Resources,
        private val vectorPreferences: VectorPreferences,
) {
    /** The largest width and height of a media in the timeline: most of the screen's width, a third of its height. */
    fun getMaxSize(): Pair<Int, Int> = resources.displayMetrics.let { (it.widthPixels * 0.6f).toInt() to it.heightPixels / 3 }
}
