/*
 * Gives typed access to the display-name screen: a LinearLayout root holding an EditText and a
 * Button. inflate creates the view tree and passes it to bind. bind looks up the EditText and then
 * the Button, and throws with the name of the first one missing. The constructor is private, so
 * every instance comes from a successful bind.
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
 * View binding of R.layout.fragment_ftue_auth_choose_display_name. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthChooseDisplayNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText displayNameInput;

  @NonNull
  public final Button displayNameSubmit;

  /**
   * Private; only bind constructs instances.
   */
  private FragmentFtueAuthChooseDisplayNameBinding(@NonNull LinearLayout rootView, @NonNull EditText displayNameInput, @NonNull Button displayNameSubmit) {
    this.rootView = rootView;
    this.displayNameInput = displayNameInput;
    this.displayNameSubmit = displayNameSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthChooseDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthChooseDisplayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params here; attaching is handled by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_choose_display_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthChooseDisplayNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error names this one.
      id = R.id.displayNameInput;
      EditText displayNameInput = ViewBindings.findChildViewById(rootView, id);
      if (displayNameInput == null) {
        break missingId;
      }

      id = R.id.displayNameSubmit;
      Button displayNameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (displayNameSubmit == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new FragmentFtueAuthChooseDisplayNameBinding((LinearLayout) rootView, displayNameInput, displayNameSubmit);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
