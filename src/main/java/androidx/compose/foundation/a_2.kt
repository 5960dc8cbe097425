package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import fwd.color
import fwd.isDefault

/**
 * foundation.a_2: BackgroundKt + ClickableKt merged by R8. Colours come raw (Long) or typed;
 * default masks are honoured bit by bit.
 */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(color(color), shape)

    /** background(color) with RectangleShape (method style). */
    @JvmStatic fun c(modifier: Modifier, color: Any): Modifier = modifier.background(color(color), RectangleShape)

    /** background(brush, shape, alpha): mask bit 1 = shape (RectangleShape), bit 2 = alpha (1f) defaulted. */
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask.isDefault(1) || shape == null) RectangleShape else shape, 1f)

    /** clickable(enabled, onClickLabel, role, onClick): mask bits 0..2 = enabled (true), label, role (null) defaulted. */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask.isDefault(0)) true else enabled,
            onClickLabel = if (mask.isDefault(1)) null else onClickLabel,
            role = if (mask.isDefault(2)) null else role as Role?,
            onClick = onClick,
        )
}
