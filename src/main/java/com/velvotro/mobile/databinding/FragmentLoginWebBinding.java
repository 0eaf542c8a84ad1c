/*
 * Binds the login web layout, a LinearLayout root holding one WebView. inflate inflates and
 * optionally attaches the tree, then calls bind. bind finds the WebView by id and returns the
 * binding, or throws with that id's name.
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
 * View binding of R.layout.fragment_login_web. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView loginWebWebView;

  private FragmentLoginWebBinding(@NonNull LinearLayout rootView, @NonNull WebView loginWebWebView) {
    this.rootView = rootView;
    this.loginWebWebView = loginWebWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; addView with a null parent would
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWebBinding bind(@NonNull View rootView) {
    int id;
    // The only required view, so any failure reports R.id.loginWebWebView.
    missingId: {
      id = R.id.loginWebWebView;
      WebView loginWebWebView = ViewBindings.findChildViewById(rootView, id);
      if (loginWebWebView == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentLoginWebBinding((LinearLayout) rootView, loginWebWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
