package com.velvotro.mobile.features.login

/**
 * Whether the user signs up or in.
 */
enum class SignMode { Unknown, SignUp, SignIn }
