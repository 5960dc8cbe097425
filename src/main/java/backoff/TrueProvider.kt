/*
 * A singleton Boolean supplier whose invoke always returns true.
 */
package backoff

private object TrueProvider : () -> Boolean {
    override fun invoke(): Boolean = true
}
