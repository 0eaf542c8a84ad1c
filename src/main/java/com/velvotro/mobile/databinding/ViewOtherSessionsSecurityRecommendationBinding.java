/*
 * Binds view_other_sessions_security_recommendation, a merge layout whose title, description and
 * learn-more text views are added straight into the caller's parent. inflate attaches them and
 * binds the parent itself, so the parent becomes the binding root; bind then looks up the three
 * views by id beneath it. If any is missing bind throws, so a returned binding has all three.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.view_other_sessions_security_recommendation (a merge layout: its views go into the parent). All fields are non-null: bind fails
 * when a view is missing.
 */
public final class ViewOtherSessionsSecurityRecommendationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recommendationTitleTextView;

  @NonNull
  public final TextView recommendationDescriptionTextView;

  @NonNull
  public final TextView recommendationLearnMoreTextView;

  private ViewOtherSessionsSecurityRecommendationBinding(@NonNull View rootView, @NonNull TextView recommendationTitleTextView, @NonNull TextView recommendationDescriptionTextView, @NonNull TextView recommendationLearnMoreTextView) {
    this.rootView = rootView;
    this.recommendationTitleTextView = recommendationTitleTextView;
    this.recommendationDescriptionTextView = recommendationDescriptionTextView;
    this.recommendationLearnMoreTextView = recommendationLearnMoreTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherSessionsSecurityRecommendationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so they end up as its children.
    inflater.inflate(R.layout.view_other_sessions_security_recommendation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOtherSessionsSecurityRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so the first absent one names the error: with the
    // title present but no description, id is left at recommendationDescriptionTextView and the
    // learn-more lookup never runs.
    missingId: {
      id = R.id.recommendationTitleTextView;
      TextView recommendationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleTextView == null) {
        break missingId;
      }

      id = R.id.recommendationDescriptionTextView;
      TextView recommendationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.recommendationLearnMoreTextView;
      TextView recommendationLearnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLearnMoreTextView == null) {
        break missingId;
      }

      // No cast here: the root may be any parent view the caller chose.
      return new ViewOtherSessionsSecurityRecommendationBinding(rootView, recommendationTitleTextView, recommendationDescriptionTextView, recommendationLearnMoreTextView);
    }
    // getResourceName gives the id's full resource name, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
