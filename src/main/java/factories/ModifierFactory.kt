package factories

import androidx.compose.ui.graphics.vector.ImageVector

/** The "open link" icon getter (material's AutoMirrored.Rounded.OpenInNew, as E2.f_2.v) under the name ScreenContent calls. */
object ModifierFactory {
    @JvmStatic fun create(): ImageVector = E2.f_2.v()
}
