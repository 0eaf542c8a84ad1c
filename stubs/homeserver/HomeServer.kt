/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the HTTP server on 127.0.0.1, its router, the request and answer types, Matrix errors, and the list of areas whose routes it serves. */
package homeserver

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.concurrent.withLock

internal const val CLIENT = "/_matrix/client/v3"

/** One line per area of the API: a new area adds its file, with an `internal fun HomeServer.xRoutes()`, and a line here. */
private val areas: List<(HomeServer) -> Unit> = listOf(
    HomeServer::accountRoutes,
    HomeServer::mediaRoutes,
    HomeServer::accountDataRoutes,
    HomeServer::roomRoutes,
    HomeServer::roomStateRoutes,
    HomeServer::syncRoutes,
    HomeServer::toDeviceRoutes,
    HomeServer::signInRoutes,
    HomeServer::accountManagementRoutes,
    HomeServer::deviceRoutes,
    HomeServer::threePidRoutes,
    HomeServer::pushRoutes,
    HomeServer::directoryRoutes,
    HomeServer::roomEventRoutes,
    HomeServer::keysRoutes,
    HomeServer::identityRoutes,
    HomeServer::widgetRoutes,
    HomeServer::callRoutes,
    HomeServer::spaceRoutes,
    HomeServer::urlPreviewRoutes,
)

class HomeServer(port: Int = 0, val serverName: String = "localhost", val signIn: SignInOptions = SignInOptions()) {
    private val requestedPort = port
    internal val state = State(serverName)
    val signInState = SignInState()
    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The bound port once started (a free one when constructed with 0). */
    val port: Int get() = http?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        areas.forEach { it(this) }
    }

    /** Registers a handler for [method] and a path [pattern] whose `{name}` segments become URL-decoded path params. */
    internal fun route(method: String, pattern: String, handler: (Request) -> Answer) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun start(): HomeServer {
        val pool = Executors.newCachedThreadPool { Thread(it, "homeserver").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 64).apply {
            executor = pool
            createContext("/") { exchange ->
                try {
                    respond(exchange, answer(exchange))
                } catch (_: IOException) {
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        executor = pool
        return this
    }

    /** Ends the lifetime of [accessToken], as a server does when a token expires: its device stays, signed out softly. */
    fun expireAccessToken(accessToken: String) = state.lock.withLock {
        state.tokens.remove(accessToken)?.let { state.expiredTokens += accessToken }
        state.advance()
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    private fun answer(exchange: HttpExchange): Answer = try {
        val segments = exchange.requestURI.rawPath.trim('/').split('/')
        val matches = routes.mapNotNull { route -> route.match(segments)?.let { route to it } }
        val (route, params) = matches.firstOrNull { it.first.method == exchange.requestMethod }
            ?: throw MatrixError(if (matches.isEmpty()) 404 else 405, "M_UNRECOGNIZED", "Unrecognized request")
        val request = Request(this, exchange, params)
        // Every handler runs while holding the one state lock, so requests are served one at a
        // time however many pool threads accept them, whereas a homeserver serves them
        // concurrently.
        state.lock.withLock { route.handler(request) }
    } catch (e: MatrixError) {
        e.answer()
    } catch (e: Exception) {
        MatrixError(500, "M_UNKNOWN", "Internal server error: $e").answer()
    }

    private fun respond(exchange: HttpExchange, answer: Answer) {
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        answer.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(answer.status, if (answer.bytes.isEmpty()) -1 else answer.bytes.size.toLong())
        if (answer.bytes.isNotEmpty()) exchange.responseBody.use { it.write(answer.bytes) }
    }
}

private class Route(val method: String, val segments: List<String>, val handler: (Request) -> Answer) {
    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((pattern, actual) in segments.zip(path)) {
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = decode(actual) else if (pattern != actual) return null
        }
        return params
    }
}

private fun decode(raw: String): String = URLDecoder.decode(raw.replace("+", "%2B"), Charsets.UTF_8)

/** The device of [token]; 401 M_MISSING_TOKEN or M_UNKNOWN_TOKEN (soft_logout when its lifetime ended) when none. */
internal fun State.deviceOf(token: String?): Device {
    token ?: throw MatrixError(401, "M_MISSING_TOKEN", "Missing access token")
    return tokens[token] ?: throw MatrixError(401, "M_UNKNOWN_TOKEN", "Unknown or revoked access token", mapOf("soft_logout" to (token in expiredTokens)))
}

class Request internal constructor(private val server: HomeServer, exchange: HttpExchange, val pathParams: Map<String, String>) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath
    val headers: Headers = exchange.requestHeaders
    /**
     * A key given more than once keeps only its last value. Of a parameter that the spec lets
     * repeat, such as via on a room join, only the last server reaches a handler.
     */
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }
    val bytes: ByteArray = exchange.requestBody.readBytes()
    private val remoteAddress: String = exchange.remoteAddress.address.hostAddress

    /** The JSON body as a map; an empty body is an empty map. */
    val body: Map<String, Any?> by lazy { Json.read(bytes) }

    val accessToken: String? = headers.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        ?: query["access_token"]

    /** The device of the access token; answers 401 M_MISSING_TOKEN or M_UNKNOWN_TOKEN when there is none. */
    val device: Device by lazy {
        server.state.deviceOf(accessToken).apply {
            lastSeenTs = System.currentTimeMillis()
            lastSeenIp = remoteAddress
            lastSeenUserAgent = headers.getFirst("User-Agent")
        }
    }

    val userId: String get() = device.userId

    fun param(name: String): String = pathParams.getValue(name)

    fun header(name: String): String? = headers.getFirst(name)

    /** The `{userId}` path param, which must be the authenticated user. */
    fun ownUserParam(): String {
        if (param("userId") != userId) throw MatrixError(403, "M_FORBIDDEN", "Cannot act for other users")
        return userId
    }
}

