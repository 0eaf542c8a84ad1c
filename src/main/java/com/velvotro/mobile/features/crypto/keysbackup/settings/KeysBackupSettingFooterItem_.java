/*
 * Builds on KeysBackupSettingFooterItem for use in an EpoxyController: callers chain setters,
 * addTo adds the model with debug validation, and binding runs handlePreBind, the base bind and
 * handlePostBind in that order. handlePreBind and handlePostBind each check that the model's state
 * has not changed since it was added, so every change has to happen before addTo. The four
 * optional listeners are stored here and fired from post-bind, unbind and the two visibility
 * callbacks, and reset clears every field this class adds before the base reset runs.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings;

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
 * Generated Epoxy model of KeysBackupSettingFooterItem: chained setters that call onMutation first, equals and hashCode
 * on the attributes (click listeners only by whether they are set), and the optional lifecycle listeners.
 */
public class KeysBackupSettingFooterItem_ extends KeysBackupSettingFooterItem implements GeneratedModel<KeysBackupSettingFooterItem.Holder>, KeysBackupSettingFooterItemBuilder {
  /**
   * These four listener fields are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged and cleared by reset; null means no callback.
   */
  private OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "CheckResult" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Sets the model up for the state checks that handlePreBind and handlePostBind run later.
    addWithDebugValidation(controller);
  }

  /**
   * Decides, together with hashCode, whether a rebuilt model counts as changed. Example: the same
   * texts with new click lambdas compare equal, while textButton2 null against a delete text
   * compares unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KeysBackupSettingFooterItem_)) return false;
    // The base model's own fields are checked first.
    if (!super.equals(o)) return false;
    KeysBackupSettingFooterItem_ that = (KeysBackupSettingFooterItem_) o;
    // Listeners count only as present or absent, never by identity.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Texts compare by value, and null matches only null.
    if (getTextButton1() != null ? !getTextButton1().equals(that.getTextButton1()) : that.getTextButton1() != null) return false;
    if (getTextButton2() != null ? !getTextButton2().equals(that.getTextButton2()) : that.getTextButton2() != null) return false;
    if ((getClickOnButton1() == null) != (that.getClickOnButton1() == null)) return false;
    if ((getClickOnButton2() == null) != (that.getClickOnButton2() == null)) return false;
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, with the factor 31; a listener adds 1 when
   * set. A field's hash is multiplied by 31 once for each later field, so a change of d in
   * textButton1's hash shifts the result by d times 29791 (31 cubed), modulo 2^32.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTextButton1() != null ? getTextButton1().hashCode() : 0);
    result = 31 * result + (getTextButton2() != null ? getTextButton2().hashCode() : 0);
    result = 31 * result + (getClickOnButton1() != null ? 1 : 0);
    result = 31 * result + (getClickOnButton2() != null ? 1 : 0);
    return result;
  }

  /**
   * Shows only the two texts; the listeners are left out, and the base model's string follows.
   */
  @Override
  public String toString() {
    return "KeysBackupSettingFooterItem_{" +
        "textButton1=" + getTextButton1() +
        ", textButton2=" + getTextButton2() +
        "}" + super.toString();
  }

  /**
   * The parent is not used; a fresh holder is returned and its buttons are looked up by id when
   * bound.
   */
  @Override
  public KeysBackupSettingFooterItem.Holder createNewHolder(ViewParent parent) {
    return new KeysBackupSettingFooterItem.Holder();
  }

  /**
   * onMutation runs before the write so the base model can refuse a change once the model is in
   * use; the setter returns this for chaining.
   */
  @Override
  public KeysBackupSettingFooterItem_ textButton1(@Nullable String textButton1) {
    onMutation();
    this.setTextButton1(textButton1);
    return this;
  }

  /**
   * The no-argument form reads the current value without counting as a mutation.
   */
  @Nullable
  public String textButton1() {
    return getTextButton1();
  }

  @Override
  public KeysBackupSettingFooterItem_ textButton2(@Nullable String textButton2) {
    onMutation();
    this.setTextButton2(textButton2);
    return this;
  }

  @Nullable
  public String textButton2() {
    return getTextButton2();
  }

  /**
   * The Kotlin ClickListener arrives here as a one-argument function of View returning Unit.
   */
  @Override
  public KeysBackupSettingFooterItem_ clickOnButton1(@Nullable kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> clickOnButton1) {
    onMutation();
    this.setClickOnButton1(clickOnButton1);
    return this;
  }

  @Nullable
  public kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> clickOnButton1() {
    return getClickOnButton1();
  }

  @Override
  public KeysBackupSettingFooterItem_ clickOnButton2(@Nullable kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> clickOnButton2) {
    onMutation();
    this.setClickOnButton2(clickOnButton2);
    return this;
  }

  @Nullable
  public kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> clickOnButton2() {
    return getClickOnButton2();
  }

  /**
   * Storing a listener, or null to clear it, changes equals and hashCode, since both count
   * listener presence.
   */
  @Override
  public KeysBackupSettingFooterItem_ onBind(OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ onUnbind(OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ onVisibilityChanged(OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload, and layout, spanSizeOverride, show and hide below, passes straight to the
   * base model and returns this typed as the subclass, so chains keep their type.
   */
  @Override
  public KeysBackupSettingFooterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A replacement layout must still hold the two button ids that Holder binds.
   */
  @Override
  public KeysBackupSettingFooterItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * With both texts null after reset, bindButton hides both buttons the next time the model is
   * bound.
   */
  @Override
  public KeysBackupSettingFooterItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setTextButton1(null);
    this.setTextButton2(null);
    this.setClickOnButton1(null);
    this.setClickOnButton2(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KeysBackupSettingFooterItem.Holder object, final int position) {
    // Fails if anything changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final KeysBackupSettingFooterItem.Holder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught by
    // it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(KeysBackupSettingFooterItem.Holder holder) {
    // The base unbind runs first, then the listener, which gets the holder just unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, KeysBackupSettingFooterItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KeysBackupSettingFooterItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the holder ahead of the numbers, unlike this method's own parameter
      // order; the base handler runs after it.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
