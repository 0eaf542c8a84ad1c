/*
 * Contract for Firebase messaging tokens: checking availability, reacting to foreground and
 * background with the active session, reading and storing the token, and ensuring it is retrieved.
 */
package com.velvotro.mobile.core.pushers;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FcmHelper {
    boolean isFirebaseAvailable();

    void onEnterForeground(@NotNull ActiveSessionHolder activeSessionHolder);

    void onEnterBackground(@NotNull ActiveSessionHolder activeSessionHolder);

    /**
     * May return null, and storeFcmToken accepts null, so callers must handle having no token.
     */
    @Nullable
    String getFcmToken();

    void storeFcmToken(@Nullable String fcmToken);

    void ensureFcmTokenIsRetrieved(@NotNull PushersManager pushersManager, boolean registerPusher);
}
