package app.player

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.PaddingValues
import app.ui.animedetail.AnimeDetailSections
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.download.DownloadItem
import app.download.DownloadStatus
import app.download2.actionCollectorJob
import app.download2.BulkActionLambda
import app.download2.DownloadItemAction
import app.download2.ActionMenuItems
import app.download2.CountLabelLambda
import app.download2.DownloadListContent
import app.download2.DownloadsViewModel
import app.orders.state.ActionStatusViewModel
import app.orders.state.StatsViewModel
import app.schedule.ContentScreen
import app.schedule.WeeklyScheduleViewModel
import app.ticket.TicketActionContent
import app.ticket.TicketButtonContent
import app.ticket.TicketDetailViewModel
import app.ticket.TicketListViewModel
import app.ticket.TicketDetailContent
import app.ticket.scrollToLastMessage
import app.ui.feedback.FeedbackScreen
import app.util.toPersianDigits
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.TicketItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The screens of the service routes ("downloads", "weekly", "tickets", "ticket/{id}", "contact",
// "about") that AppNavGraphBuilder names, over their view models and the content composables of
// app/material, app/schedule, app/ticket and app/ui/feedback.

/** Back arrow, title and trailing actions. */
@Composable
internal fun ServiceTopBar(navController: NavController, title: String, actions: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "بازگشت") }
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
        actions()
    }
}

@Composable
private fun Centered(content: @Composable () -> Unit) =
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) { content() }

// ---- downloads ----

/**
 * Route "downloads": the queue (progress, pause, resume, retry, delete), the finished files (play,
 * delete after a question), stop all / resume all, refresh, and the view model's toasts.
 */
@Composable
fun DownloadsScreen(navController: NavController, viewModel: DownloadsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val items by viewModel.downloads.items.collectAsState()
    val filterState = rememberSaveable { mutableStateOf("ALL") }
    var filter by filterState
    val toDelete = remember { mutableStateOf<DownloadItem?>(null) }
    val serverItems = remember { mutableStateOf(emptyList<AnimeSummary>()) }
    val serverLoading = remember { mutableStateOf(false) }
    // "toast:<text>" events show as toasts; "play:<path>|<title>" events open the player.
    LaunchedEffect(viewModel) {
        actionCollectorJob(viewModel, context) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    val active = items.filter { it.status != DownloadStatus.COMPLETED }
    val done = items.filter { it.status == DownloadStatus.COMPLETED }
    Column(Modifier.fillMaxSize()) {
        ServiceTopBar(navController, "دانلودها") {
            IconButton(onClick = { BulkActionLambda(viewModel, 2).invoke() }) { ActionMenuItems.REFRESH_ITEM.invoke(currentComposer, 0) }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // "All", then the first commit's counting labels (CountLabelLambda: 1 downloading, 0 completed).
            FilterChip(selected = filter == "ALL", onClick = { filter = "ALL" }, label = { Text("همه") })
            FilterChip(selected = filter == "ACTIVE", onClick = { filter = "ACTIVE" }, label = { CountLabelLambda(1, ArrayList(active)).invoke(currentComposer, 0) })
            FilterChip(selected = filter == "COMPLETED", onClick = { filter = "COMPLETED" }, label = { CountLabelLambda(0, ArrayList(done)).invoke(currentComposer, 0) })
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            TextButton(onClick = { BulkActionLambda(viewModel, 0).invoke() }, enabled = active.any { it.status == DownloadStatus.DOWNLOADING }) { ActionMenuItems.STOP_ALL_ITEM.invoke(currentComposer, 0) }
            TextButton(onClick = { BulkActionLambda(viewModel, 1).invoke() }, enabled = active.any { it.status == DownloadStatus.PAUSED }) { ActionMenuItems.RESUME_ALL_ITEM.invoke(currentComposer, 0) }
        }
        if (items.isEmpty()) {
            Centered { Text("هنوز دانلودی ندارید") }
        } else LazyColumn(
            Modifier.fillMaxSize(),
            // The first commit's sections: the queue's rows (ScreenContentLambda 1: pause, resume or
            // retry, delete question), the finished files (DoneItemsContent), the end footer. The
            // server's list has no source here: it stays empty.
            content = DownloadListContent(
                ArrayList(active), ArrayList(done), filterState, viewModel, toDelete,
                { d -> DownloadItemAction(viewModel, d, 2).invoke() }, context, serverItems, navController, serverLoading,
            ),
        )
    }
    toDelete.value?.let { d ->
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            title = { ActionMenuItems.DELETE_ITEM.invoke(currentComposer, 0) },
            text = { Text(d.title) },
            // UiActionTask 14 deletes the file (or stops the task), drops the row and closes this dialog.
            confirmButton = { TextButton(onClick = UiActionTask(d, viewModel, toDelete, 14)) { ActionMenuItems.ACTION_D.invoke(this, currentComposer, 0) } },
            // The first commit's cancel (ContentScreen kind 11): clears toDelete, which closes this dialog.
            dismissButton = { ContentScreen(toDelete, 11)(currentComposer, 0) },
        )
    }
}

