package app.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fwd.cast

/** One unit of a countdown (RenderAction kind 0): its value ([content]) over its [label]. */
object Countdown {
    @Composable
    @JvmStatic
    fun show(label: String, content: b0.a_2) = Column(horizontalAlignment = Alignment.CenterHorizontally) {
        cast<@Composable () -> Unit>(content)()
        Text(label, color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall)
    }
}
