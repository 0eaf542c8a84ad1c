/*
 * Dagger factory that builds a CommandParser from the VectorPreferences its provider yields.
 * create only wraps the provider, and get asks that provider for a value on each call before
 * handing it to newInstance.
 */
package com.velvotro.mobile.features.command;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommandParser_Factory implements Factory<CommandParser> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public CommandParser_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public CommandParser get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static CommandParser_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new CommandParser_Factory(vectorPreferencesProvider);
  }

  public static CommandParser newInstance(VectorPreferences vectorPreferences) {
    return new CommandParser(vectorPreferences);
  }
}
