/*
 * Holds the release notes carousel, an EpoxyRecyclerView, and the next button of its layout behind
 * typed fields. inflate only inflates, optionally attaches, and delegates to bind, which checks
 * the carousel and then the button and throws with the first absent view's resource name.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_release_notes. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentReleaseNotesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView releaseNotesCarousel;

  @NonNull
  public final Button releaseNotesButtonNext;

  /**
   * Private, so every instance comes from bind and both views have already been checked.
   */
  private FragmentReleaseNotesBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView releaseNotesCarousel,
      @NonNull Button releaseNotesButtonNext) {
    this.rootView = rootView;
    this.releaseNotesCarousel = releaseNotesCarousel;
    this.releaseNotesButtonNext = releaseNotesButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseNotesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw below; when both views are
    // absent only the carousel is reported, since it is checked first.
    missingId: {
      id = R.id.releaseNotesCarousel;
      EpoxyRecyclerView releaseNotesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesCarousel == null) {
        break missingId;
      }
      id = R.id.releaseNotesButtonNext;
      Button releaseNotesButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesButtonNext == null) {
        break missingId;
      }
      return new FragmentReleaseNotesBinding((LinearLayout) rootView, releaseNotesCarousel, releaseNotesButtonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
