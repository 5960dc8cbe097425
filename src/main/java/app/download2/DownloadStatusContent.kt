/*
 * Shows a section header as a StatCard with a fixed label and the list's size. DownloadListContent
 * uses kind 0 for active downloads and kind 1 for completed ones. When flags masked with 0x11
 * equal 0x10 and composer.B() is true, only composer.O() runs.
 */
package app.download2

import app.download.DownloadItem
import app.material.AbstractTypedDecoder
import T.q_2
import z.b_2
import T.*

class DownloadStatusContent(private val kind: Int, private val items: ArrayList<DownloadItem>) :
    Function3<b_2, q_2, Int, Unit> {
     override fun invoke(scope: b_2, composer: q_2, flags: Int) {
        if ((flags and 0x11) != 0x10 || !composer.B()) {
            when (kind) {
                0 -> AbstractTypedDecoder.StatCard("در حال دانلود / صف", items.size, composer, 6)
                else -> AbstractTypedDecoder.StatCard("تکمیل\u200cشده (روی گوشی)", items.size, composer, 6)
            }
        } else composer.O()
    }
}
