package app.player

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.window.Dialog
import app.ui.newsdetail.NewsDetailLambda
import app.ui.animedetail.AnimeDetailSections
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.genre.util.TextUtils2
import app.navigation.AppRoutes
import app.ui.newsdetail.ActionCallback
import app.ui.newsdetail.AnimeSummaryAction
import app.ui.newsdetail.ComposeLambdaHolder
import app.ui.newsdetail.InitScheduleCoroutine
import app.ui.newsdetail.NavigateOptionsSetter
import app.ui.newsdetail.NewsDetailHeader
import app.ui.newsdetail.NewsDetailViewModel
import app.ui.newsdetail.NewsViewModel
import app.ui.newsdetail.ViewModelActionRunner
import coil.compose.AsyncImage
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.NewsDetail

/**
 * The news tab (route "news"): category chips ("همه" = every category), the paged list, and the
 * next page once the last rows are in view (InitScheduleCoroutine + ViewModelActionRunner).
 */
@Composable
fun NewsScreen(navController: NavController, viewModel: NewsViewModel = hiltViewModel()) {
    val state by viewModel.listState.collectAsState()
    val category by viewModel.categoryFlow.collectAsState()
    // The chips are the tags met so far, so a narrowed list keeps the others on offer.
    val tags = remember { linkedSetOf<String>() }
    state.items.forEach { tags.addAll(it.tags) }
    val listState = rememberLazyListState()
    LaunchedEffect(listState, state) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { last ->
            InitScheduleCoroutine(state, ViewModelActionRunner(viewModel, 1), null).invoke(last, null)
        }
    }
    Column(Modifier.fillMaxSize()) {
        LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            items(listOf("همه") + tags.toList()) { tag ->
                val value = if (tag == "همه") null else tag
                FilterChip(selected = category == value, onClick = { viewModel.selectCategory(value) }, label = { Text(tag) })
            }
        }
        state.error?.let {
            Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
            TextButton(onClick = { ViewModelActionRunner(viewModel, 0).invoke() }) { Text("تلاش دوباره") }
        }
        if (state.loading && state.items.isEmpty()) NewsLoading()
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            items(state.items, key = { it.id }) { item -> NewsRow(item) { navController.navigate(AppRoutes.news(item.id), NavigateOptionsSetter) } }
            if (state.loadingMore) item { NewsLoading() }
        }
    }
}

/** The news list's loading mark: a spinner with room around it. */
@Composable
fun NewsLoading() = CircularProgressIndicator(Modifier.padding(16.dp))

@Composable
private fun NewsRow(item: NewsItem, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(item.title, style = MaterialTheme.typography.titleMedium)
        if (item.summary.isNotBlank()) Text(item.summary, style = MaterialTheme.typography.bodySmall, maxLines = 2)
        Text(TextUtils2.toPersianDigits(item.date), style = MaterialTheme.typography.labelSmall)
    }
    HorizontalDivider()
}

/**
 * One news item (route "news/{id}"; the view model reads the id from its SavedStateHandle): top
 * bar with back and share, cover pager, title, meta row with A-/A+, body, related news, comments.
 */
