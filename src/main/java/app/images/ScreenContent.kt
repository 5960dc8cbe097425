/*
 * Renders one of thirteen small Compose pieces, picked by `screenId`, from three untyped
 * parameters that the caller fills differently for each id. `invoke` dispatches on the id, and
 * each private composable casts `param1`..`param3` to the types it expects. Most pieces are dialog
 * buttons that run an action on a view model or callback and then set a caller-owned
 * `MutableState<Boolean>` to false to close the dialog. Others are forms and pickers whose values
 * live in the caller's `State`/`MutableState` objects. Reading `.value` during composition makes
 * those pieces recompose whenever the caller's state changes.
 */
package app.images

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.RadioButtonChecked
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.billing.SubscriptionViewModel
import app.billing.UiState as BillingUiState
import app.components.ShowItemList
import app.components.SwitchRow
import app.download.DownloadItem
import app.download2.DownloadsViewModel as ActionMenuItems
import app.entry.ListEntry
import app.episode.ExternalPlayer
import app.list.ListViewModel
import app.settings.SettingsViewModel
import app.theme.AccentColor
import app.theme.ButtonColor
import app.theme.MutedTextColor
import app.theme.PrimaryColor
import app.theme.PrimaryLightColor
import app.theme.SecondaryTextColor
import app.ticket.TicketDetailState
import app.ticket.TicketDetailViewModel
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.OrderDetail
import java.util.Locale

/**
 * Holds no state of its own beyond the four constructor values, so the meaning of each `param`
 * depends entirely on `screenId`. A cast to a generic type such as `List<Pair<...>>` or `(String)
 * -> Unit` checks only the raw class at runtime. A value with the wrong type arguments therefore
 * fails only when an element is used, not at the cast.
 */