class Answer(val status: Int, val bytes: ByteArray, val contentType: String, val headers: Map<String, String> = emptyMap())

class MatrixError(val status: Int, val errcode: String, message: String, private val extra: Map<String, Any?> = emptyMap()) :
    RuntimeException(message) {
    fun answer(): Answer = json(mapOf("errcode" to errcode, "error" to message) + extra, status)
}

internal fun json(body: Any, status: Int = 200) = Answer(status, Json.write(body).toByteArray(), "application/json")

internal fun forbidden(message: String): Nothing = throw MatrixError(403, "M_FORBIDDEN", message)

internal fun notFound(message: String): Nothing = throw MatrixError(404, "M_NOT_FOUND", message)

internal fun missing(param: String): Nothing = throw MatrixError(400, "M_MISSING_PARAM", "Missing param: $param")

internal object Json {
    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
    )
    private val anyAdapter = moshi.adapter(Any::class.java)

    fun write(value: Any): String = anyAdapter.toJson(value)

    /** Parses a JSON object; whole numbers become Long so that they are written back without a fraction. */
    @Suppress("UNCHECKED_CAST")
    fun read(bytes: ByteArray): Map<String, Any?> {
        if (bytes.isEmpty()) return emptyMap()
        val parsed = try {
            mapAdapter.fromJson(String(bytes, Charsets.UTF_8))
        } catch (e: JsonDataException) {
            throw MatrixError(400, "M_BAD_JSON", "Content must be a JSON object")
        } catch (e: IOException) {
            throw MatrixError(400, "M_NOT_JSON", "Content not JSON")
        } ?: throw MatrixError(400, "M_BAD_JSON", "Content must be a JSON object")
        return whole(parsed) as Map<String, Any?>
    }

    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 9.007199254740992E15) value.toLong() else value
        is Map<*, *> -> value.entries.associate { it.key to whole(it.value) }
        is List<*> -> value.map(::whole)
        else -> value
    }
}

internal fun Map<String, Any?>.string(key: String): String? = this[key] as? String

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(key: String): Map<String, Any?>? = this[key] as? Map<String, Any?>

fun main(args: Array<String>) {
    val options = args.drop(1)
    val serverName = options.firstOrNull { it.startsWith("name=") }?.substringAfter('=') ?: "localhost"
    val server = HomeServer(args.firstOrNull()?.toInt() ?: 8008, serverName, SignInOptions.parse(options)).start()
    println("Matrix homeserver stand-in listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
