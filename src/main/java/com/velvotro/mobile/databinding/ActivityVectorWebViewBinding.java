/*
 * Gives typed access to the activity_vector_web_view layout: a WebView and a MaterialToolbar under
 * a LinearLayout root. inflate builds the tree, and bind finds the WebView, then the toolbar,
 * throwing with the first missing ID.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_vector_web_view. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityVectorWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView simpleWebview;

  @NonNull
  public final MaterialToolbar webViewToolbar;

  public ActivityVectorWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView simpleWebview,
      @NonNull MaterialToolbar webViewToolbar) {
    this.rootView = rootView;
    this.simpleWebview = simpleWebview;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVectorWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVectorWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; a true attachToParent leads to addView on parent,
    // which then must be non-null.
    View root = inflater.inflate(R.layout.activity_vector_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVectorWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor; id then names the missing view, e.g.
    // R.id.webViewToolbar if only the WebView was found.
    missingId: {
      id = R.id.simpleWebview;
      WebView simpleWebview = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebview == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      MaterialToolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVectorWebViewBinding((LinearLayout) rootView, simpleWebview, webViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
