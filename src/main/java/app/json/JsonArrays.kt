/*
 * Wraps Kotlin's listOf to build a one-element read-only list.
 */
package app.json

object JsonArrays {
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
