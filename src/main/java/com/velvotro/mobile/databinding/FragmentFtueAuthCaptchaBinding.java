/*
 * Gives typed access to the captcha screen: a LinearLayout root holding one WebView. inflate
 * creates the views and calls bind, which makes a single lookup and throws with the id's name if
 * the WebView is absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_captcha. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView captchaWebView;

  /**
   * Private, so bind is the only source of instances.
   */
  private FragmentFtueAuthCaptchaBinding(@NonNull LinearLayout rootView, @NonNull WebView captchaWebView) {
    this.rootView = rootView;
    this.captchaWebView = captchaWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure message here always names the WebView.
      id = R.id.captchaWebView;
      WebView captchaWebView = ViewBindings.findChildViewById(rootView, id);
      if (captchaWebView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new FragmentFtueAuthCaptchaBinding((LinearLayout) rootView, captchaWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
