/*
 * Adds the builder setters, the bound, unbound and visibility listeners, and the equality that
 * Epoxy compares models by to SessionDetailsContentItem. Each attribute and listener setter calls
 * onMutation before writing its field, while the id, layout and visibility setters only delegate
 * to the base class and return this model. When the model is added to a controller,
 * addWithDebugValidation ties it to that controller. validateStateHasNotChangedSinceAdded then
 * checks the model before bind and again after bind. Equality and hashing use title, description
 * and hasDivider, plus only whether each listener is set.
 */
package com.velvotro.mobile.features.settings.devices.v2.details;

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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Generated-style companion of SessionDetailsContentItem: every setter calls onMutation() first and returns this model, so calls chain
 * and a change made after the model was added to a controller is caught.
 */
public class SessionDetailsContentItem_ extends SessionDetailsContentItem implements GeneratedModel<SessionDetailsContentItem.Holder>, SessionDetailsContentItemBuilder {
  /**
   * These four listeners stay null unless set through onBind, onUnbind, onVisibilityStateChanged
   * or onVisibilityChanged. A null listener is skipped, and reset clears all four.
   */
  private OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SessionDetailsContentItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo registers the model first, then addWithDebugValidation ties it to this
    // controller for the checks made at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public SessionDetailsContentItem.Holder createNewHolder(ViewParent parent) {
    // The parent is unused; the holder is created empty and bound to the row view afterwards.
    return new SessionDetailsContentItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SessionDetailsContentItem.Holder object, final int position) {
    // Runs before bind. A setter called between addTo and this point is reported here with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SessionDetailsContentItem.Holder object, int position) {
    // The bound listener runs after bind, and the check that follows it also catches a listener
    // that edits the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SessionDetailsContentItem_ onBind(OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    // Calling onMutation before storing means a listener swapped after the model was added is
    // caught like any other attribute change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SessionDetailsContentItem.Holder object) {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SessionDetailsContentItem_ onUnbind(OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SessionDetailsContentItem.Holder object) {
    // Here the listener is told before the base class, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SessionDetailsContentItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final SessionDetailsContentItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SessionDetailsContentItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SessionDetailsContentItem_ title(@Nullable String title) {
    // A null title reaches TextView.setText as null, which shows an empty title.
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable public String title() {
    return title;
  }

  @Override
  public SessionDetailsContentItem_ description(@Nullable String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Nullable public String description() {
    return description;
  }

  @Override
  public SessionDetailsContentItem_ hasDivider(boolean hasDivider) {
    // The controller passes false only for the last shown line of a section.
    onMutation();
    this.hasDivider = hasDivider;
    return this;
  }

  public boolean hasDivider() {
    return hasDivider;
  }

  /**
   * The listener also receives this model and its holder; it is wrapped into a View.OnLongClickListener.
   */
  @Override
  public SessionDetailsContentItem_ onLongClickListener(@Nullable final OnModelLongClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onLongClickListener) {
    onMutation();
    // A null listener clears the field instead of being wrapped, so the row ends up with no
    // long-click listener.
    if (onLongClickListener == null) {
      this.onLongClickListener = null;
    } else {
      this.onLongClickListener = new WrappedEpoxyModelClickListener<>(onLongClickListener);
    }
    return this;
  }

  @Override
  public SessionDetailsContentItem_ onLongClickListener(@Nullable View.OnLongClickListener onLongClickListener) {
    // Stored as given; SessionDetailsController uses this overload with a lambda that returns
    // true.
    onMutation();
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  @Nullable public View.OnLongClickListener onLongClickListener() {
    return onLongClickListener;
  }

  @Override
  public SessionDetailsContentItem_ id(long id) {
    // The id overloads only delegate and narrow the return type so the chain keeps
    // SessionDetailsContentItem_. The controller uses the long form with a string resource ID.
    super.id(id);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout given in the constructor; Holder still looks up the
    // sessionDetailsContent view IDs, so a new layout needs the same IDs.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ show() {
    // show, show(boolean) and hide set the base visibility flag and return this model for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public SessionDetailsContentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SessionDetailsContentItem_ reset() {
    // The listeners are cleared as well, so a reused model invokes none from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.description = null;
    this.hasDivider = false;
    this.onLongClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only SessionDetailsContentItem_ instances can be equal, and the base fields such as the ID
    // must match before these fields are compared.
    if (!(o instanceof SessionDetailsContentItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SessionDetailsContentItem_ that = (SessionDetailsContentItem_) o;
    // Listeners are compared only by whether they are set; two rows that both have a bound
    // listener are equal here even if the listeners differ.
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
    // Null-safe comparison: two null titles are equal, but null and an empty title are not.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if (hasDivider != that.hasDivider) {
      return false;
    }
    // Like the other listeners, the long-click listener counts only by being set or not, which
    // fits its DoNotHash attribute.
    if (((onLongClickListener == null) != (that.onLongClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each step multiplies by 31 and adds the
    // field's hash, or 1 or 0 for flags and listener presence. Two models that differ only in
    // hasDivider therefore differ by 31, because one later step multiplies by 31; int overflow
    // simply wraps.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    _result = 31 * _result + (hasDivider ? 1 : 0);
    _result = 31 * _result + (onLongClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base toString follows the closing brace.
    return "SessionDetailsContentItem_{"
        + "title=" + title
        + ", description=" + description
        + ", hasDivider=" + hasDivider
        + "}" + super.toString();
  }
}
