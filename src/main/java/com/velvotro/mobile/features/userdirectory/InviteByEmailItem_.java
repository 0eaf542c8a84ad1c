/*
 * Builds one invite-by-email row for an Epoxy list. Chained setters fill in the found user, an
 * optional click function, a selected flag and up to four lifecycle listeners, and each returns
 * this for chaining before addTo hands the model to an EpoxyController. addTo records the model's
 * hashCode, and the pre- and post-bind hooks compare it again, so every setter must run before the
 * model is added. For Epoxy's diffing, equals and hashCode compare the found user and the selected
 * flag by value. The click function and the listeners count only by presence, which makes a new
 * lambda on each build invisible to the diff.
 */
package com.velvotro.mobile.features.userdirectory;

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

public class InviteByEmailItem_ extends InviteByEmailItem
    implements GeneratedModel<InviteByEmailItem.Holder>, InviteByEmailItemBuilder {
  /**
   * Runs after binding. Only whether it is set affects equals and hashCode.
   */
  private OnModelBoundListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Runs after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state codes before the superclass does.
   */
  private OnModelVisibilityStateChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the superclass does.
   */
  private OnModelVisibilityChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model joins the controller first. Its hashCode is then recorded for the later mutation
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InviteByEmailItem_)) return false;
    // Base state such as the id has to match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    InviteByEmailItem_ that = (InviteByEmailItem_) o;
    // Listeners are compared by presence only, so replacing one set listener with another does not
    // count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The found user is compared null-safely and by value.
    if (getFoundItem() != null ? !getFoundItem().equals(that.getFoundItem()) : that.getFoundItem() != null) return false;
    // Like the listeners, the click function counts only as set or unset. A fresh lambda on every
    // build therefore does not force a rebind, but the row keeps whichever function it was last
    // bound with.
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    // A difference in selection alone makes two models unequal. For example, the same user with
    // selected true and with selected false gives a rebind.
    if (getSelected() != that.getSelected()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With base hash h and nothing else set, the four listener steps each multiply by 31 and add
    // 0. A selected row adds 1 at the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFoundItem() != null ? getFoundItem().hashCode() : 0);
    // This adds 1 for a set click function and 0 otherwise, in the same way as the listeners.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click function and the listeners are left out of the text. The base model's description
    // follows the closing brace.
    return "InviteByEmailItem_{" +
        "foundItem=" + getFoundItem() +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }

  @Override
  public InviteByEmailItem_ clickListener(
      @Nullable Function1<? super View, Unit> clickListener) {
    // onMutation guards against changing the model after it has been added to a controller.
    onMutation();
    this.setClickListener(clickListener);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and every call yields a new Holder.
    return new Holder();
  }

  @Override
  public InviteByEmailItem_ foundItem(@NonNull ThreePidUser foundItem) {
    onMutation();
    this.setFoundItem(foundItem);
    return this;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The listener runs before validation, so a model change made inside it is reported as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // This fails when the state hash differs from the value recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InviteByEmailItem_ hide() {
    // This only narrows the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public InviteByEmailItem_ onBind(
      OnModelBoundListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    // Setting or clearing the listener changes equals and hashCode, so it must happen before
    // addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ onUnbind(
      OnModelUnboundListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ reset() {
    // Listeners, data and selection are cleared first, then super.reset restores the base
    // defaults. The @NonNull foundItem getter can return null until it is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    foundItem = null;
    setClickListener(null);
    setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public InviteByEmailItem_ selected(boolean selected) {
    // The mutation guard runs before the flag changes, because the flag takes part in equals and
    // hashCode.
    onMutation();
    this.setSelected(selected);
    return this;
  }

  @Override
  public InviteByEmailItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InviteByEmailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteByEmailItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    // Returns null when no click function has been set or after reset.
    return getClickListener();
  }

  @NonNull
  public ThreePidUser foundItem() {
    // There is no null check, so this returns null after reset or before foundItem has been set.
    return getFoundItem();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
    // The listener is notified first, then the superclass handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public boolean selected() {
    // Reads the stored flag, which is false by default after reset.
    return getSelected();
  }

  @Override
  public InviteByEmailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbinds first, so the listener sees a released holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener runs before the superclass sees the state code.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InviteByEmailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    // Only the presence of the stored listener enters equals and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ id(long id) {
    // Each id overload passes its keys to the superclass and returns this typed as
    // InviteByEmailItem_.
    super.id(id);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
