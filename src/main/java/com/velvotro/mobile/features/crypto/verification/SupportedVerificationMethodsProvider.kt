package com.velvotro.mobile.features.crypto.verification

import javax.inject.Inject

/**
 * The verification methods this app offers in a verification request.
 */
class SupportedVerificationMethodsProvider @Inject constructor() {
    fun provide(): List<String> = listOf(METHOD_SAS)

    companion object {
        const val METHOD_SAS = "m.sas.v1"
    }
}
