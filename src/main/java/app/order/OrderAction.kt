/*
 * Wraps one string argument in a one-parameter function whose behaviour is picked by an integer
 * kind. Kinds 3 to 12 return updated copies of form or anime state with that string set, kind 1
 * assembles a request from a URL, and kind 2 maps an order response into an OrderDetail. Each call
 * casts its input to the type its kind expects, so a mismatched input throws ClassCastException.
 */
package app.order

import app.auth2.UiState
import app.network.ApiClient
import J2.*
import app.network.ApiResponse
import app.material.JsonUtils
import com.callaro.app.data.model.AnimeMe
import com.callaro.app.data.model.OrderDetail
import kotlinx.serialization.json.JsonObject

// Several small lambdas share this class; [kind] selects which body runs.
class OrderAction(val arg: String, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 3 to 12 and the fallback yield their block's last value, while kinds 1 and 2 return
     * from invoke directly.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 makes the same d call as the fallback branch, then also calls g with 5.
            0 -> { val j1 = p1 as L0.j; L0.u_2.d(j1, arg); L0.u_2.g(j1, 5); Unit }
            // The input is the URL, and arg is sent as a bearer token in the Authorization header
            // alongside fixed Accept and User-Agent values.
            1 -> { val url = p1 as String; val builder = J2.b_2(); builder.p(url); builder.o("GET", null); builder.m("Authorization", "Bearer $arg"); builder.m("Accept", "application/json"); builder.m("User-Agent", ApiClient.USER_AGENT); return builder.g() }
            2 -> {
                val res = p1 as ApiResponse
                // A body that does not parse to an object becomes an empty object, so every lookup
                // below sees a missing key.
                val c: JsonObject = JsonUtils.parseObject(res.body) ?: JsonObject(emptyMap())
                val id = JsonUtils.asString(c["id"])
                // A blank id falls back to arg.
                val resolvedId = if (id.isBlank()) arg else id
                val planTitle = JsonUtils.asString(c["plan_title"])
                val title = if (planTitle.isBlank()) JsonUtils.asString(c["title"]) else planTitle
                // Positive amounts are divided by 10 with integer truncation, so 125005 becomes
                // 12500, while zero or negative values pass through unchanged.
                var amount = JsonUtils.asInt(c["amount"]).toLong()
                if (amount > 0) amount /= 10
                var discount = JsonUtils.asInt(c["discount_amount"]).toLong()
                if (discount > 0) discount /= 10
                val finalAmount = JsonUtils.asInt(c["final_amount"])
                // A final_amount of 0 is treated as absent, so the net amount falls back to amount
                // before the same divide-by-10 rule.
                val finalInt: Int? = if (finalAmount == 0) null else finalAmount
                val netAmount = finalInt?.toLong() ?: JsonUtils.asInt(c["amount"]).toLong()
                val finalNet = if (netAmount > 0) netAmount / 10 else netAmount
                val status = JsonUtils.asString(c["status"])
                // Matching uses the lowercased status, while the stored status keeps its original
                // case, and unmatched values show the raw status.
                val statusKey = JsonUtils.asString(c["status"]).lowercase()
                val statusText = when (statusKey) {
                    "paid", "completed", "active" -> "\u067e\u0631\u062f\u0627\u062e\u062a\u200c\u0634\u062f\u0647"
                    "pending" -> "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a"
                    "failed", "canceled", "cancelled" -> "\u0646\u0627\u0645\u0648\u0641\u0642 / \u0644\u063a\u0648 \u0634\u062f\u0647"
                    else -> JsonUtils.asString(c["status"])
                }
                val gateway = JsonUtils.asString(c["gateway"])
                val method = if (gateway.isBlank()) JsonUtils.asString(c["payment_method"]) else gateway
                val trackingCode = JsonUtils.asString(c["tracking_code"])
                val reference = if (trackingCode.isBlank()) JsonUtils.asString(c["reference_id"]) else trackingCode
                val transactionId = JsonUtils.asString(c["transaction_id"])
                // Timestamps keep at most their first 19 characters, and shorter strings stay
                // whole.
                val createdAt = JsonUtils.asString(c["created_at"]).take(19)
                val paidAt = JsonUtils.asString(c["paid_at"]).take(19)
                val paymentLink = JsonUtils.asString(c["payment_link"])
                return OrderDetail(resolvedId, title, amount, discount, finalNet, status, statusText, method, reference, transactionId, createdAt, paidAt, paymentLink)
            }
            // Kinds 3 to 11 each return a UiState copy with one field replaced by arg.
            3 -> { val a = p1 as UiState; a.copy(forgotEmail = arg) }
            4 -> { val a = p1 as UiState; a.copy(resetNewPassword = arg) }
            5 -> { val a = p1 as UiState; a.copy(resetToken = arg) }
            6 -> { val a = p1 as UiState; a.copy(password = arg) }
            7 -> { val a = p1 as UiState; a.copy(inviteCode = arg) }
            8 -> { val a = p1 as UiState; a.copy(confirm = arg) }
            9 -> { val a = p1 as UiState; a.copy(email = arg) }
            10 -> { val a = p1 as UiState; a.copy(username = arg) }
            11 -> { val a = p1 as UiState; a.copy(fullname = arg) }
            // Marks the anime as in the watchlist, with arg as its watch status.
            12 -> { val anime = p1 as AnimeMe; anime.copy(inWatchlist = true, watchStatus = arg) }
            else -> { val j1 = p1 as L0.j; L0.u_2.d(j1, arg); Unit }
        }
    }
}
