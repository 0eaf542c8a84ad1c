/*
 * Base activity for the room preview screen that attaches it to Hilt's activity component. The
 * constructor registers a context-available listener, and that listener runs inject(). The
 * component manager is built lazily and shared by generatedComponent(), inject() and the
 * saved-state holder. onCreate binds the holder and onDestroy clears it, and ViewModels come from
 * a Hilt-wrapped default factory.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview;

public abstract class Hilt_RoomPreviewActivity<VB extends androidx.viewbinding.ViewBinding> extends com.velvotro.mobile.core.platform.VectorBaseActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

        /**
         * Volatile so that the double-checked lazy initialization in componentManager() hands
         * other threads a fully built manager.
         */
        private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

        private final Object componentManagerLock = new Object();

        /**
         * Set before the injector call, so any later call to inject() does nothing.
         */
        private boolean injected = false;

        public  Hilt_RoomPreviewActivity() {

            _initHiltInternal();
        }

        private void _initHiltInternal() {
            // Injection waits for the context callback because during construction the activity
            // has no context or application yet.
            addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(android.content.Context context) {
                        inject();
                    }
                });
        }

        private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

        private void initSavedStateHandleHolder() {
            // Runs only when the Application hosts a Hilt component; otherwise the holder stays
            // null and onDestroy skips it.
            if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
                // An invalid holder has no creation extras yet, so it takes the activity's default
                // ViewModel creation extras.
                if (savedStateHandleHolder.isInvalid()) {
                    savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                }
            }
        }

        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
            return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }

        @Override
        public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
                // The first check avoids locking once the manager is set; the second, under the
                // lock, stops two threads from each creating one.
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
            return this.componentManager;
        }

        public void inject() {
            if (!injected) {
                injected = true;
                ((RoomPreviewActivity_GeneratedInjector) generatedComponent()).injectRoomPreviewActivity(((RoomPreviewActivity) this));
            }
        }

        @androidx.annotation.CallSuper
        @Override
        public void onCreate(@androidx.annotation.Nullable
        android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initSavedStateHandleHolder();
        }

        @Override
        public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // The inherited factory is passed in as the delegate for ViewModels that Hilt does not
            // construct itself.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (savedStateHandleHolder != null) {
                savedStateHandleHolder.clear();
            }
        }
    }
