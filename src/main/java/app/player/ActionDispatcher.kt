package app.player

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.animelist.AnimeListViewModel
import app.animelist.ListToggleJob
import app.auth.AuthViewModel
import app.data.remote.InlineLambda
import app.download2.NavigationCallbacks
import app.episode.EpisodeChunk
import app.episode.chunkId
import app.episode.label
import app.episode.PlayerChunkLabel
import app.episode.PlayerEpisode
import app.filter.ui.SearchFilters
import app.filter.ui.SearchJob
import app.filter.ui.SearchViewModel
import home.HomeRefreshJob
import app.images.StoreKeyCoroutine
import app.network.NetworkCallbackListener
import app.settings.SettingsViewModel
import app.settings.UpdateTextSetting
import app.ui.detail.AnimeDetailViewModel
import app.ui.newsdetail.PrefetchLastPageJob
import app.update.DownloadedUpdate
import app.genre.util.UpdateHelper
import com.callaro.app.PlayerActivity
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.Genre
import com.callaro.app.data.model.InviteInfo
import com.callaro.app.data.model.MediaLink
import com.callaro.app.data.model.NewsDetail
import com.callaro.app.data.model.PartInfo
import `is`.xyz.mpv.MPV
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import g2.l
import T.*
import u0.a

/**
 * Each instance runs exactly one action, picked by caseIndex. target and payload are cast to
 * whatever types that case expects, so a mismatched pair only fails, with a ClassCastException,
 * when invoke runs.
 */
