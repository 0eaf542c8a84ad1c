/*
 * Epoxy model for one selectable room row that extends RoomManageSelectionItem. It adds chainable
 * setters for the room item, the suggested and selected flags, the click listener and the avatar
 * renderer, plus optional bind, unbind and visibility listeners. Each setter calls onMutation
 * before it writes, so Epoxy can refuse changes once the model is in a controller, and the bind
 * hooks check that nothing moved since addTo. equals and hashCode compare the room item and the
 * flags by value, but the lambdas, listeners and renderer only by whether they are set; Epoxy's
 * diff uses these to decide whether a row must rebind. reset returns every property to an empty
 * default.
 */
package com.velvotro.mobile.features.spaces.manage;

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
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated file. Do not modify!
 */
public class RoomManageSelectionItem_ extends RoomManageSelectionItem implements GeneratedModel<RoomManageSelectionItem.Holder>, RoomManageSelectionItemBuilder {
  /**
   * Optional lifecycle listeners, one per kind; while one is null, its hook skips the callback.
   */
  private OnModelBoundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomManageSelectionItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first; then the model is registered for Epoxy's debug checks,
    // which the two bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomManageSelectionItem.Holder object, final int position) {
    // Runs before the view is bound: if any property was changed after addTo, Epoxy reports it
    // here with this message instead of binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomManageSelectionItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs before this second check, so a listener that changes the model
    // during binding is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RoomManageSelectionItem_ onBind(OnModelBoundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener) {
    // Every setter calls onMutation before writing, which lets Epoxy reject a change to a model
    // that is already part of a built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomManageSelectionItem_ onUnbind(OnModelUnboundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomManageSelectionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomManageSelectionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomManageSelectionItem.Holder object) {
    // Unlike the two visibility hooks below, the superclass unbinds first and the listener is told
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RoomManageSelectionItem.Holder object) {
    // The listener sees the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RoomManageSelectionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public RoomManageSelectionItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @NonNull
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public RoomManageSelectionItem_ suggested(boolean suggested) {
    onMutation();
    super.setSuggested(suggested);
    return this;
  }

  public boolean suggested() {
    return super.getSuggested();
  }

  public RoomManageSelectionItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  public RoomManageSelectionItem_ itemClickListener(@Nullable Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  public RoomManageSelectionItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  /**
   * These id, layout, span and show overloads only narrow the return type to this class, so a
   * chain such as id(...).matrixItem(...) keeps its setters; they add no onMutation call of their
   * own.
   */
  @Override
  public RoomManageSelectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomManageSelectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomManageSelectionItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty holder; the parent is not used.
    return new RoomManageSelectionItem.Holder();
  }

  @Override
  public RoomManageSelectionItem_ reset() {
    // Listeners are dropped first, so a reset model keeps no callbacks from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The room item and avatar renderer are cleared through their fields rather than their
    // setters, the flags go back to false, and super.reset then restores the base model's
    // defaults.
    super.matrixItem = null;
    super.setSuggested(false);
    super.setSelected(false);
    super.setItemClickListener(null);
    super.avatarRenderer = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomManageSelectionItem_)) {
      return false;
    }
    // The base model's comparison runs first, so anything it checks decides before any field here.
    if (!super.equals(o)) {
      return false;
    }
    RoomManageSelectionItem_ that = (RoomManageSelectionItem_) o;
    // Listeners count only by presence: two models whose bound listeners are different non-null
    // lambdas still compare equal.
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
    // The room item is compared by value and null-safely: both null counts as equal, one null as
    // different.
    if ((getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null)) {
      return false;
    }
    if (getSuggested() != that.getSuggested()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Like the listeners, the click listener and renderer matter only by presence, so rebuilding
    // the list with a new click lambda for the same room does not make the row unequal.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each step multiplies by 31 and adds the next
    // field, with presence-only fields adding 1 or 0. Flipping selected from false to true changes
    // the result by 31 × 31 = 961, because two more steps follow it; overflow just wraps.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    _result = 31 * _result + (getSuggested() ? 1 : 0);
    _result = 31 * _result + (getSelected() ? 1 : 0);
    _result = 31 * _result + (getItemClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getAvatarRenderer() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the room item, the flags and the renderer, then appends the base model's text; the
    // listeners and the click listener are left out.
    return "RoomManageSelectionItem_{" +
        "matrixItem=" + getMatrixItem() +
        ", suggested=" + getSuggested() +
        ", selected=" + getSelected() +
        ", avatarRenderer=" + getAvatarRenderer() +
        "}" + super.toString();
  }
}
