/*
 * Declares the Hilt entry point through which the fragment component injects the fields of a
 * UserVerificationBottomSheet. Its single method is called with a sheet that already exists.
 */
package com.velvotro.mobile.features.crypto.verification.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserVerificationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserVerificationBottomSheet_GeneratedInjector {
  void injectUserVerificationBottomSheet(UserVerificationBottomSheet userVerificationBottomSheet);
}
