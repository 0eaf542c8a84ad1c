/*
 * Gives typed access to the server-selection screen: a LinearLayout root holding an EditText and a
 * Button. inflate passes the inflated root to bind. bind checks the EditText first and the Button
 * second, and throws with the resource name of the first missing one. The constructor is private,
 * so every instance comes from bind.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_combined_server_selection. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthCombinedServerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chooseServerInput;

  @NonNull
  public final Button chooseServerSubmit;

  /**
   * Private, so each instance has had both lookups succeed.
   */
  private FragmentFtueAuthCombinedServerSelectionBinding(@NonNull LinearLayout rootView, @NonNull EditText chooseServerInput, @NonNull Button chooseServerSubmit) {
    this.rootView = rootView;
    this.chooseServerInput = chooseServerInput;
    this.chooseServerSubmit = chooseServerSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthCombinedServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthCombinedServerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_combined_server_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthCombinedServerSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so it is the one named when both views are absent.
      id = R.id.chooseServerInput;
      EditText chooseServerInput = ViewBindings.findChildViewById(rootView, id);
      if (chooseServerInput == null) {
        break missingId;
      }

      id = R.id.chooseServerSubmit;
      Button chooseServerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (chooseServerSubmit == null) {
        break missingId;
      }

      // The layout must keep a LinearLayout at its root.
      return new FragmentFtueAuthCombinedServerSelectionBinding((LinearLayout) rootView, chooseServerInput, chooseServerSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
