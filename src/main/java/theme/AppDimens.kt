package theme

/** Card dimensions of the detail sections, raw dp (as the compiled callers pass them). */
object AppDimens {
    @JvmField val cardPadding: Float = app.theme.Spacing.defaultSpacing
}
