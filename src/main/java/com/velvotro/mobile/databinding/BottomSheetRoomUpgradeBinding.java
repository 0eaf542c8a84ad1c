/*
 * Wraps the inflated room-upgrade sheet layout with typed references to two text views, a button
 * and the LinearLayout root. inflate creates the layout and passes its root to bind, which looks
 * up the three children by id in order and throws on the first missing one.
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
 * View binding of R.layout.bottom_sheet_room_upgrade. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetRoomUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roomUpgradeTitle;

  @NonNull
  public final TextView roomUpgradeDescription;

  @NonNull
  public final Button roomUpgradeButton;

  /**
   * Public, so a binding can also be made directly from existing views; bind is the path that
   * checks them.
   */
  public BottomSheetRoomUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView roomUpgradeTitle, @NonNull TextView roomUpgradeDescription, @NonNull Button roomUpgradeButton) {
    this.rootView = rootView;
    this.roomUpgradeTitle = roomUpgradeTitle;
    this.roomUpgradeDescription = roomUpgradeDescription;
    this.roomUpgradeButton = roomUpgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRoomUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRoomUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, so it returns this layout's root, which
    // bind needs; attaching happens below on request.
    View root = inflater.inflate(R.layout.bottom_sheet_room_upgrade, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRoomUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it on the failing one; a missing
    // roomUpgradeDescription reports that id and skips the button search.
    missingId: {
      id = R.id.roomUpgradeTitle;
      TextView roomUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.roomUpgradeDescription;
      TextView roomUpgradeDescription = ViewBindings.findChildViewById(rootView, id);
      if (roomUpgradeDescription == null) {
        break missingId;
      }

      id = R.id.roomUpgradeButton;
      Button roomUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (roomUpgradeButton == null) {
        break missingId;
      }

      return new BottomSheetRoomUpgradeBinding((LinearLayout) rootView, roomUpgradeTitle, roomUpgradeDescription, roomUpgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
