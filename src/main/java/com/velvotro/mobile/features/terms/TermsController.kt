/*
 * Builds the review-terms list from the view state. On Success it adds one TermItem per term, with
 * its tick taken from acceptedTerms. On Fail it adds a single header with the error as readable
 * text. While the terms are uninitialized or loading, it adds nothing. Row callbacks go through
 * listener, which the fragment sets.
 */
package com.velvotro.mobile.features.terms

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.error.ErrorFormatter
import org.gallarel.android.sdk.api.session.terms.Term
import javax.inject.Inject

/**
 * Lists the terms to review, each with its check box; a failure to load them is shown instead.
 */
class TermsController @Inject constructor(
        private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<ReviewTermsViewState>() {

    interface Listener {
        fun setChecked(term: Term, isChecked: Boolean)
        fun review(term: Term)
    }

    /**
     * Read when a callback fires, not when models are built, so a listener set after setData still
     * gets events. While it is null, ticks and clicks are dropped.
     */
    var listener: Listener? = null

    override fun buildModels(data: ReviewTermsViewState) {
        // Rows are keyed by the term URL, the same key used in acceptedTerms, so a row keeps its
        // identity and its tick across rebuilds.
        when (val terms = data.termsList) {
            is Success -> terms().forEach { term ->
                TermItem_()
                        .id(term.url)
                        .name(term.policyName)
                        .description(term.description)
                        .checked(term.url in data.acceptedTerms)
                        .checkChangeListener { _, isChecked -> listener?.setChecked(term, isChecked) }
                        .clickListener { listener?.review(term) }
                        .addTo(this)
            }
            is Fail -> TextHeaderItem_().id("error").text(errorFormatter.toHumanReadable(terms.error)).addTo(this)
            else -> Unit
        }
    }
}
