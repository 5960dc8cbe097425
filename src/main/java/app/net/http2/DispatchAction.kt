/*
 * Wraps one deferred action as a no-argument function. The action is chosen by kind and applied to
 * an untyped target and value. Kind 0 reads HTTP/2 frames for a connection until input ends. The
 * other kinds react to UI events: they navigate, invoke a callback, write a Compose state, replace
 * a browse filter, or launch a coroutine in a view model's scope. Each branch casts target and
 * value to the types it needs, so callers must pair them with the kind. A mismatch throws
 * ClassCastException when the action runs.
 */
package app.net.http2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.AuthUser
import app.browse.BrowseViewModel
import app.browse.FilterCategory
import app.character.CharacterNavSetter
import app.episode.PlayerEpisode
import app.orders.state.LoadDetailCoroutine
import app.orders.state.MarkReadCoroutine
import app.orders.state.NotificationsViewModel
import app.orders.state.OrdersViewModel
import app.ui.newsdetail.NewsViewModel
import app.ui.newsdetail.RefreshNewsJob
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CharacterAnimeAppearance
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.HistoryEntry
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.OrderInfo
import com.callaro.app.data.model.ServerDownloadEntry
import com.callaro.app.data.model.ServerNotification
import com.callaro.app.data.model.TicketItem
import home.NavOptionsSetter
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import routes.AppRoutes
import util.Util

