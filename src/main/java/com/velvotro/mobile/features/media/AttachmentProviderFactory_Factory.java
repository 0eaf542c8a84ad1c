/*
 * Supplies AttachmentProviderFactory objects to Dagger from four providers: an image renderer, a
 * date formatter, a string provider and a session. get() resolves each provider in that order and
 * passes the results to newInstance, which calls the constructor with the same argument order.
 * create() only stores the providers, so no dependency is resolved until get() runs. The scope
 * metadata is empty, and the factory itself keeps no instance between calls.
 */
package com.velvotro.mobile.features.media;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentProviderFactory_Factory implements Factory<AttachmentProviderFactory> {
  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public AttachmentProviderFactory_Factory(
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AttachmentProviderFactory get() {
    // Each call resolves all four providers and builds a new AttachmentProviderFactory, since
    // nothing is cached here.
    return newInstance(imageContentRendererProvider.get(), vectorDateFormatterProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  public static AttachmentProviderFactory_Factory create(
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new AttachmentProviderFactory_Factory(imageContentRendererProvider, vectorDateFormatterProvider, stringProvider, sessionProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the object without any providers.
   */
  public static AttachmentProviderFactory newInstance(ImageContentRenderer imageContentRenderer,
      VectorDateFormatter vectorDateFormatter, StringProvider stringProvider, Session session) {
    return new AttachmentProviderFactory(imageContentRenderer, vectorDateFormatter, stringProvider, session);
  }
}
