/*
 * Concrete model for the space join-rule row. It adds chainable setters and getters for each
 * attribute, four optional hooks (bound, unbound, visibility state, visibility) and the equals and
 * hashCode that the list's diffing uses to tell whether a row changed. Each setter and hook
 * registration calls onMutation before writing. addTo also runs addWithDebugValidation, and the
 * pre-bind and post-bind steps run validateStateHasNotChangedSinceAdded, which covers a change
 * between adding and binding and a change during bind. Listener-type fields count only by whether
 * they are set, so a fresh lambda on each build does not make two rows differ.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule;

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

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated file. Do not modify!
 */
public class SpaceJoinRuleItem_ extends SpaceJoinRuleItem implements GeneratedModel<SpaceJoinRuleItem.Holder>, SpaceJoinRuleItemBuilder {
  /**
   * Optional hooks, set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means none. equals and hashCode see them only as set or unset.
   */
  public OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceJoinRuleItem_() {
  }

  /**
   * The int argument is ignored, so both constructors leave every attribute at its default.
   */
  public SpaceJoinRuleItem_(int unused) {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first; only then does the validation hook run for it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SpaceJoinRuleItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without a view, and the parent is not used here.
    return new SpaceJoinRuleItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceJoinRuleItem.Holder object, final int position) {
    // The check runs before bind, with the row's position, against the state recorded when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceJoinRuleItem.Holder object, int position) {
    // The bound hook runs after bind and before the second check, so a change the hook makes falls
    // under the same check as one made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceJoinRuleItem_ onBind(OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    // Registering a hook is itself a mutation, so it goes through onMutation like any attribute
    // setter; the three methods below follow the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onUnbind(OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceJoinRuleItem.Holder object) {
    // The unbound hook is called only after the superclass's unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SpaceJoinRuleItem.Holder object) {
    // The hook sees the new state before the superclass does, and onVisibilityChanged below keeps
    // the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final SpaceJoinRuleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceJoinRuleItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    onMutation();
    // The value is stored through the Kotlin property setter, because the field behind the
    // property is lateinit.
    setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public SpaceJoinRuleItem_ restrictedList(@NonNull List<? extends MatrixItem> restrictedList) {
    onMutation();
    setRestrictedList(restrictedList);
    return this;
  }

  @NonNull
  public List<MatrixItem> restrictedList() {
    return getRestrictedList();
  }

  @Override
  public SpaceJoinRuleItem_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public SpaceJoinRuleItem_ needUpgrade(boolean needUpgrade) {
    onMutation();
    this.needUpgrade = needUpgrade;
    return this;
  }

  public boolean needUpgrade() {
    return needUpgrade;
  }

  @Override
  public SpaceJoinRuleItem_ listener(@NonNull Function1<? super View, Unit> listener) {
    // The parameter is marked non-null, yet the field stays nullable and reset sets it back to
    // null.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> listener() {
    return listener;
  }

  /**
   * Each id overload delegates to the superclass and returns this, typed as this class, so calls
   * can keep chaining; layout, spanSizeOverride, show and hide below do the same.
   */
  @Override
  public SpaceJoinRuleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ reset() {
    // Clears the four hooks and the five attributes to the defaults of a new model, then lets the
    // superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.restrictedList = null;
    this.selected = false;
    this.needUpgrade = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceJoinRuleItem_)) {
      return false;
    }
    // The superclass's own fields are compared before any of this class's.
    if (!super.equals(o)) {
      return false;
    }
    SpaceJoinRuleItem_ that = (SpaceJoinRuleItem_) o;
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
    if (avatarRenderer() != null ? !avatarRenderer().equals(that.avatarRenderer()) : that.avatarRenderer() != null) {
      return false;
    }
    if (restrictedList() != null ? !restrictedList().equals(that.restrictedList()) : that.restrictedList() != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (needUpgrade != that.needUpgrade) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field with the usual multiply-by-31 chain; each hook and the click
    // listener add 1 when set and 0 when not, so models that are equal hash alike.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (avatarRenderer() != null ? avatarRenderer().hashCode() : 0);
    _result = 31 * _result + (restrictedList() != null ? restrictedList().hashCode() : 0);
    _result = 31 * _result + (selected ? 1 : 0);
    _result = 31 * _result + (needUpgrade ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass's text is appended at the end.
    return "SpaceJoinRuleItem_{"
        + "avatarRenderer=" + avatarRenderer()
        + ", restrictedList=" + restrictedList()
        + ", selected=" + selected
        + ", needUpgrade=" + needUpgrade
        + "}" + super.toString();
  }
}
