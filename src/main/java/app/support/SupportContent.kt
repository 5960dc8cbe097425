package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.orders.state.ActionButtons

/** The contact card's button label: the first commit's "ارسال پیام" slot (ActionButtons.SEND_BUTTON). */
object SupportContent {
    val contactButtonContent: @Composable RowScope.() -> Unit = { ActionButtons.SEND_BUTTON() }
}
