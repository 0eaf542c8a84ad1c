/*
 * Gives typed access to the legacy devices screen: a FrameLayout root holding a RecyclerView and a
 * ProgressBar. The inflate overloads inflate the layout and pass the result to bind, which checks
 * for the two children in order and throws on the first one missing. The constructor is private,
 * so bind is the only route to an instance.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_devices_legacy. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class FragmentDevicesLegacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView genericRecyclerView;

  @NonNull
  public final ProgressBar devicesLoading;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private FragmentDevicesLegacyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView genericRecyclerView, @NonNull ProgressBar devicesLoading) {
    this.rootView = rootView;
    this.genericRecyclerView = genericRecyclerView;
    this.devicesLoading = devicesLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesLegacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devices_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names this one.
      id = R.id.genericRecyclerView;
      RecyclerView genericRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genericRecyclerView == null) {
        break missingId;
      }

      id = R.id.devicesLoading;
      ProgressBar devicesLoading = ViewBindings.findChildViewById(rootView, id);
      if (devicesLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type fails this cast.
      return new FragmentDevicesLegacyBinding((FrameLayout) rootView, genericRecyclerView, devicesLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
