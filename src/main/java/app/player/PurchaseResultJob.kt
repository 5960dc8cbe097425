package app.player

import com.callaro.app.MainActivity

class PurchaseResultJob(
    val response: PaymentVerify,
    val activity: MainActivity,
    val onResult: (String) -> Unit
) {
    suspend fun run() {
        // Any status other than exactly "success", including empty, is reported as a failure.
        if (response.status != "success") {
            onResult("تراکنش پرداخت ناموفق بود یا توسط کاربر لغو گردید.")
        } else {
            // The profile is refetched before the success message is sent.
            activity.repository.fetchMe()
            onResult("پرداخت با موفقیت انجام شد و اشتراک VIP شما فعال گردید! 🎉")
        }
    }
}
