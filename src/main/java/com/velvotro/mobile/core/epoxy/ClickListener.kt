package com.velvotro.mobile.core.epoxy

import android.view.View

typealias ClickListener = (View) -> Unit

/** Sets [listener] as the click listener, or none. */
fun View.onClick(listener: ClickListener?) {
    setOnClickListener(listener?.let { l -> View.OnClickListener { l(it) } })
    isClickable = listener != null
}
