package app.style

/** Merged lambda: index 0 yields the style's alpha, any other index the style itself. */
class StyleLambda(
    val source: TextForegroundStyle,
    val index: Int
) : Function0<Any?> {
    /**
     * Any index other than 0, including a negative one, returns the style.
     */
    override operator fun invoke(): Any? = when (index) {
        0 -> source.alpha
        else -> source
    }
}
