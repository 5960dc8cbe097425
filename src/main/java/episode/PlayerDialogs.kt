/*
 * Compose contents of the video player's three sheets: an episode queue split into tabs, a
 * playback settings sheet, and an audio and subtitle sheet that reads and drives a libmpv MPV
 * instance. Each sheet opens with SheetHeader, whose close button calls the caller's onDismiss.
 * The settings and track sheets build every option row through ChoiceRow, which pairs a SettingRow
 * summary of the current value with a row of SelectableOption chips. A choice goes straight to a
 * callback or action object. The only state held here is the queue's selected tab and query and
 * the track sheet's change counter; everything else comes from the caller.
 */
@file:JvmName("PlayerDialogs")

package episode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.AspectRatio
import androidx.compose.material.icons.rounded.Audiotrack
import androidx.compose.material.icons.rounded.FormatColorText
import androidx.compose.material.icons.rounded.FormatSize
import androidx.compose.material.icons.rounded.HighQuality
import androidx.compose.material.icons.rounded.Memory
import androidx.compose.material.icons.rounded.Speed
import androidx.compose.material.icons.rounded.Subtitles
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.episode.EpisodeChunkTab
import app.episode.LazyEpisodeList
import app.episode.PlayerEpisode
import app.episode.RealTrackItem
import app.episode.ScrollToEpisodeIndexSuspend
import app.episode.SubFontSizeAction
import app.episode.TrackSelectionAction
import app.player.ActionDispatcher
import app.player.AudioMuteCallback
import app.player.UiActionTask
import app.util.toPersianText
import `is`.xyz.mpv.MPV

// The player's sheets that FilterPanelContent opens (no body of them was in the source; written from
// their callers: FilterPanelContent and the restart lambdas SettingsItemLambda / SliderWrapper).

@Composable
private fun SheetHeader(title: String, onDismiss: () -> Unit) {
    // The title takes all spare width through its weight, so the close button always sits at the
    // end edge.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, "بستن", tint = Color.White) }
    }
}

/**
 * The episode queue: the episodes in tabs of 50 (ActionDispatcher case 22 picks a tab), "current
 * episode" (AudioMuteCallback branch 1: the tab holding it, scrolled to it) and the rows of
 * LazyEpisodeList; a tap on a row goes to [onEpisodeClick].
 */
@Composable
fun EpisodeQueueSheet(
    episodes: List<PlayerEpisode>,
    currentEpisodeIndex: Int,
    onEpisodeClick: (PlayerEpisode) -> Unit,
    onDismiss: () -> Unit,
) {
    // Each episode is paired with its position in the full list before the list is cut into groups
    // of 50, so rows keep their overall index. For example, 120 episodes give three tabs holding
    // indexes 0–49, 50–99 and 100–119. A tab title joins its first and last episode's label, or
    // the number where the label is blank.
    val chunks = remember(episodes) {
        episodes.withIndex().map { it.value to it.index }.chunked(50).mapIndexed { n, part ->
            val first = part.first().first.let { it.label.ifBlank { it.number } }
            val last = part.last().first.let { it.label.ifBlank { it.number } }
            // The "chunk-n" id is what selectedChunk stores and what shown is looked up by.
            EpisodeChunkTab("chunk-$n", toPersianText("$first-$last"), part)
        }
    }
    // The query is only handed to the current-episode callback; the list below does not filter by
    // it.
    val query = remember { mutableStateOf("") }
    // The starting tab is the one holding currentEpisodeIndex, then the first tab, then an empty
    // id when there are no episodes. Because it is keyed on chunks, a new episode list resets the
    // choice.
    val selectedChunk = remember(chunks) {
        mutableStateOf(chunks.firstOrNull { c -> c.episodesWithIndex.any { it.second == currentEpisodeIndex } }?.id ?: chunks.firstOrNull()?.id.orEmpty())
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // This is looked up again on every recomposition, so tapping a chip swaps the list without
    // rebuilding the tabs. An id that matches no tab leaves it null.
    val shown = chunks.firstOrNull { it.id == selectedChunk.value }
    // Keyed on chunks only: this runs on first show and when the episode list changes, not on tab
    // switches, and it uses the tab shown at that moment.
    LaunchedEffect(chunks) { ScrollToEpisodeIndexSuspend(shown, listState, currentEpisodeIndex) }

    Column(Modifier.fillMaxWidth()) {
        SheetHeader("قسمت\u200cها", onDismiss)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Chips appear only with two or more tabs. Otherwise an empty weighted Row keeps the
            // current-episode button at the end.
            if (chunks.size > 1) {
                LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(chunks) { chunk ->
                        FilterChip(
                            selected = chunk.id == selectedChunk.value,
                            onClick = { ActionDispatcher(chunk, 22, selectedChunk).invoke() },
                            label = { Text(chunk.title) },
                        )
                    }
                }
            } else {
                Row(Modifier.weight(1f)) {}
            }
            // The handler gets the tabs, scope, query, index, selected-tab state and list state. A
            // new handler is built on each recomposition.
            TextButton(onClick = AudioMuteCallback(chunks, scope, query, currentEpisodeIndex, selectedChunk, listState)::invoke) {
                Text("قسمت فعلی", color = Color.White)
            }
        }
        // An empty list is shown when no tab matches. The pairs carry the index in the full list,
        // not within the tab.
        LazyColumn(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = LazyEpisodeList(shown?.episodesWithIndex.orEmpty(), currentEpisodeIndex, onEpisodeClick),
        )
    }
}

