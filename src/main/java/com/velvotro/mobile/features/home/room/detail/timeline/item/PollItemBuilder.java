/*
 * Declares the chainable setters a controller uses to build a poll: title, callback, event id,
 * whether the user can vote, the votes status, the edited and ended flags, the answers' view
 * states and whether the poll has content. Every method returns the builder, so calls can be
 * chained in any order.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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
import java.util.List;

/**
 * A builder interface for generated com.velvotro.mobile.features.home.room.detail.timeline.item.PollItem_.
 */
@EpoxyBuildScope
public interface PollItemBuilder {
  PollItemBuilder pollTitle(@Nullable EpoxyCharSequence pollTitle);

  PollItemBuilder callback(@Nullable TimelineEventController.Callback callback);

  PollItemBuilder eventId(@Nullable String eventId);

  PollItemBuilder canVote(boolean canVote);

  PollItemBuilder votesStatus(@Nullable String votesStatus);

  PollItemBuilder edited(boolean edited);

  PollItemBuilder optionViewStates(@NonNull List<? extends PollOptionViewState> optionViewStates);

  PollItemBuilder ended(boolean ended);

  PollItemBuilder hasContent(boolean hasContent);

  PollItemBuilder highlighted(boolean highlighted);

  PollItemBuilder leftGuideline(int leftGuideline);

  PollItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  PollItemBuilder onBind(OnModelBoundListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onUnbind(OnModelUnboundListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder layout(@LayoutRes int layoutRes);

  PollItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PollItemBuilder id(long id);

  PollItemBuilder id(@Nullable Number... ids);

  PollItemBuilder id(long id1, long id2);

  PollItemBuilder id(@Nullable CharSequence key);

  PollItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  PollItemBuilder id(@Nullable CharSequence key, long id);
}
