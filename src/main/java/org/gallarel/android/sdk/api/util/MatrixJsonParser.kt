package org.gallarel.android.sdk.api.util

import com.squareup.moshi.Moshi

/**
 * The SDK's JSON parser.
 */
object MatrixJsonParser {
    val moshi: Moshi = Moshi.Builder().build()
}
