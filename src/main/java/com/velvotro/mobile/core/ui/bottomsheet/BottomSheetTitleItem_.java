/*
 * An Epoxy model for the bottom sheet title row that adds change tracking and listener dispatch on
 * top of BottomSheetTitleItem. Setters for the text and the listeners call onMutation before
 * writing. The pre- and post-bind hooks check that the model's state has not changed since it was
 * added to the controller. equals and hashCode compare title, subTitle and only whether each of
 * the four listeners is set, so replacing one listener with another does not count as a change
 * when diffing.
 */
package com.velvotro.mobile.core.ui.bottomsheet;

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

public class BottomSheetTitleItem_ extends BottomSheetTitleItem implements GeneratedModel<BottomSheetTitleItem.Holder>, BottomSheetTitleItemBuilder {
  /**
   * Each listener below stays null until its builder method sets it, and reset clears it again.
   */
  public OnModelBoundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BottomSheetTitleItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the validateStateHasNotChangedSinceAdded checks made later in the
    // bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetTitleItem_)) {
      return false;
    }
    // Superclass fields are compared first, and a mismatch there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetTitleItem_ that = (BottomSheetTitleItem_) o;
    // Only null versus non-null is compared, not identity: two models whose bound listeners are
    // different lambdas are still equal.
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
    // Title is read through getTitle while subTitle is read as a field; in both cases two nulls
    // count as equal.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals comparing presence only. For example,
    // setting only an unbind listener changes the hash, but swapping it for another listener does
    // not.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass string is appended after the closing
    // brace.
    return "BottomSheetTitleItem_{"
        + "title=" + getTitle()
        + ", subTitle=" + subTitle
        + "}"
        + super.toString();
  }

  @Override
  public BottomSheetTitleItem.Holder createNewHolder(
      ViewParent parent) {
    // Returns a new, empty Holder every time; the parent view is not read.
    return new BottomSheetTitleItem.Holder();
  }

  @Override
  public void handlePostBind(final BottomSheetTitleItem.Holder object, int position) {
    // The listener runs before the validation, so a listener that changes the model is caught
    // right away with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BottomSheetTitleItem.Holder object,
      final int position) {
    // A setter called after addTo but before binding is reported here, before any view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, layout, spanSizeOverride and the id overloads only delegate to the superclass and
   * return this as BottomSheetTitleItem_, so chained calls keep the subclass type.
   */
  @Override
  public BottomSheetTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetTitleItem_ onBind(
      OnModelBoundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
    // onMutation comes before the write, so a model that may no longer change is flagged before
    // any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetTitleItem_ onUnbind(
      OnModelUnboundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetTitleItem_ reset() {
    // This class's listeners and text are cleared before the superclass resets its own state;
    // title is assigned directly here, while the title setter goes through setTitle.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    this.subTitle = null;
    super.reset();
    return this;
  }

  @Nullable
  public String subTitle() {
    return subTitle;
  }

  @Override
  public BottomSheetTitleItem_ title(@NonNull String title) {
    onMutation();
    setTitle(title);
    return this;
  }

  /**
   * Reads through getTitle, the same path that equals and hashCode use.
   */
  @NonNull
  public String title() {
    return getTitle();
  }

  @Override
  public BottomSheetTitleItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetTitleItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ subTitle(@Nullable String subTitle) {
    // null is accepted and is also the value reset restores.
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(BottomSheetTitleItem.Holder holder) {
    // The unbind listener runs only after the superclass unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetTitleItem.Holder holder) {
    // Visibility listeners run before the superclass handler, which is the reverse of the unbind
    // order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetTitleItem.Holder holder) {
    // The same order applies here: the listener runs first, then the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BottomSheetTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The int argument is never read; the constructor leaves every field at its default, like the
   * no-argument constructor.
   */
  public BottomSheetTitleItem_(int unused) {
  }
}
