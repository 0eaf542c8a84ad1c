/*
 * Holds one public compile-time string constant. Java copies its value into any code that reads
 * it.
 */
package com.velvotro.mobile.core.pushers;

import org.jetbrains.annotations.NotNull;

public final class PushersManagerKt {
  @NotNull
  public static final String DEFAULT_PUSHER_FILE_TAG = "mobile";
}
