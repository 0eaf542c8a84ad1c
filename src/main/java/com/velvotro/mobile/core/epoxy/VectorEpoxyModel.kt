package com.velvotro.mobile.core.epoxy

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Base of the app's Epoxy models: it names the layout; subclasses bind their attributes into the holder's views.
 */
abstract class VectorEpoxyModel<H : VectorEpoxyHolder>(@LayoutRes private val layoutId: Int) : EpoxyModelWithHolder<H>() {
    override fun getDefaultLayout(): Int = layoutId
}
