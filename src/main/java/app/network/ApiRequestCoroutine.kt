package app.network

import app.order.OrderAction
import okhttp3.Request

/**
 * Checks a sign-in token handed to the app (web or third-party sign-in): GET auth/me with that
 * token as the Bearer, the request OrderAction kind 1 builds. Success means the server knows it.
 */
suspend fun ApiRequestCoroutine(api: ApiClient, token: String): ApiResponse =
    api.send(OrderAction(token, 1).invoke(ApiClient.BASE_URL + "auth/me") as Request)
