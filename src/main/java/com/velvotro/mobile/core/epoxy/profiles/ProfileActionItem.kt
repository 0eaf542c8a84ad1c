/*
 * Shows a clickable profile action row with a title and an optional subtitle. bind copies the
 * attributes into the Holder's two text views, found by id in item_profile_action, and sets the
 * listener on the whole row.
 */
package com.velvotro.mobile.core.epoxy.profiles

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * An action row of a profile: a title, an optional subtitle, clickable.
 */
@EpoxyModelClass
abstract class ProfileActionItem : VectorEpoxyModel<ProfileActionItem.Holder>(R.layout.item_profile_action) {

    /**
     * lateinit: bind throws if no title was set first.
     */
    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute @JvmField var subtitle: String? = null
    /**
     * Nullable and kept out of hashing, so only whether a listener is set takes part in the model
     * comparison.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var listener: Function1<@JvmWildcard View, Unit>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        holder.subtitle.text = subtitle
        // A null or empty subtitle hides its view, so a title-only row has no blank second line.
        holder.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is passed as it is, including null, and goes on the whole row view.
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.actionTitle)
        val subtitle by bind<TextView>(R.id.actionSubtitle)
    }
}
