package app.ui.animedetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** Composable singletons of the widget body (AnimeDetailSections kind 0): the empty list's message. */
object WidgetSingletons {
    @JvmField
    val emptyContent: @Composable () -> Unit = {
        Text("چیزی برای ادامه تماشا نیست", style = TextStyle(color = ColorProvider(UiTokens.TextSecondary), fontSize = 12.sp))
    }
}
