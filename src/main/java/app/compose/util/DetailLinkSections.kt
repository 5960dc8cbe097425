// The detail pieces Java's restart lambdas call as compiled composables of AnimeScreensKt.
@file:JvmMultifileClass
@file:JvmName("AnimeScreensKt")

package app.compose.util

import androidx.compose.runtime.Composable
import com.callaro.app.data.model.TelegramStatus

/**
 * The Telegram link section (LinkStatusAction kind 1): app.player.TelegramLinkSection, which the
 * settings' Telegram panel draws; unlink, the notification preferences, a link request, and what
 * runs when it is shown.
 */
@Composable
fun showTelegramLinkSection(
    status: TelegramStatus, loading: Boolean, onUnlink: (Any?) -> Unit,
    onToggle: (Boolean, Boolean, Boolean, Boolean) -> Unit, onLink: (Any?) -> Unit, onShown: () -> Unit,
) = app.player.TelegramLinkSection(status, loading, onUnlink, onToggle, onLink, onShown)
