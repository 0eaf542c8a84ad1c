package com.velvotro.mobile.features

/**
 * The switches of the app's features.
 */
interface VectorFeatures
