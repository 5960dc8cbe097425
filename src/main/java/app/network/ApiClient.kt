/*
 * Sends the app's API calls through one OkHttpClient and turns each reply into an ApiResponse. The
 * helpers build a URL under the base and pass the request to send, which runs it on the IO
 * dispatcher and reads the JSON envelope. An interceptor rewrites each URL with localUrl and adds
 * the stored Bearer token to API calls, and the authenticator passes 401 replies, except the
 * refresh call's, to TokenAuthenticator.
 */
package app.network

import android.content.Context
import android.os.Build
import app.auth.AuthSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP client for the API under [BASE_URL]: Bearer token from [authStore], JSON
 * headers, and [TokenAuthenticator] so that a 401 refreshes the token once. With the system
 * property `callaro.server.origin` set, every URL is sent to that origin instead.
 */
class ApiClient(val authStore: AuthSessionStore, context: Context) {
    /**
     * isLenient lets send parse loosely formed JSON, and ignoreUnknownKeys affects only class
     * decoding done with this instance.
     */
    val json: Json = Json { isLenient = true; ignoreUnknownKeys = true }

    /**
     * Volatile, so a write from one thread is seen at once by others.
     */
    @Volatile
    var lastRefreshMillis: Long = 0L

    /**
     * Read on each use, so a changed origin property applies without a new client.
     */
    private val baseUrl: String get() = localUrl(BASE_URL)

