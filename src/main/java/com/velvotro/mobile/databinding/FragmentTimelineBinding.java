/*
 * Holds typed references to the views of the fragment_timeline layout, so callers reach each view
 * without searching for it again. Both inflate paths build the view tree from
 * R.layout.fragment_timeline and hand its root to bind. bind looks up each required child by id,
 * wraps the two included toolbars in their own binding classes and passes the results to the
 * constructor. If a required view is absent, bind stops at that id and throws a
 * NullPointerException that names it. All fields are final and set once, so a binding always
 * describes the single tree it was bound to.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.jetradarmobile.snowfall.SnowfallView;
import com.velvotro.mobile.R;
import com.velvotro.mobile.core.platform.BadgeFloatingActionButton;
import com.velvotro.mobile.core.ui.views.CompatKonfetti;
import com.velvotro.mobile.core.ui.views.CurrentCallsView;
import com.velvotro.mobile.core.ui.views.NotificationAreaView;
import com.velvotro.mobile.features.call.conference.RemoveJitsiWidgetView;
import com.velvotro.mobile.features.location.live.LiveLocationStatusView;
import com.velvotro.mobile.features.sync.widget.SyncStateView;

public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it receives to
   * CoordinatorLayout, so the root must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout composerContainer;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CurrentCallsView currentCallsView;

  /**
   * A ViewStub stays empty until it is inflated. After inflate it removes itself from its parent,
   * so this reference then points at a detached stub and not at the inflated content.
   */
  @NonNull
  public final ViewStub failedMessagesWarningStub;

  /**
   * Exposed as the nested binding of an included layout, not as a View. The included children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ViewRoomDetailToolbarBinding includeRoomToolbar;

  @NonNull
  public final ViewRoomDetailThreadToolbarBinding includeThreadToolbar;

  /**
   * Same stub rule as failedMessagesWarningStub: once inflated, this field no longer refers to
   * anything in the tree.
   */
  @NonNull
  public final ViewStub inviteViewStub;

  @NonNull
  public final BadgeFloatingActionButton jumpToBottomView;

  @NonNull
  public final Chip jumpToReadMarkerView;

  @NonNull
  public final LiveLocationStatusView liveLocationStatusIndicator;

  @NonNull
  public final NotificationAreaView notificationAreaView;

  @NonNull
  public final RemoveJitsiWidgetView removeJitsiWidgetView;

  @NonNull
  public final ConstraintLayout roomNotFound;

  @NonNull
  public final ImageView roomNotFoundIcon;

  @NonNull
  public final TextView roomNotFoundText;

  @NonNull
  public final MaterialToolbar roomToolbar;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final SyncStateView syncStateView;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final CompatKonfetti viewKonfetti;

  @NonNull
  public final SnowfallView viewSnowFall;

  @NonNull
  public final FrameLayout voiceMessageRecorderContainer;

  /**
   * Stores the references as given, with no lookup and no null check. bind is the path that
   * collects them all from one inflated tree.
   */
  public FragmentTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout composerContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CurrentCallsView currentCallsView,
      @NonNull ViewStub failedMessagesWarningStub,
      @NonNull ViewRoomDetailToolbarBinding includeRoomToolbar,
      @NonNull ViewRoomDetailThreadToolbarBinding includeThreadToolbar,
      @NonNull ViewStub inviteViewStub, @NonNull BadgeFloatingActionButton jumpToBottomView,
      @NonNull Chip jumpToReadMarkerView, @NonNull LiveLocationStatusView liveLocationStatusIndicator,
      @NonNull NotificationAreaView notificationAreaView,
      @NonNull RemoveJitsiWidgetView removeJitsiWidgetView, @NonNull ConstraintLayout roomNotFound,
      @NonNull ImageView roomNotFoundIcon, @NonNull TextView roomNotFoundText,
      @NonNull MaterialToolbar roomToolbar, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull SyncStateView syncStateView, @NonNull RecyclerView timelineRecyclerView,
      @NonNull CompatKonfetti viewKonfetti, @NonNull SnowfallView viewSnowFall,
      @NonNull FrameLayout voiceMessageRecorderContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.composerContainer = composerContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.currentCallsView = currentCallsView;
    this.failedMessagesWarningStub = failedMessagesWarningStub;
    this.includeRoomToolbar = includeRoomToolbar;
    this.includeThreadToolbar = includeThreadToolbar;
    this.inviteViewStub = inviteViewStub;
    this.jumpToBottomView = jumpToBottomView;
    this.jumpToReadMarkerView = jumpToReadMarkerView;
    this.liveLocationStatusIndicator = liveLocationStatusIndicator;
    this.notificationAreaView = notificationAreaView;
    this.removeJitsiWidgetView = removeJitsiWidgetView;
    this.roomNotFound = roomNotFound;
    this.roomNotFoundIcon = roomNotFoundIcon;
    this.roomNotFoundText = roomNotFoundText;
    this.roomToolbar = roomToolbar;
    this.rootConstraintLayout = rootConstraintLayout;
    this.syncStateView = syncStateView;
    this.timelineRecyclerView = timelineRecyclerView;
    this.viewKonfetti = viewKonfetti;
    this.viewSnowFall = viewSnowFall;
    this.voiceMessageRecorderContainer = voiceMessageRecorderContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater uses parent, when given, only to build the root's layout params, because
   * attaching is always passed as false. This method calls addView itself when attachToParent is
   * true, so parent must be non-null in that case or addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional addView, so if bind throws, the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. When a null result breaks out of the
   * missingId block, id therefore still holds the id that failed. Only the first missing view in
   * lookup order is reported, and the views after it are never searched.
   */
  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below. A complete set
    // of views returns from inside the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.composerContainer;
      FrameLayout composerContainer = ViewBindings.findChildViewById(rootView, id);
      if (composerContainer == null) {
        break missingId;
      }

      // No lookup happens for this one: the root itself is cast. If the root is some other type,
      // this throws ClassCastException instead of reaching the missing-id message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.currentCallsView;
      CurrentCallsView currentCallsView = ViewBindings.findChildViewById(rootView, id);
      if (currentCallsView == null) {
        break missingId;
      }

      id = R.id.failedMessagesWarningStub;
      ViewStub failedMessagesWarningStub = ViewBindings.findChildViewById(rootView, id);
      if (failedMessagesWarningStub == null) {
        break missingId;
      }

      id = R.id.includeRoomToolbar;
      // The included layout's root is found as a plain View, because the nested binding, not this
      // class, maps its children.
      View includeRoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeRoomToolbar == null) {
        break missingId;
      }
      // The nested bind receives the include's root view, not this fragment's root, so its lookups
      // stay inside the included layout.
      ViewRoomDetailToolbarBinding binding_includeRoomToolbar = ViewRoomDetailToolbarBinding.bind(includeRoomToolbar);

      id = R.id.includeThreadToolbar;
      View includeThreadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeThreadToolbar == null) {
        break missingId;
      }
      // Same pattern as the room toolbar: find the include's root, then let its own binding map
      // the children.
      ViewRoomDetailThreadToolbarBinding binding_includeThreadToolbar = ViewRoomDetailThreadToolbarBinding.bind(includeThreadToolbar);

      id = R.id.inviteViewStub;
      ViewStub inviteViewStub = ViewBindings.findChildViewById(rootView, id);
      if (inviteViewStub == null) {
        break missingId;
      }

      id = R.id.jumpToBottomView;
      BadgeFloatingActionButton jumpToBottomView = ViewBindings.findChildViewById(rootView, id);
      if (jumpToBottomView == null) {
        break missingId;
      }

      id = R.id.jumpToReadMarkerView;
      Chip jumpToReadMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (jumpToReadMarkerView == null) {
        break missingId;
      }

      id = R.id.liveLocationStatusIndicator;
      LiveLocationStatusView liveLocationStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStatusIndicator == null) {
        break missingId;
      }

      id = R.id.notificationAreaView;
      NotificationAreaView notificationAreaView = ViewBindings.findChildViewById(rootView, id);
      if (notificationAreaView == null) {
        break missingId;
      }

      id = R.id.removeJitsiWidgetView;
      RemoveJitsiWidgetView removeJitsiWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (removeJitsiWidgetView == null) {
        break missingId;
      }

      id = R.id.roomNotFound;
      ConstraintLayout roomNotFound = ViewBindings.findChildViewById(rootView, id);
      if (roomNotFound == null) {
        break missingId;
      }

      id = R.id.roomNotFoundIcon;
      ImageView roomNotFoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomNotFoundIcon == null) {
        break missingId;
      }

      id = R.id.roomNotFoundText;
      TextView roomNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (roomNotFoundText == null) {
        break missingId;
      }

      id = R.id.roomToolbar;
      MaterialToolbar roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.syncStateView;
      SyncStateView syncStateView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateView == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      CompatKonfetti viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      id = R.id.viewSnowFall;
      SnowfallView viewSnowFall = ViewBindings.findChildViewById(rootView, id);
      if (viewSnowFall == null) {
        break missingId;
      }

      id = R.id.voiceMessageRecorderContainer;
      FrameLayout voiceMessageRecorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageRecorderContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and coordinatorLayout end up
      // as the same object.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, appBarLayout,
          composerContainer, coordinatorLayout, currentCallsView, failedMessagesWarningStub,
          binding_includeRoomToolbar, binding_includeThreadToolbar, inviteViewStub, jumpToBottomView,
          jumpToReadMarkerView, liveLocationStatusIndicator, notificationAreaView,
          removeJitsiWidgetView, roomNotFound, roomNotFoundIcon, roomNotFoundText, roomToolbar,
          rootConstraintLayout, syncStateView, timelineRecyclerView, viewKonfetti, viewSnowFall,
          voiceMessageRecorderContainer);
    }
    // Example: every view up to roomToolbar is found but roomToolbar is not. Then id equals
    // R.id.roomToolbar here, and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
