/*
 * Draws one column of switch rows for a single-choice setting. Kind 0 shows decoder choices keyed
 * "hw_plus", "hw" and "sw", and any other kind shows quality choices "auto", "1080", "720", "480"
 * and "360". A row shows checked only when selectedKey equals its key, and the keys are distinct,
 * so at most one row is checked. A key outside the list leaves no row checked. Each change
 * callback is a dispatcher object that wraps onSelect, remembered per onSelect.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.util.SwitchRow
import app.compose.util.qualityLabel
import app.media.FilterOptionDispatcher

@Composable
fun DecoderSettingsContent(kind: Int, selectedKey: String, onSelect: (String) -> Unit) {
    // Kind 0 selects the decoder list, and any other value, not just 1, renders the quality list.
    when (kind) {
        0 -> Column(modifier = Modifier) {
            // The FilterOptionDispatcher kinds 26, 27 and 28 map one to one onto these three rows.
            // That class decides what reaches onSelect.
            SwitchRow(
                title = "سخت‌افزاری پلاس (HW+) — رفع صفحه سیاه و ویژه مدیاتک",
                checked = selectedKey == "hw_plus",
                onCheckedChange = remember(onSelect) { FilterOptionDispatcher(26, onSelect) }
            )
            SwitchRow(
                title = "سخت‌افزاری مستقیم (HW) — مناسب اسنپ‌دراگون و کم‌مصرف",
                checked = selectedKey == "hw",
                onCheckedChange = remember(onSelect) { FilterOptionDispatcher(27, onSelect) }
            )
            SwitchRow(
                title = "نرم‌افزاری (SW) — پردازش توسط پردازنده",
                checked = selectedKey == "sw",
                onCheckedChange = remember(onSelect) { FilterOptionDispatcher(28, onSelect) }
            )
        }

        else -> Column(modifier = Modifier) {
            // This title comes from qualityLabel("auto"), while the other quality rows use fixed
            // strings.
            SwitchRow(
                title = qualityLabel("auto"),
                checked = selectedKey == "auto",
                onCheckedChange = remember(onSelect) { QualityOptionAction(1, onSelect) }
            )
            SwitchRow(
                title = "1080p — فول‌اچ‌دی",
                checked = selectedKey == "1080",
                onCheckedChange = remember(onSelect) { QualityOptionAction(2, onSelect) }
            )
            SwitchRow(
                title = "720p — اچ‌دی",
                checked = selectedKey == "720",
                onCheckedChange = remember(onSelect) { QualityOptionAction(3, onSelect) }
            )
            SwitchRow(
                title = "480p — استاندارد",
                checked = selectedKey == "480",
                onCheckedChange = remember(onSelect) { QualityOptionAction(4, onSelect) }
            )
            SwitchRow(
                title = "360p — کم‌حجم",
                checked = selectedKey == "360",
                onCheckedChange = remember(onSelect) { QualityOptionAction(5, onSelect) }
            )
        }

    }
}
