/*
 * Binds fragment_thread_list: inflate builds the view tree and hands its root to bind, which looks
 * up the recycler view and the empty-state text view by id and wraps them with the root in one
 * binding. A missing view makes bind throw instead of returning a partial binding, so code holding
 * a binding can use each field without null checks.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_thread_list. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentThreadListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView threadListRecyclerView;

  @NonNull
  public final TextView threadListEmptyView;

  public FragmentThreadListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView threadListRecyclerView, @NonNull TextView threadListEmptyView) {
    this.rootView = rootView;
    this.threadListRecyclerView = threadListRecyclerView;
    this.threadListEmptyView = threadListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params built
    // from parent while still returning the inflated root; the root is added by hand only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_thread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the first absent view in field
    // order; with no recycler view the message names threadListRecyclerView and the text view is
    // never looked up.
    missingId: {
      id = R.id.threadListRecyclerView;
      RecyclerView threadListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (threadListRecyclerView == null) {
        break missingId;
      }

      id = R.id.threadListEmptyView;
      TextView threadListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (threadListEmptyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentThreadListBinding((LinearLayout) rootView, threadListRecyclerView, threadListEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
