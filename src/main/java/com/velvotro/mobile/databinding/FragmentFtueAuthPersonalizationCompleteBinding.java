/*
 * Wraps the personalization-complete layout, exposing its title text and the
 * personalizationCompleteCta button. inflate turns the layout resource into views and passes the
 * root to bind, which confirms both children exist before building the binding; the root is kept
 * privately and returned by getRoot. Nothing is mutable after construction.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_personalization_complete. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthPersonalizationCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personalizationCompleteTitle;

  @NonNull
  public final Button personalizationCompleteCta;

  /**
   * Only bind calls this, after every lookup has succeeded, so neither view argument is null.
   */
  private FragmentFtueAuthPersonalizationCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView personalizationCompleteTitle, @NonNull Button personalizationCompleteCta) {
    this.rootView = rootView;
    this.personalizationCompleteTitle = personalizationCompleteTitle;
    this.personalizationCompleteCta = personalizationCompleteCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthPersonalizationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthPersonalizationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root itself; if it were
    // true, inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_personalization_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthPersonalizationCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The label exists so each null check can skip the return and fall through to the error code
    // with id naming the missing view.
    missingId: {
      id = R.id.personalizationCompleteTitle;
      TextView personalizationCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCompleteTitle == null) {
        break missingId;
      }

      id = R.id.personalizationCompleteCta;
      Button personalizationCompleteCta = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCompleteCta == null) {
        break missingId;
      }

      return new FragmentFtueAuthPersonalizationCompleteBinding((LinearLayout) rootView, personalizationCompleteTitle, personalizationCompleteCta);
    }
    // Resources.NotFoundException is thrown here instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
