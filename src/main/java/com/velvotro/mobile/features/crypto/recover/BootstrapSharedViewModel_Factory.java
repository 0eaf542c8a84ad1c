/*
 * Builds BootstrapSharedViewModel instances that need a BootstrapViewState known only at the
 * moment of creation, plus seven dependencies taken from providers. Because get takes that runtime
 * argument, the class does not implement Dagger's Factory interface.
 * BootstrapSharedViewModel_Factory_Impl wraps it to expose BootstrapSharedViewModel.Factory. Each
 * get call resolves all seven providers afresh and constructs a new view model through
 * newInstance.
 */
package com.velvotro.mobile.features.crypto.recover;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.auth.PendingAuthHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapSharedViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<BootstrapCrossSigningTask> bootstrapTaskProvider;

  private final Provider<BackupToQuadSMigrationTask> migrationTaskProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public BootstrapSharedViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.bootstrapTaskProvider = bootstrapTaskProvider;
    this.migrationTaskProvider = migrationTaskProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * viewState comes from the caller and goes first, and the remaining arguments follow the
   * constructor's order. The seven providers are read in field order on every call, so two view
   * models built in turn share an instance only where a provider returns the same object each
   * time.
   */
  public BootstrapSharedViewModel get(BootstrapViewState viewState) {
    return newInstance(viewState, stringProvider.get(), errorFormatterProvider.get(), sessionProvider.get(), rawServiceProvider.get(), bootstrapTaskProvider.get(), migrationTaskProvider.get(), pendingAuthHandlerProvider.get());
  }

  /**
   * Takes the same seven providers as the constructor, in the same order. Since all seven provider
   * types differ, swapping two arguments fails to compile instead of wiring the wrong dependency.
   */
  public static BootstrapSharedViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new BootstrapSharedViewModel_Factory(stringProvider, errorFormatterProvider, sessionProvider, rawServiceProvider, bootstrapTaskProvider, migrationTaskProvider, pendingAuthHandlerProvider);
  }

  /**
   * Builds the view model from values that are already resolved. Its parameters are in the exact
   * order of the BootstrapSharedViewModel constructor, with viewState first.
   */
  public static BootstrapSharedViewModel newInstance(BootstrapViewState viewState,
      StringProvider stringProvider, ErrorFormatter errorFormatter, Session session,
      RawService rawService, BootstrapCrossSigningTask bootstrapTask,
      BackupToQuadSMigrationTask migrationTask, PendingAuthHandler pendingAuthHandler) {
    return new BootstrapSharedViewModel(viewState, stringProvider, errorFormatter, session, rawService, bootstrapTask, migrationTask, pendingAuthHandler);
  }
}
