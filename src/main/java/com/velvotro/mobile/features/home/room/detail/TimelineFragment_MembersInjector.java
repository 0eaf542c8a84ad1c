/*
 * Fills the dependency fields of a TimelineFragment from a fixed set of twenty-two Provider
 * objects. The factory method create and the constructor only capture those providers; nothing is
 * resolved until injectMembers runs. injectMembers then asks each provider for a value exactly
 * once and hands it to a matching static inject method, which assigns it straight to one field of
 * the fragment. The static inject methods can also be called on their own to set a single field,
 * for example to swap in a test double after or instead of full injection. The injector keeps no
 * state besides the providers, so one instance can be reused for many fragments.
 */
package com.velvotro.mobile.features.home.room.detail;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.UserPreferencesProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.attachments.ShareIntentHandler;
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import com.velvotro.mobile.features.home.room.threads.ThreadsManager;
import com.velvotro.mobile.features.html.EventHtmlRenderer;
import com.velvotro.mobile.features.media.ImageContentRenderer;
import com.velvotro.mobile.features.notifications.NotificationDrawerManager;
import com.velvotro.mobile.features.notifications.NotificationUtils;
import com.velvotro.mobile.features.permalink.PermalinkFactory;
import com.velvotro.mobile.features.permalink.PermalinkHandler;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Implements the MembersInjector contract for TimelineFragment: values are pushed into an existing
 * object rather than passed to its constructor. The object therefore needs no injecting
 * constructor, but its injected fields stay unset until injectMembers has run on it.
 */
