package com.velvotro.mobile.core.debug

import android.content.Context
import javax.inject.Inject

/** The [DebugReceiver] of a build without debug broadcasts: nothing to register. */
class DefaultDebugReceiver @Inject constructor() : DebugReceiver {
    override fun register(context: Context) = Unit

    override fun unregister(context: Context) = Unit
}
