package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import android.content.Intent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import app.navigation.AppRoutes
import app.images.ErrorState
import androidx.compose.foundation.layout.navigationBarsPadding
import app.schedule.ContentScreen
import app.ui.detail.AnimeDetailContent
import app.ui.detail.AnimeDetailViewModel
import app.ui.detail.Callbacks
import app.ui.episode.EditableLinkRow
import app.ui.detail.EpisodePlayerLauncher
import app.ui.detail.EpisodeState
import app.ui.detail.createClipboardCopier
import app.ui.detail.downloadEpisode
import app.ui.detail.downloadRange
import app.ui.detail.DeleteCommentContinuation
import app.ui.detail.UpdateWatchStatusJob
import app.ui.detail.ViewModelActions
import app.ui.detail.ReactionHandler
import app.ui.detail.LoginSubscriptionAction
import app.ui.detail.StateCollector
import app.ui.detail.DialogContentLambdas
import app.ui.detail.reportCardContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import sections.LocalProfileOpener

// The anime detail route ("anime/{id}/{slug}?ep={ep}"): the view model reads id, slug and ep from
// its SavedStateHandle; this screen draws loading, error with retry, or the detail list.

/**
 * The detail of one anime over [AnimeDetailViewModel] and the list items of
 * LazyListScope.AnimeDetailContent. Messages of the view model show in a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimeDetailScreen(
    navController: NavController,
    animeId: Int,
    slug: String,
    episode: String?,
    onGenreClick: (String) -> Unit,
    onStudioClick: (String) -> Unit,
    onCharacterClick: (Int) -> Unit,
    viewModel: AnimeDetailViewModel = hiltViewModel(),
) {
    val state by viewModel.detailState.collectAsState()
    val rating by viewModel.ratingState.collectAsState()
    val favorite by viewModel.favoriteState.collectAsState()
    val reminder by viewModel.brightnessBoost.collectAsState()
    val session by viewModel.userSession.collectAsState()
    val rateBusy by viewModel.favoriteToggleRunning.collectAsState()
    val demand by viewModel.playbackState.collectAsState()
    val demandBusy by viewModel.subscriptionRequestRunning.collectAsState()
    val news by viewModel.relatedNews.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val haptics: HapticFeedback = LocalHapticFeedback.current
    LaunchedEffect(viewModel) { StateCollector(viewModel) { text -> launch { snackbar.showSnackbar(text) } } }
    val episodeState by viewModel.idleReasonState.collectAsState()
    val selected by viewModel.selectedEpisode.collectAsState()
    val preferredQuality by viewModel.session.preferredQualityFlow.collectAsState("auto")
    val showSensitive by viewModel.session.showAdultContentFlow.collectAsState(false)
    val showMessage: (String) -> Unit = { text -> scope.launch { snackbar.showSnackbar(text) } }

    // The links sheet of the selected episode: loading, retry, login, premium, or its links.
    val detailNow = state.detail
    if (episodeState != EpisodeState.Idle && detailNow != null) {
        val titleState = remember { mutableStateOf<Callbacks>(EpisodeState.Idle) }
        titleState.value = episodeState
        val episodeRow = detailNow.seasons.flatMap { it.episodes }.firstOrNull { it.number == selected }
        val playerLauncher = EpisodePlayerLauncher(
            detailNow, viewModel, context,
            Triple(episodeRow?.seasonId ?: 0, detailNow.animeId, episodeRow?.episodeId ?: 0),
            Pair(0, episodeRow?.position ?: 0),
            titleState, remember(selected) { mutableStateOf(selected) },
        )
        val copier = createClipboardCopier(context, haptics, showMessage)
        EditableLinkRow(
            episodeState, preferredQuality,
            { quality -> viewModel.launchTask { viewModel.session.setPreferredQuality(quality) } },
            { selected?.let { viewModel.selectEpisode(it) } },
            { LoginSubscriptionAction(viewModel, navController, 1).invoke() },
            { link, _ -> playerLauncher(link.url, link.label) },
            { link ->
                viewModel.launchTask {
                    viewModel.downloadEpisode(link.downloadUrl.ifBlank { link.url }, selected, detailNow, link, episodeRow)
                }
            },
            { link -> copier(link.url, "لینک") },
            { link ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.url)
                context.startActivity(Intent.createChooser(send, null))
            },
            { LoginSubscriptionAction(viewModel, navController, 0).invoke() },
            { ViewModelActions(viewModel, 0).invoke() },
        )
    }

    val reporting = remember { mutableStateOf(false) }
    if (reporting.value) BrokenLinkReportDialog(viewModel, showMessage, reporting)
    val rangeDownload = remember { mutableStateOf(false) }
    if (rangeDownload.value && detailNow != null) {
        RangeDownloadDialog(detailNow, viewModel, preferredQuality, showMessage, rangeDownload)
    }

    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        val detail = state.detail
        when {
            detail == null && state.error == null -> Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) {
                CircularProgressIndicator()
            }
            // The error of the first commit's detail body (AnimeDetailBody): the kit's ErrorState with its retry.
            detail == null -> Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) {
                ErrorState(state.error ?: "خطا", { ViewModelActions(viewModel, 4).invoke() }, Modifier.fillMaxWidth().navigationBarsPadding())
            }
            // A comment author's name opens their profile (the graph's route is profile/{id}).
            else -> CompositionLocalProvider(LocalProfileOpener provides { id -> navController.navigate("profile/$id") }) {
            LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("anime-detail"), state = listState) {
                val login = { navController.navigate("login") }
                AnimeDetailContent(
                    summary = detail.summary,
                    detail = detail,
                    rating = rating,
                    news = news,
                    listState = listState,
                    weeklyItem = null,
                    context = context,
                    scope = scope,
                    targetIndex = 0,
                    isFavorite = favorite,
                    controller = haptics,
                    actionsEnabled = reminder,
                    seasonIds = emptySet(),
                    demandInfo = demand,
                    showDemand = demandBusy,
                    animeId = detail.seasons.sumOf { it.episodes.size },
                    // Whether the settings reveal sensitive images (the notice and the hero follow it).
                    showAdultWarning = showSensitive,
                    showBroadcastNote = detail.broadcast.isNotBlank(),
                    showRating = rateBusy,
                    ratingText = "",
                    showComments = true,
                    // The comments list takes the signed-in user's name here: their own comments offer delete.
                    commentsKey = session.displayName.ifBlank { session.username },
                    onWatchlistToggle = { ViewModelActions(viewModel, 7).invoke() },
                    onBack = { navController.popBackStack() },
                    onShare = {},
                    onGenreSelect = onGenreClick,
                    onRate = { ViewModelActions(viewModel, 5).invoke() },
                    onRateSubmit = { ViewModelActions(viewModel, 6).invoke() },
                    onPartSelect = { part, _ -> navController.navigate(AppRoutes.buildRoute("x", part.id, null)) },
                    onEpisodeSelect = { viewModel.selectEpisode(it.number) },
                    onDownload = login,
                    onSeasonSelect = { ViewModelActions(viewModel, 8).invoke() },
                    onSeasonOpen = {},
                    // A season's group-actions row: the range download (a guest goes to login).
                    onSeasonsExpand = { if (session.loggedIn) rangeDownload.value = true else login() },
                    onSeasonToggle = { viewModel.selectEpisode(it.toString()) },
                    onDemandConfirm = { ViewModelActions(viewModel, 2).invoke() },
                    onDemandCancel = { ViewModelActions(viewModel, 3).invoke() },
                    onPlayTrailer = { status -> viewModel.launchTask { UpdateWatchStatusJob(status, viewModel, detail) } },
                    onCharacterClick = { onCharacterClick(it.id) },
                    onNewsClick = { navController.navigate("news/${it.id}") },
                    onInfoClick = onStudioClick,
                    // The first commit's submit (ValueChangeCallback 1): a repeat within 1.5 s or blank text is dropped.
                    onCommentSubmit = { text, replyTo, spoiler -> ValueChangeCallback(viewModel, 1)(text, replyTo ?: 0, spoiler != null) },
                    onCommentReply = ReactionHandler(1, viewModel),
                    onCommentDelete = { comment -> viewModel.launchTask { DeleteCommentContinuation(viewModel, comment.id) } },
                    hasWatchlist = session.loggedIn,
                    isLoggedIn = false,
                )
                // The broken-link report: a signed-in user fills the dialog, a guest goes to login.
                item(key = "report") {
                    Card(
                        Modifier.fillMaxWidth().padding(16.dp),
                        content = reportCardContent({ if (session.loggedIn) reporting.value = true else login() }, session.loggedIn),
                    )
                }
            }
            }
        }
    }
}

/**
 * The broken-link report of the detail: episode number and explanation (both optional), sent as a
 * "broken_link" report of this anime; the server's answer shows as a message.
 */
