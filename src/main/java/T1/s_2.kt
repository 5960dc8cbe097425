package T1

/** androidx.glance.layout.HeightModifier under its obfuscated name. */
typealias s_2 = androidx.glance.layout.HeightModifier
