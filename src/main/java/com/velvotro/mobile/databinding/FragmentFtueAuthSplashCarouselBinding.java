/*
 * Binds the carousel splash layout: a RecyclerView and two buttons under a LinearLayout root. bind
 * checks the children in a fixed order, starting with the RecyclerView, and constructs the holder
 * once all three are present. The RecyclerView is only located here: this class sets no adapter or
 * layout manager on it. If any child is missing, bind throws naming that child.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_splash_carousel. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthSplashCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned exactly as found in the layout; whatever it needs in order to display items is set by
   * the code holding the binding.
   */
  @NonNull
  public final RecyclerView splashCarousel;

  @NonNull
  public final Button splashCarouselGetStarted;

  @NonNull
  public final Button splashCarouselAlreadyHaveAccount;

  private FragmentFtueAuthSplashCarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView splashCarousel, @NonNull Button splashCarouselGetStarted, @NonNull Button splashCarouselAlreadyHaveAccount) {
    this.rootView = rootView;
    this.splashCarousel = splashCarousel;
    this.splashCarouselGetStarted = splashCarouselGetStarted;
    this.splashCarouselAlreadyHaveAccount = splashCarouselAlreadyHaveAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthSplashCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthSplashCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout. A non-null parent still shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_splash_carousel, parent, false);
    // Manual attachment; parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthSplashCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, then the two buttons. If the carousel is present but
    // splashCarouselAlreadyHaveAccount is not, the final break reports that id.
    missingId: {
      id = R.id.splashCarousel;
      RecyclerView splashCarousel = ViewBindings.findChildViewById(rootView, id);
      if (splashCarousel == null) {
        break missingId;
      }

      id = R.id.splashCarouselGetStarted;
      Button splashCarouselGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (splashCarouselGetStarted == null) {
        break missingId;
      }

      id = R.id.splashCarouselAlreadyHaveAccount;
      Button splashCarouselAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (splashCarouselAlreadyHaveAccount == null) {
        break missingId;
      }

      // All three lookups succeeded to get here. The root must be a LinearLayout for the cast.
      return new FragmentFtueAuthSplashCarouselBinding((LinearLayout) rootView, splashCarousel, splashCarouselGetStarted, splashCarouselAlreadyHaveAccount);
    }
    // Turns the int id into its resource name, which the exception appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
