package X2

import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import fwd.packed

/**
 * X2.j: R8 merged TextUnitKt and OffsetKt (values handed out raw, as compiled code holds them)
 * with project functions.
 */
object j {
    /** `n.sp`, packed. */
    @JvmStatic fun c0(n: Int): Long = packed(n.sp)

    /** `d.sp`, packed. */
    @JvmStatic fun b0(d: Double): Long = packed(d.sp)

    /** `Offset(x, y)`, packed as the value class packs it (x in the high, y in the low 32 bits). */
    @JvmStatic fun K(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)

    /** The project's error-message translator. */
    @JvmStatic fun Y(message: String?): String = app.material.ErrorMessages.translateErrorMessage(message)

    /**
     * The character search's results (AnimeDetailSections kind 4; compiled call, no body of it was
     * in the source): the first commit's character cards (ListItemContent kind 0) in a grid, paged by
     * ObserveCharacterStateAction (near the end, [onLoadMore]), a spinner while the next page loads.
     */
    @JvmStatic fun D(state: app.character.UiState, onLoadMore: () -> Any?, onItem: (Any?) -> Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int) = fwd.invokeComposable(composer) {
        val gridState = androidx.compose.foundation.lazy.grid.rememberLazyGridState()
        androidx.compose.runtime.LaunchedEffect(gridState, state) {
            app.character.ObserveCharacterStateAction(gridState, state) { onLoadMore() }.run()
        }
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            androidx.compose.foundation.lazy.grid.GridCells.Adaptive(104.dp),
            androidx.compose.ui.Modifier.fillMaxSize(), gridState, androidx.compose.foundation.layout.PaddingValues(12.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            val cell = app.character.ListItemContent(0, { onItem(it) }, state.items)
            items(state.items.size, key = { state.items[it].id }) { cell(this, it) }
            if (state.loadingMore) item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }) {
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxWidth().padding(12.dp),
                    contentAlignment = androidx.compose.ui.Alignment.Center) { androidx.compose.material3.CircularProgressIndicator() }
            }
        }
    }
}
