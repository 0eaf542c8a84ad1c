/*
 * Binds a layout that holds one WebView under a LinearLayout root. Both inflate overloads lead to
 * bind, which builds the object when the WebView is found and otherwise throws naming its ID.
 * getRoot is the only way to reach the private root.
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
 * View binding of R.layout.fragment_login_captcha. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginCaptchaBinding implements ViewBinding {
  /**
   * Private; exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView loginCaptchaWevView;

  /**
   * Private, so bind is the sole source of instances and the WebView is never null.
   */
  private FragmentLoginCaptchaBinding(@NonNull LinearLayout rootView, @NonNull WebView loginCaptchaWevView) {
    this.rootView = rootView;
    this.loginCaptchaWevView = loginCaptchaWevView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root, not the parent; the parent only sets
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_login_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginCaptchaWevView;
      // The result is cast to WebView on assignment, so another view class with this ID throws
      // ClassCastException instead of reaching the error path.
      WebView loginCaptchaWevView = ViewBindings.findChildViewById(rootView, id);
      if (loginCaptchaWevView == null) {
        break missingId;
      }

      return new FragmentLoginCaptchaBinding((LinearLayout) rootView, loginCaptchaWevView);
    }
    // Only one lookup exists, so id is always R.id.loginCaptchaWevView on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
