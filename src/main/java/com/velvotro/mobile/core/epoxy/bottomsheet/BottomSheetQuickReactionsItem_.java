/*
 * A RecyclerView model for the bottom-sheet quick-reactions row, built on
 * BottomSheetQuickReactionsItem and implementing Epoxy's GeneratedModel and the item's builder
 * interface. It adds four optional callback slots (bound, unbound, visibility state, visible area)
 * and fires each one around the matching lifecycle hook of the parent class. Every fluent setter
 * calls onMutation() before it changes state, so Epoxy can reject edits made after the model was
 * added to a controller. The same binding-relevant fields drive equals and hashCode, which Epoxy's
 * diffing uses to decide whether a row must rebind.
 */
package com.velvotro.mobile.core.epoxy.bottomsheet;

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
import com.velvotro.mobile.EmojiCompatFontProvider;

import java.util.List;

public class BottomSheetQuickReactionsItem_ extends BottomSheetQuickReactionsItem implements GeneratedModel<BottomSheetQuickReactionsItem.Holder>, BottomSheetQuickReactionsItemBuilder {
  /**
   * Called after each bind, with the model, holder and adapter position; set through onBind(...)
   * and cleared by reset().
   */
  public OnModelBoundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builds an empty model; fontProvider, texts, selecteds and listener stay null until their
   * setters run.
   */
  public BottomSheetQuickReactionsItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first so the debug validation sees the model already placed in the controller.
    // That validation also captures the state that validateStateHasNotChangedSinceAdded later
    // checks against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetQuickReactionsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetQuickReactionsItem_ that = (BottomSheetQuickReactionsItem_) o;
    // The four callback slots count only as set or unset. Two models that differ only in which
    // lambda they hold compare equal, so replacing a callback does not by itself mark the row as
    // changed.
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
    // Content fields are read through their getters and compared null-safely: two nulls match,
    // while null against a value does not.
    if (getFontProvider() != null ? !getFontProvider().equals(that.getFontProvider()) : that.getFontProvider() != null) {
      return false;
    }
    if (getTexts() != null ? !getTexts().equals(that.getTexts()) : that.getTexts() != null) {
      return false;
    }
    if (getSelecteds() != null ? !getSelecteds().equals(that.getSelecteds()) : that.getSelecteds() != null) {
      return false;
    }
    // Unlike the four callback slots, the row's own listener is compared by equals, so a new
    // listener instance that does not override equals makes the models unequal.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each callback slot adds only 1 or 0. With just the bound callback set, that
    // step gives 31*super+1 whatever the callback object is, so equal models keep equal hashes.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getFontProvider() != null ? getFontProvider().hashCode() : 0);
    _result = 31 * _result + (getTexts() != null ? getTexts().hashCode() : 0);
    _result = 31 * _result + (getSelecteds() != null ? getSelecteds().hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The callback slots are left out; only content fields and the parent's description are
    // printed.
    return "BottomSheetQuickReactionsItem_{"
        + "fontProvider=" + getFontProvider()
        + ", texts=" + getTexts()
        + ", selecteds=" + getSelecteds()
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public BottomSheetQuickReactionsItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without looking at the parent; its views are attached later by the
    // parent class's bind logic.
    return new BottomSheetQuickReactionsItem.Holder();
  }

  @Override
  public BottomSheetQuickReactionsItem_ fontProvider(@NonNull EmojiCompatFontProvider fontProvider) {
    // onMutation() must run before the write, so a change made after the model was added fails
    // before any state is altered.
    onMutation();
    setFontProvider(fontProvider);
    return this;
  }

  @Override
  public void handlePostBind(final BottomSheetQuickReactionsItem.Holder object, int position) {
    // The bound callback runs before the check, so a model changed inside that callback is still
    // caught and reported for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BottomSheetQuickReactionsItem.Holder object, final int position) {
    // Runs before binding, to catch changes made between addTo and the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BottomSheetQuickReactionsItem_ hide() {
    super.hide();
    return this;
  }

  @Nullable
  public BottomSheetQuickReactionsItem.Listener listener() {
    return listener;
  }

  @Override
  public BottomSheetQuickReactionsItem_ onBind(
      OnModelBoundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
    onMutation();
    // Storing a non-null callback changes equals and hashCode; swapping one non-null callback for
    // another does not.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ onUnbind(
      OnModelUnboundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ reset() {
    // Fields are cleared directly instead of through the setters, so no onMutation() check or
    // @NonNull contract applies here. The parent reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    fontProvider = null;
    texts = null;
    selecteds = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ selecteds(@NonNull List<Boolean> selecteds) {
    onMutation();
    // The list reference is kept as given; equals compares it element by element, so a list with
    // the same Boolean values counts as unchanged.
    setSelecteds(selecteds);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ texts(@NonNull List<String> texts) {
    onMutation();
    // Texts are compared by List.equals too, so order matters: ["a","b"] and ["b","a"] are
    // different content.
    setTexts(texts);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ listener(
      @Nullable BottomSheetQuickReactionsItem.Listener listener) {
    onMutation();
    // The @Nullable listener is stored without a setter call; null is a valid value and compares
    // equal only to another null.
    this.listener = listener;
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NonNull
  public EmojiCompatFontProvider fontProvider() {
    // Returns whatever getFontProvider() holds at the time of the call.
    return getFontProvider();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetQuickReactionsItem.Holder object) {
    // The user callback runs before the parent's handling of the same visibility update.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @NonNull
  public List<Boolean> selecteds() {
    return getSelecteds();
  }

  @Override
  public BottomSheetQuickReactionsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  public List<String> texts() {
    return getTexts();
  }

  @Override
  public void unbind(BottomSheetQuickReactionsItem.Holder object) {
    // Unbinding runs the parent's cleanup first, then notifies the unbound callback with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetQuickReactionsItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with visible-area changes, the callback fires before the parent handles the new
      // visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetQuickReactionsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ id(long id) {
    // Each id overload hands off to EpoxyModel's id logic and returns this, so the builder can
    // keep chaining calls.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The int argument is ignored. Like the no-arg constructor, this leaves all fields null.
   */
  public BottomSheetQuickReactionsItem_(int unused) {
  }
}
