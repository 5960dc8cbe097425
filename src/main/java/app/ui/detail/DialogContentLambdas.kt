/*
 * Supplies ready-made composable lambdas for the detail screen's dialogs and menus: round icon
 * badges, headings, menu item labels and icons, and text-field labels and hints. Each value is a
 * stored `@Composable () -> Unit` that a caller hands straight to a slot parameter such as a
 * title, icon, label or placeholder. Because they live in an object, each lambda is built once and
 * the same instance is reused on every composition. None of them hold state; colours and type
 * styles come from the theme or from fixed values when they are composed.
 */
package app.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.OpenInBrowser
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.material.JsonUtils
import app.ui.icons.IconCache
import app.ui.vector.AlertIcons

object DialogContentLambdas {
    @JvmField
    val columnContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(54.dp).clip(CircleShape).background(Color(0x22F59E0B)),
            contentAlignment = Alignment.Center
        ) {
            // The 30dp icon is centred in the 54dp badge, which leaves 12dp on each side.
            Icon(
                imageVector = JsonUtils.premium(),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = app.ui.theme.AppColors.Accent
            )
        }
    }

    /**
     * White is a fixed colour here, not taken from the colour scheme, unlike openLinkText, which
     * follows onSurface.
     */
    @JvmField
    val subscriptionPromptText: @Composable () -> Unit = {
        Text(
            text = "دسترسی نیازمند اشتراک ویژه",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }

    @JvmField
    val openLinkText: @Composable () -> Unit = {
        Text(
            text = "رفتن به قسمت",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    /**
     * A Text with no style falls back to LocalTextStyle, so the label or placeholder style of the
     * enclosing component applies; the same holds for the other unstyled texts below.
     */
    @JvmField
    val sectionNumberText: @Composable () -> Unit = {
        Text("شماره قسمت")
    }

    @JvmField
    val copyLinkText: @Composable () -> Unit = {
        Text("کپی لینک", style = MaterialTheme.typography.bodyMedium)
    }

    /**
     * Shows the IconCache.copyLink() vector at 18dp in the secondary text colour, matching the
     * size and tint of browserIcon and mediaIcon.
     */
    @JvmField
    val openBrowserIcon: @Composable () -> Unit = {
        Icon(
            imageVector = IconCache.copyLink(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = app.ui.theme.AppColors.TextSecondary
        )
    }

    @JvmField
    val reopenBrowserText: @Composable () -> Unit = {
        Text("باز کردن در مرورگر", style = MaterialTheme.typography.bodyMedium)
    }

    /**
     * Uses the same badge shape as columnContent, but with the AlertIcons warning vector, a 28dp
     * icon and a slightly stronger fill alpha: 0x26 (38 of 255, about 15%) against 0x22 (34 of
     * 255, about 13%).
     */
    @JvmField
    val layoutBlock: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(54.dp).clip(CircleShape).background(Color(0x26F59E0B)),
            contentAlignment = Alignment.Center
        ) {
            // The tint is the badge's amber at full opacity, so the icon stands out against its
            // own faint fill.
            Icon(
                imageVector = AlertIcons.warning(),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color(0xFFF59E0B)
            )
        }
    }

    @JvmField
    val browserIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.OpenInBrowser,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = app.ui.theme.AppColors.TextSecondary
        )
    }

    @JvmField
    val exitPlayerText: @Composable () -> Unit = {
        Text("پخش در پلیر خارجی", style = MaterialTheme.typography.bodyMedium)
    }

    @JvmField
    val mediaIcon: @Composable () -> Unit = {
        Icon(
            imageVector = IconCache.externalPlayer(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = app.ui.theme.AppColors.TextSecondary
        )
    }

    @JvmField
    val writeCommentText: @Composable () -> Unit = {
        Text(
            text = "دیدگاه خود را بنویسید...",
            color = app.ui.theme.AppColors.TextSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @JvmField
    val deleteViewText: @Composable () -> Unit = {
        Text(
            text = "حذف دیدگاه",
            color = Color.White,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
    }

    /**
     * The 0xFF prefix makes this grey fully opaque; it is fixed rather than drawn from the theme.
     */
    @JvmField
    val deleteConfirmText: @Composable () -> Unit = {
        Text(
            text = "آیا از حذف این دیدگاه اطمینان دارید؟ این عملیات غیرقابل بازگشت است.",
            color = Color(0xFF94A3B8),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * fillMaxWidth(1f) makes the Text as wide as its parent, which TextAlign.Center needs in order
     * to centre the line; at wrapped width the text would have no spare room to centre in.
     */
    @JvmField
    val brokenLinksReportText: @Composable () -> Unit = {
        Text(
            text = "گزارش خرابی لینک‌ها",
            modifier = Modifier.fillMaxWidth(1f),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }

    @JvmField
    val sectionNumberOptionalText: @Composable () -> Unit = {
        Text("شماره قسمت (اختیاری)")
    }

    @JvmField
    val exampleNumberText: @Composable () -> Unit = {
        Text("مثلاً: ۵")
    }

    @JvmField
    val optionalExplanationText: @Composable () -> Unit = {
        Text("توضیحات تکمیلی (اختیاری)")
    }

    /**
     * Hint text giving a sample complaint about a 1080p download link, shown in the field's
     * default text style.
     */
    @JvmField
    val defaultPlayerText: @Composable () -> Unit = {
        Text("مثلاً: لینک دانلود کیفیت 1080p کار نمی‌کند")
    }
}
