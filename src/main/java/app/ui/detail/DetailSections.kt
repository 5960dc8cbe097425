package app.ui.detail

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.callaro.app.data.model.AnimeDemandInfo
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeRating
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.MediaLink
import com.callaro.app.data.model.WeeklyItem
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.episode.showSectionHeader
import components.NetworkImage
import home.NewsItemCard

// The item bodies LazyListScope.AnimeDetailContent names, each joined to the composable of this
// folder that draws it (G3 §3.4). Arguments go on by position: AnimeDetailContent's parameter
// names are generic, the targets' order is the one that counts.
// TrailerButton and InfoSection are kinds 6 and 5 of app/ui/animedetail/AnimeDetailSections.
// PartsSection and RelatedNewsSection have no composable of the first commit: their bodies below
// are written from this caller.

@Composable
fun LazyItemScope.AnimeHeader(
    isLoggedIn: Boolean, detail: AnimeDetail, summary: AnimeSummary, listState: LazyListState,
    showAdultWarning: Boolean, onBack: () -> Unit, weeklyItem: WeeklyItem?, context: Context,
) = AnimeDetailContent(isLoggedIn, detail, summary, listState, showAdultWarning, onBack, weeklyItem, context).invoke(this)

@Composable
fun LazyItemScope.AdultContentWarning(shown: Boolean) = DetailSectionContent(1, shown)

@Composable
fun LazyItemScope.HeaderActionButtons(
    animeId: Int, detail: AnimeDetail, onSeasonToggle: (Int) -> Unit, scope: CoroutineScope,
    listState: LazyListState, targetIndex: Int, isFavorite: Boolean, controller: u0.a_2,
    onWatchlistToggle: () -> Unit, actionsEnabled: Boolean, onSeasonSelect: () -> Unit,
    onShare: () -> Unit, summary: AnimeSummary, context: Context,
) = AnimeDetailHeaderItem(
    animeId, detail, { onSeasonToggle(it.toIntOrNull() ?: 0) }, scope, listState, targetIndex, isFavorite, controller,
    onWatchlistToggle, actionsEnabled, onSeasonSelect, onShare, summary, context,
)

@Composable
fun LazyItemScope.WatchlistActionsCard(
    detail: AnimeDetail, hasWatchlist: Boolean, onDownload: () -> Unit, onPlayTrailer: (String) -> Unit,
) {
    DetailSectionComposable(detail, hasWatchlist, onDownload, onPlayTrailer, 0).invoke(this, currentComposer, 0)
}

