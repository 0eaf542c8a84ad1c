/*
 * Inflates or wraps the session learn-more bottom sheet layout and hands back typed references to
 * its title, description and close button. Both inflate overloads end in bind. bind looks up the
 * three children by id in a fixed order and only then calls the private constructor, so every
 * instance comes from a completed lookup. The root is held privately and reached through getRoot.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_session_learn_more. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class BottomSheetSessionLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetSessionLearnMoreTitle;

  @NonNull
  public final TextView bottomSheetSessionLearnMoreDescription;

  @NonNull
  public final Button bottomSheetSessionLearnMoreCloseButton;

  /**
   * Private, so bind is the only way to build an instance, and every view passed in has already
   * been found.
   */
  private BottomSheetSessionLearnMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomSheetSessionLearnMoreTitle, @NonNull TextView bottomSheetSessionLearnMoreDescription, @NonNull Button bottomSheetSessionLearnMoreCloseButton) {
    this.rootView = rootView;
    this.bottomSheetSessionLearnMoreTitle = bottomSheetSessionLearnMoreTitle;
    this.bottomSheetSessionLearnMoreDescription = bottomSheetSessionLearnMoreDescription;
    this.bottomSheetSessionLearnMoreCloseButton = bottomSheetSessionLearnMoreCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSessionLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSessionLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below attaches instead, so a given parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_session_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSessionLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break names the first missing view; e.g. a missing close
    // button leaves id at R.id.bottomSheetSessionLearnMoreCloseButton.
    missingId: {
      id = R.id.bottomSheetSessionLearnMoreTitle;
      TextView bottomSheetSessionLearnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSessionLearnMoreTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetSessionLearnMoreDescription;
      TextView bottomSheetSessionLearnMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSessionLearnMoreDescription == null) {
        break missingId;
      }

      id = R.id.bottomSheetSessionLearnMoreCloseButton;
      Button bottomSheetSessionLearnMoreCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSessionLearnMoreCloseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetSessionLearnMoreBinding((LinearLayout) rootView, bottomSheetSessionLearnMoreTitle, bottomSheetSessionLearnMoreDescription, bottomSheetSessionLearnMoreCloseButton);
    }
    // Turns the id into its full resource name, such as
    // com.velvotro.mobile:id/bottomSheetSessionLearnMoreTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
