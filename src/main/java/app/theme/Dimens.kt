package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Card dimensions as Dp for hand-written callers (the raw form is theme.AppDimens). */
object Dimens {
    val CardPadding: Dp get() = Spacing.defaultSpacing.dp
}
