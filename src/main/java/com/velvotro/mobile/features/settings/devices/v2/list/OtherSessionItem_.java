/*
 * Concrete row model the controller instantiates and configures by chaining. It keeps four
 * optional lifecycle listeners, offers a setter and getter for each attribute of OtherSessionItem,
 * and defines the equality, hash and text form Epoxy uses when diffing rows. Epoxy calls addTo
 * while models are built, then handlePreBind, the inherited bind and handlePostBind when a row is
 * shown; both hooks verify the model hasn't changed since it was added. equals and hashCode cover
 * every attribute, listeners only by whether they are set, so a rebuild that yields an equal model
 * for the same id lets Epoxy skip rebinding that row.
 */
package com.velvotro.mobile.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import androidx.annotation.ColorInt;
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
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

/**
 * Generated-style companion of OtherSessionItem: every setter calls onMutation() first and returns this model, so calls chain
 * and a change made after the model was added to a controller is caught.
 */
public class OtherSessionItem_ extends OtherSessionItem implements GeneratedModel<OtherSessionItem.Holder>, OtherSessionItemBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position, after
   * OtherSessionItem.bind has filled the views.
   */
  private OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind with this model and the holder, once the superclass unbind has run.
   */
  private OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state integer Epoxy reports, before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible height and width as percentages and as pixels, before the superclass
   * does.
   */
  private OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OtherSessionItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first; addWithDebugValidation then ties it
    // to that controller for Epoxy's later checks that it is not changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public OtherSessionItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder per created view; its view fields are looked up through the holder's bind
    // delegates.
    return new OtherSessionItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OtherSessionItem.Holder object, final int position) {
    // Runs before bind, so a setter called on this model after addTo shows up here with this
    // message instead of quietly changing what the row displays.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OtherSessionItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherSessionItem_ onBind(OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    // Listener setters count as mutations too, since whether a listener is set feeds equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OtherSessionItem.Holder object) {
    // The unbound listener fires only after the superclass unbind, and not at all when none is
    // set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OtherSessionItem_ onUnbind(OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OtherSessionItem.Holder object) {
    // The outside listener goes first, then the superclass, so the listener sees the state before
    // any superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherSessionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final OtherSessionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherSessionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OtherSessionItem_ sessionName(@Nullable String sessionName) {
    onMutation();
    this.sessionName = sessionName;
    return this;
  }

  /**
   * Getters don't call onMutation, so reading a model after it was added or bound passes the
   * change checks.
   */
  @Nullable public String sessionName() {
    return sessionName;
  }

  @Override
  public OtherSessionItem_ deviceType(@NonNull DeviceType deviceType) {
    onMutation();
    this.deviceType = deviceType;
    return this;
  }

  @NonNull public DeviceType deviceType() {
    return deviceType;
  }

  @Override
  public OtherSessionItem_ sessionDescription(@Nullable String sessionDescription) {
    onMutation();
    this.sessionDescription = sessionDescription;
    return this;
  }

  @Nullable public String sessionDescription() {
    return sessionDescription;
  }

  @Override
  public OtherSessionItem_ sessionDescriptionDrawable(@Nullable Drawable sessionDescriptionDrawable) {
    onMutation();
    this.sessionDescriptionDrawable = sessionDescriptionDrawable;
    return this;
  }

  @Nullable public Drawable sessionDescriptionDrawable() {
    return sessionDescriptionDrawable;
  }

  @Override
  public OtherSessionItem_ sessionDescriptionColor(@Nullable @ColorInt Integer sessionDescriptionColor) {
    onMutation();
    this.sessionDescriptionColor = sessionDescriptionColor;
    return this;
  }

  @Nullable @ColorInt public Integer sessionDescriptionColor() {
    return sessionDescriptionColor;
  }

  @Override
  public OtherSessionItem_ ipAddress(@Nullable String ipAddress) {
    onMutation();
    this.ipAddress = ipAddress;
    return this;
  }

  @Nullable public String ipAddress() {
    return ipAddress;
  }

  @Override
  public OtherSessionItem_ colorProvider(@NonNull ColorProvider colorProvider) {
    onMutation();
    this.colorProvider = colorProvider;
    return this;
  }

  @NonNull public ColorProvider colorProvider() {
    return colorProvider;
  }

  @Override
  public OtherSessionItem_ drawableProvider(@NonNull DrawableProvider drawableProvider) {
    onMutation();
    this.drawableProvider = drawableProvider;
    return this;
  }

  @NonNull public DrawableProvider drawableProvider() {
    return drawableProvider;
  }

  @Override
  public OtherSessionItem_ stringProvider(@NonNull StringProvider stringProvider) {
    onMutation();
    this.stringProvider = stringProvider;
    return this;
  }

  @NonNull public StringProvider stringProvider() {
    return stringProvider;
  }

  @Override
  public OtherSessionItem_ roomEncryptionTrustLevel(@Nullable RoomEncryptionTrustLevel roomEncryptionTrustLevel) {
    onMutation();
    this.roomEncryptionTrustLevel = roomEncryptionTrustLevel;
    return this;
  }

  @Nullable public RoomEncryptionTrustLevel roomEncryptionTrustLevel() {
    return roomEncryptionTrustLevel;
  }

  @Override
  public OtherSessionItem_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    // The Kotlin function is stored unchanged; bind attaches it to the row view through onClick.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable public Function1<? super View, Unit> clickListener() {
    return clickListener;
  }

  /**
   * The listener also receives this model and its holder; it is wrapped into a View.OnLongClickListener.
   */
  @Override
  public OtherSessionItem_ onLongClickListener(@Nullable final OnModelLongClickListener<OtherSessionItem_, OtherSessionItem.Holder> onLongClickListener) {
    onMutation();
    // Null stays null instead of being wrapped, so bind sets no long-click listener and equals
    // treats it as unset.
    if (onLongClickListener == null) {
      this.onLongClickListener = null;
    } else {
      this.onLongClickListener = new WrappedEpoxyModelClickListener<>(onLongClickListener);
    }
    return this;
  }

  @Override
  public OtherSessionItem_ onLongClickListener(@Nullable View.OnLongClickListener onLongClickListener) {
    onMutation();
    // This overload stores the view listener unchanged; the controller passes a
    // View.OnLongClickListener, so its listener lands here.
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  @Nullable public View.OnLongClickListener onLongClickListener() {
    return onLongClickListener;
  }

  @Override
  public OtherSessionItem_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public OtherSessionItem_ id(long id) {
    // The id, layout, span and visibility overloads below only delegate to the superclass and
    // narrow the return type, so that chains keep this class.
    super.id(id);
    return this;
  }

  @Override
  public OtherSessionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherSessionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherSessionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherSessionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherSessionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherSessionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OtherSessionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OtherSessionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherSessionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherSessionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OtherSessionItem_ reset() {
    // Clears the listeners first, then each attribute to its default, then the superclass state.
    // Afterwards deviceType and the three providers are null again, so they need setting before
    // the model is bound.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.sessionName = null;
    this.deviceType = null;
    this.sessionDescription = null;
    this.sessionDescriptionDrawable = null;
    this.sessionDescriptionColor = null;
    this.ipAddress = null;
    this.colorProvider = null;
    this.drawableProvider = null;
    this.stringProvider = null;
    this.roomEncryptionTrustLevel = null;
    this.clickListener = null;
    this.onLongClickListener = null;
    this.selected = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once; otherwise the other object must be an OtherSessionItem_
    // whose superclass fields match before any attribute is compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof OtherSessionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OtherSessionItem_ that = (OtherSessionItem_) o;
    // Listeners compare by presence only, so two models with different listener objects, both set,
    // stay equal.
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
    if ((sessionName != null ? !sessionName.equals(that.sessionName) : that.sessionName != null)) {
      return false;
    }
    if ((deviceType != null ? !deviceType.equals(that.deviceType) : that.deviceType != null)) {
      return false;
    }
    if ((sessionDescription != null ? !sessionDescription.equals(that.sessionDescription) : that.sessionDescription != null)) {
      return false;
    }
    // The drawable is compared with its own equals, so whether two rows match depends on the
    // drawable objects the controller passes in.
    if ((sessionDescriptionDrawable != null ? !sessionDescriptionDrawable.equals(that.sessionDescriptionDrawable) : that.sessionDescriptionDrawable != null)) {
      return false;
    }
    // Boxed colours compare by value, so the same colour int from two builds matches.
    if ((sessionDescriptionColor != null ? !sessionDescriptionColor.equals(that.sessionDescriptionColor) : that.sessionDescriptionColor != null)) {
      return false;
    }
    if ((ipAddress != null ? !ipAddress.equals(that.ipAddress) : that.ipAddress != null)) {
      return false;
    }
    if ((colorProvider != null ? !colorProvider.equals(that.colorProvider) : that.colorProvider != null)) {
      return false;
    }
    if ((drawableProvider != null ? !drawableProvider.equals(that.drawableProvider) : that.drawableProvider != null)) {
      return false;
    }
    if ((stringProvider != null ? !stringProvider.equals(that.stringProvider) : that.stringProvider != null)) {
      return false;
    }
    if ((roomEncryptionTrustLevel != null ? !roomEncryptionTrustLevel.equals(that.roomEncryptionTrustLevel) : that.roomEncryptionTrustLevel != null)) {
      return false;
    }
    // Click listeners, like the lifecycle listeners, count only as set or unset, matching their
    // DoNotHash attributes.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (((onLongClickListener == null) != (that.onLongClickListener == null))) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the fields in the same order as equals, multiplying the running value by 31 at each
    // step; listeners add 1 when set and 0 otherwise. For example, from superclass hash h with
    // only the bound listener set, the first two steps give 31 * (31 * h + 1) + 0.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (sessionName != null ? sessionName.hashCode() : 0);
    _result = 31 * _result + (deviceType != null ? deviceType.hashCode() : 0);
    _result = 31 * _result + (sessionDescription != null ? sessionDescription.hashCode() : 0);
    _result = 31 * _result + (sessionDescriptionDrawable != null ? sessionDescriptionDrawable.hashCode() : 0);
    _result = 31 * _result + (sessionDescriptionColor != null ? sessionDescriptionColor.hashCode() : 0);
    _result = 31 * _result + (ipAddress != null ? ipAddress.hashCode() : 0);
    _result = 31 * _result + (colorProvider != null ? colorProvider.hashCode() : 0);
    _result = 31 * _result + (drawableProvider != null ? drawableProvider.hashCode() : 0);
    _result = 31 * _result + (stringProvider != null ? stringProvider.hashCode() : 0);
    _result = 31 * _result + (roomEncryptionTrustLevel != null ? roomEncryptionTrustLevel.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (onLongClickListener != null ? 1 : 0);
    _result = 31 * _result + (selected ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass's string is appended after the
    // closing brace.
    return "OtherSessionItem_{"
        + "sessionName=" + sessionName
        + ", deviceType=" + deviceType
        + ", sessionDescription=" + sessionDescription
        + ", sessionDescriptionDrawable=" + sessionDescriptionDrawable
        + ", sessionDescriptionColor=" + sessionDescriptionColor
        + ", ipAddress=" + ipAddress
        + ", colorProvider=" + colorProvider
        + ", drawableProvider=" + drawableProvider
        + ", stringProvider=" + stringProvider
        + ", roomEncryptionTrustLevel=" + roomEncryptionTrustLevel
        + ", selected=" + selected
        + "}" + super.toString();
  }
}
