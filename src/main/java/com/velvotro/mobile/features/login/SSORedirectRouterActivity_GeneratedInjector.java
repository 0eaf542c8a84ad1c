/*
 * Hilt entry point installed in ActivityComponent; calling injectSSORedirectRouterActivity on that
 * component fills the injected members of the activity passed in.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SSORedirectRouterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SSORedirectRouterActivity_GeneratedInjector {
  void injectSSORedirectRouterActivity(SSORedirectRouterActivity sSORedirectRouterActivity);
}
