package com.velvotro.mobile.features.attachments.preview;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * A builder interface for creating {@link AttachmentBigPreviewItem_} models. */
@EpoxyBuildScope
public interface AttachmentBigPreviewItemBuilder {

    /**
     * Uses a character sequence alone as the model's identity. Each setter returns the builder so
     * calls can be chained.
     */
    AttachmentBigPreviewItemBuilder id(@Nullable CharSequence key);

    /**
     * @param key Key that defines the perceived identity of this model. This key should be unique
     *            to the previous and next models, or else there may be problems with stable ids.
     *            Using a key does not replace the default behaviour of setting {@link #id(long)},
     *            but instead scopes the id value to this key.
     *            <p>
     *            A key is similar to an view id in a regular layout. It scopes an id value so that
     *            it does not conflict with ids of other models. For example, you could have a view
     *            with id 2 in layout A, and a view with id 2 in layout B without conflict. When
     *            laying them out in a tree, however, you need to scope the id values to the shared
     *            tree of resources by creating them similar to "a:2" and "b:2". A key lets us
     *            scope an id value for a model.
     */
    AttachmentBigPreviewItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Sets the numeric id directly. The keyed overloads scope such ids so different model types do
     * not clash.
     */
    AttachmentBigPreviewItemBuilder id(long id);

    /**
     * Combines any number of numbers into a single id for the model.
     */
    AttachmentBigPreviewItemBuilder id(@Nullable Number... ids);

    /**
     * Combines two longs into one id, for identities built from two numeric parts.
     */
    AttachmentBigPreviewItemBuilder id(long id1, long id2);

    /**
     * @param key Key that defines the perceived identity of this model. This key should be unique
     *            to the previous and next models, or else there may be problems with stable ids.
     *            Using a key does not replace the default behaviour of setting {@link #id(long)},
     *            but instead scopes the id value to this key.
     *            <p>
     *            A key is similar to an view id in a regular layout. It scopes an id value so that
     *            it does not conflict with ids of other models. For example, you could have a view
     *            with id 2 in layout A, and a view with id 2 in layout B without conflict. When
     *            laying them out in a tree, however, you need to scope the id values to the shared
     *            tree of resources by creating them similar to "a:2" and "b:2". A key lets us
     *            scope an id value for a model.
     * @param identifiers This is similar to the identifiers provided in {@link #id(long, long)}.
     *                    You can pass as many identifiers as you want in here and by the time the
     *                    model is used they will be combined into a single id value for the model.
     */
    AttachmentBigPreviewItemBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... identifiers);

    /**
     * @param spanSizeCallback A callback that return the span size this item occupies when used
     *                         with a GridLayoutManager.
     */
    AttachmentBigPreviewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Required. The model's equality and hash code depend on this value, so changing it makes the
     * list see a different item.
     */
    AttachmentBigPreviewItemBuilder attachment(
            @NonNull ContentAttachmentData attachment);

    /**
     * @param layoutRes Layout resource for the model being created
     */
    AttachmentBigPreviewItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener receives the model, its holder and the adapter position after binding finishes.
     */
    AttachmentBigPreviewItemBuilder onBind(
            OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> modelBoundListener);

    /**
     * The listener runs after the model's own unbind handling, with the holder being released.
     */
    AttachmentBigPreviewItemBuilder onUnbind(
            OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> modelUnboundListener);

    /**
     * The listener receives each change in visibility state before the model's own handling runs.
     */
    AttachmentBigPreviewItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> visibilityStateChangedListener);

    /**
     * The listener receives the visible percentages and pixel sizes before the model's own
     * handling runs.
     */
    AttachmentBigPreviewItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> visibilityChangedListener);
}
