/*
 * Supplies a text button's label content. Variant 0 draws the confirming label in the theme's
 * surface tint color, and any other variant draws the dismissing label in the default text color.
 */
package app.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

internal class TextButtonContent(val variant: Int) {
    @Composable
    fun RowScope.Content() {
        if (variant == 0) {
            val color = AppColors.surfaceTintColor
            Text(text = "بله، لغو کن", color = color)
        } else {
            Text(text = "انصراف")
        }
    }

    /**
     * These are shared instances, so callers reuse two fixed label objects.
     */
    companion object {
        val primaryLabel = TextButtonContent(0)
        val secondaryLabel = TextButtonContent(1)
    }
}
