package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.download.DownloadItem
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation.AppRoutes
import app.ticket.TicketListViewModel
import com.callaro.app.data.model.TicketItem
import fwd.invokeComposable

/** Holder of shared statics; its error-text members forward to [ErrorMessages]. */
abstract class AbstractTypedDecoder {
    companion object {
        @JvmStatic fun translateErrorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)
        @JvmStatic fun errorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)
        @JvmStatic fun errorMessageOf(error: Throwable): String = ErrorMessages.errorMessageOf(error)

        // The download rows (DownloadRows.kt), called the compiled way.
        @JvmStatic fun DownloadItemRow(item: DownloadItem, modifier: Modifier, primary: () -> Unit, secondary: () -> Unit, select: () -> Unit, composer: Composer, changed: Int) =
            app.material.DownloadItemRow(item, modifier, primary, secondary, select, composer, changed)
        @JvmStatic fun DownloadProgressItem(item: DownloadItem, modifier: Modifier, onRetry: () -> Unit, onPause: () -> Unit, onResume: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) =
            app.material.DownloadProgressItem(item, modifier, onRetry, onPause, onResume, onDelete, composer, changed)
        @JvmStatic fun StatCard(label: String, count: Int, composer: Composer, changed: Int) = app.material.StatCard(label, count, composer, changed)
        @JvmStatic fun DownloadActionButton(text: String, icon: ImageVector, onClick: () -> Unit, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
            app.material.DownloadActionButton(text, icon, onClick, enabled, composer, changed, defaults)

        /** Route "tickets" (app.player.TicketsScreen) in its compiled-call form; a null view model is the route's own. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun MessageListScreen(nav: NavController, viewModel: TicketListViewModel?, composer: Composer, changed: Int) =
            invokeComposable(composer) {
                app.player.TicketsScreen(nav, { id -> nav.navigate(AppRoutes.ticketRoute(id)) { launchSingleTop = true } }, viewModel ?: hiltViewModel())
            }
        /** One row of the tickets list ([TicketRow]) in its compiled-call form. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun MessageHistoryItem(item: TicketItem, onClick: Function0<*>, composer: Composer, changed: Int) =
            invokeComposable(composer) { TicketRow(item) { onClick() } }

        // The compiled calls of app.schedule.ScreenContentLambda(Two); a null view model is the route's own.
        /** A character card (app.character.CharacterCard). */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun CharacterCard(character: com.callaro.app.data.model.CharacterBrief, onClick: Function0<*>, composer: Composer, changed: Int) =
            invokeComposable(composer) { app.character.CharacterCard(character) { onClick() } }
        /** Route "characters" (app.player.CharactersScreen); a card opens "characters/{id}". */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun ContentScreen(nav: NavController, viewModel: app.character.SearchViewModel?, composer: Composer, changed: Int) =
            invokeComposable(composer) {
                app.player.CharactersScreen(nav, { c -> nav.navigate(AppRoutes.characterRoute(c.id)) { launchSingleTop = true } }, viewModel ?: hiltViewModel())
            }
        /** A server download row ([ServerDownloadRow]). */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun ServerDownloadRow(entry: com.callaro.app.data.model.ServerDownloadEntry, onClick: Function0<*>, composer: Composer, changed: Int) =
            invokeComposable(composer) { app.material.ServerDownloadRow(entry) { onClick() } }
        /** Route "downloads" (app.player.DownloadsScreen). */
        @JvmStatic fun DownloadedFilesScreen(nav: NavController, viewModel: app.download2.DownloadsViewModel?, composer: Composer, changed: Int) =
            app.ui.screens.DownloadsScreen(nav, viewModel, composer, changed)
        /** Route "invite" (app.player.InviteScreen). */
        @JvmStatic fun InviteScreen(nav: NavController, viewModel: app.invite.ui.InviteViewModel?, composer: Composer, changed: Int) =
            app.ui.screens.InviteScreen(nav, viewModel, composer, changed)
        /** The character search's results (X2.j.D): the cards, paged by [onLoadMore]; [onItem] opens one. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun ListSection(state: app.character.UiState, onLoadMore: Function0<*>, onItem: Function1<*, *>, composer: Composer, changed: Int) =
            X2.j.D(state, { onLoadMore() }, onItem as (Any?) -> Any?, composer, changed)
        /** The invite code card (app.invite.ui.InviteCodeContent): the code row hands (info, code) to [onClick], the button copies. */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @JvmStatic fun InviteCard(info: com.callaro.app.data.model.InviteInfo, onClick: Function2<*, *, *>, onCopy: Function0<*>, composer: Composer, changed: Int) =
            invokeComposable(composer) {
                app.invite.ui.InviteCodeContent(info, { onCopy() }) { i, code -> (onClick as (Any?, Any?) -> Any?).invoke(i, code) }
            }
    }
}
