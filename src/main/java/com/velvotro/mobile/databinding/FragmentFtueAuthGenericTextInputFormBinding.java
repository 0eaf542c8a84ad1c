/*
 * Gives typed access to a generic text-input form: a LinearLayout root holding a TextView, an
 * EditText and a Button. inflate creates the view tree and passes it to bind. bind looks up the
 * title, the input and the button in that order. At the first id it cannot find it stops and
 * throws with that id's resource name, so only the earliest missing view is reported. The
 * constructor is private, so instances exist only after all three lookups succeed.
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
 * View binding of R.layout.fragment_ftue_auth_generic_text_input_form. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthGenericTextInputFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genericTextInputFormTitle;

  @NonNull
  public final EditText genericTextInputFormInput;

  @NonNull
  public final Button genericTextInputFormSubmit;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private FragmentFtueAuthGenericTextInputFormBinding(@NonNull LinearLayout rootView, @NonNull TextView genericTextInputFormTitle, @NonNull EditText genericTextInputFormInput, @NonNull Button genericTextInputFormSubmit) {
    this.rootView = rootView;
    this.genericTextInputFormTitle = genericTextInputFormTitle;
    this.genericTextInputFormInput = genericTextInputFormInput;
    this.genericTextInputFormSubmit = genericTextInputFormSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthGenericTextInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthGenericTextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params apply while attaching stays
    // under the flag below; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_generic_text_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthGenericTextInputFormBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.genericTextInputFormTitle;
      TextView genericTextInputFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericTextInputFormTitle == null) {
        break missingId;
      }

      id = R.id.genericTextInputFormInput;
      EditText genericTextInputFormInput = ViewBindings.findChildViewById(rootView, id);
      if (genericTextInputFormInput == null) {
        break missingId;
      }

      id = R.id.genericTextInputFormSubmit;
      Button genericTextInputFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (genericTextInputFormSubmit == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type fails with a ClassCastException.
      return new FragmentFtueAuthGenericTextInputFormBinding((LinearLayout) rootView, genericTextInputFormTitle, genericTextInputFormInput, genericTextInputFormSubmit);
    }
    // getResourceName converts the failing id back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
