/*
 * Binds the wait-for-email layout, whose LinearLayout root holds a single notice TextView. inflate
 * builds the tree and calls bind. bind performs one id lookup and either returns the binding or
 * throws with that id's resource name.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_login_wait_for_email. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginWaitForEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginWaitForEmailNotice;

  private FragmentLoginWaitForEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView loginWaitForEmailNotice) {
    this.rootView = rootView;
    this.loginWaitForEmailNotice = loginWaitForEmailNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWaitForEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWaitForEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_login_wait_for_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWaitForEmailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can ever reach the error path is
    // R.id.loginWaitForEmailNotice.
    missingId: {
      id = R.id.loginWaitForEmailNotice;
      TextView loginWaitForEmailNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginWaitForEmailNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLoginWaitForEmailBinding((LinearLayout) rootView, loginWaitForEmailNotice);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
