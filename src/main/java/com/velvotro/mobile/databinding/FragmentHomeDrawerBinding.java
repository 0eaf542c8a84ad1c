/*
 * Holds typed references to the root and seven child views of the drawer layout so callers need no
 * lookups of their own. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by ID in a fixed order and builds the object only when all seven are found;
 * otherwise it throws, naming the first ID it could not find. The fields are final and set once in
 * the constructor, so an instance keeps pointing at the same views for its whole life.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_home_drawer. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentHomeDrawerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView homeDrawerAvatar;

  @NonNull
  public final TextView homeDrawerUserName;

  @NonNull
  public final TextView homeDrawerUserId;

  @NonNull
  public final Button homeDrawerShareButton;

  @NonNull
  public final Button homeDrawerSettingsButton;

  @NonNull
  public final Button homeDrawerSignOutButton;

  @NonNull
  public final TextView homeDrawerVersion;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentHomeDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeDrawerAvatar, @NonNull TextView homeDrawerUserName, @NonNull TextView homeDrawerUserId, @NonNull Button homeDrawerShareButton, @NonNull Button homeDrawerSettingsButton, @NonNull Button homeDrawerSignOutButton, @NonNull TextView homeDrawerVersion) {
    this.rootView = rootView;
    this.homeDrawerAvatar = homeDrawerAvatar;
    this.homeDrawerUserName = homeDrawerUserName;
    this.homeDrawerUserId = homeDrawerUserId;
    this.homeDrawerShareButton = homeDrawerShareButton;
    this.homeDrawerSettingsButton = homeDrawerSettingsButton;
    this.homeDrawerSignOutButton = homeDrawerSignOutButton;
    this.homeDrawerVersion = homeDrawerVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than the parent, while
    // the parent is still used to build the root's layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_home_drawer, parent, false);
    if (attachToParent) {
      // Adding only after inflation keeps the binding's root the new view. A caller passing true
      // must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDrawerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the break leaves the block with id still
    // set to that view's ID, and the error message then names it.
    int id;
    missingId: {
      id = R.id.homeDrawerAvatar;
      // Searches under the root for this ID. The result is cast to the declared type on
      // assignment, so a view of another class with this ID throws ClassCastException rather than
      // yielding null.
      ImageView homeDrawerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerAvatar == null) {
        break missingId;
      }
      id = R.id.homeDrawerUserName;
      TextView homeDrawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerUserName == null) {
        break missingId;
      }
      id = R.id.homeDrawerUserId;
      TextView homeDrawerUserId = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerUserId == null) {
        break missingId;
      }
      id = R.id.homeDrawerShareButton;
      Button homeDrawerShareButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerShareButton == null) {
        break missingId;
      }
      id = R.id.homeDrawerSettingsButton;
      Button homeDrawerSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerSettingsButton == null) {
        break missingId;
      }
      id = R.id.homeDrawerSignOutButton;
      Button homeDrawerSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerSignOutButton == null) {
        break missingId;
      }
      id = R.id.homeDrawerVersion;
      TextView homeDrawerVersion = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerVersion == null) {
        break missingId;
      }
      // Reached only when all seven lookups returned non-null views.
      return new FragmentHomeDrawerBinding((LinearLayout) rootView, homeDrawerAvatar, homeDrawerUserName, homeDrawerUserId, homeDrawerShareButton, homeDrawerSettingsButton, homeDrawerSignOutButton, homeDrawerVersion);
    }
    // Example: if the avatar is found but the user name is not, id is R.id.homeDrawerUserName.
    // getResourceName then gives a name of the form <package>:id/homeDrawerUserName for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
