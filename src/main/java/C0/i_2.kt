package C0

import androidx.compose.ui.layout.ContentScale

/** C0.i_2: ContentScale.Companion; b = Fit (the second constant in declaration order, Crop being first). */
object i_2 {
    @JvmField val b: ContentScale = ContentScale.Fit
}
