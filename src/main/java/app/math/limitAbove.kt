package app.math

/** kotlin.ranges `coerceAtMost` under another name. */
fun limitAbove(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
