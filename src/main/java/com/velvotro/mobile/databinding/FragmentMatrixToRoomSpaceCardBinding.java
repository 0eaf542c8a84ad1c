/*
 * Binds the room or space card layout: an avatar ImageView, name and description TextViews and a
 * main Button under a LinearLayout root. inflate creates the tree, optionally attaches it, and
 * passes it to bind. bind looks up all four ids in order and builds the binding, or throws a
 * NullPointerException naming the first missing id. Unlike most bindings, the constructor and
 * rootView field are public.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_matrix_to_room_space_card. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentMatrixToRoomSpaceCardBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can read the root either way.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView matrixToCardAvatar;

  @NonNull
  public final TextView matrixToCardNameText;

  @NonNull
  public final TextView matrixToCardDescriptionText;

  @NonNull
  public final Button matrixToCardMainButton;

  /**
   * Public, so a caller can build a binding from views it already has without going through bind's
   * lookups. The arguments are stored exactly as passed.
   */
  public FragmentMatrixToRoomSpaceCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView matrixToCardAvatar, @NonNull TextView matrixToCardNameText,
      @NonNull TextView matrixToCardDescriptionText, @NonNull Button matrixToCardMainButton) {
    this.rootView = rootView;
    this.matrixToCardAvatar = matrixToCardAvatar;
    this.matrixToCardNameText = matrixToCardNameText;
    this.matrixToCardDescriptionText = matrixToCardDescriptionText;
    this.matrixToCardMainButton = matrixToCardMainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatrixToRoomSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixToRoomSpaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card's root. Passing parent still
    // lets the inflater derive layout params.
    View root = inflater.inflate(R.layout.fragment_matrix_to_room_space_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatrixToRoomSpaceCardBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order, and the first null one ends the block. Example: if the avatar and
    // name views exist but matrixToCardDescriptionText does not, three lookups run, the button is
    // never searched, and id stays R.id.matrixToCardDescriptionText.
    missingId: {
      id = R.id.matrixToCardAvatar;
      ImageView matrixToCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardAvatar == null) {
        break missingId;
      }

      id = R.id.matrixToCardNameText;
      TextView matrixToCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardNameText == null) {
        break missingId;
      }

      id = R.id.matrixToCardDescriptionText;
      TextView matrixToCardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardDescriptionText == null) {
        break missingId;
      }

      id = R.id.matrixToCardMainButton;
      Button matrixToCardMainButton = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardMainButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new FragmentMatrixToRoomSpaceCardBinding((LinearLayout) rootView, matrixToCardAvatar, matrixToCardNameText, matrixToCardDescriptionText,
          matrixToCardMainButton);
    }
    // id is the failed lookup's value; getResourceName maps it to a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
