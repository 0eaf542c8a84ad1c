package org.gallarel.android.sdk.api.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The SDK's JSON parser: the generated adapters where a class has one, else Kotlin reflection.
 */
object MatrixJsonParser {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
