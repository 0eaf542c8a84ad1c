/*
 * Epoxy model for one text message in the room timeline, built on MessageTextItem. Fluent setters
 * store values through the parent's setters. equals and hashCode decide whether two models count
 * as the same content, and optional listeners are relayed at bind, unbind and visibility events.
 * Each setter calls onMutation before writing, and handlePreBind and handlePostBind check the
 * model's state against what was recorded when addTo ran, so all changes belong before the model
 * is added to a controller. reset returns every property and listener to its default.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;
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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController;
import com.velvotro.mobile.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import com.velvotro.mobile.features.media.ImageContentRenderer;

import io.noties.markwon.MarkwonPlugin;

import java.util.List;

public class MessageTextItem_ extends MessageTextItem
    implements GeneratedModel<MessageTextItem.Holder>, MessageTextItemBuilder {
  /**
   * Optional callbacks. Each is null until its setter is called and is cleared again by reset.
   * They take part in equals and hashCode only by whether they are set, never by which object they
   * are.
   */
  private OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first, then addWithDebugValidation records its state so the
    // checks in handlePreBind and handlePostBind have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test lets a subclass instance compare equal. super.equals covers the
    // inherited state before the fields of this model are checked.
    if (!(o instanceof MessageTextItem_)) return false;
    if (!super.equals(o)) return false;
    MessageTextItem_ that = (MessageTextItem_) o;
    // Listeners are compared by presence only: two models holding different listener objects are
    // equal as long as both or neither have one, so a new lambda on each build does not by itself
    // count as a change.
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
    if (getSearchForPills() != that.getSearchForPills()) {
      return false;
    }
    // Message, binding options, preview retriever, preview callback, renderer and attributes use a
    // null-safe equals: both null is equal, null on one side only is a difference.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getBindingOptions() != null ? !getBindingOptions().equals(that.getBindingOptions()) : that.getBindingOptions() != null) {
      return false;
    }
    if (getUseBigFont() != that.getUseBigFont()) {
      return false;
    }
    if (getPreviewUrlRetriever() != null ? !getPreviewUrlRetriever().equals(that.getPreviewUrlRetriever()) : that.getPreviewUrlRetriever() != null) {
      return false;
    }
    if (getPreviewUrlCallback() != null ? !getPreviewUrlCallback().equals(that.getPreviewUrlCallback()) : that.getPreviewUrlCallback() != null) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    // Movement method and Markwon plugins count only by presence, like the listeners, so replacing
    // one plugin list with a different one never makes two models unequal.
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
      return false;
    }
    if ((getMarkwonPlugins() == null) != (that.getMarkwonPlugins() == null)) {
      return false;
    }
    if (getUseRichTextEditorStyle() != that.getUseRichTextEditorStyle()) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models hash alike: presence-only fields and
    // booleans add 1 or 0. Example: with only the bound listener set and super.hashCode() equal to
    // h, the four listener steps leave 923521h + 29791, which is 31^4·h + 31^3.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSearchForPills() ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hash : 0);
    result = 31 * result + (getBindingOptions() != null ? getBindingOptions().hashCode() : 0);
    result = 31 * result + (getUseBigFont() ? 1 : 0);
    result = 31 * result + (getPreviewUrlRetriever() != null ? getPreviewUrlRetriever().hashCode() : 0);
    result = 31 * result + (getPreviewUrlCallback() != null ? getPreviewUrlCallback().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? 1 : 0);
    result = 31 * result + (getMarkwonPlugins() != null ? 1 : 0);
    result = 31 * result + (getUseRichTextEditorStyle() ? 1 : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // leftGuideline is added as its raw int, and any overflow in the running sum simply wraps, as
    // Java int arithmetic does.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's own description follows the closing
    // brace.
    return "MessageTextItem_{"
        + "searchForPills=" + getSearchForPills()
        + ", message=" + getMessage()
        + ", bindingOptions=" + getBindingOptions()
        + ", useBigFont=" + getUseBigFont()
        + ", previewUrlRetriever=" + getPreviewUrlRetriever()
        + ", previewUrlCallback=" + getPreviewUrlCallback()
        + ", imageContentRenderer=" + getImageContentRenderer()
        + ", movementMethod=" + getMovementMethod()
        + ", markwonPlugins=" + getMarkwonPlugins()
        + ", useRichTextEditorStyle=" + getUseRichTextEditorStyle()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }

  @Override
  public MessageTextItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    // Every property setter calls onMutation before writing, so a change made to a model that is
    // already in a controller can be reported by the Epoxy base. It then returns this so the calls
    // can chain.
    onMutation();
    this.setAttributes(attributes);
    return this;
  }

  @Override
  public MessageTextItem_ bindingOptions(@Nullable BindingOptions bindingOptions) {
    onMutation();
    this.setBindingOptions(bindingOptions);
    return this;
  }

  @Override
  public MessageTextItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used here. Every call returns a new, empty holder.
    return new MessageTextItem.Holder();
  }

  @Override
  public void handlePostBind(MessageTextItem.Holder object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MessageTextItem.Holder object, final int position) {
    // Compares the current state with the one recorded at addTo. A setter called between adding
    // and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageTextItem_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads only forward to the base and
    // narrow the return type to MessageTextItem_ so that chained calls keep this type.
    super.hide();
    return this;
  }

  @Override
  public MessageTextItem_ highlighted(boolean highlighted) {
    onMutation();
    this.setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageTextItem_ imageContentRenderer(@Nullable ImageContentRenderer imageContentRenderer) {
    onMutation();
    this.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  @Override
  public MessageTextItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MessageTextItem_ markwonPlugins(@Nullable List<? extends MarkwonPlugin> markwonPlugins) {
    onMutation();
    this.setMarkwonPlugins(markwonPlugins);
    return this;
  }

  @Override
  public MessageTextItem_ message(@Nullable EpoxyCharSequence message) {
    onMutation();
    this.setMessage(message);
    return this;
  }

  @Override
  public MessageTextItem_ movementMethod(@Nullable MovementMethod movementMethod) {
    onMutation();
    this.setMovementMethod(movementMethod);
    return this;
  }

  @Override
  public MessageTextItem_ onBind(OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTextItem_ onUnbind(OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTextItem_ previewUrlCallback(
      @Nullable TimelineEventController.PreviewUrlCallback previewUrlCallback) {
    onMutation();
    this.setPreviewUrlCallback(previewUrlCallback);
    return this;
  }

  @Override
  public MessageTextItem_ previewUrlRetriever(@Nullable PreviewUrlRetriever previewUrlRetriever) {
    onMutation();
    this.setPreviewUrlRetriever(previewUrlRetriever);
    return this;
  }

  @Override
  public MessageTextItem_ reset() {
    // Listeners are cleared first, then every property returns to false, null or zero. super.reset
    // runs last for the inherited state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setSearchForPills(false);
    this.setMessage(null);
    this.setBindingOptions(null);
    this.setUseBigFont(false);
    this.setPreviewUrlRetriever(null);
    this.setPreviewUrlCallback(null);
    this.setImageContentRenderer(null);
    this.setMovementMethod(null);
    this.setMarkwonPlugins(null);
    this.setUseRichTextEditorStyle(false);
    this.setHighlighted(false);
    super.setLeftGuideline(0);
    this.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public MessageTextItem_ searchForPills(boolean searchForPills) {
    onMutation();
    this.setSearchForPills(searchForPills);
    return this;
  }

  @Override
  public MessageTextItem_ useBigFont(boolean useBigFont) {
    onMutation();
    this.setUseBigFont(useBigFont);
    return this;
  }

  @Override
  public MessageTextItem_ useRichTextEditorStyle(boolean useRichTextEditorStyle) {
    onMutation();
    this.setUseRichTextEditorStyle(useRichTextEditorStyle);
    return this;
  }

  @Override
  public MessageTextItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageTextItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Read-back accessors that return what the matching getter holds. Unlike the setters, they do
   * not call onMutation.
   */
  public @NonNull AbsMessageItem.Attributes attributes() {
    return getAttributes();
  }

  public @Nullable BindingOptions bindingOptions() {
    return getBindingOptions();
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  public @Nullable ImageContentRenderer imageContentRenderer() {
    return getImageContentRenderer();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  public @Nullable List<? extends MarkwonPlugin> markwonPlugins() {
    return getMarkwonPlugins();
  }

  public @Nullable EpoxyCharSequence message() {
    return getMessage();
  }

  public @Nullable MovementMethod movementMethod() {
    return getMovementMethod();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // For visibility events the listener runs before the base handler, whereas unbind below
      // calls the base first and the listener after.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public @Nullable TimelineEventController.PreviewUrlCallback previewUrlCallback() {
    return getPreviewUrlCallback();
  }

  public @Nullable PreviewUrlRetriever previewUrlRetriever() {
    return getPreviewUrlRetriever();
  }

  public boolean searchForPills() {
    return getSearchForPills();
  }

  @Override
  public MessageTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean useBigFont() {
    return getUseBigFont();
  }

  public boolean useRichTextEditorStyle() {
    return getUseRichTextEditorStyle();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageTextItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(MessageTextItem.Holder object) {
    // The unbound listener is called only after the base unbind has run on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    // Setting a visibility listener also goes through onMutation, because its presence is part of
    // equals and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public MessageTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
