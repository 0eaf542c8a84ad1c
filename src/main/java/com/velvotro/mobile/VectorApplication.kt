package com.velvotro.mobile

import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt builds its component ([Hilt_VectorApplication]); Mavericks creates the view models.
 */
@HiltAndroidApp
class VectorApplication : Hilt_VectorApplication() {

    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
    }
}