class DispatchAction(
    val target: Any,
    val kind: Int,
    val value: Any?,
) : Function0<Unit> {
    /**
     * Builds the frame-reading action, with the reader as target and the connection as value. The
     * settings branch of ConnectionTask reads the connection back through value.
     */
    constructor(connection: Http2Connection, reader: Http2Reader) : this(reader, 0, connection)

    override fun invoke() {
        when (kind) {
            0 -> {
                val connection = value as Http2Connection
                val reader = target as Http2Reader
                try {
                    // The first frame is read in preface mode, and a false result is turned into
                    // an IOException.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Each call handles one frame until the input is exhausted
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // I/O failures close the connection with codes 2 and 2 and the cause, close
                    // the reader and return without rethrowing.
                    connection.close(2, 2, e)
                    Util.closeQuietly(reader)
                    return
                } catch (e: Throwable) {
                    // Any other throwable closes the connection with codes 3 and 3 and is rethrown
                    // once the reader is closed.
                    connection.close(3, 3, null)
                    Util.closeQuietly(reader)
                    throw e
                }
                // Normal end of input closes with codes 1 and 9; the reader is closed on all three
                // paths.
                connection.close(1, 9, null)
                Util.closeQuietly(reader)
            }
            1 -> {
                val navController = target as NavController
                val appearance = value as CharacterAnimeAppearance
                // The route is built with an empty title and no third argument.
                navController.navigate(
                    AppRoutes.animeRoute("", appearance.id, null),
                    CharacterNavSetter,
                )
            }
            2 -> {
                val resolver = target
                val anime = value as AnimeSummary
                (resolver as (Int?, String?) -> Unit).invoke(anime.id, anime.slug)
            }
            3 -> {
                val loader = target
                val item = value as NewsItem
                (loader as (Int?) -> Unit).invoke(item.id)
            }
            4 -> {
                val entry = target as ServerDownloadEntry
                // Entries whose animeId is zero or negative do nothing, and value is cast only
                // when navigation happens.
                if (entry.animeId > 0) {
                    val navController = value as NavController
                    navController.navigate(
                        AppRoutes.animeRoute(
                            entry.animeTitle,
                            entry.animeId,
                            null,
                        ),
                    )
                }
            }
            5 -> {
                val navController = target as NavController
                val user = value as AuthUser
                navController.navigate(
                    AppRoutes.animeRoute(user.name, user.id, null),
                )
            }
            // Publishes target as the current user in the given state holder.
            6 -> (value as MutableState<AuthUser?>).value = target as AuthUser
            7 -> {
                val navController = target as NavController
                val item = value as ContinueItem
                navController.navigate(
                    AppRoutes.animeRoute("", item.animeId, null),
                )
            }
            8 -> {
                val navController = target as NavController
                val brief = value as CharacterBrief
                navController.navigate(
                    AppRoutes.characterRoute(brief.id),
                    NavOptionsSetter.ALT_NAVIGATION,
                )
            }
            9 -> {
                val model = target as BrowseViewModel
                val category = value as FilterCategory
                // Each category copies the current filter and sets hub to the chosen category.
                // Fields a branch doesn't name keep their values. ALL clears genre, type, status,
                // year and minScore, while the other categories override only one to three fields.
                val state = model.uiState.value.filter
                model.applyFilter(
                    when (category) {
                        FilterCategory.ALL -> state.copy(
                            hub = category,
                            genre = null,
                            type = null,
                            status = null,
                            year = null,
                            minScore = null,
                        )
                        FilterCategory.AIRING -> state.copy(
                            hub = category,
                            genre = null,
                            type = FilterOption("در حال پخش", "airing"),
                            year = null,
                        )
                        FilterCategory.TOP_RATED -> state.copy(
                            hub = category,
                            status = FilterOption("امتیاز", "score"),
                            order = "desc",
                        )
                        FilterCategory.MOVIES -> state.copy(
                            hub = category,
                            genre = FilterOption("سینمایی", "movie"),
                        )
                        FilterCategory.SEASONAL -> state.copy(
                            hub = category,
                            year = "winter",
                        )
                        FilterCategory.VIP -> state.copy(
                            hub = category,
                            minScore = "vip",
                        )
                    },
                )
            }
            // Copies target into the given string state.
            10 -> (value as MutableState<String>).value = target as String
            11 -> {
                val model = target as NewsViewModel
                val category = model.category
                // The "همه" chip passes null: no category.
                val query = value as String?
                if (category.value != query) {
                    category.value = query
                    model.viewModelScope.launch(block = RefreshNewsJob(model, query))
                }
            }
            12 -> {
                val consumer = target
                val episode = value as PlayerEpisode
                (consumer as (PlayerEpisode) -> Unit).invoke(episode)
            }
            13 -> {
                val notification = target as ServerNotification
                // Notifications already read launch nothing, so tapping them again makes no
                // request.
                if (!notification.isRead) {
                    val id = notification.id
                    val viewModel = value as NotificationsViewModel
                    viewModel.viewModelScope.launch(block = MarkReadCoroutine(viewModel, id))
                }
            }
            14 -> {
                val orderId = (value as OrderInfo).id
                val viewModel = target as OrdersViewModel
                // Blank order ids are ignored, and the screen state is left as it was.
                if (!orderId.isBlank()) {
                    val screenState = viewModel.state
                    // Atomically switch the screen into the loading state for the detail
                    do {
                        // compareAndSet fails if another update changed the state between the read
                        // and the write. The loop then rereads and retries, so that update is not
                        // overwritten.
                        val current = screenState.value
                    } while (!screenState.compareAndSet(
                            current,
                            current.copy(selectedDetail = null, detailLoading = true, detailError = null),
                        )
                    )
                    // The detail coroutine starts only after the state already shows loading with
                    // no previous detail or error.
                    viewModel.viewModelScope.launch(block = LoadDetailCoroutine(viewModel, orderId))
                }
            }
            15 -> {
                val navController = target as NavController
                val entry = value as HistoryEntry
                // The title becomes a slug: it is lowercased, each run of characters outside a-z
                // and 0-9 becomes one dash, and outer dashes are trimmed. For example, "Attack on
                // Titan!" gives "attack-on-titan". A title with no ASCII letters or digits trims
                // to empty, so "x" is used.
                navController.navigate(
                    AppRoutes.animeRoute(
                        Pattern.compile("[^a-z0-9]+")
                            .matcher(entry.animeTitle.lowercase(Locale.ROOT))
                            .replaceAll("-")
                            .trim('-')
                            .takeIf { !it.isBlank() } ?: "x",
                        entry.animeId,
                        null,
                    ),
                )
            }
            else -> {
                // Every kind not matched above lands here, including negative ones. The route is
                // the literal "ticket/" followed by the id.
                val navController = target as NavController
                val ticket = value as TicketItem
                navController.navigate(
                    "ticket/" + ticket.id,
                )
            }
        }
    }
}
