/*
 * Wraps the inflated crypto-header sheet layout with typed references to an avatar image, a title
 * text, a frame container and the root. Either inflate overload inflates the layout and calls
 * bind; bind finds the three children by id in order and returns the binding or throws for the
 * first one missing.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_crypto_header. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetCryptoHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cryptoHeaderAvatar;

  @NonNull
  public final TextView cryptoHeaderTitle;

  @NonNull
  public final FrameLayout cryptoHeaderContainer;

  /**
   * Private; instances exist only after bind has found all three children.
   */
  private BottomSheetCryptoHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView cryptoHeaderAvatar, @NonNull TextView cryptoHeaderTitle, @NonNull FrameLayout cryptoHeaderContainer) {
    this.rootView = rootView;
    this.cryptoHeaderAvatar = cryptoHeaderAvatar;
    this.cryptoHeaderTitle = cryptoHeaderTitle;
    this.cryptoHeaderContainer = cryptoHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCryptoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCryptoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so the inflater returns the
    // new root rather than parent; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.bottom_sheet_crypto_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCryptoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error code below with id still set to the failed
    // lookup; for example a missing cryptoHeaderTitle reports that id and skips the container
    // search.
    missingId: {
      id = R.id.cryptoHeaderAvatar;
      ImageView cryptoHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cryptoHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.cryptoHeaderTitle;
      TextView cryptoHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cryptoHeaderTitle == null) {
        break missingId;
      }

      id = R.id.cryptoHeaderContainer;
      FrameLayout cryptoHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cryptoHeaderContainer == null) {
        break missingId;
      }

      return new BottomSheetCryptoHeaderBinding((LinearLayout) rootView, cryptoHeaderAvatar, cryptoHeaderTitle, cryptoHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
