package X2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.UiState
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.platform.LocalClipboardManager
import app.player.PlanCard
import app.settings.UiAction
import com.callaro.app.data.model.SubscriptionPlan
import fwd.invokeComposable

/** X2.a_2: R8-merged statics; only the app's members in use here. */
object a_2 {
    /** The subscription screen's state as the body reads it (`state.value` as app.billing.UiState). */
    @JvmStatic fun y(state: State<*>): UiState = state.value as UiState

    /**
     * The browse list's search header (compiled call; no body of it was in the source): the
     * "search: query" title and a close button that runs [onClear].
     */
    @JvmStatic fun b(title: String, onClear: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, maxLines = 1)
            IconButton(onClick = onClear) { Icon(Icons.Rounded.Close, "پاک کردن جستجو") }
        }
    }

    /**
     * One counter of the site statistics (compiled call; no body of it was in the source): the
     * number in Persian digits over its label; an absent value shows a dash.
     */
    @JvmStatic fun w(label: String, value: Long?, modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(
            modifier.background(app.theme.CardBackground, RoundedCornerShape(12.dp)).padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(value?.let { app.genre.util.TextUtils2.toPersianDigits(it.toString()) } ?: "—",
                style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.labelSmall, color = app.theme.TextMuted)
        }
    }

    /**
     * The subscription body's promo row (compiled call from NewsDetailLambda; no body of it was in
     * the source): its button runs UiAction case 4, which copies the promo code and hands it to
     * [onCoupon] (app.order.ScreenCallback kind 13 applies it and tells the user).
     */
    @JvmStatic fun v(onCoupon: Function1<*, *>, composer: Composer, changed: Int) = invokeComposable(composer) {
        val clipboard = LocalClipboardManager.current
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("تخفیف ویژه با کد AKUMA20", Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            OutlinedButton(onClick = { UiAction(clipboard, 4, onCoupon).invoke() }) { Text("کپی کد AKUMA20") }
        }
    }

    /**
     * One plan of the subscription body (compiled call from NewsDetailLambda): the plan card of the
     * subscription route (app.player.PlanCard); [selectable] enables buying, [selected] marks the
     * plan being bought.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun o(plan: SubscriptionPlan, badge: String?, highlighted: Boolean, selectable: Boolean, selected: Boolean,
                     subscriptionActive: Boolean, discountedPrice: Long?, onSelect: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) { PlanCard(plan, badge, discountedPrice, selectable, selected) { onSelect() } }

    /**
     * The subscription body's payment note under the coupon section (compiled call from
     * NewsDetailLambda; no body of it was in the source).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun i(changed: Int, composer: Composer) = invokeComposable(composer) {
        Text("پرداخت در درگاه بانکی باز می‌شود؛ بعد از پرداخت به اپ برگرد تا اشتراک فعال شود",
            Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodySmall, color = app.theme.TextMuted)
    }
}
