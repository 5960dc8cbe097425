@file:OptIn(ExperimentalMaterial3Api::class)
package P

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import fwd.color
import fwd.composeValue

/** P.w4_2: material3 TopAppBarDefaults. */
object w4_2 {
    /** `TopAppBarDefaults.topAppBarColors(containerColor = color)`. */
    @JvmStatic fun a(containerColor: Any?, composer: Composer): TopAppBarColors =
        composeValue(composer) { TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor)) }

    /** `TopAppBarDefaults.TopAppBarExpandedHeight`, raw. */
    @JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value
}
