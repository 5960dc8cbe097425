/*
 * Player-screen composables: a banner offering the next episode, the items of a media link's
 * dropdown menu, and the body of an anime list. Each reads Compose state supplied by the caller
 * and writes back only through that state or through callbacks. The banner hides itself through
 * showCountdown, and the menu items collapse menuExpanded before running their action. The list
 * picks loading, error, empty or grid content from uiState, and layoutMode switches the grid
 * between a single column and adaptive columns.
 */
package app.player

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.browse.AnimeListViewModel
import app.browse.UiState
import app.browse.animeGridItems
import app.components.EmptyState
import app.components.ErrorState
import app.components.LoadingIndicator
import app.episode.PlayerEpisode
import app.theme.AccentColor
import app.theme.AccentGradient
import app.theme.TextSecondary
import app.ui.PlayerComposables
import com.callaro.app.data.model.MediaLink

/**
 * Shows the whole seconds between currentTime and countdownEnd. Both are caller-owned LongStates,
 * so the number only changes as the caller updates them. Integer division truncates: 4,300 ms left
 * shows 4, while 300 ms or an already passed end shows 1. Play forwards nextEpisode even when it
 * is null, leaving that case to onPlayNext.
 */
@Composable
fun AnimatedVisibilityScope.NextEpisodeCountdown(
    countdownEnd: LongState,
    currentTime: LongState,
    nextEpisode: PlayerEpisode?,
    onPlayNext: (PlayerEpisode?) -> Unit,
    showCountdown: MutableState<Boolean>,
) {
    // Remaining whole seconds, never shown below one.
    val seconds = ((countdownEnd.longValue - currentTime.longValue) / 1000L).coerceAtLeast(1L)
    // The fill uses RectangleShape, but the preceding 14dp clip rounds it. The border repeats the
    // same 14dp shape, so the outline and the fill line up.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xE6161622), RectangleShape)
            .border(1.dp, AccentColor.copy(alpha = 0.7f), RoundedCornerShape(14.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                "\u0642\u0633\u0645\u062a \u0628\u0639\u062f\u06cc \u062f\u0631 $seconds \u062b\u0627\u0646\u06cc\u0647\u2026",
                color = TextSecondary,
                style = MaterialTheme.typography.labelSmall,
            )
            // Falls back to the episode name only when the title is blank.
            val label = nextEpisode?.title?.let { title ->
                if (title.isBlank()) nextEpisode.name ?: "" else title
            } ?: ""
            // If nextEpisode or its title is null, label is empty and only the prefix text shows.
            // A blank title with a null name also gives an empty label.
            Text(
                "\u0642\u0633\u0645\u062a $label",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // Only this box, not the whole banner, triggers onPlayNext. Its clip precedes clickable,
        // so the ripple follows the 10dp corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Brush.horizontalGradient(AccentGradient))
                .clickable { onPlayNext(nextEpisode) }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "\u067e\u062e\u0634",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // Closing only clears showCountdown; nothing here changes countdownEnd or currentTime.
        Icon(
            Icons.Filled.Close,
            "\u0644\u063a\u0648",
            Modifier.size(20.dp).clickable { showCountdown.value = false },
            tint = Color.White.copy(alpha = 0.7f),
        )
    }
}

/**
 * Each item sets menuExpanded to false before calling its action, so the menu is already dismissed
 * when the action runs.
 */
@Composable
fun ColumnScope.MediaLinkMenuItems(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    link: MediaLink,
    context: Context,
    menuExpanded: MutableState<Boolean>,
) {
    DropdownMenuItem(
        text = PlayerComposables.primaryItemText,
        onClick = {
            menuExpanded.value = false
            onPrimaryAction()
        },
        leadingIcon = PlayerComposables.primaryItemIcon,
    )
    DropdownMenuItem(
        text = PlayerComposables.secondaryItemText,
        onClick = {
            menuExpanded.value = false
            onSecondaryAction()
        },
        leadingIcon = PlayerComposables.secondaryItemIcon,
    )
    // isBlank also treats whitespace-only URLs as blank, so the share item is built only when
    // link.url has visible content.
    if (!link.url.isBlank()) {
        DropdownMenuItem(
            text = PlayerComposables.linkItemText,
            onClick = {
                menuExpanded.value = false
                shareMediaLink(context, link)
            },
            leadingIcon = PlayerComposables.linkItemIcon,
        )
    }
}

/**
 * Branch order decides what shows: isLoading wins over an error, and an error wins over an empty
 * item list. For example, a failed load with no items shows the error, not the empty message.
 */
@Composable
fun BoxScope.AnimeListContent(
    viewModel: AnimeListViewModel,
    gridState: LazyGridState,
    uiState: MutableState<UiState>,
    navController: NavController,
    layoutMode: MutableState<String>,
) {
    if (uiState.value.isLoading) {
        LoadingIndicator()
    } else if (uiState.value.error != null) {
        // The message comes from the state, with a built-in text as fallback, and onRetry
        // delegates to viewModel.retry().
        ErrorState(
            message = uiState.value.error
                ?: "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a \u0627\u0646\u06cc\u0645\u0647\u200c\u0647\u0627",
            onRetry = { viewModel.retry() },
            modifier = Modifier.fillMaxSize(),
        )
    } else if (uiState.value.items.isEmpty()) {
        EmptyState(
            message = "\u0647\u06cc\u0686 \u0627\u0646\u06cc\u0645\u0647\u200c\u0627\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
            modifier = Modifier.fillMaxSize(),
        )
    } else {
        // Any layoutMode other than exactly "list", including a different case, selects the
        // adaptive grid.
        val isList = layoutMode.value == "list"
        // List mode uses one fixed column with 10dp row gaps. Grid mode fits as many columns of at
        // least 104dp as the width allows. For example, a 360dp width leaves 332dp after the 28dp
        // of side padding, and (332 + 10) / (104 + 10) gives 3 columns.
        LazyVerticalGrid(
            columns = if (isList) GridCells.Fixed(1) else GridCells.Adaptive(104.dp),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(start = 14.dp, top = 6.dp, end = 14.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(if (isList) 10.dp else 14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Cells come from animeGridItems, which receives the same isList flag that chose the
            // column layout.
            animeGridItems(uiState, isList, navController)
        }
    }
}