// ---- weekly schedule ----

/** A store that holds [viewModel] under its default key, where the weekly screen's own `viewModel()` finds it. */
private class GivenViewModelOwner(viewModel: ViewModel) : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore().also { store ->
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[viewModel.javaClass]
    }
}

/**
 * Route "weekly": the first commit's screen, app.util.WeeklyScheduleScreen (AppHelpers.kt): seven
 * day tabs from Saturday with today open, the grid/list switch, refresh, the "only aired" chip, the
 * Iran/Japan time switch and a tap to the anime's page. That screen looks its view model up itself
 * (its inlined viewModel()); the owner provided here hands it the one given.
 */
@Composable
fun WeeklyScheduleScreen(navController: NavController, viewModel: WeeklyScheduleViewModel = hiltViewModel()) {
    val owner = remember(viewModel) { GivenViewModelOwner(viewModel) }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        app.util.WeeklyScheduleScreen(navController, viewModel, currentComposer, 0)
    }
}

// ---- tickets ----

private val departments = listOf("general" to "عمومی", "technical" to "فنی", "billing" to "مالی")

/** The new-ticket form: subject, message and section; sent through the list's view model. */
@Composable
private fun NewTicketForm(viewModel: TicketListViewModel, onDone: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val subject = rememberSaveable { mutableStateOf("") }
    val message = rememberSaveable { mutableStateOf("") }
    // The section chip's label; the ticket carries its department key.
    val department = rememberSaveable { mutableStateOf(departments.first().second) }
    val scope = rememberCoroutineScope()
    // Blank fields get the form's error; otherwise the ticket is posted and the list reloads.
    val send: (String, String, String, String) -> Unit = { title, text, section, priority ->
        if (title.isBlank() || text.isBlank()) {
            viewModel._state.update { it.copy(createError = "لطفاً موضوع و متن پیام را وارد کنید.") }
        } else {
            viewModel._state.update { it.copy(creating = true, createError = null) }
            scope.launch {
                viewModel.createTicket(title, text, departments.firstOrNull { it.second == section }?.first ?: section, priority)
                if (viewModel.state.value.createSuccess) { subject.value = ""; message.value = ""; onDone() }
            }
        }
    }
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TicketActionContent.newTicketButton()
        // The first commit's support form fields: subject, the section chips, the message.
        SupportFormFields(null, subject, message, department, departments.map { it.second })
        state.createError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first commit's submit (kind 2): enabled once subject and message hold text.
            TicketDetailContent(send, subject, message, department, state.creating)()
            TextButton(onClick = onDone) { TicketButtonContent.cancelButton(this) }
        }
    }
}

