/*
 * Holds one shared logger tag, named CallService and placed under the VOIP category, for
 * call-service logging.
 */
package com.velvotro.mobile.core.services;

import org.jetbrains.annotations.NotNull;
import org.gallarel.android.sdk.api.logger.LoggerTag;

public final class CallAndroidServiceKt {
    @NotNull
    public static final LoggerTag loggerTag = new LoggerTag("CallService", LoggerTag.VOIP.INSTANCE);
}
