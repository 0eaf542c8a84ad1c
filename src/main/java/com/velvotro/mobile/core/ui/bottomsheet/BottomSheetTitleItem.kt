/*
 * Epoxy model for the title row of a bottom sheet. bind() writes the title and subtitle into the
 * holder's two text views, which are found by id in item_bottom_sheet_title.
 */
package com.velvotro.mobile.core.ui.bottomsheet

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * The title of a bottom sheet, with an optional subtitle.
 */
@EpoxyModelClass
abstract class BottomSheetTitleItem : VectorEpoxyModel<BottomSheetTitleItem.Holder>(R.layout.item_bottom_sheet_title) {

    /**
     * lateinit: a model bound without a title throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute @JvmField var subTitle: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        // The subtitle text and visibility are set on every bind, so a recycled holder never keeps
        // a previous row's subtitle. Null or empty hides the view.
        holder.subtitle.text = subTitle
        holder.subtitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.itemBottomSheetTitleTitle)
        val subtitle by bind<TextView>(R.id.itemBottomSheetTitleSubtitle)
    }
}
