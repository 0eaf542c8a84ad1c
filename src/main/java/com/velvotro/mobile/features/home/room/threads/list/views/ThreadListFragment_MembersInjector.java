/*
 * Fills the five injectable fields of a ThreadListFragment after the fragment has been
 * constructed. A provider for each dependency is stored when the injector is built. injectMembers
 * asks each provider once and hands the value to a static per-field method that assigns it
 * directly on the fragment; code that already holds a value can call those static methods alone.
 * Two controllers are injected side by side: a ThreadListPagedController goes into
 * threadListController and a ThreadListController into legacyThreadListController, so field names
 * and type names do not line up.
 */
package com.velvotro.mobile.features.home.room.threads.list.views;

import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListController;
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListPagedController;
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListViewModel;
import com.velvotro.mobile.features.rageshake.BugReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThreadListFragment_MembersInjector implements MembersInjector<ThreadListFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BugReporter> bugReporterProvider;

  /**
   * Supplies the paged controller type despite the field name threadListController; the next
   * provider supplies the plain ThreadListController for the legacy field.
   */
  private final Provider<ThreadListPagedController> threadListControllerProvider;

  private final Provider<ThreadListController> legacyThreadListControllerProvider;

  /**
   * Holds a provider of the factory interface, not of the view model itself, so the fragment can
   * create its view model later with an initial state.
   */
  private final Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider;

  public ThreadListFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<BugReporter> bugReporterProvider,
      Provider<ThreadListPagedController> threadListControllerProvider,
      Provider<ThreadListController> legacyThreadListControllerProvider,
      Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.threadListControllerProvider = threadListControllerProvider;
    this.legacyThreadListControllerProvider = legacyThreadListControllerProvider;
    this.threadListViewModelFactoryProvider = threadListViewModelFactoryProvider;
  }

  public static MembersInjector<ThreadListFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BugReporter> bugReporterProvider,
      Provider<ThreadListPagedController> threadListControllerProvider,
      Provider<ThreadListController> legacyThreadListControllerProvider,
      Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider) {
    return new ThreadListFragment_MembersInjector(avatarRendererProvider, bugReporterProvider, threadListControllerProvider, legacyThreadListControllerProvider, threadListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThreadListFragment instance) {
    // Assignments run in a fixed order, from avatar renderer first to view-model factory last. If
    // any provider throws, the fields before it are already set and the rest stay unassigned,
    // leaving the fragment partly injected.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
    injectThreadListController(instance, threadListControllerProvider.get());
    injectLegacyThreadListController(instance, legacyThreadListControllerProvider.get());
    injectThreadListViewModelFactory(instance, threadListViewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The write goes straight to that
   * field, so it must not be private or final for this class in the same package to assign it.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.threads.list.views.ThreadListFragment.avatarRenderer")
  public static void injectAvatarRenderer(ThreadListFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.threads.list.views.ThreadListFragment.bugReporter")
  public static void injectBugReporter(ThreadListFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  /**
   * Takes the paged controller type, matching the declared type of the fragment field named
   * threadListController.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.threads.list.views.ThreadListFragment.threadListController")
  public static void injectThreadListController(ThreadListFragment instance,
      ThreadListPagedController threadListController) {
    instance.threadListController = threadListController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.threads.list.views.ThreadListFragment.legacyThreadListController")
  public static void injectLegacyThreadListController(ThreadListFragment instance,
      ThreadListController legacyThreadListController) {
    instance.legacyThreadListController = legacyThreadListController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.threads.list.views.ThreadListFragment.threadListViewModelFactory")
  public static void injectThreadListViewModelFactory(ThreadListFragment instance,
      ThreadListViewModel.Factory threadListViewModelFactory) {
    instance.threadListViewModelFactory = threadListViewModelFactory;
  }
}