@QualifierMetadata
@DaggerGenerated
public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
    /**
     * Each field below holds a source of values, not the value itself: get() is called on it for
     * every fragment injected, so what one fragment receives compared with another depends on how
     * that provider was built.
     */
    private final Provider<Session> sessionProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<TimelineEventController> timelineEventControllerProvider;

    private final Provider<PermalinkHandler> permalinkHandlerProvider;

    private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

    private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

    private final Provider<VectorPreferences> vectorPreferencesProvider;

    private final Provider<ThreadsManager> threadsManagerProvider;

    /**
     * Despite its name this field is a Provider wrapping a ColorProvider, so a ColorProvider is
     * only obtained by calling get() on it; the same holds for matrixItemColorProvider and
     * userPreferencesProvider below.
     */
    private final Provider<ColorProvider> colorProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    /**
     * Holds a Provider of UserPreferencesProvider; get() yields the UserPreferencesProvider
     * instance that is written to the fragment's field of the same name.
     */
    private final Provider<UserPreferencesProvider> userPreferencesProvider;

    private final Provider<NotificationUtils> notificationUtilsProvider;

    /**
     * Holds a Provider of MatrixItemColorProvider; its get() result goes to the fragment's
     * matrixItemColorProvider field.
     */
    private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

    private final Provider<ImageContentRenderer> imageContentRendererProvider;

    private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

    private final Provider<WebRtcCallManager> callManagerProvider;

    private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

    private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<VectorFeatures> vectorFeaturesProvider;

    private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

    private final Provider<PermalinkFactory> permalinkFactoryProvider;

    /**
     * Stores every provider as given, with no null check, so a null argument is only noticed later
     * as a NullPointerException when injectMembers calls get() on it. Parameters are matched by
     * position, and the compiler rejects a swap only because every parameter here has a different
     * Provider type.
     */
    public TimelineFragment_MembersInjector(Provider<Session> sessionProvider,
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<TimelineEventController> timelineEventControllerProvider,
            Provider<PermalinkHandler> permalinkHandlerProvider,
            Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            Provider<EventHtmlRenderer> eventHtmlRendererProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<ThreadsManager> threadsManagerProvider,
            Provider<ColorProvider> colorProvider,
            Provider<DimensionConverter> dimensionConverterProvider,
            Provider<UserPreferencesProvider> userPreferencesProvider,
            Provider<NotificationUtils> notificationUtilsProvider,
            Provider<MatrixItemColorProvider> matrixItemColorProvider,
            Provider<ImageContentRenderer> imageContentRendererProvider,
            Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
            Provider<WebRtcCallManager> callManagerProvider,
            Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
            Provider<ShareIntentHandler> shareIntentHandlerProvider,
            Provider<Clock> clockProvider, Provider<VectorFeatures> vectorFeaturesProvider,
            Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
            Provider<PermalinkFactory> permalinkFactoryProvider) {
        // All twenty-two assignments run in the same order as the parameter list, and every field
        // is final, so the set of providers cannot change after construction.
        this.sessionProvider = sessionProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.timelineEventControllerProvider = timelineEventControllerProvider;
        this.permalinkHandlerProvider = permalinkHandlerProvider;
        this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
        this.eventHtmlRendererProvider = eventHtmlRendererProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.threadsManagerProvider = threadsManagerProvider;
        this.colorProvider = colorProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.notificationUtilsProvider = notificationUtilsProvider;
        this.matrixItemColorProvider = matrixItemColorProvider;
        this.imageContentRendererProvider = imageContentRendererProvider;
        this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
        this.callManagerProvider = callManagerProvider;
        this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
        this.shareIntentHandlerProvider = shareIntentHandlerProvider;
        this.clockProvider = clockProvider;
        this.vectorFeaturesProvider = vectorFeaturesProvider;
        this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
        this.permalinkFactoryProvider = permalinkFactoryProvider;
    }

    /**
     * Static entry point that builds the injector from the same twenty-two providers in the same
     * order; it returns the interface type, so callers depend only on injectMembers and not on
     * this class.
     */
    public static MembersInjector<TimelineFragment> create(Provider<Session> sessionProvider,
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<TimelineEventController> timelineEventControllerProvider,
            Provider<PermalinkHandler> permalinkHandlerProvider,
            Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            Provider<EventHtmlRenderer> eventHtmlRendererProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<ThreadsManager> threadsManagerProvider,
            Provider<ColorProvider> colorProvider,
            Provider<DimensionConverter> dimensionConverterProvider,
            Provider<UserPreferencesProvider> userPreferencesProvider,
            Provider<NotificationUtils> notificationUtilsProvider,
            Provider<MatrixItemColorProvider> matrixItemColorProvider,
            Provider<ImageContentRenderer> imageContentRendererProvider,
            Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
            Provider<WebRtcCallManager> callManagerProvider,
            Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
            Provider<ShareIntentHandler> shareIntentHandlerProvider,
            Provider<Clock> clockProvider, Provider<VectorFeatures> vectorFeaturesProvider,
            Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
            Provider<PermalinkFactory> permalinkFactoryProvider) {
        // Forwards every argument unchanged and in order; adding, removing or reordering a
        // dependency means changing this call, the constructor signature, the field list and
        // injectMembers together.
        return new TimelineFragment_MembersInjector(sessionProvider, avatarRendererProvider, timelineEventControllerProvider, permalinkHandlerProvider, notificationDrawerManagerProvider, eventHtmlRendererProvider, vectorPreferencesProvider, threadsManagerProvider, colorProvider, dimensionConverterProvider, userPreferencesProvider, notificationUtilsProvider, matrixItemColorProvider, imageContentRendererProvider, roomDetailPendingActionStoreProvider, callManagerProvider, audioMessagePlaybackTrackerProvider, shareIntentHandlerProvider, clockProvider, vectorFeaturesProvider, galleryOrCameraDialogHelperFactoryProvider, permalinkFactoryProvider);
    }

    /**
     * The annotation value names the fragment field that this method writes. Like every inject
     * method below, this one assigns the argument directly with no null check, and a null instance
     * makes the assignment throw NullPointerException.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.audioMessagePlaybackTracker")
    public static void injectAudioMessagePlaybackTracker(TimelineFragment instance,
            AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
        // A direct field write from another class compiles only because the fragment's field is
        // not private and this class sits in the same package; making the field private would
        // break this line.
        instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
    }

    /**
     * Sets only the avatarRenderer field and leaves the fragment's other fields as they are, so it
     * can be used to replace one dependency without running a full injection.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.avatarRenderer")
    public static void injectAvatarRenderer(TimelineFragment instance, AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    /**
     * The parameter is the WebRtcCallManager that injectMembers fetches from callManagerProvider.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.callManager")
    public static void injectCallManager(TimelineFragment instance, WebRtcCallManager callManager) {
        instance.callManager = callManager;
    }

    /**
     * The fragment receives whatever Clock the provider supplies, which lets timing behaviour be
     * controlled from outside the fragment.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.clock")
    public static void injectClock(TimelineFragment instance, Clock clock) {
        instance.clock = clock;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.colorProvider")
    public static void injectColorProvider(TimelineFragment instance, ColorProvider colorProvider) {
        instance.colorProvider = colorProvider;
    }

    /**
     * Writes the DimensionConverter into the fragment; like its neighbours it returns nothing and
     * reports no failure other than an exception from the assignment itself.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.dimensionConverter")
    public static void injectDimensionConverter(TimelineFragment instance,
            DimensionConverter dimensionConverter) {
        instance.dimensionConverter = dimensionConverter;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.eventHtmlRenderer")
    public static void injectEventHtmlRenderer(TimelineFragment instance,
            EventHtmlRenderer eventHtmlRenderer) {
        instance.eventHtmlRenderer = eventHtmlRenderer;
    }

    /**
     * Stores the factory itself, not a helper built by it; whatever the factory produces is made
     * later by the fragment's own code.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.galleryOrCameraDialogHelperFactory")
    public static void injectGalleryOrCameraDialogHelperFactory(TimelineFragment instance,
            GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
        instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.imageContentRenderer")
    public static void injectImageContentRenderer(TimelineFragment instance,
            ImageContentRenderer imageContentRenderer) {
        instance.imageContentRenderer = imageContentRenderer;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.matrixItemColorProvider")
    public static void injectMatrixItemColorProvider(TimelineFragment instance,
            MatrixItemColorProvider matrixItemColorProvider) {
        instance.matrixItemColorProvider = matrixItemColorProvider;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.notificationDrawerManager")
    public static void injectNotificationDrawerManager(TimelineFragment instance,
            NotificationDrawerManager notificationDrawerManager) {
        instance.notificationDrawerManager = notificationDrawerManager;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.notificationUtils")
    public static void injectNotificationUtils(TimelineFragment instance,
            NotificationUtils notificationUtils) {
        instance.notificationUtils = notificationUtils;
    }

    /**
     * The static inject methods are listed alphabetically, while injectMembers calls them in
     * constructor order, so their position in this file says nothing about when each field is set.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.permalinkFactory")
    public static void injectPermalinkFactory(TimelineFragment instance,
            PermalinkFactory permalinkFactory) {
        instance.permalinkFactory = permalinkFactory;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.permalinkHandler")
    public static void injectPermalinkHandler(TimelineFragment instance,
            PermalinkHandler permalinkHandler) {
        instance.permalinkHandler = permalinkHandler;
    }

    /**
     * The parameter type RoomDetailPendingActionStore lives in this same package, which is why it
     * needs no import.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.roomDetailPendingActionStore")
    public static void injectRoomDetailPendingActionStore(TimelineFragment instance,
            RoomDetailPendingActionStore roomDetailPendingActionStore) {
        instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
    }

    /**
     * Writes the Session field; injectMembers sets it before any other field, but nothing here
     * ties the other fields to it.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.session")
    public static void injectSession(TimelineFragment instance, Session session) {
        instance.session = session;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.shareIntentHandler")
    public static void injectShareIntentHandler(TimelineFragment instance,
            ShareIntentHandler shareIntentHandler) {
        instance.shareIntentHandler = shareIntentHandler;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.threadsManager")
    public static void injectThreadsManager(TimelineFragment instance,
            ThreadsManager threadsManager) {
        instance.threadsManager = threadsManager;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.timelineEventController")
    public static void injectTimelineEventController(TimelineFragment instance,
            TimelineEventController timelineEventController) {
        instance.timelineEventController = timelineEventController;
    }

    /**
     * The parameter type is UserPreferencesProvider, the value obtained from the
     * userPreferencesProvider field's get() call.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.userPreferencesProvider")
    public static void injectUserPreferencesProvider(TimelineFragment instance,
            UserPreferencesProvider userPreferencesProvider) {
        instance.userPreferencesProvider = userPreferencesProvider;
    }

    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.vectorFeatures")
    public static void injectVectorFeatures(TimelineFragment instance,
            VectorFeatures vectorFeatures) {
        instance.vectorFeatures = vectorFeatures;
    }

    /**
     * Writes the last field in alphabetical order; no inject method reads another field, so the
     * methods do not depend on each other.
     */
    @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.TimelineFragment.vectorPreferences")
    public static void injectVectorPreferences(TimelineFragment instance,
            VectorPreferences vectorPreferences) {
        instance.vectorPreferences = vectorPreferences;
    }

    /**
     * Runs one get() and one assignment per dependency, strictly one after another. If a get()
     * throws, the fields set on earlier lines keep their new values and the later ones keep
     * whatever they held before, so a failed call can leave the fragment partly injected. Calling
     * this twice on the same fragment overwrites all twenty-two fields with freshly fetched
     * values.
     */
    @Override
    public void injectMembers(TimelineFragment instance) {
        // get() is called here at injection time, not at construction time, so any cost or failure
        // of building a dependency shows up on this line for each fragment.
        injectSession(instance, sessionProvider.get());
        injectAvatarRenderer(instance, avatarRendererProvider.get());
        injectTimelineEventController(instance, timelineEventControllerProvider.get());
        injectPermalinkHandler(instance, permalinkHandlerProvider.get());
        injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
        injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
        injectVectorPreferences(instance, vectorPreferencesProvider.get());
        injectThreadsManager(instance, threadsManagerProvider.get());
        // Calls get() on the field holding the Provider of ColorProvider, so the fragment receives
        // the ColorProvider itself.
        injectColorProvider(instance, colorProvider.get());
        injectDimensionConverter(instance, dimensionConverterProvider.get());
        injectUserPreferencesProvider(instance, userPreferencesProvider.get());
        injectNotificationUtils(instance, notificationUtilsProvider.get());
        injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
        injectImageContentRenderer(instance, imageContentRendererProvider.get());
        injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
        // Reads callManagerProvider and writes the field named callManager; the provider's name
        // and the field's name differ only by the Provider suffix.
        injectCallManager(instance, callManagerProvider.get());
        injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
        injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
        injectClock(instance, clockProvider.get());
        injectVectorFeatures(instance, vectorFeaturesProvider.get());
        injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
        // The final assignment: once this line returns, every one of the twenty-two fields has
        // been written for this instance.
        injectPermalinkFactory(instance, permalinkFactoryProvider.get());
    }
}
