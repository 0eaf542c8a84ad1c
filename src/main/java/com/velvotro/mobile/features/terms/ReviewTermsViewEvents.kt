package com.velvotro.mobile.features.terms

import com.velvotro.mobile.core.platform.VectorViewEvents

/**
 * What [ReviewTermsViewModel] tells the review-terms screen, once.
 */
sealed interface ReviewTermsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : ReviewTermsViewEvents
    object Success : ReviewTermsViewEvents
}
