package com.velvotro.mobile.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

/**
 * Holder of an Epoxy model: keeps the item view and finds its children on first use.
 */
abstract class VectorEpoxyHolder : EpoxyHolder() {

    lateinit var view: View

    public override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<VectorEpoxyHolder, V> = object : ReadOnlyProperty<VectorEpoxyHolder, V> {
        private var found: V? = null
        override fun getValue(thisRef: VectorEpoxyHolder, property: kotlin.reflect.KProperty<*>): V =
                found ?: thisRef.view.findViewById<V>(id)?.also { found = it }
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
    }
}
