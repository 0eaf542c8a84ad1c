package com.velvotro.mobile.features.userdirectory

/**
 * An address book contact in the user directory: the address book's own contact row, its letter avatar and name.
 */
abstract class ContactItem : com.velvotro.mobile.features.contactsbook.ContactItem()
