/*
 * One Function1 class serves many unrelated callbacks. caseId is fixed at construction and picks
 * the branch in invoke, and receiverA and receiverB carry two captured objects whose types depend
 * on that branch. The branches cover player actions such as quality switch, texture view creation,
 * brightness, aspect preset and a toggle with a toast. They also handle list item replacement,
 * lazy-list building for several screens, download links, regex parsing, the fingerprint-lock
 * setting and lifecycle observation. Each branch casts its argument and receivers without checks,
 * so a caseId paired with the wrong receivers fails with ClassCastException. The itemContent
 * helpers adapt list cells for the lazy-list branches.
 */
package app.player

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.callaro.app.CallaRoApp
import fwd.invokeComposable
import com.callaro.app.PlayerActivity
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.CharacterAnimeAppearance
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.CharacterDetail
import com.callaro.app.data.model.Episode
import com.callaro.app.data.model.MediaLink
import com.callaro.app.data.model.NewsDetail
import app.browse.FilterActions
import app.browse.IndexedKeyLambda
import app.character.AnimeListItemContent
import app.character.ListItemContent
import app.character.UiState
import app.auth2.ContextActions
import app.data.remote.InlineLambda
import app.download.DownloadItem
import app.episode.PlayerEpisode
import app.feed.FeedUiState
import app.filter.ui.SearchViewModel
import app.messages.ShowMessageTask
import app.orders.state.ExtraComposables
import app.orders.state.KeySelectorLambda
import app.orders.state.NotificationUiState
import app.orders.state.NotificationsViewModel
import app.parsing.ParseLambda
import app.schedule.ItemListLambda
import app.screens.ScreenViewModel
import app.security.BiometricAuth
import app.settings.SaveBooleanSetting
import app.settings.SettingsViewModel
import app.ui.animedetail.ContentLambda
import app.ui.detail.AnimeDetailState
import app.ui.detail.AnimeDetailViewModel
import app.ui.detail.DownloadEpisodeContinuation
import app.ui.detail.ImageKeyLambda
import app.ui.detail.ItemRenderer
import app.ui.detail.o
import `is`.xyz.mpv.MPV
import `is`.xyz.mpv.MPVNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import P.p3_2
import F4.a
import F0.a
import z.o
import A.o

