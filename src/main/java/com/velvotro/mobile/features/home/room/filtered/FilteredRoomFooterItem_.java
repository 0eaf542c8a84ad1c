/*
 * Epoxy list model for the filtered-rooms footer that adds chainable setters and optional
 * lifecycle callbacks to FilteredRoomFooterItem. Each setter that changes state calls onMutation
 * first, so Epoxy sees any edit made after addTo has registered the model with a controller.
 * handlePreBind and handlePostBind then check that the state has not changed around binding. The
 * four callback fields are invoked from the matching bind, unbind and visibility hooks, next to
 * the base implementations. equals and hashCode cover callback presence, the footer Listener,
 * currentFilter and inSpace, and Epoxy's diffing uses them to decide whether the footer must be
 * rebound.
 */
package com.velvotro.mobile.features.home.room.filtered;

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

public class FilteredRoomFooterItem_ extends FilteredRoomFooterItem implements GeneratedModel<FilteredRoomFooterItem.Holder>, FilteredRoomFooterItemBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called only after the base unbind has finished; null means no callback.
   */
  private OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified of a new visibility state before the base hook handles it.
   */
  private OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base hook sees them.
   */
  private OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo registers the model first; addWithDebugValidation then records its state, so
    // the validate calls in the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilteredRoomFooterItem_)) return false;
    // The superclass compares its own fields, such as id and layout, before the footer's values
    // are checked.
    if (!super.equals(o)) return false;
    FilteredRoomFooterItem_ that = (FilteredRoomFooterItem_) o;
    // Callbacks count only by whether they are set. Two models holding different non-null lambdas
    // are still equal, so swapping a callback on every rebuild does not force a rebind.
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
    // Unlike the lifecycle callbacks, the footer Listener is compared with equals. A new listener
    // instance that does not override equals therefore makes the models differ.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    if (getCurrentFilter() != null ? !getCurrentFilter().equals(that.getCurrentFilter()) : that.getCurrentFilter() != null) {
      return false;
    }
    if (getInSpace() != that.getInSpace()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each lifecycle callback adds only 1 or 0. For example, a set onBind adds 1,
    // which is then multiplied by 31 three more times by the following lines, whatever object the
    // callback is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (getCurrentFilter() != null ? getCurrentFilter().hashCode() : 0);
    // True adds 1 and false adds 0, so the two states hash differently.
    result = 31 * result + (getInSpace() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the footer's own values and leaves the callbacks out; the superclass text is
    // appended after the closing brace.
    return "FilteredRoomFooterItem_{" +
        "listener=" + getListener() +
        ", currentFilter=" + getCurrentFilter() +
        ", inSpace=" + getInSpace() +
        "}" + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a fresh Holder.
    return new Holder();
  }

  @Override
  public FilteredRoomFooterItem_ currentFilter(@NonNull String currentFilter) {
    // onMutation runs before the value changes, so Epoxy sees the edit while the old state is
    // still in place.
    onMutation();
    super.setCurrentFilter(currentFilter);
    return this;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The user callback runs before the check, so any change the callback makes to the model is
    // also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Catches changes made after addTo and before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FilteredRoomFooterItem_ hide() {
    // Overridden only to return this type, so the call can be chained with the footer setters;
    // show, layout, spanSizeOverride and the id overloads follow the same pattern.
    super.hide();
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ inSpace(boolean inSpace) {
    onMutation();
    super.setInSpace(inSpace);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ listener(@Nullable Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ onBind(
      OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ onUnbind(
      OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ reset() {
    // Returns the fields to defaults so the model can be reused. All four callbacks and the footer
    // Listener become null, inSpace becomes false, and currentFilter is cleared by writing the
    // field directly. The superclass then resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListener(null);
    super.currentFilter = null;
    super.setInSpace(false);
    super.reset();
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Property-style getters that read through the superclass getters.
   */
  @NonNull
  public String currentFilter() {
    return super.getCurrentFilter();
  }

  public boolean inSpace() {
    return super.getInSpace();
  }

  @Nullable
  public Listener listener() {
    return super.getListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The registered callback sees the values before the base onVisibilityChanged runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs before the callback, the reverse of binding, where the callback runs
    // before validation.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilteredRoomFooterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilteredRoomFooterItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
