package com.velvotro.mobile.features.autocomplete.emoji

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * The last row of the emoji autocompletion: there are more results than shown.
 */
@EpoxyModelClass
abstract class AutocompleteMoreResultItem : VectorEpoxyModel<AutocompleteMoreResultItem.Holder>(R.layout.item_autocomplete_more_result) {

    class Holder : VectorEpoxyHolder()
}
