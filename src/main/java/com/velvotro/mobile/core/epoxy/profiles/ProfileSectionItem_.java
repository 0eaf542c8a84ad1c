/*
 * Wraps the section title model so that a controller can build it in a chain and check it for
 * changes. The title and the four listener slots feed equals and hashCode, and addTo registers the
 * model for the debug checks that handlePreBind and handlePostBind run around each bind. Bind,
 * unbind and visibility events are passed to the listener of that kind when one is set, and reset
 * clears the slots and the title so the model can be filled again.
 */
package com.velvotro.mobile.core.epoxy.profiles;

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

/**
 * Every setter calls onMutation() first and returns this model, so calls chain and a change made after
 * the model was added to a controller is caught.
 */
public class ProfileSectionItem_ extends ProfileSectionItem implements GeneratedModel<ProfileSectionItem.Holder>, ProfileSectionItemBuilder {
  /**
   * The four listener fields count in equals and hashCode only as set or unset, so replacing one
   * set listener with another keeps the model equal.
   */
  public OnModelBoundListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the base unbind has run.
   */
  public OnModelUnboundListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProfileSectionItem_() {
  }

  /**
   * The int is ignored; this builds the same model as the no-argument constructor.
   */
  public ProfileSectionItem_(int unused) {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration for the change checks comes after the base addTo; a setter call after this
    // point changes the hash that those checks compare.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileSectionItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder without looking at the parent view.
    return new ProfileSectionItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileSectionItem.Holder object, final int position) {
    // Reports the given message if the title or a listener slot was changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileSectionItem.Holder object, int position) {
    // The listener runs before the second check, so changing the title inside it is reported as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileSectionItem_ onBind(OnModelBoundListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileSectionItem_ onUnbind(OnModelUnboundListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileSectionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileSectionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileSectionItem.Holder object) {
    super.unbind(object);
    // The listener sees the holder only after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProfileSectionItem.Holder object) {
    // The listener hears each state before the base model does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final ProfileSectionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileSectionItem_ title(@NonNull String title) {
    onMutation();
    // Sets through the property setter; the title is what bind shows and what equals compares by
    // value.
    setTitle(title);
    return this;
  }

  @NonNull
  public String title() {
    return getTitle();
  }

  @Override
  public ProfileSectionItem_ id(long id) {
    // The base sets the id; returning this keeps the concrete type, so title can follow in the
    // chain.
    super.id(id);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileSectionItem_ layout(@LayoutRes int layoutRes) {
    // Only the return type narrows; the base makes the layout change.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileSectionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileSectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileSectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileSectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileSectionItem_ reset() {
    // Clears the listeners, then the title, then the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only a ProfileSectionItem_ can be equal; a base ProfileSectionItem with the same title is
    // not.
    if (!(o instanceof ProfileSectionItem_)) {
      return false;
    }
    // The base state must agree before the listeners and title are looked at.
    if (!super.equals(o)) {
      return false;
    }
    ProfileSectionItem_ that = (ProfileSectionItem_) o;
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
    // Titles compare by value, so rebuilding with the same text gives an equal model.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the title adds its string hash; e.g. base hash
    // 1 with no listeners reaches 31, 961, 29791, 923521 before the title is folded in.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The title comes first, then the base's own text; the listeners are left out.
    return "ProfileSectionItem_{"
        + "title=" + getTitle()
        + "}" + super.toString();
  }
}
