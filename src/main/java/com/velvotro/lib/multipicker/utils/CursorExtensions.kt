/*
 * Cursor helpers that return null when a column is missing (index -1), and check isNull before
 * reading a string.
 */
package com.velvotro.lib.multipicker.utils

import android.database.Cursor

fun Cursor.getColumnIndexOrNull(column: String): Int? = getColumnIndex(column).let { if (it == -1) null else it }

internal fun Cursor.readStringColumnOrNull(column: String): String? = getColumnIndexOrNull(column)?.let { intValue ->
    if (isNull(intValue)) null else getString(
        intValue
    )
}
