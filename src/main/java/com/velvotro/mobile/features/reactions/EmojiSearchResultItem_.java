/*
 * The concrete Epoxy model that the search controller creates for each row. It adds chaining
 * setters, the holder factory, optional bind, unbind and visibility listeners, and the equality
 * Epoxy uses to compare rows. The controller fills attributes through the setters and addTo
 * registers the model. On binding, handlePreBind and handlePostBind check that the model's state
 * has not moved since it was added. equals and hashCode compare the typeface, item and query by
 * value and the listeners only by whether they are set.
 */
package com.velvotro.mobile.features.reactions;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Typeface;
import android.view.View;
import com.velvotro.mobile.features.reactions.data.EmojiItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated-style Epoxy model of EmojiSearchResultItem. Every setter calls onMutation() first and returns this model, so calls chain and a change made after
 * the model was added to a controller is caught.
 */
public class EmojiSearchResultItem_ extends EmojiSearchResultItem implements GeneratedModel<EmojiSearchResultItem.Holder>, EmojiSearchResultItemBuilder {
  /**
   * These are optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is null until set, and reset clears all of them.
   */
  public OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The search controller uses this no-argument constructor for each result.
   */
  public EmojiSearchResultItem_() {
  }

  /**
   * The argument is ignored, so this behaves like the no-argument constructor.
   */
  public EmojiSearchResultItem_(int unused) {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state as added, which is what the later validate calls compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public EmojiSearchResultItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; Epoxy later gives it the inflated view, and its lazy bindings find
    // the text views there.
    return new EmojiSearchResultItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmojiSearchResultItem.Holder object, final int position) {
    // This runs before bind and fails if any attribute changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmojiSearchResultItem.Holder object, int position) {
    // The bound listener runs after bind. The check that follows then catches changes made by
    // either bind or the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmojiSearchResultItem_ onBind(OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is reported before it happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onUnbind(OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityChanged(OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmojiSearchResultItem.Holder object) {
    // The base unbind runs first, then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EmojiSearchResultItem.Holder object) {
    // Here the listener is told before the base class, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The base call comes after the listener.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final EmojiSearchResultItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmojiSearchResultItem_ emojiTypeFace(@Nullable Typeface emojiTypeFace) {
    onMutation();
    // The value is stored through the base class's Kotlin property setter, so bind reads the same
    // value.
    setEmojiTypeFace(emojiTypeFace);
    return this;
  }

  @Nullable
  public Typeface emojiTypeFace() {
    // This getter returns what the base class holds, and gives null when no typeface was set.
    return getEmojiTypeFace();
  }

  @Override
  public EmojiSearchResultItem_ emojiItem(@NonNull EmojiItem emojiItem) {
    onMutation();
    // emojiItem is a lateinit property, so it must be set before bind reads it.
    setEmojiItem(emojiItem);
    return this;
  }

  @NonNull
  public EmojiItem emojiItem() {
    // Reading it while unset, as after reset, throws instead of returning null.
    return getEmojiItem();
  }

  @Override
  public EmojiSearchResultItem_ currentQuery(@Nullable String currentQuery) {
    onMutation();
    setCurrentQuery(currentQuery);
    return this;
  }

  @Nullable
  public String currentQuery() {
    return getCurrentQuery();
  }

  @Override
  public EmojiSearchResultItem_ onClickListener(@Nullable Function1<? super View, Unit> onClickListener) {
    onMutation();
    setOnClickListener(onClickListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> onClickListener() {
    return getOnClickListener();
  }

  /**
   * The id overloads pass through to EpoxyModel and return this for chaining. The controller uses
   * the CharSequence form with the emoji's name, so two emojis that share a name get the same id.
   */
  @Override
  public EmojiSearchResultItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout, span size and visibility overrides also pass through and return this, so they keep the
   * chain typed as this class.
   */
  @Override
  public EmojiSearchResultItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EmojiSearchResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmojiSearchResultItem_ reset() {
    // reset returns every attribute and listener to its default.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setEmojiTypeFace(null);
    // The backing field is assigned directly because the lateinit setter refuses null. The
    // property then reads as unset until emojiItem is called again.
    emojiItem = null;
    setCurrentQuery(null);
    setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Comparison runs from cheap to expensive: identity, then type, then the base fields such as
    // id and layout, then this model's attributes.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmojiSearchResultItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmojiSearchResultItem_ that = (EmojiSearchResultItem_) o;
    // Listeners count only by whether they are set, so rebuilding with new callback objects leaves
    // the models equal.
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
    if (getEmojiTypeFace() != null ? !getEmojiTypeFace().equals(that.getEmojiTypeFace()) : that.getEmojiTypeFace() != null) {
      return false;
    }
    // getEmojiItem throws while the item is unset, so comparing a model that has been reset but
    // not refilled fails here.
    if (getEmojiItem() != null ? !getEmojiItem().equals(that.getEmojiItem()) : that.getEmojiItem() != null) {
      return false;
    }
    if (getCurrentQuery() != null ? !getCurrentQuery().equals(that.getCurrentQuery()) : that.getCurrentQuery() != null) {
      return false;
    }
    // The click listener is compared like the other listeners, matching its DoNotHash option.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field, and listeners add 1 or 0. For example,
    // two rows that differ only in whether an unbind listener is set get different hashes.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getEmojiTypeFace() != null ? getEmojiTypeFace().hashCode() : 0);
    _result = 31 * _result + (getEmojiItem() != null ? getEmojiItem().hashCode() : 0);
    _result = 31 * _result + (getCurrentQuery() != null ? getCurrentQuery().hashCode() : 0);
    _result = 31 * _result + (getOnClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The attributes are listed first, followed by the base model's own description.
    return "EmojiSearchResultItem_{"
        + "emojiTypeFace=" + getEmojiTypeFace()
        + ", emojiItem=" + getEmojiItem()
        + ", currentQuery=" + getCurrentQuery()
        + ", onClickListener=" + getOnClickListener()
        + "}" + super.toString();
  }
}
