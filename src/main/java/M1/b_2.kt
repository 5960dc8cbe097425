package M1

/** androidx.glance.Applier under its obfuscated name. */
typealias b_2 = androidx.glance.Applier
