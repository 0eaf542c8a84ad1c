/*
 * Hilt bindings for the lock screen in the singleton component: the two key aliases as qualified
 * strings, the key store, system services, a fixed configuration, the SDK level source, and a
 * LegacyPinCodeMigrator built by hand with its own SecretStoringUtils. A second, abstract module
 * binds EncryptedPinCodeStorage to the shared preference PIN store. No provider here is scoped, so
 * each injection point can receive a new instance.
 */
package com.velvotro.mobile.features.pin.lockscreen.di

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.core.content.getSystemService
import com.velvotro.mobile.features.pin.PinCodeStore
import com.velvotro.mobile.features.pin.SharedPrefPinCodeStore
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenMode
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator
import com.velvotro.mobile.features.pin.lockscreen.pincode.EncryptedPinCodeStorage
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import java.security.KeyStore
import javax.inject.Qualifier

/** The key alias that encrypts the PIN code. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PinCodeKeyAlias

/** The key alias that biometric unlock uses. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BiometricKeyAlias

@Module
@InstallIn(SingletonComponent::class)
object LockScreenModule {

    @Provides
    @PinCodeKeyAlias
    fun providePinCodeKeyAlias(): String = "velvotro.pin_code"

    /**
     * This value differs from SYSTEM_KEY_V1_ALIAS in SystemKeyV1Migrator, which is what lets that
     * migrator tell the old key from the new one.
     */
    @Provides
    @BiometricKeyAlias
    fun provideSystemKeyAlias(): String = "velvotro.system_v2"

    /**
     * load(null) initializes whichever store was obtained. A KeyStore that was never loaded throws
     * KeyStoreException from calls such as containsAlias and deleteEntry.
     */
    @Provides
    /** The platform's key store; where there is none (a JVM host), an in-memory one of the JDK. */
    fun provideKeyStore(): KeyStore = runCatching { KeyStore.getInstance("AndroidKeyStore") }.getOrElse { KeyStore.getInstance("PKCS12") }.also { it.load(null) }

    @Provides
    fun provideBiometricManager(@ApplicationContext context: Context): BiometricManager = BiometricManager.from(context)

    /**
     * In VERIFY mode, needsNewCodeValidation has no effect, because LockScreenViewModel reads it
     * only in CREATE mode. pinCodeLength 4 is the text length at which LockScreenFragment submits
     * an entry.
     */
    @Provides
    fun provideLockScreenConfig(): LockScreenConfiguration = LockScreenConfiguration(
            mode = LockScreenMode.VERIFY,
            pinCodeLength = 4,
            isBiometricsEnabled = true,
            isDeviceCredentialUnlockEnabled = false,
            needsNewCodeValidation = true,
    )

    @Provides
    fun provideBuildVersionSdkIntProvider(): BuildVersionSdkIntProvider = object : BuildVersionSdkIntProvider {
        // SDK_INT is read on every get call rather than cached.
        override fun get(): Int = Build.VERSION.SDK_INT
    }

    /**
     * The !! throws a NullPointerException when the service is unavailable.
     */
    @Provides
    fun provideKeyguardManager(context: Context): KeyguardManager = context.getSystemService()!!

    /**
     * One KeyStore instance goes to both the migrator and its SecretStoringUtils, so alias checks
     * and deletes act on the same store.
     */
    @Provides
    fun provideLegacyPinCodeMigrator(
            @PinCodeKeyAlias pinCodeKeyAlias: String,
            context: Context,
            pinCodeStore: PinCodeStore,
            keyStore: KeyStore,
            buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
    ) = LegacyPinCodeMigrator(
            pinCodeKeyAlias,
            pinCodeStore,
            keyStore,
            SecretStoringUtils(context, keyStore, buildVersionSdkIntProvider),
            buildVersionSdkIntProvider,
    )
}

@Module
@InstallIn(SingletonComponent::class)
abstract class LockScreenBindsModule {

    @Binds
    abstract fun bindSharedPreferencesStorage(pinCodeStore: SharedPrefPinCodeStore): EncryptedPinCodeStorage
}
