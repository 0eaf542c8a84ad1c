/*
 * Sets the single injected field of an already constructed ShortcutCreator from a stored provider.
 * injectMembers pulls one VectorPreferences from the provider per call and hands it to the static
 * injectVectorPreferences. That method writes the field directly, so the field must be reachable
 * from this package.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShortcutCreator_MembersInjector implements MembersInjector<ShortcutCreator> {
  /**
   * Queried once on every injectMembers call; the injector itself keeps no value between calls.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public ShortcutCreator_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<ShortcutCreator> create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new ShortcutCreator_MembersInjector(vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(ShortcutCreator instance) {
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.ShortcutCreator.vectorPreferences")
  public static void injectVectorPreferences(
      ShortcutCreator instance, VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
