package app.player

import com.callaro.app.MainActivity

class PurchaseResultJob(
    val response: PaymentVerify,
    val activity: MainActivity,
    val onResult: (String) -> Unit
) {
    suspend fun run() {
        // The server's order status decides, never the link's own status: an order the server has
        // not marked paid is reported as a failure (verifyPurchase refetches the profile when paid).
        activity.verifyPurchase(response.order, response.status) { result ->
            if (result?.first == "paid") {
                onResult("پرداخت با موفقیت انجام شد و اشتراک VIP شما فعال گردید! 🎉")
            } else {
                onResult("تراکنش پرداخت ناموفق بود یا توسط کاربر لغو گردید.")
            }
        }
    }
}
