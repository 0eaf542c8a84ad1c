/*
 * Actions the review-terms view model handles; only MarkTermAsAccepted carries data: the term's
 * url and the flag value to set, true or false.
 */
package com.velvotro.mobile.features.terms

import com.velvotro.mobile.core.platform.VectorViewModelAction

/**
 * What the review-terms screen asks of [ReviewTermsViewModel].
 */
sealed interface ReviewTermsAction : VectorViewModelAction {
    object LoadTerms : ReviewTermsAction
    data class MarkTermAsAccepted(val url: String, val accepted: Boolean) : ReviewTermsAction
    object Accept : ReviewTermsAction
}