    val httpClient: OkHttpClient = TokenAuthenticator(this).let { refresher ->
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                // Only the outgoing URL is rewritten, and the checks below test the original one.
                val builder = request.newBuilder().url(localUrl(request.url.toString()))
                // Matching both bases lets a request already built on the rewritten base still get
                // the token.
                val url = request.url.toString()
                // the token goes to the API only, and not with the refresh call, which carries its own
                if ((url.startsWith(BASE_URL) || url.startsWith(baseUrl)) && !url.endsWith("/auth/refresh") &&
                    request.header("X-Akuma-No-Auth") == null && request.header("Authorization") == null
                ) {
                    // A null or blank stored token leaves the request without Authorization.
                    authStore.getAccessToken()?.takeIf { it.isNotBlank() }?.let { builder.header("Authorization", "Bearer $it") }
                }
                chain.proceed(builder.build())
            }
            // a 401 on the refresh call itself ends there
            .authenticator { route, response ->
                if (response.request.url.encodedPath.endsWith("/auth/refresh")) null else refresher.authenticate(route, response)
            }
            .build()
    }

    suspend fun get(path: String, query: Map<String, String> = emptyMap()): ApiResponse =
        send(RequestBuilder().url(url(path, query)).get())

    /** A GET sent without the user's token. */
    suspend fun getPublic(path: String, query: Map<String, String> = emptyMap()): ApiResponse =
        send(RequestBuilder().url(url(path, query)).get().header("X-Akuma-No-Auth", "1"))

    suspend fun post(path: String, body: JsonObject = JsonObject(emptyMap())): ApiResponse =
        send(RequestBuilder().url(url(path)).post(jsonBody(body)))

    /**
     * Each form value goes out as a JSON string, e.g. {"page":"2"}.
     */
    suspend fun post(path: String, form: Map<String, String>): ApiResponse =
        post(path, JsonObject(form.mapValues { JsonPrimitive(it.value) }))

    /**
     * The caller sets method and body, and if it sets none the request stays a GET.
     */
    suspend fun post(path: String, build: (Request.Builder) -> Unit): ApiResponse =
        send(RequestBuilder().url(url(path)).also(build))

    suspend fun patch(path: String, body: JsonObject): ApiResponse =
        send(RequestBuilder().url(url(path)).patch(jsonBody(body)))

    suspend fun patchSettings(path: String, body: JsonObject): ApiResponse = patch(path, body)

    /** PATCH profile (full name and bio) with the given token as the Bearer (SaveAndRefresh). */
    suspend fun updateProfile(token: String, fullname: String, bio: String): ApiResponse =
        send(RequestBuilder().url(url("profile")).header("Authorization", "Bearer $token")
            .patch(jsonBody(JsonObject(mapOf("fullname" to JsonPrimitive(fullname), "bio" to JsonPrimitive(bio))))))

    suspend fun delete(path: String): ApiResponse =
        send(RequestBuilder().url(url(path)).method("DELETE", HttpBodies.EMPTY))

    /** Without a query this deletes the resource; with one it is a GET. */
    suspend fun request(path: String): ApiResponse = delete(path)

    suspend fun request(path: String, query: Map<String, String>): ApiResponse = get(path, query)

    /**
     * A result that is not an ApiResponse throws ClassCastException here.
     */
    suspend fun uploadImage(fields: Map<String, String>, fileName: String, bytes: ByteArray, mime: String): ApiResponse =
        ProfileImageUpload(this, fields, fileName, bytes, mime).upload() as ApiResponse

    /**
     * Values are URL-encoded and keys are not: path "/list?x=1" with query q = "a b" gives base +
     * "list?x=1&q=a+b".
     */
    private fun url(path: String, query: Map<String, String> = emptyMap()): String =
        baseUrl + path.trimStart('/') + if (query.isEmpty()) "" else
            (if ('?' in path) "&" else "?") + query.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }

    private fun jsonBody(body: JsonObject) = body.toString().toRequestBody("application/json".toMediaType())

    private suspend fun send(builder: Request.Builder): ApiResponse =
        send(builder.header("Accept", "application/json").header("User-Agent", userAgent).build())

    /** Sends a request built elsewhere (e.g. with its own token) and reads the server's envelope. */
    suspend fun send(request: Request): ApiResponse = withContext(Dispatchers.IO) {
        // execute blocks, hence the IO dispatcher, and use closes the response even if reading
        // throws.
        httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // An empty or non-JSON body gives a null root instead of an exception.
            val root = runCatching { json.parseToJsonElement(text) }.getOrNull()
            val envelope = root as? JsonObject
            // Only an object with data or success counts as the envelope, and any other JSON is
            // the payload itself.
            val wrapped = envelope != null && ("data" in envelope || "success" in envelope)
            fun str(key: String) = ((envelope?.get(key)) as? JsonPrimitive)?.contentOrNull
            // A 2xx still fails when success reads as false, and a value that is neither true nor
            // false counts only if it is "1". With no success key, or a null one, the status alone
            // decides.
            val ok = response.isSuccessful && (str("success")?.let { (envelope!!["success"] as JsonPrimitive).booleanOrNull ?: (it == "1") } ?: true)
            ApiResponse(
                success = ok,
                message = str("message") ?: str("error") ?: if (ok) "" else "HTTP ${response.code}",
                data = if (wrapped) envelope!!["data"] else root,
                meta = envelope?.get("meta") as? JsonObject,
                detail = str("detail"),
            )
        }
    }

    companion object {
        const val BASE_URL = "https://app.example/xapi/v1/"

        val userAgent: String =
            "CallaRoApp/2.70.41 (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

        val USER_AGENT: String get() = userAgent

        /**
         * With `callaro.server.origin` set, `https://app.example/<path>` becomes `<origin>/<path>`
         * and any other `https://H/<path>` becomes `<origin>/ext/H/<path>`; otherwise [url] as is.
         */
        fun localUrl(url: String): String {
            // Without the property URLs pass through unchanged, and a trailing slash on the origin
            // is dropped.
            val origin = System.getProperty("callaro.server.origin")?.trimEnd('/') ?: return url
            // URLs already on the origin are returned as they are.
            if (url.startsWith(origin)) return url
            val u = url.toHttpUrl()
            // Path and query are kept encoded, e.g. path /a/b and query x=1 give "/a/b?x=1".
            val rest = u.encodedPath + (u.encodedQuery?.let { "?$it" } ?: "")
            // The API's own host maps straight onto the origin, and any other host H goes under
            // /ext/H.
            return if (u.host == "app.example") origin + rest else "$origin/ext/${u.host}$rest"
        }
    }
}
