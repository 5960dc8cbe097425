package app.math

/** kotlin.ranges `coerceAtLeast` under another name. */
fun limitBelow(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
