package com.velvotro.mobile.core.contacts

/** A contact of the phone's address book, with the Matrix ids found for its email addresses and numbers. */
data class MappedContact(
        val id: Long,
        val displayName: String,
)
