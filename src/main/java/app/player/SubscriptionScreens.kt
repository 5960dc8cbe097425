package app.player

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui.newsdetail.NewsDetailLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.billing.CouponPurchaseRunner
import app.billing.SubscriptionViewModel
import app.billing.TextButtonContent
import app.orders.state.OrdersViewModel
import app.ui.animedetail.AnimeDetailSections
import app.orders.state.StateUpdateAction
import app.util.toPersianDigits
import com.callaro.app.data.model.OrderInfo
import com.callaro.app.data.model.SubscriptionPlan
import kotlinx.coroutines.launch

/** The code UiAction case 4 copies; the seed of the local server knows it. */

private fun toman(amount: Long) = toPersianDigits("%,d".format(amount)) + " تومان"

/**
 * The subscription route: my subscription, the plans (a valid coupon shows the lowered prices),
 * the coupon field, buying (the server's payment link opens; events `pay:`/`toast:` as
 * SubscriptionFlowCollector reads them) and cancelling.
 */
@Composable
fun SubscriptionScreen(navController: NavController, viewModel: SubscriptionViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    var message by remember { mutableStateOf<String?>(null) }
    var confirmCancel by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            if (event.startsWith("pay:")) {
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.removePrefix("pay:")))) }
                message = "درگاه پرداخت باز شد؛ بعد از پرداخت به اپ برگرد"
            } else if (event.startsWith("toast:")) {
                message = event.removePrefix("toast:")
            }
        }
    }
    LaunchedEffect(message) { message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show(); message = null } }
    // The first commit's body (NewsDetailLambda variant 1, which scrolls itself): my subscription,
    // the plans, the coupon, the offered code and the cancel button; its messages come here.
    val uiState = viewModel.uiState.collectAsState()
    val sessionState = viewModel.session.collectAsState()
    val cancelAsked = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(cancelAsked.value) { if (cancelAsked.value == true) { confirmCancel = true; cancelAsked.value = false } }
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (CharacterScreenContent 5: back arrow, routes.RouteSlots' title).
        app.character.CharacterScreenContent(navController, 5).invoke(currentComposer, 0)
        val body = remember(viewModel, navController, keyboard) {
            @Suppress("UNCHECKED_CAST")
            NewsDetailLambda(
                viewModel, uiState as MutableState<Any?>, { m -> message = m as String }, sessionState as MutableState<Any?>,
                navController, keyboard!!, cancelAsked,
            )
        }
        BoxWithConstraints(Modifier.fillMaxWidth().weight(1f)) { fwd.cast<@Composable BoxWithConstraintsScope.() -> Unit>(body)(this) }
    }
    if (confirmCancel) {
        AlertDialog(
            onDismissRequest = { confirmCancel = false },
            title = { Text("لغو اشتراک") },
            text = { Text("اشتراک ویژه‌ات لغو شود؟") },
            confirmButton = {
                TextButton(onClick = {
                    // UiAction case 6.
                    confirmCancel = false
                    if (!viewModel.state.value.canceling) viewModel.viewModelScope.launch(block = CouponPurchaseRunner(viewModel, null))
                }) { with(TextButtonContent.primaryLabel) { Content() } }
            },
            dismissButton = { TextButton(onClick = { confirmCancel = false }) { with(TextButtonContent.secondaryLabel) { Content() } } },
        )
    }
}

@Composable
internal fun PlanCard(plan: SubscriptionPlan, badge: String?, discounted: Long?, enabled: Boolean, buying: Boolean, onBuy: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Column(Modifier.padding(16.dp)) {
            badge?.let { Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium) }
            Text(plan.title, style = MaterialTheme.typography.titleMedium)
            Text(toPersianDigits(plan.durationDays.toString()) + " روز")
            if (discounted != null) {
                Text(toman(plan.price), textDecoration = TextDecoration.LineThrough)
                Text(toman(discounted), color = MaterialTheme.colorScheme.primary)
            } else {
                Text(toman(plan.price))
            }
            Button(onClick = onBuy, enabled = enabled) { Text(if (buying) "در حال ثبت..." else "خرید ${plan.title}") }
        }
    }
}

private val ORDER_TABS = listOf("همه", "در انتظار پرداخت", "پرداخت‌شده")

private fun statusLabel(status: String) = when (status.lowercase()) {
    "awaiting_payment", "pending" -> "در انتظار پرداخت"
    "paid", "completed", "active" -> "پرداخت‌شده"
    "failed", "canceled", "cancelled" -> "ناموفق / لغو شده"
    else -> status
}

/**
 * The orders route: tabs by status, each order with its details button and, while it awaits
 * payment, a pay button that opens its payment link; the detail dialog loads the order from the server.
 */
@Composable
internal fun OrdersScreen(navController: NavController, viewModel: OrdersViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    var tab by remember { mutableIntStateOf(0) }
    val pay = { link: String -> runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }; Unit }
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (CharacterScreenContent 11: back arrow, DialogComposables.ordersTitle).
        app.character.CharacterScreenContent(navController, 11).invoke(currentComposer, 0)
        TabRow(selectedTabIndex = tab) {
            ORDER_TABS.forEachIndexed { i, title -> Tab(selected = tab == i, onClick = { tab = i }, text = { Text(title) }) }
        }
        val orders = state.items.filterIsInstance<OrderInfo>().filter {
            when (tab) {
                1 -> statusLabel(it.status) == ORDER_TABS[1]
                2 -> statusLabel(it.status) == ORDER_TABS[2]
                else -> true
            }
        }
        // The list is the first commit's orders body (AnimeDetailSections kind 14): loading, error
        // with retry, empty, or one order card per order (pay opens its link, details loads it).
        val shown = heldState<Any?>(state.copy(items = orders))
        AnimeDetailSections(shown, context, viewModel, 14).c(PaddingValues(0.dp), currentComposer, 0)
    }
    val detail = state.selectedDetail
    val detailError = state.detailError
    if (state.detailLoading || detail != null || detailError != null) {
        AlertDialog(
            onDismissRequest = StateUpdateAction(viewModel, 0)::invoke,
            // The first commit's title row (ComposeContentCallback branch 6): "فاکتور #id", or a plain title while loading.
            title = { ComposeContentCallback(detail, 6).Render() },
            text = {
                when {
                    state.detailLoading -> CircularProgressIndicator()
                    detailError != null -> Text(detailError)
                    detail != null -> OrderDetailContent(1, detail, null, false).invoke(currentComposer, 0)
                }
            },
            // The first commit's buttons (app.images.ScreenContent 10): pay while the order awaits
            // payment, and close.
            confirmButton = { app.images.ScreenContent(detail, { d: com.callaro.app.data.model.OrderDetail -> pay(d.paymentLink) }, StateUpdateAction(viewModel, 0)::invoke, 10)() },
        )
    }
}