class ScreenContent(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val screenId: Int,
) {
    @Composable
    operator fun invoke() {
        // Ids 0 to 11 map to fixed pieces. Any other value, including negatives, falls through to
        // the ticket reply row.
        when (screenId) {
            // Only this branch and 1 to 3 pass `param1` as an argument. The other pieces read
            // `param1` themselves.
            0 -> ScreenContentBox(param1 as Modifier)
            1 -> ScreenContentOptions(param1 as List<Pair<String, Pair<String, String>>>)
            2 -> ScreenContentComment(param1 as (CommentItem) -> Unit)
            3 -> ScreenContentQuality(param1 as String)
            4 -> ScreenContentDownload()
            5 -> ScreenContentSource()
            6 -> ScreenContentPlayer()
            7 -> renderInputFields()
            8 -> ScreenContentSettings()
            9 -> ScreenContentToggles()
            10 -> renderPaymentButton()
            11 -> renderSwitchToggle()
            else -> ScreenContentTicket()
        }
    }

    @Composable
    private fun renderInputFields() {
        Column {
            // Each field's text lives in a caller-owned `MutableState`, so the caller reads the
            // typed values directly. Writing `.value` on each keystroke recomposes the field with
            // the new text. `PasswordVisualTransformation` masks only what is drawn, and the
            // stored value stays as typed.
            val currentPassword = param1 as MutableState<String>
            OutlinedTextField(
                value = currentPassword.value,
                onValueChange = { currentPassword.value = it },
                label = { Text("رمز عبور فعلی") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = AccentColor,
                    focusedBorderColor = AccentColor,
                ),
            )
            Spacer(Modifier.height(10.dp))
            val newPassword = param2 as MutableState<String>
            OutlinedTextField(
                value = newPassword.value,
                onValueChange = { newPassword.value = it },
                label = { Text("رمز عبور جدید") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = AccentColor,
                    focusedBorderColor = AccentColor,
                ),
            )
            Spacer(Modifier.height(10.dp))
            val confirmPassword = param3 as MutableState<String>
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = { confirmPassword.value = it },
                label = { Text("تکرار رمز عبور جدید") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = AccentColor,
                    focusedBorderColor = AccentColor,
                ),
            )
        }
    }

    @Composable
    private fun renderPaymentButton() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null order hides the pay button, but the close button below is still shown.
            val order = param1 as OrderDetail?
            // The pay button is only offered while the order still waits for payment.
            if (order?.paymentLink != null && order.paymentLink.isNotBlank() && order.status in listOf("awaiting_payment", "pending")) {
                // Example: an order with a non-blank link and status "pending" shows both buttons.
                // The same order with status "paid" shows only the close button.
                Button(
                    onClick = { (param2 as (OrderDetail) -> Unit)(order) },
                    colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
                ) {
                    Text("پرداخت")
                }
            }
            // `param3` is cast during composition, so a wrong type fails when this row is drawn,
            // not on click.
            TextButton(onClick = param3 as () -> Unit) {
                Text("بستن")
            }
        }
    }

    @Composable
    private fun renderSwitchToggle() {
        val vm = param1 as SubscriptionViewModel
        val selectedPlan = param2 as State<String?>
        val uiState = param3 as State<BillingUiState>
        // `selectedPlan.value` is read at click time, so `changePlan` gets the latest selection,
        // which may be null. The button stays disabled while `isProcessing` is true, so no second
        // change can start from it during a running one.
        TextButton(
            onClick = { vm.changePlan(selectedPlan.value) },
            enabled = !uiState.value.isProcessing,
        ) {
            Text("تغییر")
        }
    }

    @Composable
    private fun ScreenContentBox(modifier: Modifier) {
        // The `param2` content is drawn first and the snackbar host after it. In a `Box` this puts
        // the snackbars on top of the content, at the bottom center with 16dp padding.
        Box(modifier) {
            (param2 as @Composable () -> Unit)()
            SnackbarHost(
                hostState = param3 as SnackbarHostState,
                modifier = y.e_2.i(Modifier.align(Alignment.BottomCenter)).padding(16.dp),
            )
        }
    }

    @Composable
    private fun ScreenContentOptions(options: List<Pair<String, Pair<String, String>>>) {
        // Selection is by key: `onQualitySelected` receives the key, never the label. The
        // highlight moves only when the caller updates the string it passes back in as `param2`.
        val selectedQuality = param2 as String
        val onQualitySelected = param3 as (String) -> Unit
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (option in options) {
                // Each option has the shape key to (label, description).
                val key = option.component1()
                val value = option.component2()
                val label = value.component1()
                val description = value.component2()
                // A blank selection counts as "auto".
                val selected = selectedQuality == key || (key == "auto" && selectedQuality.isBlank())
                // Example: with keys "auto" and "720" and a selected value of "", only the "auto"
                // row is highlighted. With "720", only the "720" row is. Duplicate keys would
                // highlight every matching row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (selected) PrimaryColor.copy(alpha = 0.1f) else Color.Transparent)
                        .clickable(role = Role.RadioButton) { onQualitySelected(key) }
                        .semantics {
                            contentDescription = "$label $description"
                            this.selected = selected
                        }
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = if (selected) Icons.Rounded.RadioButtonChecked else Icons.Rounded.RadioButtonUnchecked,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = if (selected) PrimaryColor else MutedTextColor,
                    )
                    Spacer(Modifier.width(10.dp))
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = label,
                            color = if (selected) MaterialTheme.colorScheme.onBackground else SecondaryTextColor,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Text(
                            text = description,
                            color = if (selected) PrimaryLightColor else MutedTextColor,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // The trailing icon appears only on the selected row.
                    if (selected) {
                        Icon(
                            imageVector = E5.d_2.n(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = PrimaryColor,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun ScreenContentComment(onLike: (CommentItem) -> Unit) {
        val comment = param2 as CommentItem
        val showDialog = param3 as MutableState<Boolean>
        // The callback runs with the comment first, and then the dialog flag is cleared in the
        // same click.
        TextButton(onClick = {
            onLike(comment)
            showDialog.value = false
        }) {
            Text("حذف")
        }
    }

    @Composable
    private fun ScreenContentQuality(quality: String) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = E2.f_2.s(),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = AccentColor,
            )
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    text = "کیفیت ترجیحی شما:",
                    color = MutedTextColor,
                    style = MaterialTheme.typography.labelSmall,
                )
                // Input is trimmed and lowercased before matching. Example: " 720P " becomes
                // "720p" and matches the 720 branch. The `contains` checks run from 1080 down and
                // take the first hit. A value matching none of the cases is shown as the untrimmed
                // original.
                val qualityText = quality.trim().lowercase(Locale.ROOT).let { q ->
                    when {
                        // "auto" is described by the shorter side of the screen.
                        q == "auto" || q.isBlank() -> {
                            // The `Context` is optional. Without one, the auto label omits a
                            // resolution.
                            val ctx = param2 as Context?
                            if (ctx != null) {
                                val dm = ctx.resources.displayMetrics
                                // Taking the smaller side makes the result the same in portrait
                                // and landscape. Example: 1080x2400 gives 1080, 800x1280 gives
                                // 720, and 600x1024 gives 480.
                                val minDim = minOf(dm.widthPixels, dm.heightPixels)
                                val height = when {
                                    minDim >= 1080 -> "1080"
                                    minDim >= 720 -> "720"
                                    minDim >= 480 -> "480"
                                    else -> "360"
                                }
                                "خودکار (${height}p نمایشگر)"
                            } else "خودکار (رزولوشن گوشی)"
                        }
                        q.contains("1080") -> "1080p (کیفیت عالی)"
                        q.contains("720") -> "720p (استاندارد)"
                        q.contains("480") -> "480p (کم\u200cمصرف)"
                        q.contains("360") -> "360p (سریع)"
                        else -> quality
                    }
                }
                Text(
                    text = qualityText,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The button only sets the flag to true. Showing and closing the dialog is up to
            // whatever reads that state.
            val showQualityDialog = param3 as MutableState<Boolean>
            TextButton(onClick = { showQualityDialog.value = true }) {
                Text("تغییر")
            }
        }
    }

    @Composable
    private fun ScreenContentDownload() {
        val dl = param1 as DownloadItem
        val actions = param2 as ActionMenuItems
        val showDialog = param3 as MutableState<Boolean>
        // The item is deleted before the dialog flag is cleared. Both happen in the same click
        // handler.
        TextButton(onClick = {
            actions.delete(dl)
            showDialog.value = false
        }) {
            Text("حذف")
        }
    }

    @Composable
    private fun ScreenContentSource() {
        val viewModel = param1 as ListViewModel
        val entry = param2 as ListEntry
        val showDialog = param3 as MutableState<Boolean>
        // The entry is removed through the view model, then the dialog is closed.
        TextButton(onClick = {
            viewModel.remove(entry)
            showDialog.value = false
        }) {
            Text("حذف")
        }
    }

    @Composable
    private fun ScreenContentPlayer() {
        val selectedSource = param1 as String
        val onSourceSelected = param2 as (String) -> Unit
        val externalPlayers = param3 as ArrayList<ExternalPlayer>
        Column {
            // "internal" and "ask" are fixed ids, and each external player is identified by its
            // package name. Each row's selection is derived only from `selectedSource`, so no row
            // clears the others. A package name equal to a fixed id would mark two rows as
            // selected.
            val internalSelected = selectedSource == "internal"
            SwitchRow("پلیر داخلی نوا", internalSelected) { onSourceSelected("internal") }
            val askSelected = selectedSource == "ask"
            SwitchRow("انتخاب در هر بار", askSelected) { onSourceSelected("ask") }
            for (item in externalPlayers) {
                val selected = selectedSource == item.packageName
                SwitchRow(item.label, selected) { onSourceSelected(item.packageName) }
            }
        }
    }

    @Composable
    private fun ScreenContentSettings() {
        val vm = param1 as SettingsViewModel
        val onReset = param2 as (Boolean) -> Unit
        val showDialog = param3 as MutableState<Boolean>
        // `resetSettings` receives `onReset` to call as it decides. The dialog is closed right
        // away rather than after that callback runs.
        TextButton(onClick = {
            vm.resetSettings(onReset)
            showDialog.value = false
        }) {
            Text("تایید")
        }
    }

    @Composable
    private fun ScreenContentToggles() {
        val vm = param1 as SettingsViewModel
        // Each `State` is read during composition, so the switch follows the view model's value. A
        // toggle only forwards the new value to the setter and keeps no local copy.
        val smartState = (param2 as State<Boolean>).value
        ShowItemList(
            w0.c_2.r(),
            "دانلود هوشمند",
            "دانلود خودکار قسمت بعدی هنگام رسیدن به انتها",
            smartState,
        ) { vm.setSmartDownload(it) }
        val dataSaverState = (param3 as State<Boolean>).value
        ShowItemList(
            w0.c_2.t(),
            "صرفه\u200cجویی در مصرف اینترنت",
            "محدود کردن حداکثر کیفیت به 480p",
            dataSaverState,
        ) { vm.setDataSaver(it) }
    }

    @Composable
    private fun ScreenContentTicket() {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            // The message appears only when `error` is non-null. An empty string still adds an
            // empty line with bottom padding.
            val detailState = param1 as State<TicketDetailState>
            if (detailState.value.error != null) {
                Text(
                    text = detailState.value.error ?: "",
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = PrimaryColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val input = param2 as MutableState<String>
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("پاسخ خود را بنویسید") },
                    maxLines = 4,
                    shape = RoundedCornerShape(24.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = Color(0xFF161B26),
                        unfocusedContainerColor = Color(0xFF161B26),
                        focusedBorderColor = AccentColor,
                        unfocusedBorderColor = Color(0x22FFFFFF),
                    ),
                )
                // Sending needs both an idle reply state and non-blank input, so whitespace-only
                // text keeps the button disabled. The background color below uses the same
                // condition, so the color matches the enabled state.
                val enabled = !detailState.value.replying && input.value.isNotBlank()
                val viewModel = param3 as TicketDetailViewModel
                IconButton(
                    onClick = {
                        viewModel.sendReply(input.value)
                        input.value = ""
                    },
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(
                            if (input.value.isNotBlank() && !detailState.value.replying) AccentColor
                            else Color(0x33FFFFFF)
                        ),
                    enabled = enabled,
                ) {
                    if (detailState.value.replying) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.Send,
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}
