/*
 * Epoxy model class for RoomSummaryItem that the list code actually instantiates. Each attribute
 * gets a fluent setter that calls onMutation before writing and returns this, plus a getter-style
 * accessor. Optional bound, unbound and visibility listeners are stored here and invoked around
 * the base class's bind, unbind and visibility callbacks. equals and hashCode cover every
 * attribute and decide whether Epoxy rebinds a row after a list rebuild. Click and model listeners
 * count only by presence in that comparison. reset clears the whole model so it can be configured
 * again from scratch.
 */
package com.velvotro.mobile.features.home.room.list;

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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.RoomListDisplayMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated Epoxy model of {@link RoomSummaryItem}: fluent setters that call onMutation, bind/unbind/visibility listeners,
 * and value equality (listeners count only by presence) for Epoxy's diffing.
 */
public class RoomSummaryItem_ extends RoomSummaryItem implements GeneratedModel<RoomSummaryItem.Holder>, RoomSummaryItemBuilder {
  /**
   * The four listener fields start null and are set only through onBind, onUnbind and the two
   * onVisibility…Changed setters. A null field means the matching hook is skipped.
   */
  private OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Every attribute starts at the Kotlin defaults of RoomSummaryItem, and the lateinit ones stay
   * unset until their setters run.
   */
  public RoomSummaryItem_() {
    super();
  }

  /**
   * Adding to the controller comes first, so that addWithDebugValidation records the model's state
   * once it belongs to the controller. That record is the baseline for the checks in handlePreBind
   * and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Each call yields a new, empty Holder; its views are resolved through the bind delegates in
   * RoomSummaryItem.Holder. The parent is not used.
   */
  @Override
  public RoomSummaryItem.Holder createNewHolder(ViewParent parent) {
    return new RoomSummaryItem.Holder();
  }

