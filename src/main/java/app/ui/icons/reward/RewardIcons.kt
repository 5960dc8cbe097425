package app.ui.icons.reward

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CardGiftcard
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of an invite reward row: claimed and still pending (material icons). */
fun rewardClaimedIcon(): ImageVector = Icons.Rounded.CheckCircle

fun rewardPendingIcon(): ImageVector = Icons.Rounded.CardGiftcard
