package M1

/** androidx.glance.GlanceModifier under its obfuscated name. */
typealias m_2 = androidx.glance.GlanceModifier

/** `d` is `then` (chaining one modifier after another). */
fun androidx.glance.GlanceModifier.d(other: androidx.glance.GlanceModifier): androidx.glance.GlanceModifier = then(other)
