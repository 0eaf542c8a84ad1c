/*
 * Fills the buildMeta field of a SignOutBottomSheetDialogFragment. injectMembers obtains a
 * BuildMeta from the provider and hands it to the static setter, which writes the field straight
 * onto the fragment.
 */
package com.velvotro.mobile.features.workers.signout;

import com.velvotro.mobile.core.resources.BuildMeta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignOutBottomSheetDialogFragment_MembersInjector implements MembersInjector<SignOutBottomSheetDialogFragment> {
  // Read once per injectMembers call. Each fragment receives whatever the BuildMeta binding
  // returns at that point.
  private final Provider<BuildMeta> buildMetaProvider;

  public SignOutBottomSheetDialogFragment_MembersInjector(
      Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<SignOutBottomSheetDialogFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new SignOutBottomSheetDialogFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(SignOutBottomSheetDialogFragment instance) {
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  // The setter assigns the field directly and ignores the provider, so callers can also set a
  // specific BuildMeta. The field must not be private for the assignment to compile.
  @InjectedFieldSignature("com.velvotro.mobile.features.workers.signout.SignOutBottomSheetDialogFragment.buildMeta")
  public static void injectBuildMeta(SignOutBottomSheetDialogFragment instance,
      BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
