/*
 * Concrete row model for a room child: it takes its data fields and view holder from RoomChildItem
 * and adds chained setters, optional lifecycle listeners and value equality. The controller is
 * expected to set every field first and then call addTo. Each setter calls onMutation before
 * writing, and addTo records the model's state so that handlePreBind and handlePostBind can check,
 * through validateStateHasNotChangedSinceAdded, that nothing changed after adding or during bind.
 * equals and hashCode cover every data field, and Epoxy uses them to decide whether a row's
 * content changed and must be rebound.
 */
package com.velvotro.mobile.features.spaces.preview;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.home.AvatarRenderer;

public class RoomChildItem_ extends RoomChildItem implements GeneratedModel<RoomChildItem.Holder>, RoomChildItemBuilder {
  /**
   * The four listener fields start null and are cleared by reset, and each callback below fires
   * only while its field is non-null.
   */
  private OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent addTo runs first to register the model, and then the debug-validation step
    // records the model's current state for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The other object must be a RoomChildItem_ before any field is compared, so a RoomChildItem
    // that is not a RoomChildItem_ is never equal to this model.
    if (!(o instanceof RoomChildItem_)) return false;
    if (!super.equals(o)) return false;
    RoomChildItem_ that = (RoomChildItem_) o;
    // Listeners are compared only by whether each is set, not by identity. Replacing one non-null
    // bound listener with another therefore leaves the model equal and does not by itself cause a
    // rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each text and object field uses a null-safe equals: two nulls match, and a null against a
    // non-null does not.
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
      return false;
    }
    if (getMemberCount() != null ? !getMemberCount().equals(that.getMemberCount()) : that.getMemberCount() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getDepth() != that.getDepth()) {
       return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent hash and folds in each field with the multiplier 31, in the same
    // order as equals. A listener adds 1 when set and 0 when null, and a null field adds 0. For
    // example, if the running value before the last step is r, a depth of 2 finishes as 31 * r +
    // 2.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    result = 31 * result + (getMemberCount() != null ? getMemberCount().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + getDepth();
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data fields, leaving the listeners out, and appends the parent's own
    // description after the closing brace.
    return "RoomChildItem_{"
        + "roomId=" + getRoomId()
        + ", title=" + getTitle()
        + ", topic=" + getTopic()
        + ", memberCount=" + getMemberCount()
        + ", avatarUrl=" + getAvatarUrl()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", depth=" + getDepth()
        + "}"
        + super.toString();
  }

  @Override
  public RoomChildItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    // onMutation comes before the write so that a change made after the model was added to a
    // controller can be detected rather than silently altering the row.
    onMutation();
    this.setAvatarRenderer(avatarRenderer) ;
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public RoomChildItem_ avatarUrl(@Nullable String avatarUrl) {
    onMutation();
    this.setAvatarUrl(avatarUrl) ;
    return this;
  }

  @Nullable
  public String avatarUrl() {
    return getAvatarUrl();
  }

  @Override
  public RoomChildItem.Holder createNewHolder(ViewParent parent) {
    return new RoomChildItem.Holder();
  }

  @Override
  public RoomChildItem_ depth(int depth) {
    onMutation();
    this.setDepth(depth) ;
    return this;
  }

  public int depth() {
    return getDepth();
  }

  @Override
  public void handlePostBind(RoomChildItem.Holder holder, int position) {
    // Runs the caller's bound listener after the parent bind and then checks the state again, so a
    // listener that edits this model during bind is reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RoomChildItem.Holder dataBindingHolder,
      final int position) {
    // Before bind, compares the current state with what addTo recorded, so a setter call made
    // after adding but before binding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomChildItem_ hide() {
    // hide, show, layout and spanSizeOverride delegate to the parent and only narrow the return
    // type, so chaining keeps the RoomChildItem_ type.
    super.hide();
    return this;
  }

  @Override
  public RoomChildItem_ memberCount(@NonNull String memberCount) {
    onMutation();
    this.setMemberCount(memberCount) ;
    return this;
  }

  @NonNull
  public String memberCount() {
    return getMemberCount();
  }

  @Override
  public RoomChildItem_ onBind(
      OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> onModelBoundListener) {
    onMutation();
    // Storing a listener counts as a mutation, because equals and hashCode depend on whether it is
    // set.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RoomChildItem_ onUnbind(
      OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public RoomChildItem_ reset() {
    // Returns the model to its empty state so it can be reused. The listeners are dropped, the
    // text and renderer fields become null and depth becomes 0, and only then does the parent
    // reset run.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.roomId = null;
    this.title = null;
    this.setTopic(null);
    this.memberCount = null;
    this.setAvatarUrl(null);
    this.avatarRenderer = null;
    this.setDepth(0);
    super.reset();
    return this;
  }

  @Override
  public RoomChildItem_ roomId(@NonNull String roomId) {
    onMutation();
    this.setRoomId(roomId) ;
    return this;
  }

  @NonNull
  public String roomId() {
    return getRoomId();
  }

  @Override
  public RoomChildItem_ title(@NonNull String title) {
    onMutation();
    this.setTitle(title) ;
    return this;
  }

  @NonNull
  public String title() {
    return getTitle();
  }

  @Override
  public RoomChildItem_ topic(@Nullable String topic) {
    onMutation();
    this.setTopic(topic) ;
    return this;
  }

  @Nullable
  public String topic() {
    return getTopic();
  }

  @Override
  public RoomChildItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomChildItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomChildItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(RoomChildItem.Holder holder) {
    // The parent unbind runs before the unbound listener is told, so the listener receives the
    // holder after the row's own unbind step.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomChildItem.Holder dataBindingHolder) {
    // Here the listener is told first and the parent handler second, which is the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public RoomChildItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomChildItem.Holder dataBindingHolder) {
    // Passes the visible fractions and pixel sizes to the listener, height before width, before
    // the parent handler sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public RoomChildItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RoomChildItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomChildItem_ id(long id) {
    // Each id overload hands its arguments to the parent, which turns them into the model's id.
    // The override only keeps the chained return type.
    super.id(id);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable Number... _epoxyIdArgs) {
    super.id(_epoxyIdArgs);
    return this;
  }

  @Override
  public RoomChildItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable CharSequence keyPart1, @Nullable CharSequence... keyPart2) {
    super.id(keyPart1, keyPart2);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
