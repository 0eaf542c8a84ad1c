package com.velvotro.mobile.features.userdirectory

/** Someone to invite by an email address. */
data class ThreePidUser(val email: String)
