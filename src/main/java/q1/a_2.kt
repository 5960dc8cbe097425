package q1

import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

/** androidx.core.text.PrecomputedTextCompat.Params under its obfuscated name. */
typealias a_2 = androidx.core.text.PrecomputedTextCompat.Params

/**
 * The package-private `Params(paint, direction, breakStrategy, hyphenation)` through the public
 * Builder (the last parameter is a Number so that this does not clash with that constructor).
 */
fun a_2(paint: TextPaint, direction: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Number): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint)
        .setTextDirection(direction)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency.toInt())
        .build()
