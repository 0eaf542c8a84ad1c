/*
 * Fills the errorFormatter field of a JoinReplacementRoomBottomSheet with a value read from a
 * provider. injectMembers resolves the provider on each call and writes the field through the
 * static injectErrorFormatter, which can also be called directly with a ready value.
 */
package com.velvotro.mobile.features.home.room.detail;

import com.velvotro.mobile.core.error.ErrorFormatter;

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
    "KotlinInternalInJava"
})
public final class JoinReplacementRoomBottomSheet_MembersInjector implements MembersInjector<JoinReplacementRoomBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public JoinReplacementRoomBottomSheet_MembersInjector(
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<JoinReplacementRoomBottomSheet> create(
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new JoinReplacementRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  // Reads the provider on every call, so two sheets may get the same ErrorFormatter or different
  // ones, depending on how the provider is bound.
  @Override
  public void injectMembers(JoinReplacementRoomBottomSheet instance) {
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  // Assigns the field directly, so the field has to be accessible from this package. The
  // annotation records the fully qualified name of the field that is written.
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.JoinReplacementRoomBottomSheet.errorFormatter")
  public static void injectErrorFormatter(JoinReplacementRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
