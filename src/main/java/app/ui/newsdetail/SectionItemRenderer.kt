/*
 * Two fixed elements for a lazy list. One draws a padded section heading with a fixed title, and
 * the other draws a 72 dp blank gap. Each constant overrides render, which takes the item scope
 * but does not use it.
 */
package app.ui.newsdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.images.SectionTitle

/** Section container: renders a video block or a spacer. */
private enum class SectionItemRenderer {
    /**
     * Padding is applied at the start, top and bottom only, with none at the end.
     */
    VIDEO_ITEM {
        @Composable
        override fun render(scope: LazyItemScope) = Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp)) { SectionTitle("ویدیو") }
    },
    SPACER_ITEM {
        @Composable
        override fun render(scope: LazyItemScope) = Spacer(modifier = Modifier.height(72.dp))
    };

    /** Draws the section element within a [LazyItemScope]. */
    @Composable
    abstract fun render(scope: LazyItemScope)
}
