/*
 * Binds the room widget layout, a FrameLayout root holding one WebView, to typed fields. inflate
 * passes the inflated root to bind, which looks up the WebView and throws with its resource name
 * if it is absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.webkit.WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_room_widget. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView widgetWebView;

  /**
   * Stores both views as given, with no check.
   */
  public FragmentRoomWidgetBinding(@NonNull FrameLayout rootView, @NonNull WebView widgetWebView) {
    this.rootView = rootView;
    this.widgetWebView = widgetWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters; the false flag keeps the returned view the layout
    // root, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_room_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomWidgetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports R.id.widgetWebView.
    missingId: {
      id = R.id.widgetWebView;
      WebView widgetWebView = ViewBindings.findChildViewById(rootView, id);
      if (widgetWebView == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a FrameLayout.
      return new FragmentRoomWidgetBinding((FrameLayout) rootView, widgetWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
