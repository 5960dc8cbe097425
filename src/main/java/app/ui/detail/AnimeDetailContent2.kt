/*
 * Adds the anime detail screen's rows to a lazy list in a fixed top-to-bottom order, each as one
 * keyed item. The header, action buttons, metadata grid, rating, info, comments and bottom spacer
 * are always added. Other rows appear only when their data exists or a flag asks for them, and
 * exactly one of the seasons header or the empty-episodes demand row is added. The function holds
 * no state of its own: it passes the given data, flags and callbacks to each section composable,
 * so every user action goes back to the caller through those lambdas.
 */
package app.ui.detail

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.AnimeDemandInfo
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeRating
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.MediaLink
import com.callaro.app.data.model.WeeklyItem
import kotlinx.coroutines.CoroutineScope

public fun LazyListScope.AnimeDetailContent(
    summary: AnimeSummary,
    detail: AnimeDetail,
    rating: AnimeRating?,
    news: List<AnimeNews>,
    listState: LazyListState,
    weeklyItem: WeeklyItem?,
    context: Context,
    scope: CoroutineScope,
    targetIndex: Int,
    isFavorite: Boolean,
    controller: u0.a_2,
    actionsEnabled: Boolean,
    seasonIds: Set<Int>,
    demandInfo: AnimeDemandInfo?,
    showDemand: Boolean,
    animeId: Int,
    showAdultWarning: Boolean,
    showBroadcastNote: Boolean,
    showRating: Boolean,
    ratingText: String,
    showComments: Boolean,
    commentsKey: String,
    onWatchlistToggle: () -> Unit,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onGenreSelect: (String) -> Unit,
    onRate: () -> Unit,
    onRateSubmit: () -> Unit,
    onPartSelect: (MediaPart, MediaLink?) -> Unit,
    onEpisodeSelect: (app.data.model.AnimeEpisode) -> Unit,
    onDownload: () -> Unit,
    onSeasonSelect: () -> Unit,
    onSeasonOpen: () -> Unit,
    onSeasonsExpand: () -> Unit,
    onSeasonToggle: (Int) -> Unit,
    onDemandConfirm: () -> Unit,
    onDemandCancel: () -> Unit,
    onPlayTrailer: (String) -> Unit,
    onCharacterClick: (app.data.model.AnimeCharacter) -> Unit,
    onNewsClick: (AnimeNews) -> Unit,
    onInfoClick: (String) -> Unit,
    onCommentSubmit: (String, Int?, String?) -> Unit,
    onCommentReply: (Int, String) -> Unit,
    onCommentDelete: (app.data.model.AnimeComment) -> Unit,
    hasWatchlist: Boolean,
    isLoggedIn: Boolean,
) {
    // Every key in this function must stay distinct, since a lazy list rejects duplicate keys;
    // fixed string keys also let Compose keep each row's state when rows above it come and go.
    item(key = "header") {
        AnimeHeader(
            isLoggedIn = isLoggedIn,
            detail = detail,
            summary = summary,
            listState = listState,
            showAdultWarning = showAdultWarning,
            onBack = onBack,
            weeklyItem = weeklyItem,
            context = context,
        )
    }

    // The warning row exists only for adult titles; showAdultWarning then decides whether it is
    // shown, and the header receives the same flag.
    if (summary.adultContent) {
        item(key = "adult-warning") {
            AdultContentWarning(shown = showAdultWarning)
        }
    }

    item(key = "actions") {
        HeaderActionButtons(
            animeId = animeId,
            detail = detail,
            onSeasonToggle = onSeasonToggle,
            scope = scope,
            listState = listState,
            targetIndex = targetIndex,
            isFavorite = isFavorite,
            controller = controller,
            onWatchlistToggle = onWatchlistToggle,
            actionsEnabled = actionsEnabled,
            onSeasonSelect = onSeasonSelect,
            onShare = onShare,
            summary = summary,
            context = context,
        )
    }

    // The watchlist card is added only when hasWatchlist is true, so the flag it is given is
    // always true here.
    if (hasWatchlist) {
        item(key = "watchlist") {
            WatchlistActionsCard(
                detail = detail,
                hasWatchlist = hasWatchlist,
                onDownload = onDownload,
                onPlayTrailer = onPlayTrailer,
            )
        }
    }

    // A null, empty or whitespace-only trailer URL drops the trailer button entirely.
    if (!detail.trailerUrl.isNullOrBlank()) {
        item(key = "trailer_button") {
            TrailerButton(
                context = context,
                detail = detail,
                summary = summary,
            )
        }
    }

    item(key = "metadata-grid") {
        MetadataGrid(
            detail = detail,
            isLoggedIn = isLoggedIn,
            summary = summary,
            animeId = animeId,
        )
    }

    // Genre chips are skipped for an empty genre list; the same onGenreSelect callback is also
    // handed to the info section below.
    if (detail.genres.isNotEmpty()) {
        item(key = "genres") {
            GenresRow(
                isLoggedIn = isLoggedIn,
                detail = detail,
                onGenreSelect = onGenreSelect,
            )
        }
    }

    // This row is added even when rating is null; RatingSection gets showRating and ratingText to
    // decide what to draw.
    item(key = "rating") {
        RatingSection(
            rating = rating,
            showRating = showRating,
            ratingText = ratingText,
            hasWatchlist = hasWatchlist,
            onRate = onRate,
            onRateSubmit = onRateSubmit,
        )
    }

    // The broadcast note depends only on the caller's flag, not on weeklyItem being non-null.
    if (showBroadcastNote) {
        item(key = "broadcast-note") {
            BroadcastNoteSection(
                detail = detail,
                weeklyItem = weeklyItem,
                isLoggedIn = isLoggedIn,
            )
        }
    }

    if (!detail.description.isNullOrBlank()) {
        item(key = "desc") {
            DescriptionSection(
                detail = detail,
            )
        }
    }

    // Parts and similar titles both report picks through onPartSelect, so that callback must
    // handle either source.
    if (detail.parts.isNotEmpty()) {
        item(key = "parts") {
            PartsSection(
                detail = detail,
                onPartSelect = onPartSelect,
            )
        }
    }

    // Exactly one of these two rows is added: the seasons header when any season exists, otherwise
    // the demand row, which also gets the demand info and its confirm and cancel callbacks.
    if (detail.seasons.isNotEmpty()) {
        item(key = "seasons-header") {
            SeasonsHeader(
                detail = detail,
                hasWatchlist = hasWatchlist,
                animeId = animeId,
                onSeasonToggle = onSeasonToggle,
                onEpisodeSelect = onEpisodeSelect,
                onSeasonOpen = onSeasonOpen,
                onSeasonsExpand = onSeasonsExpand,
                seasonIds = seasonIds,
            )
        }
    } else {
        item(key = "empty-episodes-demand") {
            EmptyEpisodesDemand(
                detail = detail,
                hasWatchlist = hasWatchlist,
                demandInfo = demandInfo,
                showDemand = showDemand,
                onDemandConfirm = onDemandConfirm,
                onDemandCancel = onDemandCancel,
                onDownload = onDownload,
                isLoggedIn = isLoggedIn,
            )
        }
    }

    // The info row is always added, with no check on detail.
    item(key = "info") {
        InfoSection(
            detail = detail,
            onInfoClick = onInfoClick,
            onGenreSelect = onGenreSelect,
        )
    }

    // Theme songs appear when either openings or endings has entries; one empty list alone does
    // not hide the row.
    if (detail.openings.isNotEmpty() || detail.endings.isNotEmpty()) {
        item(key = "theme_songs") {
            ThemeSongsSection(
                detail = detail,
            )
        }
    }

    if (detail.similar.isNotEmpty()) {
        item(key = "similar") {
            SimilarSection(
                detail = detail,
                onPartSelect = onPartSelect,
                isLoggedIn = isLoggedIn,
            )
        }
    }

    if (detail.characters.isNotEmpty()) {
        item(key = "characters") {
            CharactersSection(
                detail = detail,
                onCharacterClick = onCharacterClick,
            )
        }
    }

    // News comes from the separate news parameter rather than from detail, and an empty list drops
    // the row.
    if (news.isNotEmpty()) {
        item(key = "related-news") {
            RelatedNewsSection(
                news = news,
                onNewsClick = onNewsClick,
            )
        }
    }

    // The comments row is always present; whether its content shows is left to the section through
    // showComments.
    item(key = "comments") {
        CommentsSection(
            detail = detail,
            isLoggedIn = hasWatchlist,
            commentsKey = commentsKey,
            showComments = showComments,
            onCommentSubmit = onCommentSubmit,
            onDownload = onDownload,
            onCommentReply = onCommentReply,
            onCommentDelete = onCommentDelete,
        )
    }

    // As the last item, the spacer adds 72dp of scrollable room after the comments.
    item(key = "bottom-space") {
        // The bottom spacer of StyleDefaults.slotL (DialogButtonContent kind 1): 72dp.
        Spacer(modifier = Modifier.height(72.dp))
    }
}
