/*
 * Binds the views of the fragment_user_code_show layout, whose root is a ScrollView, to typed
 * final fields. The inflate overloads build the tree from R.layout.fragment_user_code_show and
 * pass its root to bind. bind finds each of the ten required children by id in a fixed order and
 * builds the binding only when all of them are present. A missing view stops the search and raises
 * a NullPointerException carrying that view's resource name.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.velvotro.mobile.R;
import com.velvotro.mobile.core.ui.views.QrCodeImageView;

public final class FragmentUserCodeShowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ScrollView only after all children are found, so a
   * root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView showUserCodeAvatar;

  @NonNull
  public final MaterialCardView showUserCodeCard;

  @NonNull
  public final TextView showUserCodeCardNameText;

  @NonNull
  public final TextView showUserCodeCardUserIdText;

  @NonNull
  public final TextView showUserCodeInfoText;

  @NonNull
  public final QrCodeImageView showUserCodeQRImage;

  @NonNull
  public final Button showUserCodeScanButton;

  @NonNull
  public final Button showUserCodeShareButton;

  @NonNull
  public final MaterialToolbar showUserCodeToolBar;

  /**
   * Only assigns the references. Callers that skip bind are responsible for passing views from one
   * tree.
   */
  public FragmentUserCodeShowBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView showUserCodeAvatar,
      @NonNull MaterialCardView showUserCodeCard, @NonNull TextView showUserCodeCardNameText,
      @NonNull TextView showUserCodeCardUserIdText, @NonNull TextView showUserCodeInfoText,
      @NonNull QrCodeImageView showUserCodeQRImage, @NonNull Button showUserCodeScanButton,
      @NonNull Button showUserCodeShareButton, @NonNull MaterialToolbar showUserCodeToolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.showUserCodeAvatar = showUserCodeAvatar;
    this.showUserCodeCard = showUserCodeCard;
    this.showUserCodeCardNameText = showUserCodeCardNameText;
    this.showUserCodeCardUserIdText = showUserCodeCardUserIdText;
    this.showUserCodeInfoText = showUserCodeInfoText;
    this.showUserCodeQRImage = showUserCodeQRImage;
    this.showUserCodeScanButton = showUserCodeScanButton;
    this.showUserCodeShareButton = showUserCodeShareButton;
    this.showUserCodeToolBar = showUserCodeToolBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps no container layout params and is left detached.
   */
  @NonNull
  public static FragmentUserCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Attaching happens before bind, so a failing bind leaves the root already added to parent.
   */
  @NonNull
  public static FragmentUserCodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_code_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup. After a break it names the first view, in lookup order,
   * that was not found, and the views after it are not searched.
   */
  @NonNull
  public static FragmentUserCodeShowBinding bind(@NonNull View rootView) {
    int id;
    // Only a break from this block reaches the exception. The full set of views returns from
    // inside it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.showUserCodeAvatar;
      ImageView showUserCodeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeAvatar == null) {
        break missingId;
      }

      id = R.id.showUserCodeCard;
      MaterialCardView showUserCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeCard == null) {
        break missingId;
      }

      id = R.id.showUserCodeCardNameText;
      TextView showUserCodeCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeCardNameText == null) {
        break missingId;
      }

      id = R.id.showUserCodeCardUserIdText;
      TextView showUserCodeCardUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeCardUserIdText == null) {
        break missingId;
      }

      id = R.id.showUserCodeInfoText;
      TextView showUserCodeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeInfoText == null) {
        break missingId;
      }

      id = R.id.showUserCodeQRImage;
      QrCodeImageView showUserCodeQRImage = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeQRImage == null) {
        break missingId;
      }

      id = R.id.showUserCodeScanButton;
      Button showUserCodeScanButton = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeScanButton == null) {
        break missingId;
      }

      id = R.id.showUserCodeShareButton;
      Button showUserCodeShareButton = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeShareButton == null) {
        break missingId;
      }

      id = R.id.showUserCodeToolBar;
      MaterialToolbar showUserCodeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeToolBar == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all ten lookups succeed.
      return new FragmentUserCodeShowBinding((ScrollView) rootView, appBarLayout,
          showUserCodeAvatar, showUserCodeCard, showUserCodeCardNameText,
          showUserCodeCardUserIdText, showUserCodeInfoText, showUserCodeQRImage,
          showUserCodeScanButton, showUserCodeShareButton, showUserCodeToolBar);
    }
    // Example: if showUserCodeQRImage is the first null result, id is R.id.showUserCodeQRImage and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
