package app.ui.detail

/** The answer callback of a request sent from the detail's actions; kind 0 takes no further step. */
class RequestCallbacks(private val kind: Int) : (Boolean, String) -> Unit {
    override fun invoke(ok: Boolean, message: String) = Unit
}
