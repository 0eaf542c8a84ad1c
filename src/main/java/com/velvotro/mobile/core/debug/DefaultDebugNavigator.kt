package com.velvotro.mobile.core.debug

import javax.inject.Inject

/** The [DebugNavigator] of a build without debug screens; the interface has no operations yet. */
class DefaultDebugNavigator @Inject constructor() : DebugNavigator
