package app.browse

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors
import fwd.invokeComposable

/** A browse tab's label (SettingsScreenContent 7): the label, bold in the accent colour while its tab is selected. */
class BrowseTabLabel(val index: Int, val label: String, val selectedTab: MutableIntState) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            val selected = selectedTab.intValue == index
            if (selected) Text(label, color = AppColors.accent, fontWeight = FontWeight.Bold) else Text(label)
        }
        return Unit
    }
}
