/*
 * Rejects input that lacks a leading plus, then parses and validates the rest with libphonenumber.
 * Each call returns one of three Result cases: missing code, invalid number, or the region and
 * E.164 form.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject

/**
 * Parses a phone number typed in international form (+country code …).
 */
class PhoneNumberParser @Inject constructor(
        private val phoneNumberUtil: PhoneNumberUtil,
) {
    fun parseInternationalNumber(input: String): Result {
        // The input is trimmed before the check, so spaces before the plus are allowed; input
        // without a plus never reaches the parser.
        if (!input.trim().startsWith("+")) return Result.ErrorMissingInternationalCode
        return try {
            // With a null default region, the parser relies on the number's own country code,
            // which the plus check guarantees is present.
            val number = phoneNumberUtil.parse(input.trim(), null)
            if (!phoneNumberUtil.isValidNumber(number)) {
                Result.ErrorInvalidNumber
            } else {
                // The calling code maps to a two-letter region, for example 44 gives "GB". E.164
                // is a plus followed by digits, with no spaces.
                Result.Success(
                        countryCode = phoneNumberUtil.getRegionCodeForCountryCode(number.countryCode),
                        e164PhoneNumber = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164),
                )
            }
        } catch (e: NumberParseException) {
            Result.ErrorInvalidNumber
        }
    }

    sealed interface Result {
        object ErrorMissingInternationalCode : Result
        object ErrorInvalidNumber : Result
        data class Success(val countryCode: String, val e164PhoneNumber: String) : Result
    }
}
