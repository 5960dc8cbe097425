package app.schedule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Bottom padding item for the schedule list
internal val scheduleListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(84.dp))
}

// Bottom padding item for the schedule grid
internal val scheduleGridBottomSpacer: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(84.dp))
}
