/*
 * Renders the Telegram notification settings panel as a scrollable column, picking its content
 * from three inputs: a spinner while isLoading is true, a connected view when telegramStatus is
 * non-null and connected, and a disconnected view otherwise. All changing UI state lives in the
 * MutableState fields the caller passes in. Reading their values during composition makes the
 * panel recompose when they are written, and the click handlers built here receive those same
 * state objects. The disconnected view shows a submit button while channelLinkState is null, and a
 * link card with an open button once it holds a value.
 */
package app.media

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.StateActions
import app.cards.StatusCardLambda
import app.player.OpenLinkAction
import app.player.ViewActionCallback
import app.theme.AppColors as ColorScheme
import app.widgets.StateContentLambda
import com.callaro.app.data.model.TelegramStatus

/**
 * Holds no state of its own: every field is supplied at construction and read in invoke, and the
 * callback lambdas are only handed on to the action objects built there.
 */
class TelegramSettingsContent(
    val isLoading: Boolean,
    val telegramStatus: TelegramStatus?,
    val onConnectClick: (Any?) -> Unit,
    val context: Context,
    val onSubmitClick: (Any?) -> Unit,
    val notifyNewEpisodes: MutableState<Boolean>,
    val onToggleSetting: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    val notifyNews: MutableState<Boolean>,
    val notifyWatchlistOnly: MutableState<Boolean>,
    val notifyAllEnabled: MutableState<Boolean>,
    val channelInputState: MutableState<String?>,
    val channelLinkState: MutableState<String?>,
    val channelHintState: MutableState<String?>,
    val isSyncingState: MutableState<Boolean>,
    val statusMessageState: MutableState<String?>
) {
    /**
     * Because the branches read isLoading, telegramStatus and several state values, a change to
     * any of them can swap which branch is shown on the next composition.
     */
    @Composable
    operator fun invoke() {
        // verticalScroll lets the panel scroll when the card, three switches and button are taller
        // than the space available; spacedBy puts 12 dp between direct children.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // While loading, only a fixed 100 dp box with a centred 28 dp spinner is shown, so
            // neither status view nor the status message appears.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(28.dp), color = ColorScheme.accent)
                }
            } else {
                // Copying telegramStatus into a local lets the null check and the connected read
                // below apply to one reference.
                val status = telegramStatus
                // A status that is present but not connected falls to the disconnected branch,
                // just as a null status does.
                if (status != null && status.connected) {
                    // Connected state
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = ColorScheme.success.copy(alpha = 0.12f))
                    ) {
                        // Composes the status card content inside the card, passing the card's
                        // scope and the active composer.
                        StatusCardLambda(status, 8).invoke(this, currentComposer, 0)
                    }
                    Text(
                        text = "تنظیمات دریافت اعلان در تلگرام:",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // New episodes toggle
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "اعلان قسمت\u200cهای جدید", style = MaterialTheme.typography.bodyMedium)
                        // Each switch shows its own state's value and sends changes to a
                        // NotificationToggleChange. That handler is built with the toggled state
                        // first, then notifyAllEnabled and the other two toggle states, plus a
                        // trailing integer that differs per switch.
                        Switch(
                            checked = notifyNewEpisodes.value,
                            onCheckedChange = remember(notifyNewEpisodes, onToggleSetting, notifyNews, notifyWatchlistOnly) {
                                // remember keeps this handler across recompositions and rebuilds
                                // it only when one of the listed keys changes.
                                NotificationToggleChange(onToggleSetting, notifyNewEpisodes, notifyAllEnabled, notifyNews, notifyWatchlistOnly, 0)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = ColorScheme.accent,
                                checkedTrackColor = ColorScheme.accent.copy(alpha = 0.5f)
                            )
                        )
                    }
                    // News notifications toggle
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "اعلان اخبار انیمه", style = MaterialTheme.typography.bodyMedium)
                        // Same wiring as the episodes switch, with notifyNews as the toggled
                        // state.
                        Switch(
                            checked = notifyNews.value,
                            onCheckedChange = remember(notifyNews, onToggleSetting, notifyNewEpisodes, notifyWatchlistOnly) {
                                NotificationToggleChange(onToggleSetting, notifyNews, notifyAllEnabled, notifyNewEpisodes, notifyWatchlistOnly, 1)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = ColorScheme.accent,
                                checkedTrackColor = ColorScheme.accent.copy(alpha = 0.5f)
                            )
                        )
                    }
                    // Watchlist only toggle
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "فقط برای انیمه\u200cهای واچ\u200cلیست", style = MaterialTheme.typography.bodyMedium)
                        // Same wiring again, with notifyWatchlistOnly as the toggled state and the
                        // other two toggles after notifyAllEnabled.
                        Switch(
                            checked = notifyWatchlistOnly.value,
                            onCheckedChange = remember(notifyWatchlistOnly, onToggleSetting, notifyNewEpisodes, notifyNews) {
                                NotificationToggleChange(onToggleSetting, notifyWatchlistOnly, notifyAllEnabled, notifyNewEpisodes, notifyNews, 2)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = ColorScheme.accent,
                                checkedTrackColor = ColorScheme.accent.copy(alpha = 0.5f)
                            )
                        )
                    }
                    // Adds 8 dp on top of the column's 12 dp spacing, separating the switches from
                    // the channel button.
                    Spacer(modifier = Modifier.height(8.dp))
                    // The click handler gets onConnectClick together with channelInputState, and
                    // the button label is composed from that same state, so both work on one
                    // shared value.
                    OutlinedButton(
                        onClick = remember(onConnectClick) { StateActions(onConnectClick, channelInputState, 4) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = ColorScheme.surfaceContainer),
                        border = BorderStroke(1.dp, ColorScheme.surfaceContainer.copy(alpha = 0.5f))
                    ) {
                        StateContentLambda(channelInputState, 6).invoke(this, currentComposer, 0)
                    }
                } else {
                    // Disconnected state
                    Text(
                        text = "با اتصال به ربات تلگرام نمونه، اعلان انتشار قسمت\u200cهای جدید و اخبار انیمه را مستقیم در تلگرام دریافت کنید.",
                        color = ColorScheme.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Selects between the link card with its open button and the submit button;
                    // once channelLinkState holds a value, the submit button is no longer shown.
                    if (channelLinkState.value != null) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = ColorScheme.cardBackground)
                        ) {
                            // The card text is composed from channelHintState, not from the link
                            // state itself.
                            StateContentLambda(channelHintState, 7).invoke(this, currentComposer, 0)
                        }
                        // The handler is keyed only on context, and it is given the
                        // channelLinkState object itself rather than its current value.
                        Button(
                            onClick = remember(context) { OpenLinkAction(context, channelLinkState, 1) },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = ColorScheme.accent)
                        ) {
                            // The label comes from a shared content object rather than from any
                            // state.
                            TelegramSettingsSingletons.openLinkContent.invoke(this, currentComposer, 0)
                        }
                    } else {
                        // The submit button is disabled while a sync runs, so taps during a sync
                        // do nothing; for example, isSyncingState.value = true gives enabled =
                        // false.
                        val enabled = !isSyncingState.value
                        Button(
                            onClick = remember(onSubmitClick) {
                                // The submit handler receives the syncing, status message, link
                                // and hint states with onSubmitClick, which covers every state
                                // this branch reads.
                                ViewActionCallback(5, isSyncingState, statusMessageState, channelLinkState, onSubmitClick, channelHintState)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = enabled,
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = ColorScheme.accent)
                        ) {
                            StateContentLambda(isSyncingState, 5).invoke(this, currentComposer, 0)
                        }
                    }
                    // Status messages
                    if (statusMessageState.value != null) {
                        // Shown only in the disconnected branch, in the error colour, and left out
                        // entirely while the message is null.
                        Text(
                            text = statusMessageState.value!!,
                            color = ColorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
