/*
 * Fills the injectable field of an existing MigrateRoomBottomSheet rather than building one.
 * injectMembers reads the ErrorFormatter provider once per call. It passes the value to the static
 * injectErrorFormatter, which writes it directly into the sheet's errorFormatter field, so that
 * field has to stay reachable from this package.
 */
package com.velvotro.mobile.features.home.room.detail.upgrade;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MigrateRoomBottomSheet_MembersInjector implements MembersInjector<MigrateRoomBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public MigrateRoomBottomSheet_MembersInjector(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<MigrateRoomBottomSheet> create(
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new MigrateRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  @Override
  public void injectMembers(MigrateRoomBottomSheet instance) {
    // A repeated call on the same sheet overwrites the field with whatever the provider returns at
    // that time.
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  // The static form lets other injection code set the field with a value it already has. The
  // annotation records which field is written.
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.upgrade.MigrateRoomBottomSheet.errorFormatter")
  public static void injectErrorFormatter(MigrateRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
