/*
 * Lists the chainable calls that configure a text header model, with listeners typed to
 * TextHeaderItem_ and its Holder. Either text or textRes supplies the header, and when both are
 * given the resource wins, because TextHeaderItem's bind checks textRes first.
 */
package com.velvotro.mobile.core.epoxy.profiles.notifications;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TextHeaderItemBuilder {
  TextHeaderItemBuilder id(long id);

  TextHeaderItemBuilder id(long id1, long id2);

  TextHeaderItemBuilder id(@Nullable CharSequence key);

  TextHeaderItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TextHeaderItemBuilder id(@Nullable CharSequence key, long id);

  TextHeaderItemBuilder id(@Nullable Number... ids);

  TextHeaderItemBuilder layout(@LayoutRes int layoutRes);

  TextHeaderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TextHeaderItemBuilder onBind(OnModelBoundListener<TextHeaderItem_, TextHeaderItem.Holder> listener);

  TextHeaderItemBuilder onUnbind(OnModelUnboundListener<TextHeaderItem_, TextHeaderItem.Holder> listener);

  TextHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextHeaderItem_, TextHeaderItem.Holder> listener);

  TextHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextHeaderItem_, TextHeaderItem.Holder> listener);

  /**
   * Null is accepted; when textRes is also null, the header shows empty text.
   */
  TextHeaderItemBuilder text(@Nullable String text);

  /**
   * Takes a boxed Integer so that null can mean no resource; e.g. textRes(null) together with
   * text("Rules") shows Rules.
   */
  TextHeaderItemBuilder textRes(@Nullable @StringRes Integer textRes);
}
