/*
 * Lays out a full-width column with the item's titleFa and three full-width buttons: the primary
 * one calls onOpen, the middle one shares the title through the system chooser, and the last calls
 * onDismiss.
 */
package app.images

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.model.AnimeSummary

/**
 * The sheet a long press on an AnimeCard opens: the title, then open it, share its title, or
 * close.
 */
@Composable
fun AnimeQuickActions(item: AnimeSummary, context: Context, onOpen: () -> Unit, onDismiss: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(item.titleFa, style = MaterialTheme.typography.titleMedium)
        PrimaryButton("مشاهده", onOpen, Modifier.fillMaxWidth())
        SecondaryButton("اشتراک\u200cگذاری", {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.titleFa)
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that need not be an
            // Activity; onDismiss runs after the chooser is launched, so the sheet closes once
            // sharing begins.
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            onDismiss()
        }, Modifier.fillMaxWidth())
        SecondaryButton("بستن", onDismiss, Modifier.fillMaxWidth())
    }
}
