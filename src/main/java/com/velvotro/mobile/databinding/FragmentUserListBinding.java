/*
 * Binds the eight required children of the fragment_user_list layout, which has a ConstraintLayout
 * root, to typed final fields. Inflation goes through R.layout.fragment_user_list and ends in
 * bind. bind looks up each child by id and returns a full binding when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.velvotro.mobile.R;
import com.velvotro.mobile.core.platform.MaxHeightScrollView;

public final class FragmentUserListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so the root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaxHeightScrollView chipGroupScrollView;

  @NonNull
  public final TextView userListE2EbyDefaultDisabled;

  /**
   * Typed as a plain View, so the lookup accepts any view type that carries this id.
   */
  @NonNull
  public final View userListFilterDivider;

  @NonNull
  public final RecyclerView userListRecyclerView;

  @NonNull
  public final EditText userListSearch;

  @NonNull
  public final MaterialToolbar userListToolbar;

  /**
   * Stores the given references without checking them. bind is the path that gathers them from a
   * single tree.
   */
  public FragmentUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup chipGroup,
      @NonNull MaxHeightScrollView chipGroupScrollView,
      @NonNull TextView userListE2EbyDefaultDisabled, @NonNull View userListFilterDivider,
      @NonNull RecyclerView userListRecyclerView, @NonNull EditText userListSearch,
      @NonNull MaterialToolbar userListToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chipGroup = chipGroup;
    this.chipGroupScrollView = chipGroupScrollView;
    this.userListE2EbyDefaultDisabled = userListE2EbyDefaultDisabled;
    this.userListFilterDivider = userListFilterDivider;
    this.userListRecyclerView = userListRecyclerView;
    this.userListSearch = userListSearch;
    this.userListToolbar = userListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is invoked on it.
   * LayoutInflater uses parent only for layout params, since attaching is always passed as false.
   */
  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a break leaves id on the first view that was not
   * found. Lookups stop there.
   */
  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipGroupScrollView;
      MaxHeightScrollView chipGroupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupScrollView == null) {
        break missingId;
      }

      id = R.id.userListE2EbyDefaultDisabled;
      TextView userListE2EbyDefaultDisabled = ViewBindings.findChildViewById(rootView, id);
      if (userListE2EbyDefaultDisabled == null) {
        break missingId;
      }

      id = R.id.userListFilterDivider;
      View userListFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (userListFilterDivider == null) {
        break missingId;
      }

      id = R.id.userListRecyclerView;
      RecyclerView userListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userListRecyclerView == null) {
        break missingId;
      }

      id = R.id.userListSearch;
      EditText userListSearch = ViewBindings.findChildViewById(rootView, id);
      if (userListSearch == null) {
        break missingId;
      }

      id = R.id.userListToolbar;
      MaterialToolbar userListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userListToolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a wrong root
      // type surfaces as ClassCastException and not as the missing-id message.
      return new FragmentUserListBinding((ConstraintLayout) rootView, appBarLayout, chipGroup,
          chipGroupScrollView, userListE2EbyDefaultDisabled, userListFilterDivider,
          userListRecyclerView, userListSearch, userListToolbar);
    }
    // Example: with chipGroupScrollView absent, id is R.id.chipGroupScrollView, and its full
    // resource name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
