// Written for this build in the style of the generated Epoxy models: the contacts book twin of userdirectory/ContactItem_.
/*
 * Builds one contact row for an Epoxy list. Chained setters fill in the avatar renderer, the
 * mapped contact and up to four lifecycle listeners, and each returns this so calls can be strung
 * together before addTo hands the model to an EpoxyController. On add, the model's hashCode is
 * recorded, and the bind hooks check it again, so every change must come before addTo. equals and
 * hashCode drive Epoxy's diffing: the two data properties count by value, the listeners only by
 * whether they are set. reset returns everything to empty for reuse.
 */
package com.velvotro.mobile.features.contactsbook;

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
import com.velvotro.mobile.core.contacts.MappedContact;
import com.velvotro.mobile.features.home.AvatarRenderer;

public class ContactItem_ extends ContactItem
    implements GeneratedModel<ContactItem.Holder>, ContactItemBuilder {
  /**
   * Runs after the holder is bound. In equals and hashCode only its presence counts, not which
   * listener it is.
   */
  private OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Runs after the superclass unbinds the holder.
   */
  private OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state codes before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registering with the controller comes first. addWithDebugValidation then records the current
    // hashCode, which handlePreBind and handlePostBind compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContactItem_)) return false;
    // The base model's own state, such as the id, must match before the fields of this class are
    // checked.
    if (!super.equals(o)) return false;
    ContactItem_ that = (ContactItem_) o;
    // A listener counts only as present or absent. Swapping one non-null listener for another
    // leaves two models equal, so that change alone does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The comparison is null-safe: two null renderers are equal, and a null renderer never equals
    // a set one.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
    if (getMappedContact() != null ? !getMappedContact().equals(that.getMappedContact()) : that.getMappedContact() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step folds one more flag or value into the running int, and overflow simply wraps.
    // Starting from a base hash h, a set bound listener gives 31*h+1 and an unset one gives 31*h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null property adds 0, which agrees with equals treating two nulls as equal.
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMappedContact() != null ? getMappedContact().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base model's text is appended after the closing brace.
    return "ContactItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", mappedContact=" + getMappedContact() +
        "}" + super.toString();
  }

  @Override
  public ContactItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    // onMutation runs before the write so that Epoxy can reject changes to a model already added
    // to a controller.
    onMutation();
    this.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and every call returns a fresh Holder.
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The listener runs before the check. Any change it makes to this model is then caught as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // This fails if the state hash differs from the value recorded in addTo, which happens when a
    // setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContactItem_ hide() {
    // This only narrows the return type so that chaining stays on ContactItem_.
    super.hide();
    return this;
  }

  @Override
  public ContactItem_ mappedContact(@NonNull MappedContact mappedContact) {
    // The same mutation guard as avatarRenderer applies before the contact is stored.
    onMutation();
    this.setMappedContact(mappedContact);
    return this;
  }

  @Override
  public ContactItem_ onBind(
      OnModelBoundListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    // Passing null clears the listener, and equals then treats this model as different from one
    // that has a bound listener.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ onUnbind(
      OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ reset() {
    // Listeners and data are cleared before super.reset restores the base defaults. Until the
    // setters run again, the @NonNull getters below can return null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    mappedContact = null;
    super.reset();
    return this;
  }

  @Override
  public ContactItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    // There is no null check, so this returns null after reset or before avatarRenderer has been
    // set.
    return getAvatarRenderer();
  }

  @NonNull
  public MappedContact mappedContact() {
    return getMappedContact();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
    // The registered listener is notified first, then the superclass behaviour runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContactItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbinds first, so the listener sees a holder that is already released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContactItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ id(long id) {
    // Each id overload hands its keys to the superclass and narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