@Composable
internal fun TicketListRow(t: TicketItem, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(t.subject, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                Text(t.statusLabel.ifBlank { if (t.status == "closed") "بسته" else "باز" }, style = MaterialTheme.typography.labelSmall)
            }
            Text(toPersianDigits("#${t.id} · ${t.repliesCount} پاسخ"), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Route "tickets": the user's support tickets, refresh, and the new-ticket form. */
@Composable
fun TicketsScreen(navController: NavController, onOpenTicket: (Int) -> Unit, viewModel: TicketListViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val composingState = rememberSaveable { mutableStateOf(false) }
    var composing by composingState
    Column(Modifier.fillMaxSize()) {
        ServiceTopBar(navController, "تیکت‌های پشتیبانی") {
            IconButton(onClick = viewModel::loadTickets) { TicketActionContent.refreshButton() }
        }
        if (composing) NewTicketForm(viewModel) { composing = false }
        // The first commit's new-ticket button (ContentScreen's last kind): sets composing.
        else ContentScreen(composingState, 29)(currentComposer, 0)
        // The first commit's contact card: its button opens the contact form ("contact").
        SupportScreenContent(navController, 2).invoke(this, currentComposer, 0)
        when {
            state.loading && state.tickets.isEmpty() -> Centered { CircularProgressIndicator() }
            state.error != null && state.tickets.isEmpty() -> Centered {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error!!)
                    TextButton(onClick = viewModel::loadTickets) { TicketButtonContent.retryButton(this) }
                }
            }
            state.tickets.isEmpty() -> Centered { Text("هنوز تیکتی ثبت نکرده‌اید") }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(state.tickets, key = { it.id }) { t -> TicketListRow(t) { onOpenTicket(t.id) } }
            }
        }
    }
}

/** Route "ticket/{id}": the conversation, reply, close, scrolled to the last message. */
@Composable
fun TicketScreen(navController: NavController, topicId: Int, viewModel: TicketDetailViewModel = hiltViewModel()) {
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val detail = state.detail
    val closed = detail?.ticket?.status == "closed"
    val reply = rememberSaveable { mutableStateOf("") }
    val listState = rememberLazyListState()
    LaunchedEffect(detail?.messages?.size) { scrollToLastMessage(detail, listState) }
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (kind 0: back, "#id • subject", close and refresh).
        TicketDetailContent(detail, navController, closed, viewModel, reply)()
        when {
            state.loading && detail == null -> Centered { CircularProgressIndicator() }
            detail == null -> Centered {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error ?: "")
                    TextButton(onClick = viewModel::loadTicket) { TicketButtonContent.retryButtonAlt(this) }
                }
            }
            else -> {
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
                    items(detail.messages, key = { it.id }) { m ->
                        val staff = m.senderType != "user"
                        Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).padding(start = if (staff) 0.dp else 32.dp, end = if (staff) 32.dp else 0.dp)) {
                            Column(Modifier.padding(10.dp)) {
                                Text(m.senderName.ifBlank { if (staff) "پشتیبانی" else "شما" }, style = MaterialTheme.typography.labelSmall)
                                Text(m.message, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                }
                // The first commit's bottom area (kind 1): the closed notice or the reply bar.
                TicketDetailContent(detail, closed, reply, stateHolder, viewModel)()
            }
        }
    }
}

// ---- contact and about ----

/** Route "contact": the contact form (name, e-mail, message) over the contact view model. */
@Composable
fun ContactScreen(navController: NavController, viewModel: ActionStatusViewModel = hiltViewModel()) =
    FeedbackScreen(navController, viewModel, "ارتباط با ما")

/**
 * Route "about": the first commit's site page (AnimeDetailSections kind 11): the app's card,
 * announcements, the server's message, the six counters, the links card and the contact card.
 */
@Composable
fun AboutScreen(navController: NavController, viewModel: StatsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val held = heldState<Any?>(state)
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (CharacterScreenContent 7: back arrow, ScreenComposables.aboutTitle).
        app.character.CharacterScreenContent(navController, 7).invoke(currentComposer, 0)
        TextButton(onClick = { navController.navigate("tickets") { launchSingleTop = true } }, Modifier.fillMaxWidth()) { Text("تیکت‌های پشتیبانی") }
        if (state.loading) Centered { CircularProgressIndicator() }
        else AnimeDetailSections(held, context, navController, 11).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}