/** A setting's title with its icon in [color], and its current [value] (TextItemLambda restarts it). */
@Composable
@JvmName("SettingRow")
fun SettingRow(label: String, icon: ImageVector, color: Color, value: String) {
    // The label is weighted, so the value text is pushed to the end of the row.
    Row(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(18.dp))
        Text(label, Modifier.weight(1f).padding(horizontal = 6.dp), color = color, style = MaterialTheme.typography.labelLarge)
        Text(value, color = Color.White, style = MaterialTheme.typography.labelLarge)
    }
}

/** One choice of a setting, with an optional second line [value] (ToggleLambda kind 1 restarts it). */
@Composable
fun SelectableOption(text: String, selected: Boolean, value: String? = null, onClick: () -> Unit) {
    // The second line is drawn only when value is non-null.
    FilterChip(selected = selected, onClick = onClick, label = {
        Column {
            Text(text)
            if (value != null) Text(value, style = MaterialTheme.typography.labelSmall)
        }
    })
}

/**
 * The summary shows label(selected), but a chip is marked only when it equals selected. So a speed
 * of 1.1f gives the summary "1.1x" with no chip selected. The label colour is white at 70% alpha.
 */
@Composable
private fun <T> ChoiceRow(title: String, icon: ImageVector, options: List<T>, selected: T, label: (T) -> String, onSelect: (T) -> Unit) {
    SettingRow(title, icon, Color.White.copy(alpha = 0.7f), label(selected))
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        items(options) { option -> SelectableOption(label(option), option == selected) { onSelect(option) } }
    }
}

/**
 * Quality and speed: the stream's qualities, the playback speed, the aspect preset, auto-skip of
 * the opening and ending, and the decoder ("hw" / "hw_plus"). Each choice goes to its callback.
 */
@Composable
fun QualityAndSpeedSheet(
    qualities: List<String>,
    selectedQuality: String,
    onQualitySelected: (String) -> Unit,
    speed: Float,
    onSpeedSelected: (Float) -> Unit,
    selectedIndex: Int,
    onIndexSelected: (Int) -> Unit,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    label: String,
    onLabelChange: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The column scrolls, since the rows together can be taller than the sheet.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        SheetHeader("تنظیمات پخش", onDismiss)
        // The quality row is left out when the stream lists no qualities.
        if (qualities.isNotEmpty()) ChoiceRow("کیفیت", Icons.Rounded.HighQuality, qualities, selectedQuality, { it }, onQualitySelected)
        // Only 1f reads as the normal label. Other values print their float text, so 1.5f gives
        // "1.5x" and 2f gives "2.0x".
        ChoiceRow("سرعت", Icons.Rounded.Speed, listOf(0.75f, 1f, 1.25f, 1.5f, 2f), speed, { if (it == 1f) "عادی" else "${it}x" }, onSpeedSelected)
        // selectedIndex must be 0, 1 or 2: the summary passes it to the label, which indexes a
        // three-entry list.
        ChoiceRow("نسبت تصویر", Icons.Rounded.AspectRatio, listOf(0, 1, 2), selectedIndex, { listOf("تناسب خودکار", "تمام\u200cصفحه", "کشیده")[it] }, onIndexSelected)
        // The whole row toggles the flag, and the switch calls the same callback with its new
        // value.
        Row(Modifier.fillMaxWidth().padding(top = 12.dp).clickable { onEnabledChange(!enabled) }, verticalAlignment = Alignment.CenterVertically) {
            Text("رد کردن خودکار تیتراژ", Modifier.weight(1f), color = Color.White)
            Switch(checked = enabled, onCheckedChange = onEnabledChange)
        }
        // Any decoder label other than "hw" is shown with the plus text.
        ChoiceRow("رمزگشایی", Icons.Rounded.Memory, listOf("hw", "hw_plus"), label, { if (it == "hw") "سخت\u200cافزاری" else "سخت\u200cافزاری+" }, onLabelChange)
    }
}

