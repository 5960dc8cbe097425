package geometry

/** geometry.Offset: androidx.compose.ui.geometry.Offset read from Java, which holds it boxed. */
object Offset {
    @JvmStatic fun getX(offset: Any): Float = (offset as androidx.compose.ui.geometry.Offset).x
}