@Suppress("UNCHECKED_CAST")
class PlayerCallback : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; any value outside 0..17 falls to the lifecycle-observer
     * branch.
     */
    val caseId: Int
    val receiverA: Any?
    val receiverB: Any?

    constructor(mpv: MPV, aspectPreset: MutableIntState) {
        // The two-argument form serves only case 3, which reads the MPV from receiverA and the
        // preset state from receiverB.
        caseId = 3
        this.receiverA = mpv
        this.receiverB = aspectPreset
    }

    /**
     * Argument order is crossed, with obj going to receiverB and obj2 to receiverA, and every
     * branch reads the receivers in that order.
     */
    constructor(obj: Any?, i: Int, obj2: Any?) {
        caseId = i
        receiverB = obj
        receiverA = obj2
    }

    override fun invoke(t: Any?): Any? {
        when (caseId) {
            0 -> {
                val quality = t as String
                val playerActivity = receiverB as PlayerActivity
                playerActivity.selectedQuality = quality
                val mpv = receiverA as MPV
                // When MPV is not initialized, timePos is null and the position falls back to 0.
                val timePos: Double? = if (!mpv.isInitialized()) {
                    null
                } else {
                    // The property getter is chosen by the requested value type
                    val type = Double::class
                    // Since type is always Double::class, only the getPropertyDouble arm is
                    // reached here; the other arms and the throw are never taken.
                    val value: Any? = when (type) {
                        Int::class -> mpv.getPropertyInt("time-pos")
                        Long::class -> mpv.getPropertyLong("time-pos")
                        Float::class -> mpv.getPropertyFloat("time-pos")
                        Double::class -> mpv.getPropertyDouble("time-pos")
                        Boolean::class -> mpv.getPropertyBoolean("time-pos")
                        String::class -> mpv.getPropertyString("time-pos")
                        MPVNode::class -> mpv.getPropertyNode("time-pos")
                        else -> throw IllegalArgumentException("Unsupported property type: " + Double::class)
                    }
                    value as Double?
                }
                // Seconds become whole milliseconds by truncation, so 12.3456 s gives 12345 ms.
                val positionMs = ((timePos ?: 0.0) * 1000).toLong()
                // getOrNull returns null for an out-of-range index instead of throwing.
                val episode: PlayerEpisode? = playerActivity.episodes.getOrNull(playerActivity.currentEpisodeIndex)
                // A blank label falls back to the episode's number, and with no episode at that
                // index the activity's episodeNumber is used as text.
                val label: String = episode?.label?.let { if (it.isBlank()) episode.number else it }
                    ?: playerActivity.episodeNumber.toString()
                val app = playerActivity.application as CallaRoApp
                // selectedQuality has already been updated when this launch happens, and the
                // loader gets the position captured just before it.
                app.applicationScope.launch(block = EpisodeLinkLoader(playerActivity, label, mpv, positionMs, null))
                return Unit
            }
            1 -> {
                val context = t as Context
                val mpvTextureView = MpvTextureView(context, receiverB as String)
                mpvTextureView.attachMpv(receiverA as MPV)
                return mpvTextureView
            }
            2 -> {
                val brightness = t as Float
                (receiverB as MutableState<Boolean>).value = true
                (receiverA as MutableFloatState).floatValue = brightness
                return Unit
            }
            3 -> {
                AspectPresetActions.applyAspectPreset(receiverA as MPV, receiverB as MutableIntState, t as Int)
                return Unit
            }
            4 -> {
                val enabled = t as Boolean
                (receiverA as MutableState<Boolean>).value = enabled
                // The toast text is chosen from the new value after the state has been written; 0
                // is Toast.LENGTH_SHORT.
                val message = if (enabled) "رد کردن خودکار تیتراژ فعال شد" else "رد کردن خودکار تیتراژ غیرفعال شد"
                Toast.makeText(receiverB as Context, message, 0).show()
                return Unit
            }
            5 -> {
                // This branch works as a per-item mapper. The item whose id matches the one held
                // in the Ref is swapped for receiverA and all others pass through unchanged, so a
                // mapped list keeps its size and order.
                val item = t as DownloadItem
                val current = (receiverB as Ref.ObjectRef<*>).element as DownloadItem
                return if (item.id == current.id) receiverA as DownloadItem else item
            }
            6 -> {
                // The message is shown from a coroutine on the given scope rather than inside this
                // callback.
                val message = t as String
                (receiverB as CoroutineScope).launch(block = ShowMessageTask(receiverA as p3_2, message, null))
                return Unit
            }
            7 -> {
                val scope = t as z.e_2
                val animes: List<CharacterAnimeAppearance> = (receiverB as CharacterDetail).animes
                // The count and three lambdas, all built over the same animes list, are passed
                // together to scope.o. The cell goes through itemContent to get the Function4
                // shape.
                scope.o(
                    animes.size,
                    T.P_2(InlineLambda(9), 12, animes),
                    ItemListLambda(2, animes),
                    b0.a_2(-632812321, itemContent(AnimeListItemContent(animes, receiverA as g2.C_2, 0)), true)
                )
                return Unit
            }
            8 -> {
                val scope = t as A.p_2
                val state = receiverB as UiState
                val items = state.items
                scope.o(
                    items.size,
                    T.P_2(InlineLambda(10), 13, items),
                    ItemListLambda(3, items),
                    b0.a_2(699646206, itemContent(ListItemContent(0, receiverA as (Any) -> Unit, items)), true)
                )
                // After the per-item entries, A.n is called on the same scope with a ContentLambda
                // built from the whole state.
                A.n(scope, null, InlineLambda(11), b0.a_2(-1192107866, ContentLambda(state, 1), true), 5)
                return Unit
            }
            9 -> {
                val mediaLink = t as MediaLink
                // The episode key is read once, when this runs.
                val episodeKey = (receiverA as MutableState<*>).value as String?
                val viewModel = receiverB as AnimeDetailViewModel
                // With no loaded detail, the call does nothing.
                val animeDetail = (viewModel.detailState.value as AnimeDetailState).detail
                if (animeDetail != null) {
                    val url = mediaLink.downloadUrl
                    if (!url.isBlank()) {
                        // Episodes of all seasons are flattened in season order, so the search
                        // returns the first match across seasons.
                        val episodes = ArrayList<Episode>()
                        for (season in animeDetail.seasons) {
                            episodes.addAll(season.episodes)
                        }
                        var found: Episode? = null
                        for (episode in episodes) {
                            // A key matches either the episode's number text or its position as a
                            // string, so key "3" matches number "3" or position 3.
                            if (episode.number == episodeKey || episode.position.toString() == episodeKey) {
                                found = episode
                                break
                            }
                        }
                        // The download is launched even when no episode matched, with found left
                        // null.
                        viewModel.viewModelScope.launch(
                            block = DownloadEpisodeContinuation(url, episodeKey, viewModel, animeDetail, mediaLink, found, null)
                        )
                    } else {
                        // A blank download URL only produces a message.
                        viewModel.messages.o("لینک دانلود این کیفیت در دسترس نیست")
                    }
                }
                return Unit
            }
            10 -> {
                val scope = t as z.e_2
                val items = receiverB as List<*>
                scope.o(
                    items.size,
                    T.P_2(InlineLambda(13), 16, items),
                    ItemListLambda(4, items),
                    b0.a_2(-632812321, itemContent(ListItemContent(1, receiverA as (Any) -> Unit, items as List<Any>)), true)
                )
                return Unit
            }
            11 -> {
                val scope = t as z.e_2
                val characters = (receiverB as AnimeDetail).characters
                // Keep only the first character for each id
                val seenIds = HashSet<Any?>()
                // HashSet.add returns false for an id already seen, so ids [1, 2, 1] keep the
                // first two characters in their original order.
                val distinctCharacters = ArrayList<CharacterBrief>()
                for (character in characters) {
                    if (seenIds.add(character.id)) {
                        distinctCharacters.add(character)
                    }
                }
                scope.o(
                    distinctCharacters.size,
                    T.P_2(InlineLambda(24), 15, distinctCharacters),
                    C0.W_2(5, distinctCharacters),
                    b0.a_2(-632812321, ItemRenderer(distinctCharacters, receiverA as Function1<*, *>, 0), true)
                )
                return Unit
            }
            12 -> {
                val match = t as MatchResult
                // groupValues[1] is the first capture group; a regex without one throws
                // IndexOutOfBoundsException.
                val text: CharSequence = match.groupValues[1]
                val parts = F4.f_2.a(receiverB as F4.f_2, text)
                val result: Collection<*> = a5.i_2.R(Q4.i_2(parts, ParseLambda(25), 3))
                // Null means no change: an empty parse and one equal to receiverA's list both
                // return null, so receiverA [a, b] with parse [a, b] gives null.
                return if (result.isEmpty() || result == receiverA as List<*>?) null else result
            }
            13 -> {
                val scope = t as z.e_2
                val state = receiverB as FeedUiState
                val items = state.items
                scope.o(
                    items.size,
                    IndexedKeyLambda(ParseLambda(26), 6, items),
                    ItemListLambda(20, items),
                    b0.a_2(-632812321, itemContent(AnimeListItemContent(items, receiverA as g2.C_2, 4)), true)
                )
                // A fixed-key "loading-more" entry built from the whole state follows the feed
                // items.
                z.n(scope, "loading-more", b0.a_2(30954548, ContentLambda(state, 6), true), 2)
                return Unit
            }
            14 -> {
                val scope = t as z.e_2
                val images: List<String> = (receiverB as NewsDetail).images
                scope.o(
                    images.size,
                    IndexedKeyLambda(ImageKeyLambda(5), 1, images),
                    ItemListLambda(14, images),
                    b0.a_2(-1091073711, ItemRenderer(images, receiverA as MutableState<*>, 1), true)
                )
                return Unit
            }
            15 -> {
                // A null receiverB skips the cast and call, and the initial search load starts
                // either way.
                val keyboardController = receiverB as F0.c1_2?
                if (keyboardController != null) {
                    (keyboardController as F0.z0_2).a()
                }
                (receiverA as SearchViewModel).startInitialLoad()
                return Unit
            }
            16 -> {
                val enabled = t as Boolean
                val context = receiverB as Context
                // The confirmation prompt needs an Activity, so any other Context saves the value
                // directly without prompting.
                val activity = if (context is Activity) context else null
                val viewModel = receiverA as SettingsViewModel
                if (activity == null) {
                    viewModel.viewModelScope.launch(block = SaveBooleanSetting(viewModel, enabled, null))
                } else {
                    val keyguardManager = context.getSystemService("keyguard") as? KeyguardManager
                    // With no keyguard service or no secure lock, only a long toast is shown and
                    // nothing is saved in this branch.
                    if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
                        Toast.makeText(context, "ابتدا قفل صفحه یا اثر انگشت را در تنظیمات گوشی خود فعال کنید", 1).show()
                    } else {
                        // The prompt title follows the requested value. FilterActions and
                        // ContextActions are handed over as the two callbacks, and this branch
                        // saves nothing itself.
                        BiometricAuth.authenticate(
                            activity,
                            if (enabled) "فعال\u200cسازی قفل اثر انگشت" else "غیرفعال\u200cسازی قفل اثر انگشت",
                            "اثر انگشت یا قفل گوشی خود را تایید کنید",
                            FilterActions(viewModel, enabled, context),
                            ContextActions(context, 2)
                        )
                    }
                }
                return Unit
            }
            17 -> {
                val scope = t as z.e_2
                // Items are read from the state's value at the moment this runs.
                val items = ((receiverB as MutableState<*>).value as NotificationUiState).items
                scope.o(
                    items.size,
                    IndexedKeyLambda(KeySelectorLambda(0), 27, items),
                    ItemListLambda(26, items),
                    b0.a_2(-632812321, ItemRenderer(items, receiverA as NotificationsViewModel, 2), true)
                )
                // A fixed "end" entry holding the spacer item closes the list.
                z.n(scope, "end", ExtraComposables.spacerItem, 2)
                return Unit
            }
            else -> {
                // The observer is added at once, and the returned B.r0_2 is built from the same
                // owner and observer.
                val observer = g2.n_2(receiverA as ScreenViewModel, 2)
                val lifecycleOwner = receiverB as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return B.r0_2(lifecycleOwner, 10, observer)
            }
        }
    }
}

/**
 * Lazy items' content of cases 7, 8, 10 and 13 (and DownloadListContent): the cells are (scope, index)
 * composables, no Function4, so the items get a Function4 that draws the cell with the given composer.
 */
internal fun itemContent(cell: ListItemContent) =
    { scope: Any, index: Int, composer: Composer, _: Int -> invokeComposable(composer) { cell(scope, index) } }

/**
 * This is the same adaptation as the overload above, picked by overload resolution for
 * AnimeListItemContent cells in cases 7 and 13; the trailing Int argument is ignored.
 */
internal fun itemContent(cell: AnimeListItemContent) =
    { scope: Any, index: Int, composer: Composer, _: Int -> invokeComposable(composer) { cell(scope, index) } }
