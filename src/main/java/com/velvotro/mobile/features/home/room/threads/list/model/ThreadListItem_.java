/*
 * Holds the data for one row of a thread list and adds a fluent builder on top of it. It also
 * compares rows by content so the list can be diffed, and forwards bind, unbind and visibility
 * events to optional listeners. Callers chain setters such as title, date or matrixItem and then
 * add the model to an EpoxyController. Every setter calls onMutation before writing, and the
 * pre-bind and post-bind checks then confirm the model was not changed after it was added. equals
 * and hashCode cover every displayed property, but they count listeners only by whether one is
 * present.
 */
package com.velvotro.mobile.features.home.room.threads.list.model;

import android.view.View;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * The subclass's getters and setters carry the displayed properties; this class adds change
 * tracking, listener callbacks and chaining methods that return the narrower type ThreadListItem_.
 */
public class ThreadListItem_ extends ThreadListItem implements GeneratedModel<ThreadListItem.Holder>, ThreadListItemBuilder {
  /**
   * Each of the four listener fields stays null until its registration method sets it. Every
   * callback path checks for null first, so a listener that was never set is simply skipped.
   */
  private OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, then addWithDebugValidation registers the model with the controller.
    // The later validateStateHasNotChangedSinceAdded calls compare the model against its state as
    // recorded when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test also handles null, which always returns false here.
    if (!(o instanceof ThreadListItem_)) {
      return false;
    }
    // Base-class state must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    ThreadListItem_ that = (ThreadListItem_) o;
    // Listeners are compared only by presence. Swapping one listener for another leaves two models
    // equal; only gaining or losing a listener makes them differ.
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
    // Each nullable property is equal when both sides are null or when equals holds. For example,
    // a null title against an empty title counts as different.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (getRootMessage() != null ? !getRootMessage().equals(that.getRootMessage()) : that.getRootMessage() != null) {
      return false;
    }
    if (getLastMessage() != null ? !getLastMessage().equals(that.getLastMessage()) : that.getLastMessage() != null) {
      return false;
    }
    if (getThreadNotificationState() != null ? !getThreadNotificationState().equals(that.getThreadNotificationState()) : that.getThreadNotificationState() != null) {
      return false;
    }
    if (getLastMessageCounter() != null ? !getLastMessageCounter().equals(that.getLastMessageCounter()) : that.getLastMessageCounter() != null) {
      return false;
    }
    if (getRootMessageDeleted() != that.getRootMessageDeleted()) {
      return false;
    }
    if (getLastMessageMatrixItem() != null ? !getLastMessageMatrixItem().equals(that.getLastMessageMatrixItem()) : that.getLastMessageMatrixItem() != null) {
      return false;
    }
    // The click handler follows the same presence rule, so replacing one handler with another does
    // not by itself make the models differ.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getRootMessage() != null ? getRootMessage().hashCode() : 0);
    result = 31 * result + (getLastMessage() != null ? getLastMessage().hashCode() : 0);
    result = 31 * result + (getThreadNotificationState() != null ? getThreadNotificationState().hashCode() : 0);
    result = 31 * result + (getLastMessageCounter() != null ? getLastMessageCounter().hashCode() : 0);
    // The boolean adds 1 for true and 0 for false, matching the direct comparison in equals.
    result = 31 * result + (getRootMessageDeleted() ? 1 : 0);
    result = 31 * result + (getLastMessageMatrixItem() != null ? getLastMessageMatrixItem().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click handler are left out of the text. The base-class description is
    // appended after the closing brace.
    return "ThreadListItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", title=" + getTitle() +
        ", date=" + getDate() +
        ", rootMessage=" + getRootMessage() +
        ", lastMessage=" + getLastMessage() +
        ", threadNotificationState=" + getThreadNotificationState() +
        ", lastMessageCounter=" + getLastMessageCounter() +
        ", rootMessageDeleted=" + getRootMessageDeleted() +
        ", lastMessageMatrixItem=" + getLastMessageMatrixItem() +
        "}" + super.toString();
  }

  @Override
  public ThreadListItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    // Every setter calls onMutation before the write, so a change made after the model was added
    // to a controller can be detected instead of silently altering a row that is already laid out.
    onMutation();
    this.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public ThreadListItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder starts empty and gets its views when the framework
    // binds it.
    return new ThreadListItem.Holder();
  }

  @Override
  public ThreadListItem_ date(@NonNull String date) {
    onMutation();
    this.setDate(date);
    return this;
  }

  @NonNull
  public String date() {
    return getDate();
  }

  @Override
  public void handlePostBind(ThreadListItem.Holder object, int position) {
    // The bound listener runs before the check. If the listener changes the model, validation then
    // fails with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ThreadListItem.Holder object, int position) {
    // This check runs before binding; it catches changes made between addTo and bind. The holder
    // arguments are not used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThreadListItem_ hide() {
    // Like the other chaining overrides below, this delegates to the base method and returns this
    // typed as ThreadListItem_, so a chain of calls keeps access to the row setters.
    super.hide();
    return this;
  }

  @Override
  public ThreadListItem_ itemClickListener(@Nullable Function1<? super View, Unit> itemClickListener) {
    // Unlike most properties, the click handler may be null, which leaves the row with no handler.
    onMutation();
    this.setItemClickListener(itemClickListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> itemClickListener() {
    return getItemClickListener();
  }

  @Override
  public ThreadListItem_ lastMessage(@NonNull String lastMessage) {
    onMutation();
    this.setLastMessage(lastMessage);
    return this;
  }

  @NonNull
  public String lastMessage() {
    return getLastMessage();
  }

  @Override
  public ThreadListItem_ lastMessageCounter(@NonNull String lastMessageCounter) {
    onMutation();
    this.setLastMessageCounter(lastMessageCounter);
    return this;
  }

  @NonNull
  public String lastMessageCounter() {
    return getLastMessageCounter();
  }

  @Override
  public ThreadListItem_ lastMessageMatrixItem(@Nullable MatrixItem lastMessageMatrixItem) {
    onMutation();
    this.setLastMessageMatrixItem(lastMessageMatrixItem);
    return this;
  }

  @Nullable
  public MatrixItem lastMessageMatrixItem() {
    return getLastMessageMatrixItem();
  }

  @Override
  public ThreadListItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    this.setMatrixItem(matrixItem);
    return this;
  }

  @NonNull
  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  @Override
  public ThreadListItem_ onBind(
      OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    onMutation();
    // Replaces any earlier bound listener; passing null removes it. onMutation runs first, so
    // setting a listener after the model was added is also treated as a change.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreadListItem_ onUnbind(
      OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThreadListItem.Holder object) {
    // The registered listener is notified before the base implementation runs. The same order is
    // used for visibility state changes below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThreadListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ThreadListItem_ reset() {
    // Clearing the fields does not call onMutation. The model is returned to its blank state so it
    // can be filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    this.title = null;
    this.date = null;
    this.rootMessage = null;
    this.lastMessage = null;
    this.threadNotificationState = null;
    this.lastMessageCounter = null;
    // The only primitive property is reset to false rather than null.
    this.setRootMessageDeleted(false);
    this.setLastMessageMatrixItem(null);
    this.setItemClickListener(null);
    // Base-class state is cleared last, after all fields of this class.
    super.reset();
    return this;
  }

  @Override
  public ThreadListItem_ rootMessage(@NonNull String rootMessage) {
    onMutation();
    this.setRootMessage(rootMessage);
    return this;
  }

  @NonNull
  public String rootMessage() {
    return getRootMessage();
  }

  @Override
  public ThreadListItem_ rootMessageDeleted(boolean rootMessageDeleted) {
    onMutation();
    // Stores the flag that equals and hashCode compare directly.
    this.setRootMessageDeleted(rootMessageDeleted);
    return this;
  }

  public boolean rootMessageDeleted() {
    return getRootMessageDeleted();
  }

  @Override
  public ThreadListItem_ threadNotificationState(@NonNull
      ThreadNotificationState threadNotificationState) {
    // The notification state has no default; after reset it reads as null until it is set again.
    onMutation();
    this.setThreadNotificationState(threadNotificationState);
    return this;
  }

  @NonNull
  public ThreadNotificationState threadNotificationState() {
    return getThreadNotificationState();
  }

  @Override
  public ThreadListItem_ title(@NonNull String title) {
    onMutation();
    this.setTitle(title);
    return this;
  }

  @NonNull
  public String title() {
    return getTitle();
  }

  @Override
  public void unbind(ThreadListItem.Holder object) {
    // Unbinding is the reverse of binding: the base cleanup runs before the unbound listener,
    // whereas the bound listener runs before the post-bind check.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ThreadListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    onMutation();
    // Replaces the visibility listener. The visibilityState overload below works the same way for
    // state events.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreadListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreadListItem_ layout(@LayoutRes int layoutRes) {
    // The layout resource is stored by the base method; only the return type is narrowed here.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ThreadListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ThreadListItem_ show(boolean show) {
    // show(false) hides the row through the base method, the same as hide().
    super.show(show);
    return this;
  }

  @Override
  public ThreadListItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A null callback is passed through to the base method unchanged.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ThreadListItem_ id(long id) {
    // Every id overload hands the key or numbers to the base method to compute the model id. Two
    // rows with the same id must also be equal in content before the diff treats them as
    // unchanged.
    super.id(id);
    return this;
  }

  @Override
  public ThreadListItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreadListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThreadListItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThreadListItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ThreadListItem_ id(@Nullable CharSequence key1, long id1) {
    // Combines a text key with a number, for example a section name and a position, into one id
    // computed by the base method.
    super.id(key1, id1);
    return this;
  }
}
