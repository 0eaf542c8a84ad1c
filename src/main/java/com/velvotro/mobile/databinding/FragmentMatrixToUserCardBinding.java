/*
 * Binds the user card layout: an avatar ImageView plus name and user-id TextViews under a
 * LinearLayout root. inflate builds and optionally attaches the tree, then calls bind. bind finds
 * the three views by id in order and returns the binding, or throws naming the first absent id.
 * The constructor and root field are public, so the binding can also be assembled directly.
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
 * View binding of R.layout.fragment_matrix_to_user_card. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentMatrixToUserCardBinding implements ViewBinding {
  /**
   * Exposed both directly and through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView matrixToCardAvatar;

  @NonNull
  public final TextView matrixToCardNameText;

  @NonNull
  public final TextView matrixToCardUserIdText;

  /**
   * Public, so callers can skip bind. Unlike bind, this constructor runs no lookup and no null
   * check on its arguments.
   */
  public FragmentMatrixToUserCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView matrixToCardAvatar, @NonNull TextView matrixToCardNameText, @NonNull TextView matrixToCardUserIdText) {
    this.rootView = rootView;
    this.matrixToCardAvatar = matrixToCardAvatar;
    this.matrixToCardNameText = matrixToCardNameText;
    this.matrixToCardUserIdText = matrixToCardUserIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatrixToUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixToUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is returned; attaching with a null parent
    // would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_matrix_to_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatrixToUserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.matrixToCardAvatar;
      // R.id values are app-wide constants, so the same ids used by other card bindings resolve
      // here only against this card's tree.
      ImageView matrixToCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardAvatar == null) {
        break missingId;
      }

      id = R.id.matrixToCardNameText;
      TextView matrixToCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardNameText == null) {
        break missingId;
      }

      id = R.id.matrixToCardUserIdText;
      // The generic lookup casts to TextView on assignment, so a differently typed view with this
      // id throws ClassCastException.
      TextView matrixToCardUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardUserIdText == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new FragmentMatrixToUserCardBinding((LinearLayout) rootView, matrixToCardAvatar, matrixToCardNameText, matrixToCardUserIdText);
    }
    // Example: if matrixToCardNameText is missing, the user-id lookup never runs and the message
    // names matrixToCardNameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
