/*
 * Forwards a value to delegate after casting it to String for kind 0, otherwise to Boolean.
 */
package app.player

class ForwardingCallback(
    private val kind: Int,
    private val delegate: (Any) -> Unit,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> delegate(p1 as String)
            else -> delegate(p1 as Boolean)
        }
    }
}
