package T1

/** androidx.glance.layout.WidthModifier under its obfuscated name. */
typealias m_2 = androidx.glance.layout.WidthModifier
