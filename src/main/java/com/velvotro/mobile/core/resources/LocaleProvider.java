/*
 * Single-method contract that returns the current Locale, which must not be null.
 */
package com.velvotro.mobile.core.resources;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleProvider {
    @NotNull
    Locale current();
}
