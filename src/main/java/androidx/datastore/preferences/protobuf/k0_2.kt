package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import app.player.NewsDetailScreen
import app.player.NewsScreen
import app.ui.newsdetail.NewsDetailViewModel
import app.ui.newsdetail.NewsViewModel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.FormatSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.newsdetail.ComposeLambdaHolder
import fwd.cast
import androidx.compose.foundation.verticalScroll
import fwd.invokeComposable

/**
 * protobuf.k0_2: an R8-merged holder; its library members are the `get` of the inlined
 * `viewModel()` (N) and the IntSize packing (g). Its other members are the app's screens.
 */
object k0_2 {
    /** lifecycle-viewmodel-compose's internal `get(owner, modelClass, key = null, factory, extras)`. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun <VM : ViewModel> N(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
                                      extras: CreationExtras, composer: Composer): VM =
        (if (factory != null) ViewModelProvider(owner.viewModelStore, factory, extras) else ViewModelProvider(owner))[modelClass]

    /** `IntSize(width, height)`, packed (width in the high, height in the low 32 bits). */
    @JvmStatic fun g(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFF_FFFFL)

    /** A Boolean state's value (the news bookmark flag; StateActions toggles it). */
    @JvmStatic fun l(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /**
     * The news detail screen in its compiled-call form (app.player.NewsDetailScreen); a null view
     * model (the route content, ScreenLambda kind 20) is the default, the route's hiltViewModel().
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun k(nav: NavController, viewModel: NewsDetailViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val vm = viewModel ?: hiltViewModel<NewsDetailViewModel>()
            NewsDetailScreen(nav, vm.pageId, vm)
        }

    /** The news list screen in its compiled-call form (app.player.NewsScreen); null as in [k] (ScreenLambda kind 26). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun n(nav: NavController, viewModel: NewsViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { NewsScreen(nav, viewModel ?: hiltViewModel()) }

    /**
     * The action row over the news cover (compiled call from NewsDetailLambda; ThemedItemContent is
     * its restart lambda; no body of it was in the source): back, bookmark (filled while
     * [bookmarked]), text size (tinted while its panel [textPanelOpen] is open), share. The back and
     * share icons are the first commit's slots (ComposeLambdaHolder).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun q(onBack: Function0<*>, bookmarked: Boolean, onBookmark: Function0<*>, textPanelOpen: Boolean,
                     onTextPanel: Function0<*>, onShare: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp)) {
                IconButton(onClick = { onBack() }) { cast<@androidx.compose.runtime.Composable () -> Unit>(ComposeLambdaHolder.firstLambda)() }
                Row(Modifier.weight(1f)) {}
                IconButton(onClick = { onBookmark() }) {
                    Icon(if (bookmarked) Icons.Rounded.Bookmark else Icons.Rounded.BookmarkBorder, "نشان کردن خبر", tint = Color.White)
                }
                IconButton(onClick = { onTextPanel() }) {
                    Icon(Icons.Rounded.FormatSize, "اندازه متن", tint = if (textPanelOpen) app.theme.AccentColor else Color.White)
                }
                IconButton(onClick = { onShare() }) { cast<@androidx.compose.runtime.Composable () -> Unit>(ComposeLambdaHolder.eighthLambda)() }
            }
        }

    /** The news comments (app.player.NewsComments) in their compiled-call form (newsdetail.SettingsContent restarts it). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun j(comments: List<*>, loggedIn: Boolean, input: String, submitting: Boolean, fetched: Boolean, error: String?,
                     onSubmit: Function0<*>, onInputChange: Function1<*, *>, onDelete: Function1<*, *>, onLogin: Function0<*>,
                     composer: Composer, changed: Int) =
        invokeComposable(composer) {
            app.player.NewsComments(
                comments as List<com.callaro.app.data.model.CommentItem>, loggedIn, input, submitting, fetched, error, { onSubmit() },
                onInputChange as (String) -> Unit, onDelete as (Int) -> Unit, { onLogin() },
            )
        }

    /** The news card (home.NewsItemCard) in its compiled-call form. */
    @JvmStatic fun r(item: com.callaro.app.data.model.NewsItem, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer) { home.NewsItemCard(item, { onClick() }, modifier) }

    /** A watch-history row (app.player.HistoryEntryRow) in its compiled-call form. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun e(entry: com.callaro.app.data.model.HistoryEntry, onClick: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.player.HistoryEntryRow(entry) { onClick() } }

    // ---- route screens of app.player.ScreenLambda (kinds 4, 5, 11, 13) in compiled-call form; a null view model is the route's own ----

    /** Route "notifications" (the inbox; ScreenLambda kind 4). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(nav: NavController, viewModel: app.orders.state.NotificationsViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.player.NotificationsScreen(nav, viewModel ?: hiltViewModel()) }

    /** Route "contact" (ScreenLambda kind 5). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(nav: NavController, viewModel: app.orders.state.ActionStatusViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.player.ContactScreen(nav, viewModel ?: hiltViewModel()) }

    /** Route "ticket/{id}" (ScreenLambda kind 11). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun s(nav: NavController, viewModel: app.ticket.TicketDetailViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val vm = viewModel ?: hiltViewModel<app.ticket.TicketDetailViewModel>()
            app.player.TicketScreen(nav, vm.ticketId, vm)
        }

    /** Route "characters/{id}" (ScreenLambda kind 13). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(nav: NavController, viewModel: app.character.CharacterDetailViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            app.player.CharacterScreen(nav, app.ui.screens.routeArguments()?.getInt("id") ?: return@invokeComposable, viewModel ?: hiltViewModel())
        }

    /**
     * The news list's loading mark in compiled-call form (ActionDispatchLambda kind 5, among the
     * parameterless loading and empty states): NewsLoading, the spinner NewsScreen shows.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun o(changed: Int, composer: Composer) = invokeComposable(composer) { app.player.NewsLoading() }

    /**
     * A news item's page in a scrolling column, in compiled-call form (WeeklyActionLambda kind 4):
     * the spinner while it loads, the error with [onRetry], or the item's header and text
     * (app.player.NewsDetailBody, as the news detail screen draws it).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun m(state: kotlin.Any, nav: NavController, scroll: androidx.compose.foundation.ScrollState,
                     onRetry: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // The state is the news detail's (internal) NewsDetailState.
            val state = state as app.ui.newsdetail.NewsDetailState
            androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().verticalScroll(scroll)) {
                val detail = state.detail
                when {
                    detail != null -> app.player.NewsDetailBody(
                        detail, nav, androidx.compose.runtime.remember { androidx.compose.runtime.mutableFloatStateOf(0f) },
                        androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<kotlin.Any?>(null) },
                    )
                    state.error != null -> {
                        androidx.compose.material3.Text(state.error, Modifier.padding(16.dp), color = androidx.compose.material3.MaterialTheme.colorScheme.error)
                        androidx.compose.material3.TextButton(onClick = { onRetry() }) { androidx.compose.material3.Text("تلاش دوباره") }
                    }
                    else -> app.player.NewsLoading()
                }
            }
        }
    /** One entry of the news meta row (app.ui.newsdetail.MetaItem: icon and text) in its compiled-call form. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun h(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.ui.newsdetail.MetaItem(icon, text) }

    /** One news comment with its delete button (NewsComments' row); [onDelete] gets the comment's id. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun i(comment: com.callaro.app.data.model.CommentItem, onDelete: (Int) -> Unit) = app.player.NewsCommentRow(comment, onDelete)

    /** A table of a news text: the header row in bold, then each row, the cells in equal columns. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun p(table: app.ui.newsdetail.HtmlTableData, modifier: Modifier) {
        androidx.compose.foundation.layout.Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            val headerRows = if (table.headers.isEmpty()) emptyList() else listOf(table.headers)
            (headerRows + table.rows).forEachIndexed { index, cells ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    cells.forEach { cell ->
                        androidx.compose.material3.Text(
                            cell, Modifier.weight(1f).padding(horizontal = 4.dp),
                            fontWeight = if (index < headerRows.size) androidx.compose.ui.text.font.FontWeight.Bold else null,
                        )
                    }
                }
                androidx.compose.material3.HorizontalDivider()
            }
        }
    }
}
