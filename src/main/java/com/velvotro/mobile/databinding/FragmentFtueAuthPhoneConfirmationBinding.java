/*
 * Wraps the phone confirmation layout, giving callers its input field, submit button and subtitle
 * text. Both inflate forms feed bind, which looks up the input, the button and the subtitle in
 * that order and builds the binding only when all three exist; otherwise it throws, naming the
 * first one missing.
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
 * View binding of R.layout.fragment_ftue_auth_phone_confirmation. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthPhoneConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneConfirmationInput;

  @NonNull
  public final Button phoneConfirmationSubmit;

  @NonNull
  public final TextView phoneConfirmationSubtitle;

  /**
   * Argument order matches lookup order in bind: input, submit, subtitle.
   */
  private FragmentFtueAuthPhoneConfirmationBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneConfirmationInput, @NonNull Button phoneConfirmationSubmit, @NonNull TextView phoneConfirmationSubtitle) {
    this.rootView = rootView;
    this.phoneConfirmationInput = phoneConfirmationInput;
    this.phoneConfirmationSubmit = phoneConfirmationSubmit;
    this.phoneConfirmationSubtitle = phoneConfirmationSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout root are not resolved until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_phone_confirmation, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToRoot false, so parent must be non-null here or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthPhoneConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phoneConfirmationInput;
      EditText phoneConfirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationInput == null) {
        break missingId;
      }

      id = R.id.phoneConfirmationSubmit;
      Button phoneConfirmationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationSubmit == null) {
        break missingId;
      }
      // Reached only when input and submit were found; if the subtitle alone is missing, id holds
      // R.id.phoneConfirmationSubtitle and the exception names it, e.g.
      // package:id/phoneConfirmationSubtitle.
      id = R.id.phoneConfirmationSubtitle;
      TextView phoneConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationSubtitle == null) {
        break missingId;
      }

      return new FragmentFtueAuthPhoneConfirmationBinding((LinearLayout) rootView, phoneConfirmationInput, phoneConfirmationSubmit, phoneConfirmationSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
