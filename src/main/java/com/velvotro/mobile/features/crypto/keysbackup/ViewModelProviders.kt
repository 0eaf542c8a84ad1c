package com.velvotro.mobile.features.crypto.keysbackup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** The factory of the key backup screens' view models: Dagger builds them with their dependencies. */
fun providedBy(provider: Provider<out ViewModel>) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
