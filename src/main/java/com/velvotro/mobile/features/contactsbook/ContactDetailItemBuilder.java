/*
 * Epoxy fluent-builder contract for the contact detail row model. Every method returns the builder
 * so calls can chain, and ContactDetailItem_ implements it by storing each value on the model. The
 * id overloads give Epoxy the identity it uses to match rows between builds. threePid, matrixId
 * and clickListener carry the row's content.
 */
package com.velvotro.mobile.features.contactsbook;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link ContactDetailItem} models.
 */
@EpoxyBuildScope
public interface ContactDetailItemBuilder {

  ContactDetailItemBuilder id(long id);

  ContactDetailItemBuilder id(long id1, long id2);

  ContactDetailItemBuilder id(@Nullable CharSequence key);

  ContactDetailItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines one key with any number of further keys into a single id, so the same combination
   * must be passed on each build for the row to keep its identity.
   */
  ContactDetailItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ContactDetailItemBuilder id(@Nullable Number... ids);

  ContactDetailItemBuilder layout(@LayoutRes int layoutRes);

  ContactDetailItemBuilder onBind(OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  ContactDetailItemBuilder onUnbind(OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  ContactDetailItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  ContactDetailItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  ContactDetailItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ContactDetailItemBuilder threePid(@NonNull String threePid);

  ContactDetailItemBuilder matrixId(@Nullable String matrixId);

  /**
   * Only whether a click listener is set, not which one, takes part in the model's equality, so
   * replacing one lambda with another does not mark the row as changed.
   */
  ContactDetailItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);
}
