/*
 * Holds the root LinearLayout of activity_big_image_viewer and its title and image views.
 * inflate() creates the layout and passes it to bind(), which looks up each child by id in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_big_image_viewer. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityBigImageViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigImageViewerTitle;

  @NonNull
  public final ImageView bigImageViewerImageView;

  /**
   * Private: instances come only from bind(), after every view has been found.
   */
  private ActivityBigImageViewerBinding(@NonNull LinearLayout rootView, @NonNull TextView bigImageViewerTitle, @NonNull ImageView bigImageViewerImageView) {
    this.rootView = rootView;
    this.bigImageViewerTitle = bigImageViewerTitle;
    this.bigImageViewerImageView = bigImageViewerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; it is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.bigImageViewerTitle;
      TextView bigImageViewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigImageViewerTitle == null) {
        break missingId;
      }

      id = R.id.bigImageViewerImageView;
      ImageView bigImageViewerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bigImageViewerImageView == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new ActivityBigImageViewerBinding((LinearLayout) rootView, bigImageViewerTitle, bigImageViewerImageView);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
