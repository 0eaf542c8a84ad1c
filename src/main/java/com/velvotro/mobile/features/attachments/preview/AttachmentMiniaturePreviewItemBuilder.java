/*
 * Declares the chained setters that configure an attachment miniature preview model. Every method
 * returns the builder, so calls can be strung together. The implementing model applies each value
 * to itself. The build-scope annotation marks this type as part of Epoxy's builder scope.
 */
package com.velvotro.mobile.features.attachments.preview;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * A builder interface for creating {@link AttachmentMiniaturePreviewItem} models.
 */
@EpoxyBuildScope
public interface AttachmentMiniaturePreviewItemBuilder {

    AttachmentMiniaturePreviewItemBuilder attachment(@NonNull ContentAttachmentData attachment);

    AttachmentMiniaturePreviewItemBuilder checked(boolean checked);

    /**
     * This click listener takes a plain View listener, which is stored as-is.
     */
    AttachmentMiniaturePreviewItemBuilder clickListener(@Nullable View.OnClickListener listener);

    /**
     * This click listener receives the model and its holder; the model class turns it into a View
     * listener.
     */
    AttachmentMiniaturePreviewItemBuilder clickListener(
            @Nullable OnModelClickListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener
    );

    /**
     * Each id overload gives the model a stable identity for Epoxy's diffing, built from one or
     * two longs, a key, a key plus a long, several keys or several numbers.
     */
    AttachmentMiniaturePreviewItemBuilder id(long id);

    AttachmentMiniaturePreviewItemBuilder id(long id1, long id2);

    AttachmentMiniaturePreviewItemBuilder id(@Nullable CharSequence key);

    AttachmentMiniaturePreviewItemBuilder id(@Nullable CharSequence key, long id);

    AttachmentMiniaturePreviewItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AttachmentMiniaturePreviewItemBuilder id(@Nullable Number... ids);

    /**
     * Sets the layout resource used to inflate the item view.
     */
    AttachmentMiniaturePreviewItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound listener runs after the model is bound to its holder.
     */
    AttachmentMiniaturePreviewItemBuilder onBind(
            OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener
    );

    /**
     * The unbound listener runs after the base unbind logic.
     */
    AttachmentMiniaturePreviewItemBuilder onUnbind(
            OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener
    );

    /**
     * Receives visible percentages and pixel sizes of the item.
     */
    AttachmentMiniaturePreviewItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener
    );

    /**
     * Receives Epoxy's integer visibility state for the item.
     */
    AttachmentMiniaturePreviewItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener
    );

    /**
     * Set a callback to override the span size of the model during layout.
     */
    AttachmentMiniaturePreviewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
