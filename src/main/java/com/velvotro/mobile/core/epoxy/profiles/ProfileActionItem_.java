/*
 * Extends the profile action row model with the chainable setters of ProfileActionItemBuilder,
 * four optional lifecycle and visibility listeners, and checks that report changes made after the
 * model was added to a controller. handlePreBind and handlePostBind run these checks around bind,
 * and equals and hashCode decide whether the model has changed. Listeners count there only by
 * whether they are set. The title attribute is read through getTitle and written through setTitle,
 * while subtitle and listener are read and written as fields.
 */
package com.velvotro.mobile.core.epoxy.profiles;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter calls onMutation() first and returns this model, so calls chain and a change made after
 * the model was added to a controller is caught.
 */
public class ProfileActionItem_ extends ProfileActionItem implements GeneratedModel<ProfileActionItem.Holder>, ProfileActionItemBuilder {
  /**
   * All four fields are null until their setter is called, and a null field makes its callback do
   * nothing.
   */
  public OnModelBoundListener<ProfileActionItem_, ProfileActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ProfileActionItem_, ProfileActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ProfileActionItem_, ProfileActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ProfileActionItem_, ProfileActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProfileActionItem_() {
  }

  public ProfileActionItem_(int unused) {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must already be in the controller when its state is recorded for the later
    // validateStateHasNotChangedSinceAdded checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileActionItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not needed to build the holder.
    return new ProfileActionItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileActionItem.Holder object, final int position) {
    // Before bind, reports any change made to the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileActionItem.Holder object, int position) {
    // The bound listener runs before the post-bind check, so a change it makes to the model is
    // reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileActionItem_ onBind(OnModelBoundListener<ProfileActionItem_, ProfileActionItem.Holder> listener) {
    onMutation();
    // Overwrites any earlier listener. Null turns the callback off.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileActionItem_ onUnbind(OnModelUnboundListener<ProfileActionItem_, ProfileActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileActionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileActionItem_, ProfileActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileActionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileActionItem_, ProfileActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileActionItem.Holder object) {
    // The listener runs after the base unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProfileActionItem.Holder object) {
    // The listener runs before the base handling, the opposite of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final ProfileActionItem.Holder object) {
    // The visible fractions and pixel sizes reach the listener exactly as received.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileActionItem_ title(@NonNull String title) {
    onMutation();
    // title is lateinit with no @JvmField, so its value goes through the property setter.
    setTitle(title);
    return this;
  }

  @NonNull
  public String title() {
    // Throws if called before any title was set, because the property is lateinit.
    return getTitle();
  }

  @Override
  public ProfileActionItem_ subtitle(@Nullable String subtitle) {
    onMutation();
    // A null or empty subtitle makes bind hide the subtitle view.
    this.subtitle = subtitle;
    return this;
  }

  @Nullable
  public String subtitle() {
    return subtitle;
  }

  @Override
  public ProfileActionItem_ listener(@Nullable Function1<? super View, Unit> listener) {
    onMutation();
    // The field is nullable, so unlike a lateinit property it can be cleared by passing null.
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> listener() {
    return listener;
  }

  @Override
  public ProfileActionItem_ id(long id) {
    // The id overloads delegate to EpoxyModel and return this class so a chain can continue.
    super.id(id);
    return this;
  }

  @Override
  public ProfileActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileActionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileActionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileActionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileActionItem_ layout(@LayoutRes int layoutRes) {
    // Returns this class so a chain can continue after setting the layout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileActionItem_ show() {
    // show and hide only pass through, returning this class.
    super.show();
    return this;
  }

  @Override
  public ProfileActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileActionItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Sets the lateinit backing field directly, so the model goes back to having no title until
    // title(...) is called again.
    title = null;
    this.subtitle = null;
    this.listener = null;
    // Base state is reset last, after this class's own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileActionItem_)) {
      return false;
    }
    // The type and base-class checks come before any field of this class is read.
    if (!super.equals(o)) {
      return false;
    }
    ProfileActionItem_ that = (ProfileActionItem_) o;
    // Each listener counts only by whether it is set, so two models with different lambdas can
    // compare equal.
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
    // The title and subtitle are compared by value, with null equal only to null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    // The row listener also counts only by whether it is set, so swapping one lambda for another
    // does not change equality.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Matches equals: listeners add 1 or 0. For example, with base hash h and no listeners, after
    // these four lines the result is 31⁴·h.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (subtitle != null ? subtitle.hashCode() : 0);
    // A changed lambda leaves the hash as it was, so swapping one lambda for another does not make
    // the model look changed.
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text.
    return "ProfileActionItem_{"
        + "title=" + getTitle()
        + ", subtitle=" + subtitle
        + "}" + super.toString();
  }
}
