/*
 * Builds one centred image row for an Epoxy list: the drawable to show, the id, the layout and the
 * lifecycle listeners. equals and hashCode drive Epoxy's diffing: the drawable counts by value, the
 * listeners only by whether they are set.
 */
package com.velvotro.mobile.features.discovery;

import android.view.ViewParent;
import androidx.annotation.DrawableRes;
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

public class SettingsCenteredImageItem_ extends SettingsCenteredImageItem
    implements GeneratedModel<SettingsCenteredImageItem.Holder>, SettingsCenteredImageItemBuilder {
  /**
   * Lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set, and reset() clears all four.
   */
  private OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the base adds the model, addWithDebugValidation records its state so that handlePreBind
   * and handlePostBind can tell whether it changed later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when the base checks pass, the same listeners are set or unset, and
   * drawableRes matches. Putting one set listener in place of another is not a change, so that
   * alone does not make Epoxy rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsCenteredImageItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsCenteredImageItem_ that = (SettingsCenteredImageItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getDrawableRes() != that.getDrawableRes()) return false;
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, with the multiply-by-31 step, so equal
   * models hash alike; int overflow just wraps. For example, with a base hash of 0 and no
   * listeners the result is drawableRes itself, and setting only the bound listener adds 31^4 =
   * 923521 on top of it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getDrawableRes();
    return result;
  }

  /**
   * Shows only drawableRes, followed by the base model's own text.
   */
  @Override
  public String toString() {
    return "SettingsCenteredImageItem_{" +
        "drawableRes=" + getDrawableRes() +
        "}" + super.toString();
  }

  /**
   * onMutation() runs before the change so that Epoxy's debug validation can flag a model changed
   * after it was added to a controller; the setter returns this for chaining.
   */
  @Override
  public SettingsCenteredImageItem_ drawableRes(@DrawableRes int drawableRes) {
    onMutation();
    this.setDrawableRes(drawableRes);
    return this;
  }

  /**
   * A plain read with no onMutation() call.
   */
  public int drawableRes() {
    return getDrawableRes();
  }

  /**
   * Each call gives a fresh Holder, whose views are looked up through the bind delegates declared
   * in SettingsCenteredImageItem.Holder.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Under debug validation, fails before bind if the model's hash differs from the one recorded
   * when addTo ran.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, so a listener that changes the model is caught by the check
   * that follows.
   */
  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs before the unbound listener is handed the holder.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told before the base handles the new state, and onVisibilityChanged follows
   * the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each of the four listener setters goes through onMutation(). Per equals, a listener changes
   * the model only when it goes from null to set or back.
   */
  @Override
  public SettingsCenteredImageItem_ onBind(OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ onUnbind(OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the model to its defaults, so it can be filled again: the listeners are cleared,
   * drawableRes goes to 0, and then the base resets its own fields.
   */
  @Override
  public SettingsCenteredImageItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setDrawableRes(0);
    super.reset();
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride only call the base and return this. The chain stays
   * typed as SettingsCenteredImageItem_, so the drawableRes setter is still reachable after them.
   */
  @Override
  public SettingsCenteredImageItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id form is passed unchanged to the base, which returns this for chaining. The id is what
   * ties this model to the same row from one build of the list to the next.
   */
  @Override
  public SettingsCenteredImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
