/*
 * Binds a layout whose root is a FrameLayout holding one required ProgressBar. Both inflate
 * overloads end in bind, which either finds the bar and builds the object or throws naming the
 * bar's ID.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_loading. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoadingBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a LinearLayout: bind casts to this class, so the layout root must
   * match it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  private FragmentLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the inflated root. Attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingProgress;
      // The only lookup; the block breaks to the throw when no ProgressBar with this ID is found
      // under the root.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      // Throws ClassCastException if the root given to bind is not a FrameLayout.
      return new FragmentLoadingBinding((FrameLayout) rootView, loadingProgress);
    }
    // Here id can only be R.id.loadingProgress, so the message always reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
