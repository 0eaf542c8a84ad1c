package com.velvotro.mobile.features.crypto.verification

import javax.inject.Inject

/**
 * The verification methods this app offers in a verification request (members come with the verification screens).
 */
class SupportedVerificationMethodsProvider @Inject constructor()
