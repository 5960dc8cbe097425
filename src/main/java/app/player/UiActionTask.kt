/*
 * Dispatches the click and menu handlers of several screens through one Function0. The Int
 * selector fixed at construction picks a branch of invoke, and three untyped slots carry the
 * captured values, which each branch casts to the types it needs. The secondary constructors fill
 * those slots in different orders, so the constructor used decides which argument lands in
 * primary, secondary or tertiary. Each branch's casts must match that placement, or invoke throws
 * a ClassCastException. Branches act on Compose state holders, an MPV player, a download manager,
 * view models and Android intents, and this class keeps no state of its own between calls.
 */
package app.player

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.AuthRequest
import app.billing.SubscriptionViewModel
import app.billing.UiState
import app.biometric.showConfirmDialog
import app.browse.BrowseViewModel
import app.browse.UiState as BrowseUiState
import app.common.Cancellable
import app.common.dispose
import app.controls.SeekCallback
import app.controls.onSeek
import app.data.remote.InlineLambda
import app.data.remote.navigate
import app.download.DeleteEntryJob
import app.download.DownloadItem
import app.download.DownloadState
import app.download2.DownloadHost
import app.episode.ExternalPlayerLauncher
import app.media.StateSetter as MediaStateSetter
import app.navigation.AppRoutes
import app.schedule.StateUpdateAction
import app.session.RefreshJob
import app.session.SessionViewModel
import app.settings.HomeRoute
import app.settings.QualityOptionAction
import app.settings.RefreshAction
import app.settings.SettingsViewModel
import app.ticket.ReplyTicketCoroutine
import app.ticket.TicketDetailState
import app.ticket.TicketDetailViewModel
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.Episode
import com.callaro.app.data.model.HomeData
import com.callaro.app.data.model.HomeSection
import com.callaro.app.data.model.MediaLink
import com.callaro.app.data.model.NewsDetail
import com.callaro.app.data.model.Reaction
import com.callaro.app.data.model.UserSession
import `is`.xyz.mpv.MPV
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Click and menu actions of several screens in one class; [selector] picks the action that
 * [invoke] runs on the three captured values.
 */
