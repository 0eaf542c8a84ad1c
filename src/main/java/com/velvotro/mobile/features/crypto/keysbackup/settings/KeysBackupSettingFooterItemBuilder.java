/*
 * Epoxy build-scope builder for the KeysBackupSettingFooterItem_ model in the key backup settings
 * list. Each method sets one property and returns the builder, so calls chain inside a
 * model-building block. The properties are the labels and click handlers for two buttons, the
 * model id, an optional layout, bind, unbind and visibility listeners, and a grid span callback.
 * Listener types are parameterised on KeysBackupSettingFooterItem.Holder, so callbacks get typed
 * access to the bound views.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface KeysBackupSettingFooterItemBuilder {
   /**
    * Accepts null to clear the handler. The function receives the clicked View and returns Unit,
    * so a Kotlin lambda fits directly.
    */
   KeysBackupSettingFooterItemBuilder clickOnButton1(@Nullable Function1<? super View, Unit> clickOnButton1);

   KeysBackupSettingFooterItemBuilder clickOnButton2(@Nullable Function1<? super View, Unit> clickOnButton2);

   /**
    * Every id overload reduces its arguments to the model's single id, which Epoxy uses to match
    * models across rebuilds, so it must be stable and unique within a build.
    */
   KeysBackupSettingFooterItemBuilder id(long id);

   KeysBackupSettingFooterItemBuilder id(long id1, long id2);

   KeysBackupSettingFooterItemBuilder id(@Nullable CharSequence key);

   KeysBackupSettingFooterItemBuilder id(@Nullable CharSequence key, long id);

   /**
    * Joins a key with any number of further keys into one id; ids built from different key lists
    * are meant to stay distinct.
    */
   KeysBackupSettingFooterItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

   KeysBackupSettingFooterItemBuilder id(@Nullable Number... ids);

   /**
    * Replaces the model's default layout with the given layout resource.
    */
   KeysBackupSettingFooterItemBuilder layout(@LayoutRes int layoutRes);

   /**
    * Called with both the model and its holder each time the item is bound to a view.
    */
   KeysBackupSettingFooterItemBuilder onBind(OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

   KeysBackupSettingFooterItemBuilder onUnbind(OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

   /**
    * Receives visibility size and position updates for the bound item, along with the model and
    * holder.
    */
   KeysBackupSettingFooterItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

   KeysBackupSettingFooterItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

   /**
    * Null keeps the default span; otherwise the callback decides how many grid spans this item
    * occupies.
    */
   KeysBackupSettingFooterItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

   /**
    * Text for the first footer button; null is accepted.
    */
   KeysBackupSettingFooterItemBuilder textButton1(@Nullable String textButton1);

   /**
    * Text for the second footer button, the counterpart of clickOnButton2.
    */
   KeysBackupSettingFooterItemBuilder textButton2(@Nullable String textButton2);
}
