/*
 * Injects a VectorSettingsVoiceVideoFragment's only dependency, ringtoneUtils. The provider is
 * stored when the injector is built, and injectMembers resolves it and passes the value to the
 * static setter, which can also be called directly.
 */
package com.velvotro.mobile.features.settings;

import com.velvotro.mobile.core.utils.RingtoneUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VectorSettingsVoiceVideoFragment_MembersInjector implements MembersInjector<VectorSettingsVoiceVideoFragment> {
  private final Provider<RingtoneUtils> ringtoneUtilsProvider;

  public VectorSettingsVoiceVideoFragment_MembersInjector(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    this.ringtoneUtilsProvider = ringtoneUtilsProvider;
  }

  // Static factory that wraps the one provider and returns the injector as a MembersInjector.
  public static MembersInjector<VectorSettingsVoiceVideoFragment> create(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    return new VectorSettingsVoiceVideoFragment_MembersInjector(ringtoneUtilsProvider);
  }

  // Each call asks the provider again and overwrites the field.
  @Override
  public void injectMembers(VectorSettingsVoiceVideoFragment instance) {
    injectRingtoneUtils(instance, ringtoneUtilsProvider.get());
  }

  // Assigns directly to the field, so it must be non-private; a null value is stored unchanged.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsVoiceVideoFragment.ringtoneUtils")
  public static void injectRingtoneUtils(VectorSettingsVoiceVideoFragment instance,
      RingtoneUtils ringtoneUtils) {
    instance.ringtoneUtils = ringtoneUtils;
  }
}
