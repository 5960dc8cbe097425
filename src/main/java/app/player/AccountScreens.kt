package app.player

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.genre.util.TextUtils2
import app.ui.animedetail.AnimeDetailSections
import app.invite.ui.InviteViewModel
import app.navigation.AppRoutes
import app.orders.state.BadgesViewModel
import app.orders.state.ListViewModel
import app.orders.state.NotificationsViewModel
import app.overview.OverviewViewModel
import app.ui.detail.NotificationCard
import app.watchlist.WatchlistViewModel
import com.callaro.app.data.model.Badge

// The account screens AppNavGraphBuilder names ("notifications", "badges", "history", "invite",
// "watchlist/{status}", "saved") and the site dashboard, over their view models.

private const val EMPTY_TEXT = "موردی یافت نشد"

/** The watch-list tabs: the status keys the server stores, with the detail screen's labels. */
internal val WATCH_STATUSES = listOf(
    "watching" to "در حال تماشا",
    "completed" to "دیده\u200cشده",
    "plan_to_watch" to "بعدا\u064b می\u200cبینم",
    "on_hold" to "متوقف",
    "dropped" to "رهاشده",
)

@Composable
private fun TopBar(navController: NavController, title: String, action: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "بازگشت") }
        Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        action()
    }
}

/** Loading, error with retry, or empty, when there is nothing to list; true when it drew one. */
@Composable
private fun ListStatus(loading: Boolean, error: String?, empty: Boolean, onRetry: (() -> Unit)? = null): Boolean {
    if (!empty) return false
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when {
            loading -> CircularProgressIndicator()
            error != null -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(error, color = MaterialTheme.colorScheme.error)
                if (onRetry != null) TextButton(onClick = onRetry) { Text("تلاش دوباره") }
            }
            else -> Text(EMPTY_TEXT)
        }
    }
    return true
}

private fun NavController.openAnime(animeId: Int, slug: String) = navigate(AppRoutes.animeRoute(slug, animeId, null))

private fun copy(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("invite", text))
    Toast.makeText(context, "کپی شد", Toast.LENGTH_SHORT).show()
}

/** Route "notifications": the inbox; a tap marks one read, "mark all read" clears the unread count. */
@Composable
fun NotificationsScreen(navController: NavController, viewModel: NotificationsViewModel = hiltViewModel()) {
    val state by viewModel.stateFlow.collectAsState()
    val unread by viewModel.unreadCountFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // The action is the first commit's top-bar body (AnimeDetailSections kind 12): "mark all seen"
        // while there are items and unread ones.
        val stateHeld = heldState<Any?>(state)
        val unreadHeld = heldState<Any?>(unread)
        TopBar(navController, if (unread > 0) "اعلان\u200cها (${TextUtils2.toPersianDigits(unread.toString())})" else "اعلان\u200cها") {
            AnimeDetailSections(viewModel, stateHeld, unreadHeld, 12).invoke(null, currentComposer, 0)
        }
        if (!ListStatus(state.loading, state.error, state.items.isEmpty()) { viewModel.refresh() }) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.items, key = { it.id }) { n -> NotificationCard(n) { viewModel.markRead(n) } }
            }
        }
    }
}

/** Route "badges": the user's badges, earned ones first as the server orders them. */
@Composable
fun BadgesScreen(navController: NavController, viewModel: BadgesViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val badges = state.badges.filterIsInstance<Badge>()
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (CharacterScreenContent 13: back arrow, SheetComposables.badgesTitle).
        app.character.CharacterScreenContent(navController, 13).invoke(currentComposer, 0)
        if (!ListStatus(state.loading, state.error, badges.isEmpty())) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(badges, key = { it.key }) { b -> BadgeItem(b) }
            }
        }
    }
}

/**
 * Route "history": the watch history (page 1) drawn by the first commit's body (AnimeDetailSections'
 * last kind): loading, error with retry, empty, or the rows; a row opens its anime.
 */
