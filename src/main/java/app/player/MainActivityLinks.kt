package app.player

import app.data.remote.FetchOrderDetails
import app.material.asObject
import app.material.asString
import app.material.translateErrorMessage
import com.callaro.app.MainActivity

/**
 * A sign-in link's tokens (streamapp://auth/callback?token=…&refresh=…): GoogleLoginJob checks the
 * token with the server (TokenVerifyCoroutine), stores it and fetches the account; [onResult] gets
 * ("login", message).
 */
suspend fun MainActivity.completeLogin(tokens: Pair<String, String>, onResult: (Pair<String, String>?) -> Unit) {
    GoogleLoginJob(this, tokens) { message -> onResult("login" to message) }.run()
}

/**
 * A payment return link (streamapp://payment?order=…&status=…): the server's order status decides,
 * never the link's own status; [onResult] gets (status, message).
 */
suspend fun MainActivity.verifyPurchase(orderId: String, status: String, onResult: (Pair<String, String>?) -> Unit) {
    val response = runCatching { FetchOrderDetails(repository, orderId).invoke() }.getOrNull()
    val order = asObject(response?.data)
    val serverStatus = asString(order?.get("status"))
    onResult(
        serverStatus to when {
            response == null -> "ارتباط با سرور برقرار نشد"
            !response.success -> translateErrorMessage(response.message)
            serverStatus == "paid" -> {
                repository.fetchMe()
                "پرداخت تایید شد و اشتراک فعال است"
            }
            else -> "پرداخت تایید نشد"
        },
    )
}
