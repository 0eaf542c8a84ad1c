package com.velvotro.mobile.features.roomdirectory

/** Where joining a public room stands. */
enum class JoinState {
    NOT_JOINED,
    JOINING,
    JOINING_ERROR,
    JOINED,
}
