package B3

/** B3.a_2: the theme's dimensions; `a` is the card padding (dp, as Number). */
object a_2 {
    @JvmField val a: Float = app.theme.Spacing.defaultSpacing
}
