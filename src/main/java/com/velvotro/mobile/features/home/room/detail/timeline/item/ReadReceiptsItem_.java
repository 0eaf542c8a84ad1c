/*
 * Epoxy model for the read receipts under a timeline event, built on ReadReceiptsItem. Each setter
 * calls onMutation before it stores its value through the parent's setter and returns this. The
 * avatar renderer and the click listener count in equals and hashCode only by whether they are
 * set; the event id, the receipts and the hide flag by value.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy calls the GeneratedModel hooks around ReadReceiptsItem.bind, and controllers chain the
 * ReadReceiptsItemBuilder setters, every override of which returns this type.
 */
public class ReadReceiptsItem_ extends ReadReceiptsItem implements GeneratedModel<ReadReceiptsItem.Holder>, ReadReceiptsItemBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset. They count in equals and hashCode only
   * by whether they are set.
   */
  private OnModelBoundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * The unbound listener is called after the base unbind; the two visibility listeners are called
   * before the base sees the event.
   */
  private OnModelUnboundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReadReceiptsItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registers the model first; addWithDebugValidation then records its state for the
    // checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    // addWithDebugValidation stores the hashCode taken here, which is the baseline for both bind
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public ReadReceiptsItem.Holder createNewHolder(ViewParent parent) {
    // A new holder without views; its avatar slots and moreView come from its bind delegates once
    // Epoxy gives it the item view.
    return new ReadReceiptsItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReadReceiptsItem.Holder object,
      final int position) {
    // Compares the current hashCode with the baseline from addTo. A new eventId, receipts list or
    // hide flag after adding trips it, while swapping one avatar renderer for another passes,
    // since only presence is hashed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReadReceiptsItem.Holder object, int position) {
    // Runs after the base bind and before the post-bind check, so that check also covers any
    // hashed change the listener makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReadReceiptsItem_ onBind(OnModelBoundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    // onMutation precedes the store. Replacing a set listener with another set listener leaves
    // hashCode as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReadReceiptsItem_ onUnbind(OnModelUnboundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReadReceiptsItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReadReceiptsItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReadReceiptsItem.Holder object) {
    // The base unbind runs first, then the listener, the last code here to see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReadReceiptsItem.Holder object) {
    // Listener first and base second, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReadReceiptsItem.Holder object) {
    // Percentages and pixel sizes go unchanged to the listener and then to the base.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReadReceiptsItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    onMutation();
    // The renderer is stored on the parent's Kotlin property, and bind uses it to draw one avatar
    // per filled slot.
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public @NonNull AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public ReadReceiptsItem_ clickListener(@NonNull Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public @NonNull Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public ReadReceiptsItem_ eventId(@NonNull String eventId) {
    onMutation();
    // eventId compares and hashes by String value.
    super.setEventId(eventId);
    return this;
  }

  public @NonNull String eventId() {
    return super.getEventId();
  }

  @Override
  public ReadReceiptsItem_ readReceipts(@NonNull List<ReadReceiptData> readReceipts) {
    // Lists compare with List.equals, element by element through ReadReceiptData's data-class
    // equals. A new list with the same receipts in the same order counts as unchanged, but a
    // reordered one does not.
    onMutation();
    super.setReadReceipts(readReceipts);
    return this;
  }

  public @NonNull List<ReadReceiptData> readReceipts() {
    return super.getReadReceipts();
  }

  @Override
  public ReadReceiptsItem_ shouldHideReadReceipts(boolean shouldHideReadReceipts) {
    // true hides the whole row in bind, whatever the receipts.
    onMutation();
    super.setShouldHideReadReceipts(shouldHideReadReceipts);
    return this;
  }

  public boolean shouldHideReadReceipts() {
    return super.getShouldHideReadReceipts();
  }

  @Override
  public ReadReceiptsItem_ id(long id) {
    // The id overloads hand the id to EpoxyModel without calling onMutation here, and only narrow
    // the return type.
    super.id(id);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReadReceiptsItem_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout the model would otherwise inflate.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReadReceiptsItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReadReceiptsItem_ show() {
    // show, show(boolean) and hide keep EpoxyModel's shown flag, and show(false) acts like hide.
    // The overrides only return this type.
    super.show();
    return this;
  }

  @Override
  public ReadReceiptsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReadReceiptsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReadReceiptsItem_ reset() {
    // Listeners and properties go back to null, false and 0 before the base resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // avatarRenderer, clickListener, eventId and readReceipts are lateinit in Kotlin, so reset
    // writes null straight into their backing fields. Their setters take non-null values and would
    // reject null.
    super.avatarRenderer = null;
    super.clickListener = null;
    super.eventId = null;
    super.readReceipts = null;
    // The Boolean has a plain default, so its setter takes false.
    super.setShouldHideReadReceipts(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReadReceiptsItem_)) {
      return false;
    }
    // instanceof admits subclasses, and super.equals compares the base state before any field here
    // is read.
    if (!super.equals(o)) {
      return false;
    }
    ReadReceiptsItem_ that = (ReadReceiptsItem_) o;
    // Listeners, and attributes that are not hashed, compare by presence only.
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
    // Two non-null renderers always match here, even when they are different objects.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // A null value equals only null, matching hashCode's 0 for null, so models that compare equal
    // hash alike.
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (getReadReceipts() != null ? !getReadReceipts().equals(that.getReadReceipts()) : that.getReadReceipts() != null) {
      return false;
    }
    if (getShouldHideReadReceipts() != that.getShouldHideReadReceipts()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each term folds in as 31 times the running result plus the term, with int wraparound.
    // Example: from base hash h, with no listeners set but the renderer and click listener
    // present, the six presence terms give h times 31^6 plus 32.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getAvatarRenderer() != null ? 1 : 0);
    // The click listener adds 1 when present, whatever function it holds.
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getEventId() != null ? getEventId().hashCode() : 0);
    _result = 31 * _result + (getReadReceipts() != null ? getReadReceipts().hashCode() : 0);
    // The hide flag is the last term: 1 when set, 0 otherwise.
    _result = 31 * _result + (getShouldHideReadReceipts() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // super.toString follows the closing brace, so base model details come after the five
    // properties.
    return "ReadReceiptsItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", clickListener=" + getClickListener()
        + ", eventId=" + getEventId()
        + ", readReceipts=" + getReadReceipts()
        + ", shouldHideReadReceipts=" + getShouldHideReadReceipts()
        + "}" + super.toString();
  }
}
