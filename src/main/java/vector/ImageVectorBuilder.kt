package vector

/** vector.ImageVectorBuilder: ImageVector.Builder under its readable name; the same builder as s0.e_2. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : s0.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    fun build(): androidx.compose.ui.graphics.vector.ImageVector = b()

    companion object {
        /** `builder.addPath(pathData = nodes, fill = fill)`, the other path parameters at their defaults. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: graphics.SolidColor?) =
            s0.e_2.a(builder, nodes, fill?.brush)
    }
}
