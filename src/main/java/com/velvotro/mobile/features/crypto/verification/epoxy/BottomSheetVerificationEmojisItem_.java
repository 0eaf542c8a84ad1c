/*
 * Wraps the base emoji item as an Epoxy list model that holds seven emoji representations and up
 * to four optional lifecycle listeners. Chained setters call onMutation before changing any state,
 * and equals and hashCode compare the seven emojis plus only whether each listener is set, which
 * is what Epoxy diffs on. After addTo, handlePreBind and handlePostBind check that the model's
 * state has not changed since it was added. The bind, unbind and visibility callbacks forward to
 * any registered listener around the base behaviour, and reset returns every field to null.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy;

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

import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation;

public class BottomSheetVerificationEmojisItem_ extends BottomSheetVerificationEmojisItem
    implements GeneratedModel<BottomSheetVerificationEmojisItem.Holder>,
        BottomSheetVerificationEmojisItemBuilder {
  /**
   * Set through onBind and called from handlePostBind once the view is bound; null means no
   * callback.
   */
  private OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the base unbind has run.
   */
  private OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged and invoked before the base visibility-state handler.
   */
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged and invoked before the base visibility handler with the
   * visible percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "CheckResult" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the pre-bind and post-bind checks can compare the model's later
    // state with its state at the moment it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetVerificationEmojisItem_)) return false;
    // The base comparison covers the Epoxy state held by the superclass before the fields of this
    // class are checked.
    if (!super.equals(o)) return false;
    BottomSheetVerificationEmojisItem_ that = (BottomSheetVerificationEmojisItem_) o;
    // Listeners are compared only by whether they are set, not by identity. A new lambda on every
    // build therefore leaves equality unchanged, but adding or removing a listener makes the
    // models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Each emoji slot is compared null-safely with equals, so two null slots, as left by reset,
    // count as equal.
    if (getEmojiRepresentation0() != null ? !getEmojiRepresentation0().equals(that.getEmojiRepresentation0()) : that.getEmojiRepresentation0() != null) return false;
    if (getEmojiRepresentation1() != null ? !getEmojiRepresentation1().equals(that.getEmojiRepresentation1()) : that.getEmojiRepresentation1() != null) return false;
    if (getEmojiRepresentation2() != null ? !getEmojiRepresentation2().equals(that.getEmojiRepresentation2()) : that.getEmojiRepresentation2() != null) return false;
    if (getEmojiRepresentation3() != null ? !getEmojiRepresentation3().equals(that.getEmojiRepresentation3()) : that.getEmojiRepresentation3() != null) return false;
    if (getEmojiRepresentation4() != null ? !getEmojiRepresentation4().equals(that.getEmojiRepresentation4()) : that.getEmojiRepresentation4() != null) return false;
    if (getEmojiRepresentation5() != null ? !getEmojiRepresentation5().equals(that.getEmojiRepresentation5()) : that.getEmojiRepresentation5() != null) return false;
    if (getEmojiRepresentation6() != null ? !getEmojiRepresentation6().equals(that.getEmojiRepresentation6()) : that.getEmojiRepresentation6() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: a set listener adds 1 and a null emoji adds 0.
    // For example, with a base hash h and only the bound listener set, the first step gives 31h+1
    // and the next gives 31(31h+1)+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEmojiRepresentation0() != null ? getEmojiRepresentation0().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation1() != null ? getEmojiRepresentation1().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation2() != null ? getEmojiRepresentation2().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation3() != null ? getEmojiRepresentation3().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation4() != null ? getEmojiRepresentation4().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation5() != null ? getEmojiRepresentation5().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation6() != null ? getEmojiRepresentation6().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven emoji slots and then the base text; listeners are left out.
    return "BottomSheetVerificationEmojisItem_{" +
        "emojiRepresentation0=" + getEmojiRepresentation0() +
        ", emojiRepresentation1=" + getEmojiRepresentation1() +
        ", emojiRepresentation2=" + getEmojiRepresentation2() +
        ", emojiRepresentation3=" + getEmojiRepresentation3() +
        ", emojiRepresentation4=" + getEmojiRepresentation4() +
        ", emojiRepresentation5=" + getEmojiRepresentation5() +
        ", emojiRepresentation6=" + getEmojiRepresentation6() +
        "}" + super.toString();
  }

  @Override
  public BottomSheetVerificationEmojisItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a new, empty holder.
    return new BottomSheetVerificationEmojisItem.Holder();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation0(
      @NonNull EmojiRepresentation emojiRepresentation0) {
    // onMutation runs before the value changes so Epoxy can check whether this model may still be
    // modified. The other six emoji setters follow the same pattern.
    onMutation();
    this.setEmojiRepresentation0(emojiRepresentation0);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation1(
      @NonNull EmojiRepresentation emojiRepresentation1) {
    onMutation();
    this.setEmojiRepresentation1(emojiRepresentation1);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation2(
      @NonNull EmojiRepresentation emojiRepresentation2) {
    onMutation();
    this.setEmojiRepresentation2(emojiRepresentation2);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation3(
      @NonNull EmojiRepresentation emojiRepresentation3) {
    onMutation();
    this.setEmojiRepresentation3(emojiRepresentation3);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation4(
      @NonNull EmojiRepresentation emojiRepresentation4) {
    onMutation();
    this.setEmojiRepresentation4(emojiRepresentation4);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation5(
      @NonNull EmojiRepresentation emojiRepresentation5) {
    onMutation();
    this.setEmojiRepresentation5(emojiRepresentation5);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation6(
      @NonNull EmojiRepresentation emojiRepresentation6) {
    onMutation();
    this.setEmojiRepresentation6(emojiRepresentation6);
    return this;
  }

  @NonNull
  public EmojiRepresentation emojiRepresentation0() {
    // Returns whatever the base getter holds. Because reset stores null, this returns null after a
    // reset even though it is annotated non-null.
    return getEmojiRepresentation0();
  }

  @NonNull
  public EmojiRepresentation emojiRepresentation1() {
    return getEmojiRepresentation1();
  }

  @NonNull
  public EmojiRepresentation emojiRepresentation2() {
    return getEmojiRepresentation2();
  }

  @NonNull
  public EmojiRepresentation emojiRepresentation3() {
    return getEmojiRepresentation3();
  }

  @NonNull
  public EmojiRepresentation emojiRepresentation4() {
    return getEmojiRepresentation4();
  }

  @NonNull
  public EmojiRepresentation emojiRepresentation5() {
    return getEmojiRepresentation5();
  }

  @NonNull
  public EmojiRepresentation emojiRepresentation6() {
    return getEmojiRepresentation6();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    // Listener setters also call onMutation, because whether a listener is set is part of equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onUnbind(OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only delegate to the base class
    // and return this, so a chain keeps the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ reset() {
    // Clears the listeners, then writes null into the emoji slots through the base setters. This
    // path does not call onMutation, and the base reset runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setEmojiRepresentation0(null);
    this.setEmojiRepresentation1(null);
    this.setEmojiRepresentation2(null);
    this.setEmojiRepresentation3(null);
    this.setEmojiRepresentation4(null);
    this.setEmojiRepresentation5(null);
    this.setEmojiRepresentation6(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BottomSheetVerificationEmojisItem.Holder object, final int position) {
    // Fails with this message and the adapter position if the state differs from the state
    // recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BottomSheetVerificationEmojisItem.Holder object, int position) {
    // The bound listener runs with the position after the view is bound. The check after it
    // catches any change to the model made during binding, including changes made by this
    // listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BottomSheetVerificationEmojisItem.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetVerificationEmojisItem.Holder holder) {
    // Unlike unbind, the listener runs before the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetVerificationEmojisItem.Holder holder) {
    // The listener runs first and gets the same four measurements before the base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
