/*
 * Renders the fixed content of a set of dialog and action buttons inside a row, chosen by an
 * integer index. The companion turns each index into a prebuilt untyped slot lambda. When such a
 * lambda is called with a row scope and a composer, it creates a DialogButtonContent for that
 * index and runs its Content inside invokeComposable. Indices 0 to 8 have their own branches, and
 * any other index, including the slot built with 9, falls through to the else text.
 */
package app.ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.q
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fwd.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.theme.AppColors
import S0.o
import m0.c
import P.m
import P.n

/**
 * محتوای ثابت دکمه‌ها، بر اساس [index]
 */
class DialogButtonContent(val index: Int) {
    @Composable
    fun RowScope.Content() {
        // Every branch emits only row children, so the caller's RowScope arranges them; index 1 is
        // the only branch with no text, just an empty 72 dp spacer.
        when (index) {
            0 -> Text("انصراف", color = AppColors.onTertiary)
            1 -> Spacer(Modifier.g(72.dp))
            2 -> Text("انتخاب", color = AppColors.surfaceColor)
            3 -> Text("انصراف", color = AppColors.tertiaryContainer)
            4 -> Text("تغییر کیفیت", color = AppColors.onError, fontWeight = FontWeight.o, style = MaterialTheme.typography.n)
            5 -> Text("ورود به حساب برای ثبت درخواست", color = Color.c, style = MaterialTheme.typography.m.copy(fontWeight = FontWeight.o))
            6 -> Text("حذف دیدگاه", color = Color(0xFFEF4444), fontWeight = FontWeight.o)
            7 -> Text("انصراف", color = Color(0xFFCBD5E1))
            // Index 8 reads one color into a local so the icon tint and the text always match; the
            // icon has no content description, and a 6 dp spacer sits between it and the label.
            8 -> {
                val color = Color.c
                Icon(AppIcons.premium(), null, tint = color, modifier = Modifier.m(18.dp))
                Spacer(Modifier.q(6.dp))
                Text("خرید اشتراک ویژه", color = color, fontWeight = FontWeight.o, style = MaterialTheme.typography.m)
            }
            else -> Text("انصراف", color = AppColors.tertiaryContainer)
        }
    }

    /** StyleDefaults' button slots, by their texts (the three "cancel" ones in index order, Fallback the else branch). */
    companion object {
        /**
         * Scope and composer arrive as Any? and are cast, so passing anything other than a
         * RowScope and a Composer throws ClassCastException; the third argument is ignored and
         * each call returns Unit.
         */
        private fun slot(i: Int): (Any?, Any?, Any?) -> Any? = { scope, composer, _ ->
            invokeComposable(composer as Composer) { with(DialogButtonContent(i)) { (scope as RowScope).Content() } }
            Unit
        }
        @JvmField val CancelButton = slot(0)
        @JvmField val SpacerItem = slot(1)
        @JvmField val SelectButton = slot(2)
        @JvmField val DismissButton = slot(3)
        @JvmField val ChangePasswordButton = slot(4)
        @JvmField val LoginButton = slot(5)
        @JvmField val DeleteDeviceButton = slot(6)
        @JvmField val CloseButton = slot(7)
        @JvmField val SubscribeButton = slot(8)
        @JvmField val FallbackButton = slot(9)
    }
}
