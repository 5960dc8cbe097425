package app.orders.state

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.callaro.app.data.model.OrderInfo

/** An order row's "pay" (ScreenContentLambda's order row): opens the order's payment link (an OrderInfo or the link) in the browser. */
class OpenOrderLambda(private val context: Context) : (Any?) -> Any? {
    override fun invoke(order: Any?): Any? {
        val link = (order as? OrderInfo)?.paymentLink ?: order as? String
        if (!link.isNullOrBlank()) {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        return Unit
    }
}
