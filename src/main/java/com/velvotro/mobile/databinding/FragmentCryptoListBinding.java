/*
 * Wraps the crypto list fragment layout, a FrameLayout root with one RecyclerView. inflate builds
 * the tree, and bind looks up the RecyclerView, calling the private constructor only when it is
 * found.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_crypto_list. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentCryptoListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView cryptoListRecyclerView;

  /**
   * Private, so a successful lookup in bind is the only source of instances.
   */
  private FragmentCryptoListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cryptoListRecyclerView) {
    this.rootView = rootView;
    this.cryptoListRecyclerView = cryptoListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crypto_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means cryptoListRecyclerView was not found, and id
    // already holds its id.
    missingId: {
      id = R.id.cryptoListRecyclerView;
      RecyclerView cryptoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoListRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentCryptoListBinding((FrameLayout) rootView, cryptoListRecyclerView);
    }
    // Gives a name like com.velvotro.mobile:id/cryptoListRecyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