/**
 * Audio and subtitle tracks of the playing file (mpv's track-list; TrackSelectionAction sets aid or
 * sid, ActionDispatcher case 23 turns subtitles off), the subtitle colour (UiActionTask kind 20) and
 * the subtitle size (SubFontSizeAction).
 */
@Composable
fun TrackSelectionSheet(
    mpv: MPV?,
    value: Float,
    onChange: (Float) -> Unit,
    onDismiss: () -> Unit,
    color: MutableState<String?>,
) {
    // This counter is passed to each track action. Because it is a key of the track read below, a
    // new value makes the tracks be read again.
    val changes = remember { mutableIntStateOf(0) }
    // Tracks are read only from a non-null, initialized player; otherwise the count is 0 and the
    // list is empty. An entry with no type is skipped. The id falls back to i + 1, and the name to
    // title, then lang, then "#id". For example, entry 2 with no id or title and lang "eng" gives
    // id 3 and the name "eng".
    val tracks = remember(mpv, changes.intValue) {
        val player = mpv?.takeIf { it.isInitialized }
        val count = player?.getPropertyInt("track-list/count") ?: 0
        (0 until count).mapNotNull { i ->
            val type = player!!.getPropertyString("track-list/$i/type") ?: return@mapNotNull null
            val id = player.getPropertyInt("track-list/$i/id") ?: (i + 1)
            val name = player.getPropertyString("track-list/$i/title") ?: player.getPropertyString("track-list/$i/lang") ?: "#$id"
            type to RealTrackItem(id, name, player.getPropertyBoolean("track-list/$i/selected") ?: false)
        }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        SheetHeader("صدا و زیرنویس", onDismiss)
        // Only "audio" and "sub" entries are kept; tracks of any other type are dropped.
        val audio = tracks.filter { it.first == "audio" }.map { it.second }
        val subs = tracks.filter { it.first == "sub" }.map { it.second }
        if (mpv != null && audio.isNotEmpty()) {
            // The selected track is the first one marked selected, or null, which shows an empty
            // summary. Audio actions pass kind 0.
            ChoiceRow("صدا", Icons.Rounded.Audiotrack, audio, audio.firstOrNull { it.isSelected }, { it?.label.orEmpty() }) { TrackSelectionAction(mpv, it, changes, 0).invoke() }
        }
        if (mpv != null && subs.isNotEmpty()) {
            // A null entry is put first as the "off" choice. When no subtitle is selected,
            // selected is null and matches that chip.
            ChoiceRow("زیرنویس", Icons.Rounded.Subtitles, listOf<RealTrackItem?>(null) + subs, subs.firstOrNull { it.isSelected }, { it?.label ?: "خاموش" }) {
                // Off goes through ActionDispatcher case 23; a real track goes through
                // TrackSelectionAction with kind 1.
                if (it == null) ActionDispatcher(mpv, 23, changes).invoke() else TrackSelectionAction(mpv, it, changes, 1).invoke()
            }
        }
        // The subtitle colour presets (UiActionTask kind 20 sets mpv's sub-color, sub-border-color and sub-shadow-color);
        // the chosen one is the caller's, as the size, so it outlives the sheet.
        if (mpv != null && mpv.isInitialized) {
            // The keys are the stored values, and the Persian names are only labels. A stored
            // value that is null or not a key shows the default text, and no chip is marked.
            val names = mapOf("white" to "سفید", "yellow_box" to "زرد با کادر", "yellow" to "زرد")
            ChoiceRow("رنگ زیرنویس", Icons.Rounded.FormatColorText, names.keys.toList<String?>(), color.value, { names[it] ?: "پیش\u200cفرض" }) {
                UiActionTask(it, mpv, color, 20).invoke()
            }
        }
        // The size row is shown even without a ready player. In that case only the caller's value
        // changes. Sizes are shown as whole Persian numbers, for example 22f as ۲۲.
        ChoiceRow("اندازه زیرنویس", Icons.Rounded.FormatSize, listOf(18f, 22f, 25f, 30f, 36f), value, { toPersianText(it.toInt().toString()) }) {
            if (mpv != null && mpv.isInitialized) SubFontSizeAction(onChange, it, mpv).invoke() else onChange(it)
        }
    }
}