class UiActionTask private constructor(
    val selector: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : Function0<Unit> {
    /**
     * Fixed to selector 5: finish goes to primary, context to secondary and anime to tertiary,
     * which is the order the share branch reads them in.
     */
    constructor(finish: MutableState<Boolean>, context: Context, anime: AnimeSummary) : this(5, finish, context, anime)

    /**
     * The state argument goes to primary, first to secondary and second to tertiary, so a branch
     * built this way finds its MutableState in primary.
     */
    constructor(first: Any?, second: Any?, state: MutableState<*>, selector: Int) : this(selector, state, first, second)

    /**
     * The first two arguments swap places: second becomes primary and first becomes secondary,
     * while third stays tertiary.
     */
    constructor(first: Any?, second: Any?, third: Any?, selector: Int) : this(selector, second, first, third)

    override fun invoke() {
        when (selector) {
            // Clears primary before the dialog opens. The two callbacks handed to
            // showConfirmDialog each write one of the captured states, tertiary and primary.
            0 -> {
                (primary as MutableState<Any?>).value = null
                val invoke = StateUpdateAction(tertiary as MutableState<Boolean?>, 1)
                val invoke2 = StateSetter(primary as MutableState<Any?>, 0)
                showConfirmDialog((secondary as MainActivity), "ورود به ولورا", "اثر انگشت خود را روی حسگر قرار دهید", invoke, invoke2)
            }
            1 -> {
                (primary as MutableState<Boolean>).value = true
                (tertiary as MutableState<Boolean>).value = true
                // A duration of 0 is Toast.LENGTH_SHORT. Both flags are set to true before the
                // message shows.
                Toast.makeText((secondary as Context), "صفحه قفل شد — برای باز کردن آیکون قفل را لمس کنید", 0).show()
            }
            // Pauses the player when primary is true and resumes it when primary is false. mpv is
            // touched only once it is initialized, while onSeek(0) runs in every case.
            2 -> {
                val mpv = secondary as MPV
                if ((primary as MutableState<Boolean>).value) {
                    if (mpv.isInitialized()) {
                        mpv.setPropertyBoolean("pause", true)
                    }
                } else {
                    if (mpv.isInitialized()) {
                        mpv.setPropertyBoolean("pause", false)
                    }
                }
                (tertiary as SeekCallback).onSeek(0)
            }
            // Cycles playback speed through the list in its written order. For example, 1.25 sits
            // at index 1, so the next value is 1.5, and 0.75 at index 4 wraps round by (4+1)%5 to
            // 1.0. A speed not in the list gives indexOf -1, which becomes index 0, so it resets
            // to 1.0.
            3 -> {
                val listOf = listOf(1.0f, 1.25f, 1.5f, 2.0f, 0.75f)
                val mutableState = tertiary as MutableFloatState
                mutableState.floatValue =
                    listOf[(
                        listOf.indexOf(
                            mutableState.floatValue
                        ) + 1) % listOf.size]
                val mpv = secondary as MPV
                val speed = mutableState.floatValue.toDouble()
                // The new speed is stored and shown in the toast even when mpv is not yet
                // initialized, so the UI state can run ahead of the player.
                if (mpv.isInitialized()) {
                    mpv.setPropertyDouble("speed", speed)
                }
                Toast.makeText((primary as Context), "سرعت: " + mutableState.floatValue + "x", 0).show()
            }
            // Advances a three-step aspect preset by (value+1)%3, so 0 becomes 1, 1 becomes 2 and
            // 2 wraps back to 0. The toast text follows the new value: 1 is the zoom label, 2 the
            // stretch label and 0 the fit label.
            4 -> {
                val mutableState = (primary as MutableIntState)
                val intValue = (mutableState.intValue + 1) % 3
                applyAspectPreset((tertiary as MPV), mutableState, intValue)
                val str: String
                if (intValue != 1) {
                    if (intValue != 2) {
                        str = "تناسب خودکار (Fit)"
                    } else {
                        str = "کشیده (Stretch)"
                    }
                } else {
                    str = "تمام\u200cصفحه (Zoom)"
                }
                Toast.makeText((secondary as Context), str, 0).show()
            }
            // Sets the finish flag to false before opening the share chooser. runCatching drops
            // any failure from startActivity, such as no app accepting the intent, so the branch
            // never throws from there.
            5 -> {
                val context = (secondary as Context)
                val anime = (tertiary as AnimeSummary)
                val finish = (primary as MutableState<Boolean>)
                finish.value = false
                runCatching {
                    context.startActivity(
                        Intent.createChooser(
                            Intent(
                                "android.intent.action.SEND"
                            ).setType(
                                "text/plain"
                            )
                                .putExtra(
                                    "android.intent.extra.TEXT",
                                    "انیمه " + anime.titleFa + "\nhttps://velora.example/anime/" + anime.id + "/" + anime.slug
                                ),
                            "اشتراک\u200cگذاری"
                        )
                    )
                }
            }
            // Forwards the comment id and the chosen reaction's emoji to the two-argument callback
            // held in secondary.
            6 -> {
                (secondary as Function2<Int?, String?, Unit>).invoke((primary as CommentItem).id, (tertiary as Reaction).emoji)
            }
            // A user who is not logged in is sent to the login route. A logged-in user instead
            // gets the tertiary flag set to true.
            7 -> {
                if (!(primary as MutableState<UserSession>).value.loggedIn) {
                    (secondary as NavController).navigate("login", InlineLambda(19))
                } else {
                    (tertiary as MutableState<Boolean>).value = true
                }
            }
            // Hides whatever primary controls first, then passes the comment id to the callback.
            8 -> {
                (primary as MutableState<Boolean>).value = false
                (secondary as Function1<Int?, Unit>).invoke((tertiary as CommentItem).id)
            }
            // Keeps only the text before the first comma, Arabic or ASCII, and trims it. For
            // example, "Action، Drama" becomes "Action". The result goes to primary when that
            // callback is non-null, and otherwise to tertiary.
            9 -> {
                var str2 = secondary as String
                val first = str2.split("،", ",").firstOrNull()
                if (first != null) {
                    str2 = first.trim()
                }
                val function1 = primary as Function1<String, Unit>?
                if (function1 != null) {
                    function1.invoke(str2)
                } else {
                    (tertiary as Function1<String, Unit>).invoke(str2)
                }
            }
            // The shared text comes from the optional supplier in secondary. It falls back to the
            // anime's url when there is no supplier or it returns null. The Persian title rides
            // along as EXTRA_TITLE.
            10 -> {
                val context2 = (tertiary as Context)
                val data = Intent("android.intent.action.SEND")
                    .setType("text/plain")
                val str3 = secondary as Function0<String?>?
                val anime2 = primary as AnimeSummary
                data.putExtra(
                    "android.intent.extra.TEXT",
                    str3?.invoke() ?: anime2.url
                )
                    .putExtra("android.intent.extra.TITLE", anime2.titleFa)
                // A failed launch is swallowed here, as in the share branch above.
                runCatching {
                    context2.startActivity(
                        Intent.createChooser(
                            data,
                            "اشتراک\u200cگذاری"
                        )
                    )
                }
            }
            // Plays the trailer URL from the detail, using a title built from the summary's
            // Persian title.
            11 -> {
                PlayerLauncher.launchDefault(
                    (secondary as Context),
                    (primary as AnimeDetail).trailerUrl,
                    "تریلر رسمی " + (tertiary as AnimeSummary).titleFa
                )
            }
            // Opens the chosen link in an external player, then sets primary to false.
            12 -> {
                val player = (tertiary as MediaLink)
                ExternalPlayerLauncher.openVideo(
                    (secondary as Context),
                    player.url,
                    player.label
                )
                (primary as MutableState<Boolean?>).value = false
            }
            // A locked episode is passed whole to the primary callback. An unlocked one passes
            // only its number to the tertiary callback.
            13 -> {
                val episode = (secondary as Episode)
                if (episode.locked) {
                    (primary as Function1<Episode, Unit>).invoke(episode)
                } else {
                    (tertiary as Function1<String, Unit>).invoke(episode.number)
                }
            }
            // Removes a download in two different ways depending on state. A completed item loses
            // its saved file. Any other item has its running job, partial file and metadata
            // removed, and then queued work is restarted. Both paths cancel the notification and
            // drop the item from the items flow, and primary is cleared at the end either way.
            14 -> {
                val downloadItem = (secondary as DownloadItem)
                val downloadHost = (tertiary as DownloadHost)
                val mutableState = (primary as MutableState<DownloadItem?>)
                if (downloadItem.state == DownloadState.COMPLETED) {
                    val id = downloadItem.id
                    val downloadManager = downloadHost.manager
                    val entry = downloadManager.items.value.firstOrNull { it.id == id }
                    // When no entry with this id is in the list, nothing is deleted, but the
                    // completed-file toast still shows.
                    if (entry != null) {
                        // The notification id is the item id's hashCode. Any exception from cancel
                        // is ignored, so a missing notification does not stop the deletion.
                        val hashCode = id.hashCode()
                        try {
                            downloadManager.notifications.notificationManager.cancel(null, hashCode)
                        } catch (e: Exception) {
                        }
                        downloadManager.scope.launch(
                            Dispatchers.IO,
                            block = DeleteEntryJob(downloadManager, id)
                        )
                        val uri = entry.uri
                        if (!uri.isBlank()) {
                            // The stored uri is first treated as a content URI. If the resolver
                            // throws, its path part is deleted as a plain file, and any failure
                            // there is dropped by runCatching.
                            val parse = Uri.parse(uri)
                            try {
                                downloadManager.context.contentResolver.delete(parse, null, null)
                            } catch (e: Exception) {
                                // Not a content URI: fall back to deleting the file path.
                                runCatching {
                                    val path = parse.path
                                    if (path != null) {
                                        File(path).delete()
                                    }
                                }
                            }
                        }
                        // Builds a new list without this id and assigns it to the flow, so
                        // collectors receive the shorter list.
                        val currentEntries = downloadManager.items.value
                        val mutableStateFlow = downloadManager.items
                        val arrayList = ArrayList<DownloadItem>()
                        for (next in currentEntries) {
                            if (next.id != id) {
                                arrayList.add(next)
                            }
                        }
                        mutableStateFlow.value = arrayList
                    }
                    downloadHost.toaster.toast("toast:فایل از حافظه حذف شد")
                } else {
                    val id2 = downloadItem.id
                    val downloadManager2 = downloadHost.manager
                    // The active job is taken out of the map while holding the manager's lock, so
                    // removing it cannot interleave with other code that locks it. The cancel then
                    // happens outside the lock.
                    val remove = synchronized(downloadManager2.lock) {
                        downloadManager2.activeJobs.remove(id2) as Job?
                    }
                    if (remove != null) {
                        remove.cancel(null)
                    }
                    val hashCode2 = id2.hashCode()
                    try {
                        downloadManager2.notifications.notificationManager.cancel(null, hashCode2)
                    } catch (e: Exception) {
                    }
                    downloadManager2.getPartFile(id2).delete()
                    downloadManager2.deleteMeta(id2)
                    downloadManager2.scope.launch(
                        Dispatchers.IO,
                        block = DeleteEntryJob(downloadManager2, id2)
                    )
                    val currentEntries2 = downloadManager2.items.value
                    val mutableStateFlow2 = downloadManager2.items
                    val arrayList2 = ArrayList<DownloadItem>()
                    for (next2 in currentEntries2) {
                        if (next2.id != id2) {
                            arrayList2.add(next2)
                        }
                    }
                    mutableStateFlow2.value = arrayList2
                    // startQueued is called only after this item is gone from the items list and
                    // the active-job map.
                    downloadManager2.startQueued()
                    downloadHost.toaster.toast("toast:از فهرست حذف شد")
                }
                mutableState.value = null
            }
            // Starts a session refresh with the request's token on the view model's scope, then
            // clears the pending request so primary holds null.
            15 -> {
                val authRequest = (tertiary as AuthRequest)
                val sessionViewModel = (secondary as SessionViewModel)
                sessionViewModel.viewModelScope.launch(
                    block = RefreshJob(sessionViewModel, authRequest.token)
                )
                (primary as MutableState<AuthRequest?>).value = null
            }
            // Pools the passed list, every section's items and the featured summaries, and keeps
            // only entries with an id above 0. It then navigates to one picked at random. When
            // nothing remains, randomOrNull gives null and no navigation happens.
            16 -> {
                val homeData = (primary as HomeData)
                val plus = (secondary as List<AnimeSummary>) +
                    homeData.sections.flatMap { it.items } +
                    homeData.featured.map { it.summary }
                val filter = plus.filter { it.id > 0 }
                val animeSummary = filter.randomOrNull()
                if (animeSummary != null) {
                    (tertiary as NavController).navigate(
                        AppRoutes.animeRoute(
                            animeSummary.slug, animeSummary.id, null
                        )
                    )
                }
            }
            // Uri.encode escapes the section key and title so characters like spaces, '/' or '?'
            // do not break the route. For example, "top rated" becomes "top%20rated".
            17 -> {
                val homeSection = tertiary as HomeSection
                (secondary as NavController).navigate("section/" + Uri.encode(primary as String) + "?title=" + Uri.encode(homeSection.title))
            }
            // Replaces only the genres in the current filter, using the result of G4.I_2.t applied
            // to the current genres and the tapped genre string, and passes the copy to
            // updateFilter.
            18 -> {
                val mutableState = (primary as MutableState<BrowseUiState>)
                (secondary as BrowseViewModel).updateFilter(
                    mutableState.value
                        .filter
                        .copy(
                            genres = G4.I_2.t(
                                mutableState.value.filter.genres,
                                tertiary as String
                            )
                        )
                )
            }
            // Copies the news item's quickSummary to the clipboard as plain text, then reports a
            // fixed message through the tertiary callback.
            19 -> {
                ((secondary as Context).getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Telegram Post", (primary as NewsDetail).quickSummary))
                (tertiary as Function1<String, Unit>).invoke("متن تلگرام کپی شد")
            }
            // The preset name is stored in primary even when it matches none of the cases. An
            // unknown name leaves every mpv subtitle property unchanged.
            20 -> {
                val name = (secondary as String)
                (primary as MutableState<String?>).value = name
                val mpv = tertiary as MPV
                // Subtitle colour presets
                when (name) {
                    "white" -> {
                        mpv.setPropertyString("sub-color", "#FFFFFF")
                        mpv.setPropertyString("sub-border-color", "#000000")
                        // Colours are #AARRGGBB, so 80 here gives a half-transparent black shadow.
                        // The 00 alpha in the "yellow" preset hides the shadow entirely.
                        mpv.setPropertyString("sub-shadow-color", "#80000000")
                    }
                    "yellow_box" -> {
                        mpv.setPropertyString("sub-color", "#FFFF00")
                        mpv.setPropertyString("sub-border-color", "#000000")
                        mpv.setPropertyString("sub-shadow-color", "#80000000")
                    }
                    "yellow" -> {
                        mpv.setPropertyString("sub-color", "#FFD700")
                        mpv.setPropertyString("sub-border-color", "#000000")
                        mpv.setPropertyString("sub-shadow-color", "#00000000")
                    }
                }
            }
            // Sets the route to home first, then launches a refresh on the settings view model's
            // scope. The callback in tertiary is wrapped for that refresh.
            21 -> {
                (primary as MutableState<HomeRoute?>).value = HomeRoute.home
                val action = QualityOptionAction(6, (tertiary as Function1<String, Unit>))
                val settingsViewModel = (secondary as SettingsViewModel)
                settingsViewModel.viewModelScope.launch(
                    block = RefreshAction(settingsViewModel, action)
                )
            }
            // Disposes the cancellable when one was captured, then checks the coupon against the
            // plans in the current UI state.
            22 -> {
                (secondary as Cancellable?)?.dispose()
                (tertiary as SubscriptionViewModel).checkCouponForPlans((primary as MutableState<UiState>).value.plans)
            }
            else -> {
                val mutableState2 = primary as MutableState<TicketDetailState>
                if (!mutableState2.value.replying) {
                    val mutableState3 = (tertiary as MutableState<String>)
                    if (!mutableState3.value.isBlank()) {
                        val value = mutableState3.value
                        val finish = MediaStateSetter(mutableState3, 27)
                        val ticketDetailViewModel = (secondary as TicketDetailViewModel)
                        if (!value.isBlank()) {
                            // A compareAndSet loop sets replying to true and clears error. If
                            // another writer changes the state between read and write, the loop
                            // reads the new value and tries again, so no concurrent update is
                            // lost.
                            do {
                                val mutableStateFlow3 = ticketDetailViewModel._state
                                val value2 = mutableStateFlow3.value
                            } while (!mutableStateFlow3.compareAndSet(
                                    value2,
                                    value2.copy(replying = true, error = null)
                                )
                            )
                            // The reply coroutine gets the draft text read before launch, along
                            // with a setter bound to the draft state that it can call to update
                            // the draft.
                            ticketDetailViewModel.viewModelScope.launch(
                                block = ReplyTicketCoroutine(
                                    ticketDetailViewModel,
                                    value,
                                    finish
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
