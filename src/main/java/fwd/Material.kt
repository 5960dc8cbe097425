@file:JvmName("Material")
package fwd

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Bodies of material3 forwarders held in Java classes whose targets have mangled JVM names. */

@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, mask: Int) =
    invokeComposable(composer) {
        HorizontalDivider(
            modifier = if (mask.isDefault(0) || modifier == null) Modifier else modifier,
            thickness = if (mask.isDefault(1)) DividerDefaults.Thickness else Dp(thickness),
            color = if (mask.isDefault(2)) DividerDefaults.color else color(color),
        )
    }

/** Calls a value-returning composable body with the given composer, as compiled code does (no group of its own). */
@Suppress("UNCHECKED_CAST")
fun <R> composeValue(composer: Composer, body: @Composable () -> R): R = (body as (Composer, Int) -> R).invoke(composer, 0)
