package com.velvotro.mobile.core.utils

import android.content.Context
import javax.inject.Inject

/**
 * Reads text files from the app's assets, keeping what it has read.
 */
class AssetReader @Inject constructor(private val context: Context) {
    private val cache = mutableMapOf<String, String?>()

    /** The file's text, or null if there is no such asset. */
    fun readAssetFile(assetFilename: String): String? = cache.getOrPut(assetFilename) {
        runCatching { context.assets.open(assetFilename).use { it.bufferedReader().readText() } }.getOrNull()
    }
}
