package X1

import androidx.compose.ui.unit.dp
import androidx.glance.unit.Dimension

/** The androidx.glance.unit.Dimension.Dp constructor under its obfuscated name (value in dp). */
fun c_2(value: Float): Dimension = Dimension.Dp(value.dp)
