/*
 * Drives DefaultGetRoomSummaryTask through a Retrofit RoomAPI aimed at a local MockWebServer,
 * queuing canned responses to check how it retries rate-limited replies and how it turns other
 * failures into Failure types and global errors. Each test enqueues responses in the order the
 * task will request them. It then compares server.requestCount with the number of calls it
 * expects, which shows whether a retry happened.
 */
package org.gallarel.android.sdk.internal.session.room

import java.lang.reflect.Type
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Converter
import retrofit2.Retrofit

// In Robolectric's sandbox: on the plain JVM, coroutines probe android.os.Build and break it for later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
class DefaultGetRoomSummaryTaskTest {

    /**
     * One server per test instance, so requestCount adds up over every fetch within a test.
     */
    private val server = MockWebServer()
    /**
     * Collects what the task hands to the global error receiver, so the handling of a 401 can be
     * asserted.
     */
    private val globalErrors = mutableListOf<GlobalError>()
    private lateinit var task: DefaultGetRoomSummaryTask

    /** Reads response bodies with the SDK's Moshi. */
    private object MoshiBodies : Converter.Factory() {
        /**
         * Parses each body into whatever type RoomAPI declares, using MatrixJsonParser.moshi, and
         * closes the body afterwards.
         */
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                Converter<ResponseBody, Any> { body -> body.use { MatrixJsonParser.moshi.adapter<Any>(type).fromJson(it.source()) } }
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val roomApi = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiBodies).build().create(RoomAPI::class.java)
        task = DefaultGetRoomSummaryTask(roomApi, object : GlobalErrorReceiver {
            override fun handleGlobalError(globalError: GlobalError) {
                globalErrors += globalError
            }
        })
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The body carries errcode and retry_after_ms, the form from which the task reads its retry
     * delay.
     */
    private fun rateLimited(retryAfterMs: Long) = MockResponse().setResponseCode(429)
            .setBody("""{"errcode":"M_LIMIT_EXCEEDED","error":"Too many requests","retry_after_ms":$retryAfterMs}""")

    /**
     * Two via servers are passed, so the first test can check that they go out as repeated via
     * query parameters.
     */
    private fun fetch() = runBlocking { task.execute(GetRoomSummaryTask.Params("!room:hs", listOf("hs", "other"))) }

    /**
     * fail() throws an AssertionError, which the catch also takes, so a fetch that succeeds fails
     * the type check with "got" and that error; the throw after fail is never reached and only
     * gives the try block type Nothing.
     */
    private inline fun <reified T : Throwable> fetchFails(): T = try {
        fetch()
        fail("expected ${T::class.java.simpleName}")
        throw AssertionError()
    } catch (e: Throwable) {
        assertTrue("got $e", e is T)
        e as T
    }

    @Test
    fun `a rate-limited request is retried after the delay the server asks for`() {
        server.enqueue(rateLimited(retryAfterMs = 20))
        server.enqueue(MockResponse().setBody("""{"room_id":"!room:hs","name":"Lounge","num_joined_members":5,"join_rule":"public"}"""))

        val summary = fetch()

        assertEquals("Lounge", summary.name)
        assertEquals(5, summary.numJoinedMembers)
        // Two requests: the 429 and the retry that succeeded.
        assertEquals(2, server.requestCount)
        assertEquals("/_matrix/client/v1/room_summary/!room:hs?via=hs&via=other", server.takeRequest().path)

        // A request that stays rate-limited runs four times; the fourth failure is thrown.
        repeat(4) { server.enqueue(rateLimited(retryAfterMs = 1)) }
        assertEquals(429, fetchFails<Failure.ServerError>().httpCode)
        // Six in all: the two from the first fetch plus the four here.
        assertEquals(6, server.requestCount)
    }

    @Test
    fun `a retry delay over the limit is thrown at once`() {
        // 60 000 ms is over the task's limit, so it does not wait.
        server.enqueue(rateLimited(retryAfterMs = 60_000))

        val failure = fetchFails<Failure.ServerError>()

        // The delay is still parsed into the thrown error.
        assertEquals(60_000L, failure.error.retryAfterMillis)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun `other errors are mapped and thrown without a retry`() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"errcode":"M_NOT_FOUND","error":"Unknown room"}"""))
        assertEquals("M_NOT_FOUND", fetchFails<Failure.ServerError>().error.code)

        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"errcode":"M_UNKNOWN_TOKEN","error":"gone","soft_logout":true}"""))
        fetchFails<Failure.ServerError>()
        // A 401 with soft_logout both throws and hands exactly one InvalidToken global error to
        // the receiver.
        assertEquals(listOf(GlobalError.InvalidToken(softLogout = true)), globalErrors)

        server.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>"))
        // A body that is not JSON can't be read as a Matrix error, so the raw text comes back as
        // an OtherServerError.
        assertEquals("<html>Bad gateway</html>", fetchFails<Failure.OtherServerError>().errorBody)

        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        // The connection drops before any response, which maps to NetworkConnection.
        fetchFails<Failure.NetworkConnection>()

        server.enqueue(MockResponse().setBody("""{"name":"no id"}"""))
        // A 200 body without room_id fails Moshi parsing, and that failure comes back wrapped in
        // Failure.Unknown.
        assertTrue(fetchFails<Failure.Unknown>().throwable is com.squareup.moshi.JsonDataException)
        // Five responses and five requests, so none of these failures was retried.
        assertEquals(5, server.requestCount)
    }
}
