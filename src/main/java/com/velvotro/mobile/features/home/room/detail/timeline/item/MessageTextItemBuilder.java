/*
 * Declares the chained setters that configure a text message timeline model. Each call sets one
 * value and returns the builder, so a caller can set the id, layout, content, display flags and
 * listeners in a single chain. The listener types are bound to MessageTextItem_ and its Holder, so
 * each callback receives that model and its view holder.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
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

@EpoxyBuildScope
public interface MessageTextItemBuilder {

    /**
     * The id overloads offer different ways to set the model's identity, from one or two longs,
     * from character sequences, from a mix of the two, or from numbers. The nullable forms accept
     * null keys.
     */
    MessageTextItemBuilder id(long id);

    MessageTextItemBuilder id(long id1, long id2);

    MessageTextItemBuilder id(@Nullable CharSequence id);

    MessageTextItemBuilder id(@Nullable CharSequence id1, long id2);

    MessageTextItemBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

    MessageTextItemBuilder id(@Nullable Number... ids);

    MessageTextItemBuilder layout(@LayoutRes int p0);

    MessageTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Object-valued settings are marked nullable, except attributes, which is the only one
     * declared non-null.
     */
    MessageTextItemBuilder imageContentRenderer(@Nullable ImageContentRenderer p0);

    MessageTextItemBuilder attributes(@NonNull AbsMessageItem.Attributes p0);

    MessageTextItemBuilder highlighted(boolean p0);

    MessageTextItemBuilder leftGuideline(int p0);

    MessageTextItemBuilder movementMethod(@Nullable MovementMethod p0);

    MessageTextItemBuilder markwonPlugins(@Nullable List<? extends MarkwonPlugin> p0);

    MessageTextItemBuilder message(@Nullable EpoxyCharSequence p0);

    MessageTextItemBuilder bindingOptions(@Nullable BindingOptions p0);

    /**
     * The boolean setters below switch single display behaviours on or off for the message.
     */
    MessageTextItemBuilder searchForPills(boolean p0);

    MessageTextItemBuilder previewUrlCallback(@Nullable TimelineEventController.PreviewUrlCallback p0);

    MessageTextItemBuilder previewUrlRetriever(@Nullable PreviewUrlRetriever p0);

    MessageTextItemBuilder useBigFont(boolean p0);

    MessageTextItemBuilder useRichTextEditorStyle(boolean p0);

    /**
     * Each of these four setters takes one bind, unbind or visibility listener and returns the
     * builder, so it can sit anywhere in the chain.
     */
    MessageTextItemBuilder onBind(OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> p0);

    MessageTextItemBuilder onUnbind(OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> p0);

    MessageTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> p0);

    MessageTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> p0);
}
