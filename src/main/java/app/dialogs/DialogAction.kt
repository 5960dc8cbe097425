package app.dialogs

/** The update dialog's dismiss request: ignored (the dialog closes only through its own buttons). */
class DialogAction(@Suppress("unused") val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