@Composable
private fun BrokenLinkReportDialog(viewModel: AnimeDetailViewModel, showMessage: (String) -> Unit, open: MutableState<Boolean>) {
    val onClose = { open.value = false }
    val episode = remember { mutableStateOf("") }
    val comment = remember { mutableStateOf("") }
    val busy by viewModel.reportRunning.collectAsState()
    AlertDialog(
        onDismissRequest = onClose,
        title = DialogContentLambdas.brokenLinksReportText,
        text = {
            Column {
                OutlinedTextField(
                    episode.value, { episode.value = it }, Modifier.fillMaxWidth(),
                    label = DialogContentLambdas.sectionNumberOptionalText, placeholder = DialogContentLambdas.exampleNumberText,
                )
                OutlinedTextField(
                    comment.value, { comment.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = DialogContentLambdas.optionalExplanationText, placeholder = DialogContentLambdas.defaultPlayerText,
                )
            }
        },
        confirmButton = {
            TextButton(enabled = !busy, onClick = {
                viewModel.submitReport(episode.value.trim(), comment.value.trim(), "broken_link") { ok, message ->
                    showMessage(message)
                    if (ok) onClose()
                }
            }) { Text("ارسال گزارش") }
        },
        // The first commit's cancel (ContentScreen kind 9): sets the open flag false.
        dismissButton = { ContentScreen(open, 9)(currentComposer, 0) },
    )
}

/**
 * The range download of the seasons' group-actions row: a season, then the first and last episode
 * numbers (Latin or Persian digits); the open episodes between them go to the download manager.
 */
@Composable
private fun RangeDownloadDialog(
    detail: com.callaro.app.data.model.AnimeDetail,
    viewModel: AnimeDetailViewModel,
    preferredQuality: String,
    showMessage: (String) -> Unit,
    open: MutableState<Boolean>,
) {
    val onClose = { open.value = false }
    val seasons = detail.seasons.filter { it.episodes.isNotEmpty() }
    if (seasons.isEmpty()) return
    val picked = remember { mutableStateOf(0) }
    val season = seasons[picked.value.coerceIn(seasons.indices)]
    val from = remember(season) { mutableStateOf(season.episodes.first().number) }
    val to = remember(season) { mutableStateOf(season.episodes.last().number) }
    val number: (String) -> Int? = { text -> text.trim().map { if (it in '۰'..'۹') '0' + (it - '۰') else it }.joinToString("").toIntOrNull() }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("دانلود بازه‌ای قسمت‌ها") },
        text = {
            Column {
                androidx.compose.foundation.layout.Row(
                    Modifier.horizontalScroll(androidx.compose.foundation.rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    seasons.forEachIndexed { index, s ->
                        androidx.compose.material3.FilterChip(index == picked.value, { picked.value = index }, { Text(s.label) })
                    }
                }
                OutlinedTextField(from.value, { from.value = it }, Modifier.fillMaxWidth(), label = { Text("از قسمت") })
                OutlinedTextField(to.value, { to.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text("تا قسمت") })
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val first = number(from.value)
                val last = number(to.value)
                if (first == null || last == null || first > last) {
                    showMessage("بازهٔ قسمت‌ها درست نیست")
                } else {
                    val quality = preferredQuality.takeIf { it.endsWith("p") }.orEmpty()
                    viewModel.launchTask { viewModel.downloadRange(detail, season, first, last, quality) }
                    onClose()
                }
            }) { Text("دانلود بازه") }
        },
        // The first commit's cancel (ContentScreen kind 9): sets the open flag false.
        dismissButton = { ContentScreen(open, 9)(currentComposer, 0) },
    )
}
