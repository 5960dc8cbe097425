// Local stand-in of the app's API server (https://app.example/xapi/v1/ and the other hosts the
// app names): a small JDK HTTP server on 127.0.0.1 that holds its data in memory. Not the real
// server; see README.md, "Stand-ins (stubs/)".
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Entry point: [start] binds 127.0.0.1 on a free port, seeds the data, sets the system property
 * `callaro.server.origin` and returns the origin `http://127.0.0.1:PORT`. The API is served under
 * `/xapi/v1/`, other hosts `https://H/path` under `/ext/H/path`.
 */
object LocalApiServer {
    const val ORIGIN_PROPERTY = "callaro.server.origin"
    private var server: HttpServer? = null
    internal lateinit var store: Store
    var origin: String = ""
        private set

    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server != null) return origin
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        origin = "http://127.0.0.1:${http.address.port}"
        store = Store(origin).also { it.seed() }
        http.createContext("/") { ex -> handle(ex) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-api-server").apply { isDaemon = true } }
        // Started from a daemon thread, so the dispatcher thread is a daemon too and the server
        // never keeps the JVM alive after the app or the tests end.
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
        server = http
        System.setProperty(ORIGIN_PROPERTY, origin)
        return origin
    }

    /** Runs the server alone (for trying it with curl): prints the origin, then serves until killed. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Thread.currentThread().join()
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(ORIGIN_PROPERTY)
    }

    /** The last mail the server "sent" to [email] (password-reset codes), or null. */
    @JvmStatic
    fun lastMail(email: String): String? {
        start()
        return synchronized(store) { store.outbox[email.lowercase()] }
    }

    private fun handle(ex: HttpExchange) {
        val call = Call(ex, store)
        val out: Reply = try {
            // A path written with its query ("tickets?page=1") may arrive with the '?' encoded.
            val path = ex.requestURI.rawPath.substringBefore("%3F")
            when {
                path.startsWith("/xapi/v1/") -> {
                    val route = path.removePrefix("/xapi/v1/").trimEnd('/')
                    synchronized(store) { Routes.api(call, route) }
                }
                path.startsWith("/ext/") -> ExtRoutes.ext(call, path.removePrefix("/ext/"))
                else -> ExtRoutes.site(call, path.removePrefix("/"))
            }
        } catch (e: ApiError) {
            Reply.json(e.status, envelope(false, e.message ?: "", JsonNull, null, e.detail))
        } catch (e: Exception) {
            Reply.json(500, envelope(false, "Internal server error", JsonNull, null, e.toString()))
        }
        ex.responseHeaders.add("Content-Type", out.type)
        out.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val body = if (ex.requestMethod == "HEAD") ByteArray(0) else out.bytes
        ex.sendResponseHeaders(out.status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
        ex.close()
    }

    fun envelope(success: Boolean, message: String, data: JsonElement, meta: JsonElement?, detail: String?) =
        obj("success" to success, "message" to message, "data" to data, "meta" to meta, "detail" to detail)
}

/** An answer the server sends back. */
class Reply(val status: Int, val type: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(status: Int, el: JsonElement) =
            Reply(status, "application/json; charset=utf-8", el.toString().toByteArray())

        fun ok(data: Any?, message: String = "", meta: Any? = null) =
            json(200, LocalApiServer.envelope(true, message, j(data), meta?.let { j(it) }, null))

        fun html(status: Int, text: String) = Reply(status, "text/html; charset=utf-8", text.toByteArray())
    }
}

/** A failure answered as `{success:false, message, detail}` with [status]. */
class ApiError(val status: Int, message: String, val detail: String? = null) : RuntimeException(message)

/** One request: path parameters, query, JSON (or form) body and the signed-in user. */
class Call(val ex: HttpExchange, val store: Store) {
    val method: String = ex.requestMethod.uppercase()
    val query: Map<String, String> = parseForm(
        URLDecoder.decode(ex.requestURI.rawPath.substringAfter("%3F", ""), "UTF-8") + "&" + (ex.requestURI.rawQuery ?: ""),
    )
    val rawBody: ByteArray by lazy { ex.requestBody.readBytes() }
    val body: JsonObject by lazy {
        val text = String(rawBody)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            text.isBlank() -> JsonObject(emptyMap())
            type.contains("multipart") -> JsonObject(emptyMap())
            text.trimStart().startsWith("{") -> runCatching { Json.parseToJsonElement(text) as JsonObject }
                .getOrElse { throw ApiError(400, "Invalid JSON body") }
            else -> JsonObject(parseForm(text).mapValues { JsonPrimitive(it.value) })
        }
    }
    var params: List<String> = emptyList()

    /** The session of a valid Bearer token; a token that is present but bad answers 401. */
    val session: Session? by lazy {
        val h = ex.requestHeaders.getFirst("Authorization") ?: return@lazy null
        val token = h.removePrefix("Bearer").trim()
        if (token.isEmpty()) return@lazy null
        store.sessionByAccess(token) ?: throw ApiError(401, "Invalid or expired token")
    }
    val user: User? get() = session?.let { store.users[it.userId] }

    fun requireUser(): User = user ?: throw ApiError(401, "Authentication required")
    fun param(i: Int): Int = params[i].toIntOrNull() ?: throw ApiError(404, "Not found")
    fun q(key: String): String? = query[key]?.takeIf { it.isNotBlank() }
    fun qInt(key: String, def: Int): Int = query[key]?.toIntOrNull() ?: def
    fun str(key: String, o: JsonObject = body): String = (o[key] as? JsonPrimitive)?.contentOrNull ?: ""
    fun int(key: String, o: JsonObject = body): Int = (o[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() } ?: 0
    fun long(key: String, o: JsonObject = body): Long = (o[key] as? JsonPrimitive)?.let { it.longOrNull ?: it.contentOrNull?.toDoubleOrNull()?.toLong() } ?: 0L
    fun has(key: String, o: JsonObject = body): Boolean = o[key] != null && o[key] !is JsonNull
    fun bool(key: String, o: JsonObject = body): Boolean = (o[key] as? JsonPrimitive)?.let {
        it.booleanOrNull ?: (it.contentOrNull == "1" || it.contentOrNull.equals("true", true))
    } ?: false
    fun objOf(key: String): JsonObject? = body[key] as? JsonObject
    fun header(name: String): String = ex.requestHeaders.getFirst(name) ?: ""
}

fun parseForm(raw: String): Map<String, String> = raw.split('&', '?').filter { it.isNotEmpty() }.associate {
    val k = it.substringBefore('=')
    val v = it.substringAfter('=', "")
    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
}

/** Plain Kotlin values (String, Number, Boolean, Map, Iterable, null) to a JSON tree. */
fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to j(it.second) })
