/*
 * Shows a section's title text in the row's single TextView.
 */
package com.velvotro.mobile.core.epoxy.profiles

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * The title of a section of a profile.
 */
@EpoxyModelClass
abstract class ProfileSectionItem : VectorEpoxyModel<ProfileSectionItem.Holder>(R.layout.item_profile_section) {

    @EpoxyAttribute lateinit var title: String

    /**
     * title is lateinit, so binding a model whose title was never set throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.sectionUnderTitle.text = title
    }

    class Holder : VectorEpoxyHolder() {
        val sectionUnderTitle by bind<TextView>(R.id.itemProfileSectionView)
    }
}
