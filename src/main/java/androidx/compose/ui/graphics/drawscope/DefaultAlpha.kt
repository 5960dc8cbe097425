package androidx.compose.ui.graphics.drawscope

/** androidx.compose.ui.graphics.DefaultAlpha under the package the code names. */
const val DefaultAlpha: Float = androidx.compose.ui.graphics.DefaultAlpha
