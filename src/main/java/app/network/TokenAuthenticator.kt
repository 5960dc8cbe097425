/*
 * Answers OkHttp authentication challenges by refreshing the access token and retrying the request
 * once with a Bearer header. It counts the response chain so it gives up after the first retry. If
 * a refresh finished within the last five seconds, it reuses the stored token; otherwise it
 * refreshes under a lock on the ApiClient. A successful refresh saves the new token pair through
 * the auth store, and a 401 or 403 logs out. Any failure returns null, which makes OkHttp hand the
 * original response back to the caller.
 */
package app.network

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(

    private val apiClient: ApiClient

) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        // Counts this response plus each prior one. A first challenge gives 1, and a challenge
        // after one retry gives 2.
        var responseCount = 1

        var priorResponse = response.priorResponse

        while (priorResponse != null) {

            responseCount++

            priorResponse = priorResponse.priorResponse

        }

        // Only try once per request.
        if (responseCount >= 2) {

            // Returning null tells OkHttp to stop and deliver the failed response to the caller.
            return null

        }

        val accessToken: String?

        if (System.currentTimeMillis() - apiClient.lastRefreshMillis < 5000L) {

            // A refresh just happened; reuse the stored token.
            accessToken = apiClient.authStore.getAccessToken()

        } else {

            // Locking on the shared ApiClient means only one thread at a time runs the refresh
            // call below.
            val refreshedToken: String? = synchronized(apiClient) {

                val authStore = apiClient.authStore

                // The in-memory refresh token is preferred, with the secure preferences copy as
                // the fallback. If both are absent, no refresh is attempted.
                val actualRefreshToken =
                    authStore.refreshToken
                        ?: authStore.securePrefs.getString("refresh_token", null)

                if (actualRefreshToken == null) {

                    null

                } else {

                    try {

                        val requestPayload =
                            buildJsonObject {
                                put("refresh_token", actualRefreshToken)
                            }.toString()

                        val httpRequest =
                            Request.Builder()
                                .url(
                                    "https://app.example/xapi/v1/" +
                                            "auth/refresh"
                                )
                                .post(
                                    requestPayload.toRequestBody("application/json".toMediaType())
                                )
                                .header(
                                    "Content-Type",
                                    "application/json"
                                )
                                .header(
                                    "Accept",
                                    "application/json"
                                )
                                .header(
                                    "User-Agent",
                                    ApiClient.userAgent
                                )
                                .build()

                        // The refresh goes straight through httpClient and blocks this thread. use
                        // closes the response on every path.
                        apiClient.httpClient
                            .newCall(httpRequest)
                            .execute()
                            .use { refreshResponse ->

                                val body = refreshResponse.body?.string() ?: ""

                                // A 2xx response must carry a JSON object with data.access_token
                                // and data.refresh_token. If any piece is missing, nothing is
                                // saved and the result is null.
                                if (refreshResponse.code in 200 until 300) {

                                    val objectValue =
                                        apiClient.json.parseToJsonElement(body) as? JsonObject
                                            ?: return@use null

                                    val jsonObject =
                                        objectValue["data"] as? JsonObject
                                            ?: return@use null

                                    val newAccessToken =
                                        jsonObject["access_token"]?.jsonPrimitive?.contentOrNull
                                            ?: return@use null

                                    val newRefreshToken =
                                        jsonObject["refresh_token"]?.jsonPrimitive?.contentOrNull
                                            ?: return@use null

                                    apiClient.authStore.saveTokens(
                                        access = newAccessToken,
                                        refresh = newRefreshToken,
                                        userJson = null
                                    )

                                    return@use newAccessToken

                                }

                                if (

                                    refreshResponse.code == 401

                                    ||

                                    refreshResponse.code == 403

                                ) {

                                    // The session was taken over by another device.
                                    apiClient.authStore.logout(
                                        emitMessage =
                                        "شما از دستگاه دیگری وارد شده\u200cاید" +
                                                " و نشست این دستگاه باطل شد."
                                    )

                                }

                                // Other status codes, and 401 or 403 after logging out, yield
                                // null.
                                null

                            }

                    } catch (

                        exception: Exception

                    ) {

                        // Network errors and malformed JSON end here as null, which leaves the
                        // stored tokens untouched.
                        null

                    }

                }

            }

            // Only a successful refresh starts the five-second reuse window.
            if (refreshedToken != null) {

                apiClient.lastRefreshMillis = System.currentTimeMillis()

            }

            accessToken = refreshedToken

        }

        if (accessToken == null) {

            return null

        }

        // The retry copies the original request and replaces any Authorization header it already
        // had.
        return response
            .request
            .newBuilder()
            .header(
                "Authorization",
                "Bearer $accessToken"
            )
            .build()

    }

}
