/*
 * Turns a contact URI from the contacts picker into a MultiPickerContactType. One query reads the
 * contact's id and name, and two more queries by that id collect its phone numbers and email
 * addresses.
 */
package com.velvotro.lib.multipicker

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.velvotro.lib.multipicker.utils.readStringColumnOrNull

/** A contact picked from the platform's contacts: its name, phone numbers and emails. */
data class MultiPickerContactType(val displayName: String, val phoneNumberList: List<String>, val emailList: List<String>)

/**
 * Reads the contact that the platform's contacts picker answered.
 */
object ContactPicker {
    /**
     * Null when the URI yields no cursor or no row. A contact without numbers or emails still
     * comes back, with empty lists.
     */
    fun getSelectedContact(context: Context, contactUri: Uri): MultiPickerContactType? {
        val resolver = context.contentResolver
        val (id, name) = resolver.query(contactUri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            // Only the first row is read, and a missing display name becomes an empty string.
            cursor.readStringColumnOrNull(ContactsContract.Contacts._ID) to cursor.readStringColumnOrNull(ContactsContract.Contacts.DISPLAY_NAME).orEmpty()
        } ?: return null
        // Reads every row of one data table whose contact-id column equals the id. It stops at the
        // first null value, because generateSequence ends there; a missing cursor gives an empty
        // list.
        fun read(uri: Uri, idColumn: String, column: String): List<String> =
                resolver.query(uri, arrayOf(column), "$idColumn = ?", arrayOf(id), null)?.use { cursor ->
                    generateSequence { if (cursor.moveToNext()) cursor.readStringColumnOrNull(column) else null }.toList()
                }.orEmpty()
        return MultiPickerContactType(
                displayName = name,
                phoneNumberList = read(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER),
                emailList = read(ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Email.ADDRESS),
        )
    }
}
