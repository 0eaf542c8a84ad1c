/*
 * Wraps the crypto step fragment layout: a LinearLayout with a title, body text, an input field
 * and two buttons. inflate builds the view tree and hands it to bind, which looks up the five
 * views in field order and stops at the first absent one. The private constructor runs only after
 * all five are found.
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
 * View binding of R.layout.fragment_crypto_step. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentCryptoStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cryptoStepTitle;

  @NonNull
  public final TextView cryptoStepText;

  @NonNull
  public final EditText cryptoStepInput;

  @NonNull
  public final Button cryptoStepButton;

  @NonNull
  public final Button cryptoStepOtherButton;

  /**
   * Reached only from bind, with every view already found.
   */
  private FragmentCryptoStepBinding(@NonNull LinearLayout rootView, @NonNull TextView cryptoStepTitle, @NonNull TextView cryptoStepText, @NonNull EditText cryptoStepInput, @NonNull Button cryptoStepButton, @NonNull Button cryptoStepOtherButton) {
    this.rootView = rootView;
    this.cryptoStepTitle = cryptoStepTitle;
    this.cryptoStepText = cryptoStepText;
    this.cryptoStepInput = cryptoStepInput;
    this.cryptoStepButton = cryptoStepButton;
    this.cryptoStepOtherButton = cryptoStepOtherButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crypto_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoStepBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; e.g. if cryptoStepInput is absent, the title and text are
    // found, the break happens with id at R.id.cryptoStepInput, and the two buttons are never
    // searched.
    missingId: {
      id = R.id.cryptoStepTitle;
      TextView cryptoStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (cryptoStepTitle == null) {
        break missingId;
      }

      id = R.id.cryptoStepText;
      TextView cryptoStepText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoStepText == null) {
        break missingId;
      }

      id = R.id.cryptoStepInput;
      EditText cryptoStepInput = ViewBindings.findChildViewById(rootView, id);
      if (cryptoStepInput == null) {
        break missingId;
      }

      id = R.id.cryptoStepButton;
      // Both buttons are typed Button; a view of another class at either id throws
      // ClassCastException on assignment.
      Button cryptoStepButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoStepButton == null) {
        break missingId;
      }
      id = R.id.cryptoStepOtherButton;
      Button cryptoStepOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoStepOtherButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a LinearLayout.
      return new FragmentCryptoStepBinding((LinearLayout) rootView, cryptoStepTitle, cryptoStepText, cryptoStepInput, cryptoStepButton, cryptoStepOtherButton);
    }
    // Gives a name like com.velvotro.mobile:id/cryptoStepInput; an unknown id makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
