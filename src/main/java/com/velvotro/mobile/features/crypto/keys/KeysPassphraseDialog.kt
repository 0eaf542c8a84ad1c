package com.velvotro.mobile.features.crypto.keys

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velvotro.mobile.R

/** Asks the passphrase of a key file; [title] names the button that hands it to [then]. */
fun Fragment.askKeysPassphrase(title: Int, then: (String) -> Unit) {
    val input = EditText(requireContext()).apply {
        id = R.id.keysPassphraseInput
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    AlertDialog.Builder(requireContext()).setTitle(R.string.crypto_keys_passphrase).setView(input)
            .setPositiveButton(title) { _, _ -> then(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
