package com.velvotro.mobile.features.settings

/**
 * The font scale that the user chose for the app.
 */
interface FontScalePreferences {
    /** The scales the user can pick, smallest first. */
    fun getAvailableScales(): List<FontScaleValue>

    /** The scale in use: the system's when [getUseSystemScale], else the one the user picked. */
    fun getResolvedFontScaleValue(): FontScaleValue

    fun setFontScaleValue(fontScaleValue: FontScaleValue)

    fun getUseSystemScale(): Boolean

    fun setUseSystemScale(useSystemScale: Boolean)
}

/**
 * One font scale: [preferenceValue] is what the preferences store.
 */
data class FontScaleValue(
    val index: Int,
    val preferenceValue: String,
    val scale: Float,
    val nameResId: Int,
)
