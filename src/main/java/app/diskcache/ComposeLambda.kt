/*
 * Packs a set of small, unrelated callbacks into one function object whose captured `target` and
 * integer `kind` are fixed when it is built. Each call to invoke casts both the argument and
 * `target` to the types the chosen branch needs. A mismatched pair therefore fails with a
 * ClassCastException at call time, not at construction. The branches cover disk-cache failure
 * marking, player attachment, download-list updates, POST request building, Compose layer and
 * semantics tweaks, serial-descriptor element text and a ticket list.
 */
package app.diskcache

import android.view.Window
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.auth2.WindowFlagRestorer
import app.download.DownloadItem
import app.download.DownloadStatus
import app.images.toPersianText
import app.orders.state.KeySelectorLambda
import app.orders.state.MultiCaseFunction
import app.player.MpvTextureView
import app.ticket.ListIndexLambda
import app.ui.animedetail.ContentLambda
import app.ui.newsdetail.ItemListRenderer
import com.callaro.app.data.model.HistoryEntry
import com.callaro.app.data.model.TicketDetail
import com.callaro.app.data.model.TicketMessage
import `is`.xyz.mpv.MPV
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import okhttp3.Request
import okhttp3.RequestBody

/* Shared function object: `kind` selects which behaviour runs on the captured `target`. */
class ComposeLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind outside 0..10, negatives included, falls through to buildTicketList.
     */
    override fun invoke(obj: Any?): Any? {
        return when (this.kind) {
            0 -> onJournalError(obj)
            1 -> attachPlayer(obj)
            2 -> markDownloading(obj)
            3 -> buildPostRequest(obj)
            4 -> fadeOnScroll(obj)
            5 -> scaleFromState(obj)
            6 -> describeDescriptorElement(obj)
            7 -> configureDescriptor(obj)
            8 -> describeGeneratedElement(obj)
            9 -> secureWindow(obj)
            10 -> describeHistoryEntry(obj)
            else -> buildTicketList(obj)
        }
    }

    /**
     * Flags the DiskCache held in `target` as failed; the argument is only checked to be an
     * IOException.
     */
    fun onJournalError(obj: Any?): Unit {
        val exception = obj as IOException
        (this.target as DiskCache).failed = true
        return Unit
    }

    fun attachPlayer(obj: Any?): Unit {
        val view = obj as MpvTextureView
        val mpv = this.target as MPV
        // Attaches only when the view holds a different MPV instance, so repeated calls with the
        // same pair leave the existing attachment alone.
        if (view.mpv != mpv) {
            view.attachMpv(mpv)
        }
        return Unit
    }

    fun markDownloading(obj: Any?): DownloadItem {
        val downloadItem = obj as DownloadItem
        // The id is read from the ObjectRef on every call, so reassigning its element changes
        // which item matches.
        val id = ((this.target as Ref.ObjectRef<*>).element as DownloadItem).id
        // Example: if the ref's item has id 7, an item with id 7 comes back as a copy with status
        // DOWNLOADING and the current time in updatedAt. Every other item is returned as the same
        // instance, which suits mapping over a list.
        return if (downloadItem.id == id) downloadItem.copy(status = DownloadStatus.DOWNLOADING, updatedAt = System.currentTimeMillis()) else downloadItem
    }

    /**
     * `obj` is the URL string and `target` the body; Request.Builder.url throws
     * IllegalArgumentException if the string is not a valid HTTP or HTTPS URL.
     */
    fun buildPostRequest(obj: Any?): Request {
        val builder = Request.Builder()
        builder.url(obj as String)
        builder.method("POST", this.target as RequestBody)
        return builder.build()
    }

    fun fadeOnScroll(obj: Any?): Unit {
        val graphicsLayerScope = obj as GraphicsLayerScope
        val state = this.target as LazyListState
        // Past the first item the offset is pinned at 400, which gives alpha of about 0.556 and a
        // scale clamped to 1.08.
        val offset: Float = if (state.firstVisibleItemIndex == 0) {
            state.firstVisibleItemScrollOffset.toFloat()
        } else {
            400.0f
        }
        // Worked: offset 90 gives alpha 0.9 and scale 1.0225. Offset 450 gives alpha 0.5, raised
        // to the floor of 0.55, and scale 1.1125, cut to 1.08.
        val alpha = (1.0f - offset / 900.0f).coerceIn(0.55f, 1.0f)
        val scale = (offset / 4000.0f + 1.0f).coerceIn(1.0f, 1.08f)
        graphicsLayerScope.alpha = alpha
        graphicsLayerScope.scaleX = scale
        graphicsLayerScope.scaleY = scale
        return Unit
    }

    fun scaleFromState(obj: Any?): Unit {
        val graphicsLayerScope = obj as GraphicsLayerScope
        val state = this.target as State<*>
        // The State is read inside the layer block, and its value must be a Number; it drives both
        // axes equally.
        graphicsLayerScope.scaleX = (state.value as Number).toFloat()
        graphicsLayerScope.scaleY = (state.value as Number).toFloat()
        return Unit
    }

    fun describeDescriptorElement(obj: Any?): String {
        val intValue = obj as Int
        val descriptor = this.target as SerialDescriptorImpl
        // Produces text such as "id: kotlin.Int", the element name followed by its descriptor's
        // serial name.
        return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).serialName
    }

    fun configureDescriptor(obj: Any?): Unit {
        val descriptorBuilder = obj as ClassSerialDescriptorBuilder
        return Unit
    }

    /**
     * Same text as describeDescriptorElement, but for a plugin-generated descriptor.
     */
    fun describeGeneratedElement(obj: Any?): String {
        val intValue = obj as Int
        val descriptor = this.target as PluginGeneratedSerialDescriptor
        return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).serialName
    }

    fun secureWindow(obj: Any?): WindowFlagRestorer {
        obj as DisposableEffectScope
        // A null window skips the flag but still yields a WindowFlagRestorer built with that null
        // window.
        val window = this.target as Window?
        if (window != null) {
            // FLAG_SECURE
            window.setFlags(8192, 8192)
        }
        return WindowFlagRestorer(window, 1)
    }

    fun describeHistoryEntry(obj: Any?): Unit {
        val semanticsScope = obj as SemanticsPropertyReceiver
        val historyEntry = this.target as HistoryEntry
        val animeTitle = historyEntry.animeTitle
        val episode = historyEntry.episode
        // A blank episode is replaced with a question mark before toPersianText converts it; the
        // title is used as it is.
        semanticsScope.contentDescription = animeTitle + "، قسمت " + toPersianText(if (episode.isBlank()) "؟" else episode)
        return Unit
    }

    fun buildTicketList(obj: Any?): Unit {
        val lazyListScope = obj as LazyListScope
        val ticketDetail = this.target as TicketDetail
        // The header is keyed by a fixed string, so it keeps its identity when the message list
        // changes.
        lazyListScope.item(key = "ticket-header", content = composableLambdaInstance(846071421, true, ContentLambda(ticketDetail, 13)))
        val messages: List<TicketMessage> = ticketDetail.messages
        // In position order these are the item count, key function, content-type function and item
        // content for LazyListScope.items. All of them capture the messages list read just above.
        lazyListScope.items(messages.size, MultiCaseFunction(KeySelectorLambda(8), 4, messages), ListIndexLambda(0, messages), composableLambdaInstance(-632812321, true, ItemListRenderer(2, messages)))
        return Unit
    }
}
