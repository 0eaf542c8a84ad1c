/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use) and the bug report server the app's configuration names (a rageshake server): reports come as multipart forms and are kept in memory. */
package homeserver

internal fun HomeServer.identityRoutes() {
    val bugReports = java.util.concurrent.ConcurrentHashMap<String, Map<String, Any?>>()
    route("POST", "/bugreports") { req ->
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw MatrixError(400, "M_BAD_JSON", "Expected a multipart form")
        val id = randomString(12)
        bugReports[id] = multipartParts(req.bytes, boundary)
        println("Bug report $id: ${bugReports[id]?.get("text")}")
        json(mapOf("report_url" to "$baseUrl/bugreports/$id"))
    }
    route("GET", "/bugreports/{id}") { req -> json(bugReports[req.param("id")] ?: notFound("No such report")) }
}

/** The parts of a multipart form: a field's text by its name; a file as its name, size in bytes, under `files`. */
private fun multipartParts(bytes: ByteArray, boundary: String): Map<String, Any?> {
    val fields = mutableMapOf<String, Any?>()
    val files = mutableListOf<Map<String, Any?>>()
    String(bytes, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
        val headers = part.substringBefore("\r\n\r\n", "")
        val content = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        if (fileName != null) files += mapOf("field" to name, "name" to fileName, "size" to content.length) else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1))
    }
    return fields + ("files" to files)
}
