/*
 * Warms Coil's image cache for the home screen without waiting for the result. It collects the
 * backdrop and poster of every featured entry and the posters of up to six items from the first
 * section. It then drops blank and repeated URLs, maps each through TextUtils2.toCdnUrl and
 * enqueues one request per URL.
 */
package home

import android.content.Context
import android.graphics.Bitmap
import app.genre.util.TextUtils2
import coil.imageLoader
import coil.request.ImageRequest
import com.callaro.app.data.model.HomeData

fun Context.BannerPreloadJob(data: HomeData) {
    val urls = ArrayList<String>()
    data.featured.forEach {
        if (!it.backdrop.isBlank()) urls.add(it.backdrop)
        if (!it.summary.poster.isBlank()) urls.add(it.summary.poster)
    }
    // If there is no first section, nothing is added here.
    data.sections.firstOrNull()?.items?.take(6)?.forEach {
        if (!it.poster.isBlank()) urls.add(it.poster)
    }

    val loader = this.imageLoader
    urls.asSequence().filter {
        it.isNotBlank()
    }.distinct().forEach { raw ->
        val url = TextUtils2.toCdnUrl(raw)
        if (!url.isBlank()) {
            loader.enqueue(
                ImageRequest.Builder(this).apply {
                    data(url)
                    // RGB_565 keeps no alpha channel and uses two bytes per pixel.
                    bitmapConfig(Bitmap.Config.RGB_565)
                    allowHardware(true)
                }.build()
            )
        }
    }
}