@Composable
fun HistoryScreen(navController: NavController, viewModel: ListViewModel = hiltViewModel()) {
    val state by viewModel.stateFlow.collectAsState()
    val held = heldState<Any?>(state)
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (CharacterScreenContent 15: back arrow, SheetComposables.historyTitle).
        app.character.CharacterScreenContent(navController, 15).invoke(currentComposer, 0)
        AnimeDetailSections(held, navController, viewModel, HISTORY_BODY).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}

/** The kind of AnimeDetailSections that draws the watch history (any kind past 14). */
private const val HISTORY_BODY = 15

/** One watch-history row: the anime's title, the episode and when it was watched. */
@Composable
internal fun HistoryEntryRow(h: com.callaro.app.data.model.HistoryEntry, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(h.animeTitle, style = MaterialTheme.typography.titleSmall)
        Text(TextUtils2.toPersianDigits(listOf(h.episode, h.watchedAt).filter { it.isNotBlank() }.joinToString(" · ")), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Route "invite": the first commit's invite list (app.order.ScreenCallback kind 6): heading, the code
 * card (InviteCodeContent), the count of successful invites, the reward rows (ScreenLambda kind 27).
 */
@Composable
fun InviteScreen(navController: NavController, viewModel: InviteViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val info = state.info
    Column(Modifier.fillMaxSize()) {
        TopBar(navController, "دعوت از دوستان")
        if (info == null) {
            ListStatus(state.loading, state.error, true)
            return@Column
        }
        // The code row copies the code; the button copies the whole invite link.
        val onClick = remember(info) { { _: Any?, code: Any? -> copy(context, code as String) } }
        val onCopy = remember(info) { { copy(context, info.link.ifBlank { info.code }) } }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            app.order.ScreenCallback(info, onClick, onCopy, 6).invoke(this)
        }
    }
}

/** Route "watchlist/{status}": the watch list with one tab per status, starting on the route's. */
@Composable
fun WatchlistScreen(navController: NavController, status: String, viewModel: WatchlistViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TopBar(navController, "لیست تماشا")
        LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            items(WATCH_STATUSES) { (key, label) ->
                FilterChip(selected = state.status == key, onClick = { viewModel.selectTab(key) }, label = { Text(label) })
            }
        }
        if (!ListStatus(state.loading, state.error, state.items.isEmpty()) { viewModel.load() }) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.items, key = { it.summary.id }) { e ->
                    Row(Modifier.fillMaxWidth().clickable { navController.openAnime(e.summary.id, e.summary.slug) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(e.summary.titleFa.ifBlank { e.summary.titleEn }, style = MaterialTheme.typography.titleSmall)
                            if (e.currentEpisode > 0) Text("قسمت " + TextUtils2.toPersianDigits(e.currentEpisode.toString()), style = MaterialTheme.typography.bodySmall)
                        }
                        TextButton(onClick = { viewModel.remove(e.summary.id) }) { Text("حذف") }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** Route "saved": the anime saved with the detail screen's heart (the local favourites table). */
@Composable
fun SavedScreen(navController: NavController, viewModel: OverviewViewModel = hiltViewModel()) {
    val saved by viewModel.saved.collectAsState()
    val error by viewModel.error.collectAsState()
    val items = saved.orEmpty()
    Column(Modifier.fillMaxSize()) {
        TopBar(navController, "ذخیره\u200cشده\u200cها")
        if (!ListStatus(saved == null, error, items.isEmpty())) {
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            LazyColumn(Modifier.fillMaxSize()) {
                items(items, key = { it.animeId }) { a ->
                    Row(Modifier.fillMaxWidth().clickable { navController.openAnime(a.animeId, a.slug) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(a.titleFa.ifBlank { a.titleEn }, style = MaterialTheme.typography.titleSmall)
                            Text(TextUtils2.toPersianDigits(listOf(a.year, a.score).filter { it.isNotBlank() }.joinToString(" · ")), style = MaterialTheme.typography.bodySmall)
                        }
                        TextButton(onClick = { viewModel.unsave(a.animeId) }) { Text("حذف") }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