@Composable
fun NewsDetailScreen(navController: NavController, newsId: Int, viewModel: NewsDetailViewModel = hiltViewModel()) {
    val state by viewModel.detailState.collectAsState()
    val related by viewModel.relatedState.collectAsState()
    val comments by viewModel.commentsState.collectAsState()
    val submitting by viewModel.submittingState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    val textSize = remember { mutableFloatStateOf(0f) }
    var input by rememberSaveable { mutableStateOf("") }
    val context = LocalContext.current
    val detail = state.detail
    // The first commit's header states: bookmarked, the text-size panel open, the cover opened full screen.
    val bookmarked = remember { mutableStateOf<Any?>(false) }
    val textPanel = remember { mutableStateOf<Any?>(false) }
    val openedCover = remember { mutableStateOf<Any?>(null) }
    LazyColumn(Modifier.fillMaxSize()) {
        if (detail == null) item {
            Row(Modifier.fillMaxWidth()) {
                IconButton(onClick = { navController.popBackStack() }) { original(ComposeLambdaHolder.firstLambda) }
                Row(Modifier.weight(1f)) {}
                if (detail != null) IconButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, detail.item.title + "\n" + detail.item.url)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { original(ComposeLambdaHolder.eighthLambda) }
            }
        }
        if (state.loading && detail == null) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        state.error?.let {
            item {
                Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
                TextButton(onClick = { ActionCallback(viewModel, 0).invoke() }) { Text("تلاش دوباره") }
            }
        }
        if (detail != null) {
            // The first commit's header (NewsDetailLambda variant 0): the cover pager with its dots (or
            // the one cover), back, bookmark (its message as a toast), text size, share.
            item(key = "header") {
                val header = remember(detail, navController, context) {
                    NewsDetailLambda(
                        detail, navController, bookmarked,
                        { message -> Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show() },
                        textPanel, context, openedCover,
                    )
                }
                fwd.cast<@Composable LazyItemScope.() -> Unit>(header)(this)
            }
            item { NewsDetailBody(detail, navController, textSize, openedCover) }
            // The first commit's key points card (AnimeDetailSections kind 9): the news's channel post and
            // its copy button, which says so in a toast.
            if (detail.quickSummary.isNotBlank()) item(key = "keyPoints") {
                AnimeDetailSections(
                    detail, context, { message: Any? -> Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show() }, 9,
                ).c(this, currentComposer, 0)
            }
        }
        if (related.isNotEmpty()) {
            item { Text("اخبار مرتبط", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp)) }
            items(related, key = { "r" + it.id }) { item -> NewsRow(item) { navController.navigate(AppRoutes.news(item.id), NavigateOptionsSetter) } }
        }
        // The comments (k0_2.j, whose restart lambda is the first commit's newsdetail.SettingsContent).
        item(key = "comments") {
            val fetched by viewModel.fetchingState.collectAsState()
            NewsComments(
                comments, viewModel.repository.auth.isLoggedIn(), input, submitting, fetched, error,
                {
                    viewModel.submitComment(input)
                    if (input.isNotBlank()) input = ""
                },
                { input = it }, { id -> viewModel.removeComment(id) }, { navController.navigate("login") },
            )
        }
    }
    (openedCover.value as String?)?.let { url ->
        Dialog(onDismissRequest = { openedCover.value = null }) {
            AsyncImage(model = url, contentDescription = detail?.item?.title, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * A news item's header and text: title, then the meta row (date, reading time, views, author) with
 * the A-/A+ buttons ([textSize]); the body, the images (a tap puts one in [openedCover]) and the
 * anime the news is about (opens its page). Reading time: about 200 words a minute.
 */
@Composable
internal fun NewsDetailBody(detail: NewsDetail, navController: NavController, textSize: MutableFloatState, openedCover: MutableState<Any?>) {
    val minutes = remember(detail) { (detail.bodyHtml.split(Regex("\\s+")).size + 199) / 200 }
    NewsDetailHeader(detail, minutes, textSize)
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(detail.bodyHtml, fontSize = (15f + textSize.floatValue).sp, lineHeight = (24f + textSize.floatValue).sp)
        // The news images (app.player.PlayerCallback case 14); a tap opens one full screen.
        if (detail.images.isNotEmpty()) LazyRow(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = fwd.cast(PlayerCallback(detail, 14, openedCover)),
        )
        // The anime the news is about opens its page.
        detail.relatedAnime?.let { anime ->
            TextButton(onClick = { AnimeSummaryAction(navController, anime, 0).invoke() }) { Text(anime.titleFa) }
        }
    }
}

/**
 * The comments of a news item: each with its delete button, then the server's message and, for a
 * signed-in user, the text field and send (off while [submitting]); otherwise a login button. A
 * spinner shows until the comments have been [fetched].
 */
@Composable
fun NewsComments(
    comments: List<CommentItem>, loggedIn: Boolean, input: String, submitting: Boolean, fetched: Boolean, error: String?,
    onSubmit: () -> Unit, onInputChange: (String) -> Unit, onDelete: (Int) -> Unit, onLogin: () -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    Text("دیدگاه‌ها", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
    if (!fetched) CircularProgressIndicator(Modifier.padding(horizontal = 16.dp))
    comments.forEach { comment -> NewsCommentRow(comment, onDelete) }
    error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
    if (loggedIn) Row(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(input, onInputChange, Modifier.weight(1f), placeholder = { original(ComposeLambdaHolder.sixthLambda) })
        IconButton(enabled = !submitting, onClick = onSubmit) { Icon(Icons.AutoMirrored.Rounded.Send, "ارسال دیدگاه") }
    } else TextButton(onClick = onLogin, modifier = Modifier.padding(horizontal = 8.dp)) { Text("برای نوشتن دیدگاه وارد شوید") }
}

/** One comment of a news item: its author and text, and its delete button. */
@Composable
internal fun NewsCommentRow(comment: CommentItem, onDelete: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Column(Modifier.weight(1f)) {
            Text(comment.author, style = MaterialTheme.typography.labelMedium)
            Text(comment.body)
        }
        IconButton(onClick = { onDelete(comment.id) }) { original(ComposeLambdaHolder.seventhLambda) }
    }
}

/** Draws one of the first commit's slot lambdas (ComposeLambdaHolder: icons, comment placeholder). */
@Composable
private fun original(slot: b0.a_2) = fwd.cast<@Composable () -> Unit>(slot).invoke()
