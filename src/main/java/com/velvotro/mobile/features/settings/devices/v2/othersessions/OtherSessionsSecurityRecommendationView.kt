package com.velvotro.mobile.features.settings.devices.v2.othersessions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.velvotro.mobile.databinding.ViewOtherSessionsSecurityRecommendationBinding

/**
 * Explains what the current filter of the other sessions shows, and what to do about it.
 */
class OtherSessionsSecurityRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_OtherSessionsSecurityRecommendationView(context, attrs, defStyleAttr) {

    private val views = ViewOtherSessionsSecurityRecommendationBinding.inflate(LayoutInflater.from(context), this)

    /** Runs on a click of Learn more. */
    fun onLearnMoreClicked(listener: () -> Unit) = views.recommendationLearnMoreTextView.setOnClickListener { listener() }

    fun render(viewState: OtherSessionsSecurityRecommendationViewState) {
        views.recommendationTitleTextView.text = viewState.title
        views.recommendationDescriptionTextView.text = viewState.description
    }
}
