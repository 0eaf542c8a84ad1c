/*
 * Produces EncryptedItemFactory objects for Dagger from seven stored providers: message
 * information data, colors, strings, avatar size, drawables, item attributes and
 * VectorPreferences. The constructor and create only store the providers. get resolves each one
 * once, in declaration order, and passes the values to newInstance, which performs the actual
 * construction. There is no caching in this class, so two get calls yield two distinct
 * EncryptedItemFactory objects, though they may share dependencies if those providers return
 * shared instances.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptedItemFactory_Factory implements Factory<EncryptedItemFactory> {
  /**
   * The field order here is the order in which get calls the providers and the order of the
   * EncryptedItemFactory constructor's parameters.
   */
  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<MessageItemAttributesFactory> attributesFactoryProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Accepts providers without resolving or null-checking them. Any failure in a dependency
   * therefore surfaces on the first get, not here.
   */
  public EncryptedItemFactory_Factory(
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<MessageItemAttributesFactory> attributesFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.drawableProvider = drawableProvider;
    this.attributesFactoryProvider = attributesFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public EncryptedItemFactory get() {
    // Seven provider calls run left to right, messageInformationDataFactoryProvider first and
    // vectorPreferencesProvider last. If an earlier call throws, the remaining providers are never
    // reached.
    return newInstance(messageInformationDataFactoryProvider.get(), colorProvider.get(), stringProvider.get(), avatarSizeProvider.get(), drawableProvider.get(), attributesFactoryProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no validation and returns a fresh wrapper each
   * time.
   */
  public static EncryptedItemFactory_Factory create(
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<MessageItemAttributesFactory> attributesFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new EncryptedItemFactory_Factory(messageInformationDataFactoryProvider, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, attributesFactoryProvider, vectorPreferencesProvider);
  }

  /**
   * Constructs the item factory directly from resolved dependencies. The attributesFactory
   * parameter receives what attributesFactoryProvider supplies in get.
   */
  public static EncryptedItemFactory newInstance(
      MessageInformationDataFactory messageInformationDataFactory, ColorProvider colorProvider,
      StringProvider stringProvider, AvatarSizeProvider avatarSizeProvider,
      DrawableProvider drawableProvider, MessageItemAttributesFactory attributesFactory,
      VectorPreferences vectorPreferences) {
    return new EncryptedItemFactory(messageInformationDataFactory, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, attributesFactory, vectorPreferences);
  }
}
