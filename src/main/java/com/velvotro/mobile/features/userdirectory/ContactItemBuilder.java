// Written for this build in the style of the generated Epoxy builders: the user directory twin of contactsbook/ContactItemBuilder.
package com.velvotro.mobile.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.core.contacts.MappedContact;
import com.velvotro.mobile.features.home.AvatarRenderer;

/**
 * A builder interface for creating {@link ContactItem} models.
 */
@EpoxyBuildScope
public interface ContactItemBuilder {

  /**
   * Each id form returns the builder, so calls chain inside an Epoxy build scope; the id is what
   * Epoxy diffs ContactItem rows by.
   */
  ContactItemBuilder id(long id);

  ContactItemBuilder id(long id1, long id2);

  ContactItemBuilder id(@Nullable CharSequence key);

  ContactItemBuilder id(@Nullable CharSequence key, long id);

  ContactItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Several numbers are combined into a single id, so the same numbers in the same order give the
   * same row.
   */
  ContactItemBuilder id(@Nullable Number... ids);

  ContactItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name ContactItem_ and the holder that ContactItem inherits from the
   * contacts book ContactItem.
   */
  ContactItemBuilder onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener);

  /**
   * Null leaves the row at its default span in a grid layout.
   */
  ContactItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Both this and avatarRenderer are non-null: a row needs the contact's data and the renderer for
   * its letter avatar.
   */
  ContactItemBuilder mappedContact(@NonNull MappedContact mappedContact);

  ContactItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);
}