  /**
   * Runs before bind, and fails with the given message if the model's state differs from the state
   * recorded when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomSummaryItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after bind. The bound listener sees the model and holder already filled for this
   * position.
   */
  @Override
  public void handlePostBind(final RoomSummaryItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checking after the listener catches changes made by bind or by the listener itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, calls onMutation before storing, so Epoxy can refuse changes to a
   * model already added to a controller.
   */
  @Override
  public RoomSummaryItem_ onBind(OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, and the unbound listener is told afterwards.
   */
  @Override
  public void unbind(RoomSummaryItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomSummaryItem_ onUnbind(OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Order is the reverse of unbind: the listener hears the new state before the base class handles
   * it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RoomSummaryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomSummaryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener unchanged, then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final RoomSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomSummaryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This setter and the ones below write through the Kotlin property setters, so the values land
   * in the fields that RoomSummaryItem.bind reads.
   */
  @Override
  public RoomSummaryItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    this.setMatrixItem(matrixItem);
    return this;
  }

  /**
   * Reads the property through its Kotlin getter, so calling it before matrixItem has been set
   * throws.
   */
  @NonNull
  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  /**
   * Receives the Kotlin function type that ClickListener stands for, so Kotlin callers can pass a
   * lambda directly.
   */
  @Override
  public RoomSummaryItem_ itemClickListener(@Nullable Function1<? super View, Unit> itemClickListener) {
    onMutation();
    this.setItemClickListener(itemClickListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> itemClickListener() {
    return getItemClickListener();
  }

  @Override
  public RoomSummaryItem_ itemLongClickListener(@Nullable View.OnLongClickListener itemLongClickListener) {
    onMutation();
    this.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  /**
   * Overload for Epoxy's model-aware long-click callback. null clears the listener, anything else
   * is wrapped so it can sit in the View.OnLongClickListener field.
   */
  @Override
  public RoomSummaryItem_ itemLongClickListener(@Nullable final OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> itemLongClickListener) {
    onMutation();
    if (itemLongClickListener == null) {
      this.setItemLongClickListener(null);
    }
    else {
      // The wrapper is a View.OnLongClickListener, so bind can hand it to the view the same way as
      // a plain listener.
      this.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  @Nullable
  public View.OnLongClickListener itemLongClickListener() {
    return getItemLongClickListener();
  }

  @Override
  public RoomSummaryItem_ showSelected(boolean showSelected) {
    onMutation();
    this.setShowSelected(showSelected);
    return this;
  }

  public boolean showSelected() {
    return getShowSelected();
  }

  @Override
  public RoomSummaryItem_ subtitle(@NonNull String subtitle) {
    onMutation();
    this.setSubtitle(subtitle);
    return this;
  }

  @NonNull
  public String subtitle() {
    return getSubtitle();
  }

  /**
   * The sequence is compared with equals in equals, so a new sequence with equal content does not
   * trigger a rebind.
   */
  @Override
  public RoomSummaryItem_ lastFormattedEvent(@NonNull EpoxyCharSequence lastFormattedEvent) {
    onMutation();
    this.setLastFormattedEvent(lastFormattedEvent);
    return this;
  }

  @NonNull
  public EpoxyCharSequence lastFormattedEvent() {
    return getLastFormattedEvent();
  }

  @Override
  public RoomSummaryItem_ lastEventTime(@NonNull String lastEventTime) {
    onMutation();
    this.setLastEventTime(lastEventTime);
    return this;
  }

  @NonNull
  public String lastEventTime() {
    return getLastEventTime();
  }

  @Override
  public RoomSummaryItem_ typingMessage(@NonNull String typingMessage) {
    onMutation();
    this.setTypingMessage(typingMessage);
    return this;
  }

  @NonNull
  public String typingMessage() {
    return getTypingMessage();
  }

  @Override
  public RoomSummaryItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    this.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return getShowHighlighted();
  }

  @Override
  public RoomSummaryItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    this.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  public boolean hasUnreadMessage() {
    return getHasUnreadMessage();
  }

  @Override
  public RoomSummaryItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    this.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return getUnreadNotificationCount();
  }

  @Override
  public RoomSummaryItem_ showPresence(boolean showPresence) {
    onMutation();
    this.setShowPresence(showPresence);
    return this;
  }

  public boolean showPresence() {
    return getShowPresence();
  }

  @Override
  public RoomSummaryItem_ userPresence(@Nullable UserPresence userPresence) {
    onMutation();
    this.setUserPresence(userPresence);
    return this;
  }

  @Nullable
  public UserPresence userPresence() {
    return getUserPresence();
  }

  /**
   * Sets the flag that decides whether bind shows the public mark on the avatar.
   */
  @Override
  public RoomSummaryItem_ izPublic(boolean izPublic) {
    onMutation();
    this.setIzPublic(izPublic);
    return this;
  }

  public boolean izPublic() {
    return getIzPublic();
  }

  @Override
  public RoomSummaryItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    onMutation();
    this.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public RoomSummaryItem_ displayMode(@NonNull RoomListDisplayMode displayMode) {
    onMutation();
    this.setDisplayMode(displayMode);
    return this;
  }

  @NonNull
  public RoomListDisplayMode displayMode() {
    return getDisplayMode();
  }

  @Override
  public RoomSummaryItem_ useSingleLineForLastEvent(boolean useSingleLineForLastEvent) {
    onMutation();
    this.setUseSingleLineForLastEvent(useSingleLineForLastEvent);
    return this;
  }

  public boolean useSingleLineForLastEvent() {
    return getUseSingleLineForLastEvent();
  }

  @Override
  public RoomSummaryItem_ encryptionTrustLevel(@Nullable RoomEncryptionTrustLevel encryptionTrustLevel) {
    onMutation();
    this.setEncryptionTrustLevel(encryptionTrustLevel);
    return this;
  }

  @Nullable
  public RoomEncryptionTrustLevel encryptionTrustLevel() {
    return getEncryptionTrustLevel();
  }

  @Override
  public RoomSummaryItem_ hasFailedSending(boolean hasFailedSending) {
    onMutation();
    this.setHasFailedSending(hasFailedSending);
    return this;
  }

  public boolean hasFailedSending() {
    return getHasFailedSending();
  }

  @Override
  public RoomSummaryItem_ hasDraft(boolean hasDraft) {
    onMutation();
    this.setHasDraft(hasDraft);
    return this;
  }

  public boolean hasDraft() {
    return getHasDraft();
  }

  /**
   * This id overload and the ones below only call the base class and return this as
   * RoomSummaryItem_, so a chain like .id(...).avatarRenderer(...) keeps the subclass setters in
   * reach.
   */
  @Override
  public RoomSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The layout defaults to R.layout.item_room from the superclass constructor. Changing it affects
   * which layout the row inflates, while Holder still looks up the item_room ids.
   */
  @Override
  public RoomSummaryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomSummaryItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomSummaryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to an empty configuration. Booleans go back to false, the count goes back to
   * 0, and listeners and nullable attributes are cleared.
   */
  @Override
  public RoomSummaryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Written straight to the lateinit backing field, because the Kotlin setter does not accept
    // null. Until matrixItem is set again, reading it throws UninitializedPropertyAccessException.
    this.matrixItem = null;
    this.setItemClickListener(null);
    this.setItemLongClickListener(null);
    this.setShowSelected(false);
    this.setSubtitle(null);
    // Same direct field write as matrixItem: the event stays unreadable until a new
    // lastFormattedEvent call.
    this.lastFormattedEvent = null;
    this.setLastEventTime(null);
    this.setTypingMessage(null);
    this.setShowHighlighted(false);
    this.setHasUnreadMessage(false);
    this.setUnreadNotificationCount(0);
    this.setShowPresence(false);
    this.setUserPresence(null);
    this.setIzPublic(false);
    // Same direct field write: bind would fail until a renderer is supplied again.
    this.avatarRenderer = null;
    this.setDisplayMode(null);
    this.setUseSingleLineForLastEvent(false);
    this.setEncryptionTrustLevel(null);
    this.setHasFailedSending(false);
    this.setHasDraft(false);
    // The base reset runs last, after this class's attributes have been cleared.
    super.reset();
    return this;
  }

  /**
   * Epoxy's diffing uses this method: a model that compares equal to the previous one for the same
   * id is not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomSummaryItem_)) {
      return false;
    }
    // The base comparison checks the fields that EpoxyModel itself holds, such as the id, before
    // any of this class's attributes.
    if (!super.equals(o)) {
      return false;
    }
    RoomSummaryItem_ that = (RoomSummaryItem_) o;
    // Listeners are compared only by whether they are set. A new lambda of the same kind leaves
    // two models equal, so the view keeps the listener from its previous bind.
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
    // Object attributes use a null-safe equals: two nulls are equal, one null against a value is
    // not.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    // Click listeners follow the same presence-only rule, as the DoNotHash option on their
    // attributes asks.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if (getShowSelected() != that.getShowSelected()) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getLastFormattedEvent() != null ? !getLastFormattedEvent().equals(that.getLastFormattedEvent()) : that.getLastFormattedEvent() != null) {
      return false;
    }
    if (getLastEventTime() != null ? !getLastEventTime().equals(that.getLastEventTime()) : that.getLastEventTime() != null) {
      return false;
    }
    if (getTypingMessage() != null ? !getTypingMessage().equals(that.getTypingMessage()) : that.getTypingMessage() != null) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if (getHasUnreadMessage() != that.getHasUnreadMessage()) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getShowPresence() != that.getShowPresence()) {
      return false;
    }
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    if (getIzPublic() != that.getIzPublic()) {
      return false;
    }
    // The renderer takes part in equality, so two models with different renderer instances compare
    // unequal unless the renderer's equals says otherwise.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getDisplayMode() != null ? !getDisplayMode().equals(that.getDisplayMode()) : that.getDisplayMode() != null) {
      return false;
    }
    if (getUseSingleLineForLastEvent() != that.getUseSingleLineForLastEvent()) {
      return false;
    }
    if (getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(that.getEncryptionTrustLevel()) : that.getEncryptionTrustLevel() != null) {
      return false;
    }
    if (getHasFailedSending() != that.getHasFailedSending()) {
      return false;
    }
    if (getHasDraft() != that.getHasDraft()) {
      return false;
    }
    return true;
  }

  /**
   * Built from the same terms as equals, so models that are equal also hash equal. Listeners and
   * booleans contribute 1 or 0, and nulls contribute 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies the running value by 31 before adding the next term, so the order of
    // the terms affects the result.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getShowSelected() ? 1 : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getLastFormattedEvent() != null ? getLastFormattedEvent().hashCode() : 0);
    result = 31 * result + (getLastEventTime() != null ? getLastEventTime().hashCode() : 0);
    result = 31 * result + (getTypingMessage() != null ? getTypingMessage().hashCode() : 0);
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    // The count is added as is. For example, 3 versus 4 changes this step by 1, and that
    // difference is then multiplied by 31 once for each of the nine later terms.
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getShowPresence() ? 1 : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getIzPublic() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getDisplayMode() != null ? getDisplayMode().hashCode() : 0);
    result = 31 * result + (getUseSingleLineForLastEvent() ? 1 : 0);
    result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getHasFailedSending() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    return result;
  }

  /**
   * Lists every attribute except the six listeners, then appends the base class's own text.
   */
  @Override
  public String toString() {
    return "RoomSummaryItem_{" +
        "matrixItem=" + getMatrixItem() +
        ", showSelected=" + getShowSelected() +
        ", subtitle=" + getSubtitle() +
        ", lastFormattedEvent=" + getLastFormattedEvent() +
        ", lastEventTime=" + getLastEventTime() +
        ", typingMessage=" + getTypingMessage() +
        ", showHighlighted=" + getShowHighlighted() +
        ", hasUnreadMessage=" + getHasUnreadMessage() +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", showPresence=" + getShowPresence() +
        ", userPresence=" + getUserPresence() +
        ", izPublic=" + getIzPublic() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", displayMode=" + getDisplayMode() +
        ", useSingleLineForLastEvent=" + getUseSingleLineForLastEvent() +
        ", encryptionTrustLevel=" + getEncryptionTrustLevel() +
        ", hasFailedSending=" + getHasFailedSending() +
        ", hasDraft=" + getHasDraft() +
        "}" + super.toString();
  }
}
