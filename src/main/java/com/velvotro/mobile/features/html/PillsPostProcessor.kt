package com.velvotro.mobile.features.html

import android.content.Context
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.AvatarRenderer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Turns the links to users and rooms of a rendered message into pills.
 */
class PillsPostProcessor @AssistedInject constructor(
        @Assisted private val matrixId: String,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val sessionHolder: ActiveSessionHolder,
) {

    @AssistedFactory
    interface Factory {
        fun create(matrixId: String): PillsPostProcessor
    }
}
