package com.velvotro.mobile.features.settings

/**
 * The font scale that the user chose for the app.
 */
interface FontScalePreferences
