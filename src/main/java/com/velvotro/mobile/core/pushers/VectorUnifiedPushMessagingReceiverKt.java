/*
 * Holds its own Push logger tag under the SYNC tag. It is a separate object from the equally named
 * one in VectorPushHandlerKt.
 */
package com.velvotro.mobile.core.pushers;

import org.jetbrains.annotations.NotNull;
import org.gallarel.android.sdk.api.logger.LoggerTag;

public final class VectorUnifiedPushMessagingReceiverKt {
   @NotNull
   public static final LoggerTag loggerTag = new LoggerTag("Push", LoggerTag.SYNC.INSTANCE);
}
