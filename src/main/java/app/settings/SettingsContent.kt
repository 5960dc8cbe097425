/*
 * Builds two settings sections, each returned as a composable lambda rather than drawn directly.
 * Each section reads the MutableState values passed in to pick its subtitle texts. Most row taps
 * only write a key string into callbackState, such as "telegram", "password", "player", "decoder"
 * or "quality", so code holding that state can react. The orders row navigates directly instead.
 * Toggles pass their new value to an AuthViewModel setter and do not write the state they display.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ReceiptLong
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material.icons.rounded.HighQuality
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material.icons.rounded.Memory
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.OndemandVideo
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AccentColor
import app.theme.IconContainerColor
import app.theme.SecondaryTextColor
import app.ui.components.IconLabelRow
import app.ui.components.PermissionRationaleContent
import app.ui.components.qualityLabel
import com.callaro.app.data.model.TelegramStatus

// Account section: orders, Telegram bot, password and biometric lock.
internal fun SettingsContent(
    navController: NavController,
    authViewModel: AuthViewModel,
    primaryState: MutableState<TelegramStatus?>,
    callbackState: MutableState<String>,
    context: Context,
    toggleEnabled: MutableState<Boolean>
): @Composable () -> Unit = {
    IconLabelRow(
        Icons.AutoMirrored.Rounded.ReceiptLong,
        "سفارش\u200cها و تراکنش\u200cها",
        "مشاهده سوابق خرید و اشتراک\u200cها",
        {
            // This is the only row that navigates itself, using the "orders" route. Every other
            // tap in this document only sets callbackState or calls the view model.
            navController.navigate("orders")
        }
    )
    val taken = if (primaryState.value?.connected == true) {
        "متصل به ربات تلگرام ویستورا (@${primaryState.value?.username ?: ""})"
    } else {
        "دریافت اعلان انتشار قسمت\u200cها در تلگرام"
    }
    IconLabelRow(
        Icons.Rounded.Notifications,
        "ربات تلگرام و اعلان\u200cها",
        taken,
        {
            // The refresh is requested before the "telegram" key is set. The subtitle above uses
            // the connected text only when connected is exactly true. A null status, or connected
            // being false or null, shows the notification prompt. A null username still renders as
            // "(@)".
            authViewModel.refreshTelegramStatus()
            callbackState.value = "telegram"
        }
    )
    IconLabelRow(
        Icons.Rounded.Key,
        "تغییر رمز عبور",
        "به\u200cروزرسانی رمز عبور حساب",
        { callbackState.value = "password" }
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is a 36dp tile with 10dp rounded corners, holding the 20dp accent icon in its
        // centre.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(IconContainerColor),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services skip the icon, and the two
            // texts beside it carry the label.
            Icon(
                imageVector = Icons.Rounded.Fingerprint,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AccentColor
            )
        }
        // This fixed 12dp gap separates the icon tile from the text column.
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the column all the width the tile, spacer and Switch leave over. This
        // pushes the Switch to the row's end edge.
        Column(Modifier.weight(1f)) {
            // The title line is white, medium weight, in the bodyMedium style.
            Text(
                "قفل بیومتریک (اثر انگشت)",
                color = Color.White,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            // The hint line is smaller, using labelSmall and the secondary text colour.
            Text(
                "ورود سریع با اثر انگشت",
                color = SecondaryTextColor,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // checked mirrors toggleEnabled, but onCheckedChange only forwards the new value and the
        // context to setBiometricEnabled. The switch therefore moves only when toggleEnabled is
        // changed somewhere else.
        Switch(
            checked = toggleEnabled.value,
            onCheckedChange = {
                authViewModel.setBiometricEnabled(context, it)
            }
        )
    }
}

// Playback section: default player, decoder, download quality and autoplay.
internal fun SettingsContent2(
    authViewModel: AuthViewModel,
    primaryState: MutableState<String>,
    callbackState: MutableState<String>,
    toggleEnabled: MutableState<String>,
    settingsFlow: MutableState<String>,
    switchOn: MutableState<Boolean>
): @Composable () -> Unit = {
    val result = when (primaryState.value) {
        "internal" -> "پلیر داخلی ویستورا"
        "ask" -> "انتخاب در هر بار پخش"
        else -> "پلیر خارجی"
    }
    IconLabelRow(
        Icons.Rounded.OndemandVideo,
        "پلیر پیش\u200cفرض",
        result,
        {
            // The subtitle above maps "internal" and "ask" to their own labels. Any other stored
            // value falls to the external player label.
            callbackState.value = "player"
        }
    )
    val hdMedia = when (toggleEnabled.value) {
        "hw_plus" -> "سخت\u200cافزاری پلاس (HW+ / رفع صفحه سیاه)"
        "sw" -> "نرم\u200cافزاری (SW / پردازنده)"
        else -> "سخت\u200cافزاری مستقیم (HW)"
    }
    IconLabelRow(
        Icons.Rounded.Memory,
        "موتور دیکودر ویدیو",
        hdMedia,
        {
            // The decoder subtitle maps "hw_plus" to HW+ and "sw" to software decoding. Every
            // other value is shown as direct hardware decoding.
            callbackState.value = "decoder"
        }
    )
    IconLabelRow(
        Icons.Rounded.HighQuality,
        "کیفیت پیش\u200cفرض دانلود",
        qualityLabel(settingsFlow.value),
        {
            // The subtitle comes from qualityLabel applied to the current settingsFlow value. The
            // tap only selects the "quality" key.
            callbackState.value = "quality"
        }
    )
    PermissionRationaleContent(
        Icons.Rounded.SkipNext,
        "پخش خودکار قسمت بعدی",
        "شروع خودکار قسمت بعدی در پایان قسمت",
        switchOn.value,
        {
            // Autoplay state is shown from switchOn. A change goes to setAutoplayEnabled, which,
            // unlike the biometric setter, takes no context.
            authViewModel.setAutoplayEnabled(it)
        }
    )
}
