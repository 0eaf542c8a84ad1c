package com.velvotro.lib.core.utils.epoxy.charsequence

/**
 * A CharSequence for Epoxy attributes: two of them are equal when their text is, so that spans (which don't
 * implement equals) don't make Epoxy rebind an unchanged model.
 */
class EpoxyCharSequence(val charSequence: CharSequence) {
    private val text = charSequence.toString()

    override fun equals(other: Any?): Boolean = other is EpoxyCharSequence && other.text == text

    override fun hashCode(): Int = text.hashCode()

    /** The hash of the text, read as a field by the generated models. */
    @JvmField val hash: Int = text.hashCode()
}

fun CharSequence.toEpoxyCharSequence() = EpoxyCharSequence(this)
