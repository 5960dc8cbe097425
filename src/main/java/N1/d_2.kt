package N1

/** androidx.glance.action.ActionParameters.Pair under its obfuscated name. */
typealias d_2 = androidx.glance.action.ActionParameters.Pair<*>
