/*
 * Wraps the create poll fragment layout: a LinearLayout with a question field, an options field, a
 * RecyclerView and a create button. inflate builds the view tree, and bind looks up those four
 * views in that order, building the binding only after all are found. The constructor is private,
 * and the root is reached through getRoot.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_create_poll. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentCreatePollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText createPollQuestion;

  @NonNull
  public final EditText createPollOptions;

  @NonNull
  public final RecyclerView createPollRecyclerView;

  @NonNull
  public final Button createPollButton;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private FragmentCreatePollBinding(@NonNull LinearLayout rootView, @NonNull EditText createPollQuestion, @NonNull EditText createPollOptions, @NonNull RecyclerView createPollRecyclerView, @NonNull Button createPollButton) {
    this.rootView = rootView;
    this.createPollQuestion = createPollQuestion;
    this.createPollOptions = createPollOptions;
    this.createPollRecyclerView = createPollRecyclerView;
    this.createPollButton = createPollButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the view gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_create_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePollBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just sought; e.g. a missing
    // createPollRecyclerView stops bind before createPollButton is looked up.
    missingId: {
      id = R.id.createPollQuestion;
      // Both text fields are EditText; a view of another class at this id throws
      // ClassCastException on assignment.
      EditText createPollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (createPollQuestion == null) {
        break missingId;
      }

      id = R.id.createPollOptions;
      EditText createPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (createPollOptions == null) {
        break missingId;
      }

      id = R.id.createPollRecyclerView;
      RecyclerView createPollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createPollRecyclerView == null) {
        break missingId;
      }

      id = R.id.createPollButton;
      Button createPollButton = ViewBindings.findChildViewById(rootView, id);
      if (createPollButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCreatePollBinding((LinearLayout) rootView, createPollQuestion, createPollOptions, createPollRecyclerView, createPollButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
