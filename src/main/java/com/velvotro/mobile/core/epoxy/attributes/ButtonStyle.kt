package com.velvotro.mobile.core.epoxy.attributes

import androidx.annotation.ColorRes
import com.velvotro.mobile.R

/** How a settings button looks: the colour of its text. */
enum class ButtonStyle(@ColorRes val textColorRes: Int) {
    POSITIVE(R.color.button_style_positive),
    NORMAL(R.color.button_style_normal),
    DESTRUCTIVE(R.color.button_style_destructive),
}
