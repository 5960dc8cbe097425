/*
 * Draws the label content of one settings button, picked by the index given at construction. The
 * companion holds one prebuilt instance for each index from 0 to 12, and screens reuse those
 * objects. Index 0 is the only icon-and-text content. The others are single Text labels, some
 * tinted with the theme's destructive or muted colour or given the labelLarge style.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.UpdateIcon
import app.theme.DestructiveColor
import app.theme.MutedTextColor

/**
 * Button and text button contents used by the settings screen, selected by [index].
 */
class SettingsButtonComposables(
    val index: Int,
) {
  /**
   * Takes a RowScope to match the receiver of a Material3 button content slot; the body never uses
   * the scope.
   */
  @Composable
  operator fun invoke(scope: RowScope) {
    when (index) {
      // Index 0 lays out a 20 dp white icon, a 6 dp gap and a bold white one-line label in a row
      // with horizontal padding. The label ends in an ellipsis instead of wrapping when the button
      // is narrow.
      0 -> Row(modifier=Modifier.padding(horizontal=8.dp), verticalAlignment=Alignment.CenterVertically, horizontalArrangement=Arrangement.Center) {
        Icon(UpdateIcon, null, Modifier.size(20.dp), tint=Color.White)
        Spacer(Modifier.width(6.dp))
        Text("نصب فوری به\u200cروزرسانی", color=Color.White, fontWeight=FontWeight.Bold, overflow=TextOverflow.Ellipsis, maxLines=1, style=MaterialTheme.typography.titleSmall)
      }
      1 -> Text("انصراف")
      2 -> Text("پاک\u200cسازی", color=DestructiveColor)
      3 -> Text("انصراف")
      4 -> Text("خروج", color=DestructiveColor)
      5 -> Text("انصراف")
      6 -> Text("بعداً", color=MutedTextColor, style=MaterialTheme.typography.labelLarge)
      7 -> Text("بستن")
      8 -> Text("بستن")
      9 -> Text("بستن")
      10 -> Text("تغییر بده", color=DestructiveColor)
      11 -> Text("انصراف")
      else -> Text("پاک کن", color=DestructiveColor)
    }
  }

  /**
   * Only indexes 0 to 11 have their own branch, so textButtonLambda12, and any index outside
   * 0..11, draws the else label.
   */
  companion object {
    @JvmField
    val buttonLambda: SettingsButtonComposables = SettingsButtonComposables(0)

    @JvmField
    val textButtonLambda1: SettingsButtonComposables = SettingsButtonComposables(1)

    @JvmField
    val textButtonLambda2: SettingsButtonComposables = SettingsButtonComposables(2)

    @JvmField
    val textButtonLambda3: SettingsButtonComposables = SettingsButtonComposables(3)

    @JvmField
    val textButtonLambda4: SettingsButtonComposables = SettingsButtonComposables(4)

    @JvmField
    val textButtonLambda5: SettingsButtonComposables = SettingsButtonComposables(5)

    @JvmField
    val textButtonLambda6: SettingsButtonComposables = SettingsButtonComposables(6)

    @JvmField
    val textButtonLambda7: SettingsButtonComposables = SettingsButtonComposables(7)

    @JvmField
    val textButtonLambda8: SettingsButtonComposables = SettingsButtonComposables(8)

    @JvmField
    val textButtonLambda9: SettingsButtonComposables = SettingsButtonComposables(9)

    @JvmField
    val textButtonLambda10: SettingsButtonComposables = SettingsButtonComposables(10)

    @JvmField
    val textButtonLambda11: SettingsButtonComposables = SettingsButtonComposables(11)

    @JvmField
    val textButtonLambda12: SettingsButtonComposables = SettingsButtonComposables(12)
  }
}
