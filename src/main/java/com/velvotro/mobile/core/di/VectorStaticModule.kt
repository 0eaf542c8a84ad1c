/*
 * Supplies app-wide objects to the Hilt singleton graph, starting from the Application. Its
 * application context feeds resources, default preferences, the SDK entry point and build
 * metadata. The SDK entry point in turn yields the authentication and raw services. Only the SDK
 * entry point, the global scope and build metadata are marked Singleton; the other methods run
 * again on each injection, so they are only as shared as what they return. Unqualified
 * SharedPreferences and CoroutineScope re-expose the DefaultPreferences and NamedGlobalScope
 * instances unchanged.
 */
package com.velvotro.mobile.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import androidx.preference.PreferenceManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.velvotro.mobile.R
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.configuration.VectorCustomEventTypesProvider
import com.velvotro.mobile.features.room.VectorRoomDisplayNameFallbackProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Singleton

/**
 * The application-wide objects that no class builds itself: the context, preferences, the SDK and its services,
 * the signed-in session, dispatchers and the global scope.
 */
@Module
@InstallIn(SingletonComponent::class)
object VectorStaticModule {

    /**
     * Hands out the application context rather than an activity, so singletons that keep it hold
     * no screen.
     */
    @Provides
    fun providesContext(application: Application): Context = application.applicationContext

    @Provides
    fun providesResources(context: Context): Resources = context.resources

    /**
     * Backs both SharedPreferences bindings: the package's default preferences file, opened
     * through the application context.
     */
    @Provides
    @DefaultPreferences
    fun providesDefaultSharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun providesSharedPreferences(@DefaultPreferences sharedPreferences: SharedPreferences): SharedPreferences = sharedPreferences

    /**
     * Built once; the room display-name fallback and custom event types go into the configuration
     * when Matrix is constructed, before any service is taken from it.
     */
    @Provides
    @Singleton
    fun providesMatrix(
            context: Context,
            roomDisplayNameFallbackProvider: VectorRoomDisplayNameFallbackProvider,
            customEventTypesProvider: VectorCustomEventTypesProvider,
    ): Matrix = Matrix(context, MatrixConfiguration(roomDisplayNameFallbackProvider, customEventTypesProvider))

    @Provides
    fun providesAuthenticationService(matrix: Matrix): AuthenticationService = matrix.authenticationService()

    @Provides
    fun providesRawService(matrix: Matrix): RawService = matrix.rawService()

    /** The signed-in session; only classes of screens that need one ask for it. */
    @Provides
    fun providesCurrentSession(activeSessionHolder: ActiveSessionHolder): Session = activeSessionHolder.getActiveSession()

    /**
     * MainScope() pairs a SupervisorJob with the main dispatcher, so work launched here runs on
     * the main thread unless it switches, and one child's failure does not cancel the others.
     */
    @Provides
    @Singleton
    @NamedGlobalScope
    fun providesGlobalScope(): CoroutineScope = MainScope()

    /** The application's scope: the global one. */
    @Provides
    fun providesApplicationCoroutineScope(@NamedGlobalScope scope: CoroutineScope): CoroutineScope = scope

    /**
     * A new holder is made on each injection, but it always wraps the same shared IO and Default
     * dispatchers.
     */
    @Provides
    fun providesCoroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers(io = Dispatchers.IO, computation = Dispatchers.Default)

    @Provides
    fun providesPhoneNumberUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * In isDebug, the infix and binds tighter than !=, so flags with the FLAG_DEBUGGABLE bit set
     * give a non-zero mask and true. A null versionName becomes an empty string.
     */
    @Provides
    @Singleton
    fun providesBuildMeta(context: Context): BuildMeta = BuildMeta(
            isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            applicationId = context.packageName,
            applicationName = context.getString(R.string.app_name),
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
    )
}
