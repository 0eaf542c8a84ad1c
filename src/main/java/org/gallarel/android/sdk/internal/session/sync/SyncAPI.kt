package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface SyncAPI {
    /** What changed since [since] (everything without it), waiting up to [timeout] ms for a change. */
    @GET(URI_API_PREFIX_PATH_R0 + "sync")
    suspend fun sync(@Query("since") since: String?, @Query("timeout") timeout: Long): SyncResponse
}
