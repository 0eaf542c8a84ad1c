/*
 * Builds DefaultMdmService instances for Dagger: get() pulls a Context from the held provider and
 * hands it to newInstance, which calls the constructor directly. create() wraps a provider in a
 * new factory, and the annotations record a singleton scope and the application-context qualifier
 * on the dependency.
 */
package com.velvotro.mobile.features.mdm;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultMdmService_Factory implements Factory<DefaultMdmService> {
  private final Provider<Context> applicationContextProvider;

  public DefaultMdmService_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DefaultMdmService get() {
    // This method does not cache anything, so each call resolves the context again and builds a
    // new service.
    return newInstance(applicationContextProvider.get());
  }

  public static DefaultMdmService_Factory create(Provider<Context> applicationContextProvider) {
    return new DefaultMdmService_Factory(applicationContextProvider);
  }

  public static DefaultMdmService newInstance(Context applicationContext) {
    return new DefaultMdmService(applicationContext);
  }
}
