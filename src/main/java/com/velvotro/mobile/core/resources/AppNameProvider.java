/*
 * Declares one accessor that returns the app name as a non-null string.
 */
package com.velvotro.mobile.core.resources;

import org.jetbrains.annotations.NotNull;

public interface AppNameProvider {
    @NotNull
    String getAppName();
}
