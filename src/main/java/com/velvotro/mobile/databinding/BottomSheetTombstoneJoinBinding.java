/*
 * Wraps the tombstone join bottom sheet layout, giving typed access to its title text and join
 * button. inflate creates the view tree and passes it to bind, which finds the title first and
 * then the button before calling the constructor.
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
 * View binding of R.layout.bottom_sheet_tombstone_join. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetTombstoneJoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tombstoneJoinTitle;

  @NonNull
  public final Button tombstoneJoinButton;

  /**
   * Public, so a caller can skip bind's checked path, but must then supply non-null views itself.
   */
  public BottomSheetTombstoneJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tombstoneJoinTitle, @NonNull Button tombstoneJoinButton) {
    this.rootView = rootView;
    this.tombstoneJoinTitle = tombstoneJoinTitle;
    this.tombstoneJoinButton = tombstoneJoinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTombstoneJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTombstoneJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.bottom_sheet_tombstone_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTombstoneJoinBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was not found, and the message below reports it; if
    // the title is missing, the button is never looked up.
    missingId: {
      id = R.id.tombstoneJoinTitle;
      TextView tombstoneJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tombstoneJoinTitle == null) {
        break missingId;
      }

      id = R.id.tombstoneJoinButton;
      Button tombstoneJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (tombstoneJoinButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetTombstoneJoinBinding((LinearLayout) rootView, tombstoneJoinTitle, tombstoneJoinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
