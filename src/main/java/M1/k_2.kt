package M1

import androidx.glance.GlanceModifier

/** androidx.glance.GlanceModifier.Companion under its obfuscated name: `a` is `GlanceModifier`. */
object k_2 {
    @JvmField
    val a: GlanceModifier = GlanceModifier
}
