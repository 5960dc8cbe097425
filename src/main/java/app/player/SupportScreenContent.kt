/*
 * Supplies one of three Compose bodies through a single Function3 object, where the constructor's
 * kind picks the body at invoke time. Index 0 is a screen body that takes PaddingValues, 1 is a
 * lazy-list row that opens the weekly schedule, and any other value gives a contact card with a
 * button. All three read the same viewModel, and its click handlers are remembered with viewModel
 * as the key. Each call passes its three arguments to the chosen lambda unchanged.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.ViewModelCallback
import app.icons.ScheduleIcons
import app.main.renderVisibleContent
import app.navigation.NavigationIcons
import app.schedule.NavigationAction
import app.schedule.NavigationLambda
import app.support.SupportContent
import app.theme.AppColors
import app.viewmodel.MainViewModel

/**
 * kind is read on every invoke, not only at construction, so the same object always yields the
 * same body.
 */
class SupportScreenContent(
    val viewModel: MainViewModel,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The caller must pass PaddingValues as the first argument, because this body reads only its
     * bottom inset.
     */
    private val screenContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val modifier = Modifier.fillMaxSize().padding(bottom = paddingValues.calculateBottomPadding())
        val onEngineChange = remember { NavigationLambda(19) }
        val onQualityChange = remember { NavigationLambda(20) }
        val onMediaTrackChange = remember { NavigationLambda(21) }
        val onDismissSnackbar = remember { NavigationLambda(22) }
        val onSkipSegment = remember(viewModel) { ScreenCallback(viewModel, 0) }
        renderVisibleContent(
            viewModel,
            modifier,
            null,
            null,
            onEngineChange,
            onQualityChange,
            onMediaTrackChange,
            onDismissSnackbar,
            null,
            onSkipSegment,
        )
    }

    /**
     * Built as a LazyItemScope extension, so it can only be used inside a lazy list item.
     */
    private val weeklyScheduleItem: @Composable LazyItemScope.() -> Unit = {
        val brush = Brush.linearGradient(
            listOf(AppColors.primary.copy(alpha = 0.12f), AppColors.tertiary.copy(alpha = 0.6f)),
        )
        val onClick = remember(viewModel) { NavigationAction(viewModel, 15) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(brush)
                .border(1.dp, AppColors.primary.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A 38dp rounded tile that centres a 20dp icon, which leaves 9dp of margin on each
            // side.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.primary.copy(alpha = 0.16f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ScheduleIcons.entry,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.primary,
                )
            }
            Spacer(Modifier.width(10.dp))
            // weight(1f) lets the text column take all leftover width, which pushes the trailing
            // icon to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "پخش هفتگی",
                    color = AppColors.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = "برنامه قسمت\u200cهای جدیدِ این هفته",
                    color = AppColors.onSurfaceMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Icon(
                imageVector = NavigationIcons.trailing,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppColors.iconTint,
            )
        }
    }

    /**
     * A ColumnScope extension, so it must be called from inside a Column.
     */
    private val contactCard: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = "ارتباط با ما",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = "مشکل، پیشنهاد یا درخواست زیرنویس؟ با ما در میان بگذارید.",
                color = AppColors.onSurfaceMuted,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(10.dp))
            val colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonColor)
            // Remembered per viewModel, like the other callbacks, so the Button does not get a new
            // onClick on each recomposition.
            val onClick = remember(viewModel) { ViewModelCallback(viewModel, 6) }
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                colors = colors,
                content = SupportContent.contactButtonContent,
            )
        }
    }

    // Runs the composable body chosen by kind; p2 is the Composer and p3 the changed flags.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 or 1 falls through to the contact card. For example, kind 7
        // renders contactCard.
        val content: Any = when (kind) {
            0 -> screenContent
            1 -> weeklyScheduleItem
            else -> contactCard
        }
        // The selected lambda gets p1 as its receiver or parameter, so its type must match:
        // PaddingValues for kind 0, LazyItemScope for kind 1, and ColumnScope otherwise.
        return fwd.cast<Function3<Any?, Any?, Any?, Any?>>(content)(p1, p2, p3)
    }
}
