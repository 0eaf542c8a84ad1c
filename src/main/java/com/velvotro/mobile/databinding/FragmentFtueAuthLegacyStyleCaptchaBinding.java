/*
 * Wraps the legacy captcha layout, keeping its title text and web view as ready references so
 * callers skip repeated lookups. Both inflate overloads end in bind, which searches the inflated
 * tree for each required view in a fixed order and passes them to the private constructor. All
 * references are final, so an instance stays tied to one view tree.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_legacy_style_captcha. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthLegacyStyleCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legacyCaptchaTitle;

  @NonNull
  public final WebView legacyCaptchaWebView;

  private FragmentFtueAuthLegacyStyleCaptchaBinding(@NonNull LinearLayout rootView, @NonNull TextView legacyCaptchaTitle, @NonNull WebView legacyCaptchaWebView) {
    this.rootView = rootView;
    this.legacyCaptchaTitle = legacyCaptchaTitle;
    this.legacyCaptchaWebView = legacyCaptchaWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthLegacyStyleCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthLegacyStyleCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching happens by hand below, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_legacy_style_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthLegacyStyleCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legacyCaptchaTitle;
      // Only the descendants of rootView are searched; a view with this id but of another class
      // throws ClassCastException on this assignment.
      TextView legacyCaptchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (legacyCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.legacyCaptchaWebView;
      WebView legacyCaptchaWebView = ViewBindings.findChildViewById(rootView, id);
      if (legacyCaptchaWebView == null) {
        break missingId;
      }

      return new FragmentFtueAuthLegacyStyleCaptchaBinding((LinearLayout) rootView, legacyCaptchaTitle, legacyCaptchaWebView);
    }
    // The message ends in a name of the form package:id/legacyCaptchaTitle; an id the resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