/** The trailer card: app.ui.animedetail.AnimeDetailSections kind 6 (its (context, detail, summary) constructor). */
@Composable
fun LazyItemScope.TrailerButton(context: Context, detail: AnimeDetail, summary: AnimeSummary) {
    app.ui.animedetail.AnimeDetailSections(context, detail, summary).c(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.MetadataGrid(detail: AnimeDetail, isLoggedIn: Boolean, summary: AnimeSummary, animeId: Int) {
    AnimeInfoStats(detail, isLoggedIn, summary, animeId).invoke(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.GenresRow(isLoggedIn: Boolean, detail: AnimeDetail, onGenreSelect: (String) -> Unit) =
    with(AnimeSectionItem(isLoggedIn, detail, onGenreSelect)) { Content() }

@Composable
fun LazyItemScope.RatingSection(
    rating: AnimeRating?, showRating: Boolean, ratingText: String, hasWatchlist: Boolean,
    onRate: () -> Unit, onRateSubmit: () -> Unit,
) {
    AnimeRatingItem(rating ?: AnimeRating(), showRating, ratingText, hasWatchlist, onRate, onRateSubmit).invoke(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.BroadcastNoteSection(detail: AnimeDetail, weeklyItem: WeeklyItem?, isLoggedIn: Boolean) =
    with(AnimeSectionItem(detail, weeklyItem, isLoggedIn, 2)) { Content() }

@Composable
fun LazyItemScope.DescriptionSection(detail: AnimeDetail) {
    AnimeDetailSections(detail, 0).c(this, currentComposer, 0)
}

/** The other parts of the franchise (no composable of the first commit draws them): poster, title, relation; a tap opens the part. */
@Composable
fun LazyItemScope.PartsSection(detail: AnimeDetail, onPartSelect: (MediaPart, MediaLink?) -> Unit) {
    Column(Modifier.padding(top = 20.dp)) {
        showSectionHeader("قسمت‌های این مجموعه", Modifier.padding(horizontal = 16.dp))
        LazyRow(contentPadding = PaddingValues(16.dp, 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(detail.parts, key = { it.id }) { part ->
                Column(Modifier.width(110.dp).clickable { onPartSelect(part, null) }) {
                    NetworkImage(part.poster, part.titleFa, Modifier.fillMaxWidth().height(156.dp), RoundedCornerShape(12.dp))
                    Text(part.titleFa.ifBlank { part.title }, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
                    if (part.relation.isNotBlank()) Text(part.relation, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

@Composable
fun LazyItemScope.SeasonsHeader(
    detail: AnimeDetail, hasWatchlist: Boolean, animeId: Int, onSeasonToggle: (Int) -> Unit,
    onEpisodeSelect: (app.data.model.AnimeEpisode) -> Unit, onSeasonOpen: () -> Unit,
    onSeasonsExpand: () -> Unit, seasonIds: Set<Int>,
) {
    val episodes = detail.seasons.flatMap { it.episodes }
    with(
        EpisodeSeasonItem(
            detail, hasWatchlist, animeId, onSeasonToggle,
            { number -> episodes.firstOrNull { it.number == number }?.let(onEpisodeSelect) },
            onSeasonOpen, onSeasonsExpand, seasonIds.map { it.toString() }.toSet(),
        ),
    ) { Content() }
}

@Composable
fun LazyItemScope.EmptyEpisodesDemand(
    detail: AnimeDetail, hasWatchlist: Boolean, demandInfo: AnimeDemandInfo?, showDemand: Boolean,
    onDemandConfirm: () -> Unit, onDemandCancel: () -> Unit, onDownload: () -> Unit, isLoggedIn: Boolean,
) = with(DemandInfoItem(detail, hasWatchlist, demandInfo, showDemand, onDemandConfirm, onDemandCancel, onDownload, isLoggedIn)) { Content() }

/** The info table: app.ui.animedetail.AnimeDetailSections kind 5; a studio or producer opens onInfoClick (UiActionTask 9). */
@Composable
fun LazyItemScope.InfoSection(detail: AnimeDetail, onInfoClick: (String) -> Unit, onGenreSelect: (String) -> Unit) {
    app.ui.animedetail.AnimeDetailSections(detail, onInfoClick, onGenreSelect, 5).c(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.ThemeSongsSection(detail: AnimeDetail) {
    AnimeDetailSections(detail, 1).c(this, currentComposer, 0)
}

@Composable
fun LazyItemScope.SimilarSection(detail: AnimeDetail, onPartSelect: (MediaPart, MediaLink?) -> Unit, isLoggedIn: Boolean) {
    // The similar row opens a title by (id, slug); the list hands it on as a part of that id.
    val onAnimeClick: (Int, String) -> Unit = { id, _ ->
        onPartSelect(MediaPart(id, detail.similar.firstOrNull { it.id == id }?.titleFa.orEmpty()), null)
    }
    with(AnimeSectionItem(detail, onAnimeClick, isLoggedIn, 0)) { Content() }
}

/**
 * The characters row: the first commit's DetailSectionContent2 kind 0 (title, then app.player.PlayerCallback
 * case 11: one ItemRenderer avatar per character, the first of each id). Its third parameter is
 * declared (String) -> Unit but receives the tapped character.
 */
@Composable
fun LazyItemScope.CharactersSection(detail: AnimeDetail, onCharacterClick: (app.data.model.AnimeCharacter) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    DetailSectionContent2(0, detail, onCharacterClick as (String) -> Unit).invoke(this)
}

/** The anime's news as the home page's news cards in a row (no composable of the first commit draws them here); a tap opens the news. */
@Composable
fun LazyItemScope.RelatedNewsSection(news: List<AnimeNews>, onNewsClick: (AnimeNews) -> Unit) {
    Column(Modifier.padding(top = 20.dp)) {
        showSectionHeader("اخبار مرتبط", Modifier.padding(horizontal = 16.dp))
        LazyRow(contentPadding = PaddingValues(16.dp, 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(news, key = { it.id }) { item -> NewsItemCard(item, { onNewsClick(item) }, Modifier.width(240.dp)) }
        }
    }
}

@Composable
fun LazyItemScope.CommentsSection(
    detail: AnimeDetail, isLoggedIn: Boolean, commentsKey: String, showComments: Boolean,
    onCommentSubmit: (String, Int?, String?) -> Unit, onDownload: () -> Unit,
    onCommentReply: (Int, String) -> Unit, onCommentDelete: (app.data.model.AnimeComment) -> Unit,
) = AnimeDetailContent(detail, isLoggedIn, commentsKey, showComments, onCommentSubmit, onDownload, onCommentReply, onCommentDelete).invoke(this)
