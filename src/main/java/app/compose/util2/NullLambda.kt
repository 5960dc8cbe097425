/*
 * A zero-argument function object whose every call returns null.
 */
package app.compose.util2

object NullLambda : (() -> Any?) {
    override fun invoke(): Any? = null
}
