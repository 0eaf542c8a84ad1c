package com.velvotro.mobile.features.home.room.detail.composer.rainbow

import android.graphics.Color
import javax.inject.Inject

/**
 * Colours the text of a /rainbow message: each character gets the next hue of a rainbow that spans the text, as HTML
 * font colours; spaces stay as they are.
 */
class RainbowGenerator @Inject constructor() {

    fun generate(text: String): String {
        val characters = text.codePoints().toArray().map { String(Character.toChars(it)) }
        val hueStep = 360f / characters.size.coerceAtLeast(1)
        return characters.mapIndexed { index, character ->
            if (character.isBlank()) {
                character
            } else {
                val color = Color.HSVToColor(floatArrayOf(index * hueStep, 1f, 1f)) and 0xFFFFFF
                "<font color=\"#%06X\">%s</font>".format(color, escape(character))
            }
        }.joinToString("")
    }

    private fun escape(character: String) = when (character) {
        "<" -> "&lt;"
        ">" -> "&gt;"
        "&" -> "&amp;"
        "\"" -> "&quot;"
        else -> character
    }
}
