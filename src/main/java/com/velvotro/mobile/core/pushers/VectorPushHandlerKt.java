/*
 * Holds the logger tag named Push, nested under the SYNC tag, for use by push-handling code.
 */
package com.velvotro.mobile.core.pushers;

import org.jetbrains.annotations.NotNull;
import org.gallarel.android.sdk.api.logger.LoggerTag;

public final class VectorPushHandlerKt {
   @NotNull
   public static final LoggerTag loggerTag = new LoggerTag("Push", LoggerTag.SYNC.INSTANCE);
}
