package org.gallarel.android.sdk.api

import android.content.Context

/**
 * Entry point of the SDK, one per process.
 */
class Matrix(val context: Context)
