package M1

/** androidx.glance.GlanceModifier under its obfuscated name. */
typealias m_2 = androidx.glance.GlanceModifier
