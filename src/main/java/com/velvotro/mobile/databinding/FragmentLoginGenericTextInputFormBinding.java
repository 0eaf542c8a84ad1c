/*
 * Binds a layout with a title text, a text input and a button under a LinearLayout root. The
 * inflate overloads inflate it and pass the root to bind. bind checks the three children in order
 * and stops at the first missing one, throwing with its resource name. Otherwise it returns an
 * object whose final fields hold those views. The root is kept private and handed out through
 * getRoot.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_login_generic_text_input_form. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginGenericTextInputFormBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginGenericTextInputFormTitle;

  @NonNull
  public final EditText loginGenericTextInputFormTextInput;

  @NonNull
  public final Button loginGenericTextInputFormSubmit;

  /**
   * Private, so every instance comes from bind with all three views already verified as present.
   */
  private FragmentLoginGenericTextInputFormBinding(@NonNull LinearLayout rootView, @NonNull TextView loginGenericTextInputFormTitle, @NonNull EditText loginGenericTextInputFormTextInput, @NonNull Button loginGenericTextInputFormSubmit) {
    this.rootView = rootView;
    this.loginGenericTextInputFormTitle = loginGenericTextInputFormTitle;
    this.loginGenericTextInputFormTextInput = loginGenericTextInputFormTextInput;
    this.loginGenericTextInputFormSubmit = loginGenericTextInputFormSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginGenericTextInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginGenericTextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root. The parent, if given,
    // supplies layout params, and addView below attaches only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_generic_text_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginGenericTextInputFormBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id set to the view that was missing, skipping
    // construction.
    missingId: {
      id = R.id.loginGenericTextInputFormTitle;
      TextView loginGenericTextInputFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginGenericTextInputFormTitle == null) {
        break missingId;
      }

      id = R.id.loginGenericTextInputFormTextInput;
      EditText loginGenericTextInputFormTextInput = ViewBindings.findChildViewById(rootView, id);
      if (loginGenericTextInputFormTextInput == null) {
        break missingId;
      }

      id = R.id.loginGenericTextInputFormSubmit;
      Button loginGenericTextInputFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginGenericTextInputFormSubmit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentLoginGenericTextInputFormBinding((LinearLayout) rootView, loginGenericTextInputFormTitle, loginGenericTextInputFormTextInput, loginGenericTextInputFormSubmit);
    }
    // Example: if the title and input are found but the submit button is not, id is
    // R.id.loginGenericTextInputFormSubmit, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
