/*
 * Turns a possibly null Throwable into text that is never null.
 */
package com.velvotro.mobile.core.error;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ErrorFormatter {

	@NotNull
	String toHumanReadable(@Nullable Throwable error);

}
