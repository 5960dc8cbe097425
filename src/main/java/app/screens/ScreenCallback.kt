package app.screens

/** The notification-permission result of MainActivity's root content: a refusal only keeps notifications off. */
class ScreenCallback(@Suppress("unused") val kind: Int) : (Any?) -> Any? {
    override fun invoke(granted: Any?): Any? = Unit
}
