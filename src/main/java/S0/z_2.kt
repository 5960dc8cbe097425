package S0

import androidx.compose.ui.text.font.FontWeight

/**
 * S0.z_2: FontWeight.Companion. TextStyles.java pairs l/m/n/o with the body_regular / body_medium /
 * body_semibold / body_bold fonts, which fixes l Normal, m Medium, n SemiBold, o Bold; q follows
 * the same order (Black).
 */
object z_2 {
    @JvmField val l: FontWeight = FontWeight.Normal
    @JvmField val m: FontWeight = FontWeight.Medium
    @JvmField val n: FontWeight = FontWeight.SemiBold
    @JvmField val o: FontWeight = FontWeight.Bold
    @JvmField val q: FontWeight = FontWeight.Black
}

/** The same letter on the real companion (hand-written code): `FontWeight.o` = Bold. */
val FontWeight.Companion.o: FontWeight get() = FontWeight.Bold
