/*
 * Lists the calls that configure a section title model; each returns the builder so calls chain,
 * and ProfileSectionItem_ implements every one by returning itself. The listener methods take
 * callbacks typed to ProfileSectionItem_ and its Holder, so a callback receives the concrete
 * model. title is the only attribute of the row.
 */
package com.velvotro.mobile.core.epoxy.profiles;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ProfileSectionItemBuilder {
  /**
   * Each id overload identifies the model from a different mix of keys and numbers.
   */
  ProfileSectionItemBuilder id(long id);

  ProfileSectionItemBuilder id(long id1, long id2);

  ProfileSectionItemBuilder id(@Nullable CharSequence key);

  ProfileSectionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProfileSectionItemBuilder id(@Nullable CharSequence key, long id);

  ProfileSectionItemBuilder id(@Nullable Number... ids);

  ProfileSectionItemBuilder layout(@LayoutRes int layoutRes);

  ProfileSectionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProfileSectionItemBuilder onBind(OnModelBoundListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener);

  ProfileSectionItemBuilder onUnbind(OnModelUnboundListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener);

  ProfileSectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener);

  ProfileSectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener);

  /**
   * Must be called before the row is bound, since bind reads the lateinit title.
   */
  ProfileSectionItemBuilder title(@NonNull String title);
}
