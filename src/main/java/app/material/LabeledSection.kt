package app.material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.images.SectionHeader
import fwd.cast

/** A section (RenderAction kind 1): its title ([label], the kit's SectionHeader) over its [content]. */
object LabeledSection {
    @Composable
    @JvmStatic
    fun render(label: String, content: b0.a_2) = Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader(label)
        cast<@Composable () -> Unit>(content)()
    }
}