class ActionDispatcher(
    val target: Any?,
    val caseIndex: Int,
    val payload: Any?
) : Function0<Any> {
    /**
     * The context becomes target and the invite becomes payload, fixed to case 15.
     */
    constructor(info: InviteInfo, context: Context) : this(context, 15, info)

    // The scope is accepted but not kept.
    constructor(scope: g5.u_2, cm: ConnectivityManager, cb: NetworkCallbackListener) : this(cm, 4, cb)

    /**
     * Every case returns Unit except 26, which returns the name-to-index map.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val file = (payload as DownloadedUpdate).file
                UpdateHelper.installApk(target as Context, file)
            }
            // Only a Failed callback that carries a non-null episode replays it.
            1 -> ((target as Callbacks) as? Callbacks.Failed)?.episode?.let {
                (payload as PlayerActivity).playEpisode(it)
            }
            2 -> (target as PlayerEpisode?)?.let { (payload as Function1<PlayerEpisode, Unit>).invoke(it) }
            3 -> {
                (payload as MutableState<Boolean>).value = false
                (target as Ref.IntRef).element = 0
            }
            // unregisterNetworkCallback throws if the callback is not registered. Swallowing that
            // lets this run more than once without crashing.
            4 -> {
                val cm = target as ConnectivityManager
                val cb = payload as NetworkCallbackListener
                try {
                    cm.unregisterNetworkCallback(cb)
                } catch (ignored: Throwable) {
                }
            }
            5 -> (target as CoroutineScope).launch(block = InlineLambda(payload as Function1<Any?, Unit>, null))
            6 -> {
                ((target as u0.a_2) as u0.b_2).a(0)
                (payload as MutableState<Boolean>).value = true
            }
            7 -> (target as AuthViewModel).updateState(StateCallback(payload as MutableState<Boolean>, 4))
            8 -> {
                val comment = payload as CommentItem
                (target as Function2<Int?, String?, Unit>).invoke(comment.id, comment.author)
            }
            // A null selection is passed on as an empty string.
            9 -> (target as AnimeDetailViewModel).selectEpisode((payload as MutableState<String?>).value ?: "")
            10 -> {
                (payload as MutableState<Any?>).value = null
                (target as g2.C_2).l("subscription", StoreKeyCoroutine(22))
            }
            11 -> {
                val id = (payload as PartInfo).id
                (target as Function2<Int?, String, Unit>).invoke(id, "")
            }
            // Links with a blank url are skipped without calling the handler.
            12 -> {
                val link = target as MediaLink
                if (!link.url.isBlank()) {
                (payload as Function2<String, String, Unit>).invoke(link.url, link.label)
                }
            }
            13 -> (target as Function1<Genre, Unit>).invoke(payload as Genre)
            14 -> (target as CoroutineScope).launch(block = HomeRefreshJob(payload as z.r_2, null))
            // A blank invite link falls back to the fixed site address. Unlike case 20,
            // startActivity here is not wrapped, so its failures propagate.
            15 -> {
                val info = payload as InviteInfo
                val text =
                    "سلام! در انیمه\u200Cستان بهترین انیمه\u200Cها را با زیرنویس فارسی تماشا کن.\n" +
                        "با کد معرف من ثبت\u200Cنام کن تا اشتراک هدیه بگیری:\n" +
                        "کد معرف: ${info.code}\n" +
                        (if (info.link.isBlank()) "https://animestan.example" else info.link)

                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                (target as Context).startActivity(Intent.createChooser(intent, "اشتراک\u200Cگذاری کد معرف"))
            }
            16 -> (target as Function2<String, String, Unit>).invoke((payload as InviteInfo).code, "کد معرف")
            17 -> (target as CoroutineScope).launch(block = PrefetchLastPageJob(payload as z.r_2, null))
            18 -> (target as Function1<Int?, Unit>).invoke((payload as CommentItem).id)
            19 -> (payload as MutableState<String?>).value = (target as NewsDetail).item.cover
            // A failure to start the chooser, for example when no app handles ACTION_SEND, is
            // ignored.
            20 -> {
                val context = target as Context
                val data = payload as NewsDetail
                try {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, data.item.title)
                        putExtra(Intent.EXTRA_TEXT, "${data.item.title}\n\nhttps://animestan.example/anime-news/${data.item.id}")
                    }
                    context.startActivity(Intent.createChooser(intent, "اشتراک\u200Cگذاری خبر"))
                } catch (ignored: Throwable) {
                }
            }
            // A null or blank query opens the bare "search" route. Otherwise the query is
            // URL-encoded, so "a b" becomes "search?q=a%20b".
            21 -> {
                val query = payload as String?
                val route = if (query != null && !query.isBlank()) "search?q=${Uri.encode(query)}" else "search"
                (target as g2.C_2).l(route, NavigationCallbacks(29))
            }
            22 -> (payload as MutableState<String>).value = (target as EpisodeChunk).chunkId
            23 -> {
                (target as MPV).setPropertyString("sid", "no")
                val counter = payload as T.e0_2
                counter.g(counter.e() + 1)
            }
            // The sort order cycles null -> "asc" -> "desc" -> null. Any other value also resets
            // to null.
            24 -> {
                val order = (target as SearchFilters).order
                (payload as Function1<String?, Unit>).invoke(
                    when (order) {
                        null -> "asc"
                        "asc" -> "desc"
                        else -> null
                    }
                )
            }
            // The flag is cleared before the search job starts.
            25 -> {
                (payload as MutableState<Boolean>).value = false
                val viewModel = target as SearchViewModel
                viewModel.viewModelScope.launch(block = SearchJob(viewModel, null))
            }
            26 -> {
                // Maps every element name and alternative name to its index, lowercased when enabled.
                val result = LinkedHashMap<String, Int>()
                val json = payload as s5.c_2
                val descriptor = target as p5.f_2
                // Lowercasing needs both the json flag and the descriptor kind check to hold.
                val shouldLowercase = json.a.m && descriptor.g() == p5.h_2.e
                t5.k_2.k(descriptor, json)

                val count = descriptor.i()
                for (index in 0 until count) {
                    val annotations = descriptor.e(index)
                    val metaNames = G4.m_2.n0(annotations.filterIsInstance<s5.p_2>()) as s5.p_2?
                    metaNames?.names()?.forEach { rawName ->
                        val name = if (shouldLowercase) rawName.lowercase(Locale.ROOT) else rawName
                        t5.k_2.c(result, descriptor, name, index)
                    }

                    // The element's own name is registered only when lowercasing is on.
                    // Alternative names above are registered either way.
                    val descriptorName = if (shouldLowercase) descriptor.a(index).lowercase(Locale.ROOT) else null
                    if (descriptorName != null) {
                        t5.k_2.c(result, descriptor, descriptorName, index)
                    }
                }

                // An empty result is swapped for emptyMap(), so callers never hold the mutable
                // LinkedHashMap when nothing matched.
                return result.ifEmpty { emptyMap() }
            }
            // "grid" switches to "list". Anything else, null included, switches to "grid".
            27 -> {
                val mode = if ((payload as MutableState<String?>).value == "grid") "list" else "grid"
                val viewModel = target as AnimeListViewModel
                viewModel.viewModelScope.launch(block = ListToggleJob(viewModel, mode, null))
            }
            28 -> (target as Function1<String, Unit>).invoke((payload as PlayerChunkLabel).label)
            else -> {
                val viewModel = target as SettingsViewModel
                viewModel.viewModelScope.launch(block = UpdateTextSetting(viewModel, payload as String, null))
            }
        }
        return Unit
    }
}
