/*
 * Supplies IncomingKeyRequestPagedController instances to Dagger. get() takes a
 * VectorDateFormatter from the stored provider and passes it to newInstance, which calls the
 * controller's constructor. Nothing is cached here, so each get() yields a new controller, while
 * the formatter it receives depends on how the formatter is bound.
 */
package com.velvotro.mobile.features.settings.devtools;

import com.velvotro.mobile.core.date.VectorDateFormatter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomingKeyRequestPagedController_Factory implements Factory<IncomingKeyRequestPagedController> {
  // Kept unresolved until get() is called, so creating this factory never touches the formatter.
  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  public IncomingKeyRequestPagedController_Factory(
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
  }

  @Override
  public IncomingKeyRequestPagedController get() {
    return newInstance(vectorDateFormatterProvider.get());
  }

  public static IncomingKeyRequestPagedController_Factory create(
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    return new IncomingKeyRequestPagedController_Factory(vectorDateFormatterProvider);
  }

  public static IncomingKeyRequestPagedController newInstance(
      VectorDateFormatter vectorDateFormatter) {
    return new IncomingKeyRequestPagedController(vectorDateFormatter);
  }
}
