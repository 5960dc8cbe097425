/*
 * Lays out the main screen as a column: an animated offline banner at the top, then the app
 * content filling the rest, with a full-screen lock overlay drawn over that content while locking
 * is enabled and the screen is not unlocked. The connection state comes from a flow on the
 * activity's connectivity observer, and the lock state comes from the caller. This composable only
 * reads isUnlocked and unlockError and never writes them. The overlay goes away, or an error
 * appears, only when other code changes those states, for example code reached through onUnlock;
 * because they are Compose states, reading them here recomposes the screen when they change.
 */
package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.theme.HighlightColor
import app.theme.MutedTextColor
import com.callaro.app.MainActivity

/**
 * Main screen content with the offline banner and the app lock overlay
 * (the buttons and form fields of the app's dialogs are in DialogFormButtons.kt).
 */

// ── Main screen with lock overlay ───────────────────────────────────────────

@Composable
fun MainActivity.MainContent(
    isLockEnabled: State<Boolean>,
    isUnlocked:    MutableState<Boolean>,
    unlockError:   MutableState<String?>,
    onUnlock:      () -> Unit,
) {
    // Keeps the MainActivity receiver under an explicit name, so that calls inside the nested
    // Column and Box lambdas, which have their own scope receivers, clearly go to the activity.
    val activity = this
    // The lock check and the notification permission request run in the root (PlayerScreenContent 0).

    val isConnected = activity.connectivityObserver.isConnected.collectAsState(initial = true)

    // Because the connection state starts as true, the banner stays hidden on the first frame and
    // appears only once the flow reports that the connection is lost.
    Column(Modifier.fillMaxSize()) {
        // Banner shown while there is no network connection
        AnimatedVisibility(
            visible = !isConnected.value,
            enter   = expandVertically() + fadeIn(),
            exit    = shrinkVertically() + fadeOut(),
        ) { OfflineBanner() }

        // weight(1f) gives this Box all the height the banner leaves. When the banner expands, the
        // content shrinks to make room instead of being pushed off the bottom.
        Box(Modifier.weight(1f)) {
            // The app content is composed whether or not the screen is locked, so its state
            // survives under the overlay. The overlay only hides it and blocks touches to it.
            activity.AppContent(activity.appState)

            // Lock overlay covers the content until the user unlocks
            if (isLockEnabled.value && !isUnlocked.value) {
                // Declared after AppContent in the same Box, so it draws on top; its pointer input
                // takes the touches, so none reaches the content. Background comes before the inset
                // padding, so the dark fill reaches behind the system bars while the content stays
                // clear of them.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFF0F1017))
                        .pointerInput(Unit) {}
                        .statusBarsPadding()
                        .navigationBarsPadding(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 32dp padding applies on every side within the column's own width. The
                    // lock icon, texts and button therefore get that width less 64dp.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .widthIn(max = 440.dp)
                            .padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The badge is a 96dp circle. It is clipped before the background so that
                        // the fill is round, and the border uses the same CircleShape. The fill
                        // (alpha 0.15) and the ring (alpha 0.45) are tints of the same accent
                        // colour.
                        Box(
                            modifier = Modifier
                                .size(96.dp)
                                .clip(CircleShape)
                                .background(AccentColor.copy(alpha = 0.15f))
                                .border(2.dp, AccentColor.copy(alpha = 0.45f), CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // At 48dp, the icon takes half the badge's diameter and is centred by
                            // the Box's contentAlignment.
                            Icon(
                                imageVector        = Icons.Filled.Lock,
                                contentDescription = "\u0642\u0641\u0644 \u0628\u0631\u0646\u0627\u0645\u0647",
                                modifier           = Modifier.size(48.dp),
                                tint               = AccentColor,
                            )
                        }
                        // The spacers set the vertical rhythm: 24dp below the badge, 8dp between
                        // the title and the hint, 16dp before an error when one is shown, and 32dp
                        // before the button.
                        Spacer(Modifier.height(24.dp))
                        Text(
                            "\u0622\u06a9\u0648\u0645\u0627 \u0628\u0627\u06a9\u0633 \u0642\u0641\u0644 \u0627\u0633\u062a",
                            color      = Color.White,
                            fontWeight = FontWeight.SemiBold,
                            style      = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "\u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc\u060c \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u06cc\u0627 \u0642\u0641\u0644 \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f",
                            color     = MutedTextColor,
                            textAlign = TextAlign.Center,
                            style     = MaterialTheme.typography.bodyMedium,
                        )
                        // The error line and its spacer are composed only while the state holds a
                        // value. The !! below depends on this check, which reads the same state in
                        // the same composition.
                        if (unlockError.value != null) {
                            Spacer(Modifier.height(16.dp))
                            Text(
                                unlockError.value!!,
                                color     = AccentColor,
                                textAlign = TextAlign.Center,
                                style     = MaterialTheme.typography.bodySmall,
                            )
                        }
                        Spacer(Modifier.height(32.dp))
                        // The click only invokes onUnlock and does not change isUnlocked itself,
                        // so the overlay stays up until that state becomes true. The button fills
                        // the column's width and has a fixed height of 52dp.
                        Button(
                            onClick  = { onUnlock() },
                            modifier = Modifier.fillMaxWidth().height(52.dp),
                            shape    = RoundedCornerShape(14.dp),
                            colors   = ButtonDefaults.buttonColors(containerColor = AccentColor),
                        ) { UnlockButtonContent() }
                    }
                }
            }
        }
    }
}

