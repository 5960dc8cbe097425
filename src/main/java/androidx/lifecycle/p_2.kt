package androidx.lifecycle

/** androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name. */
typealias p_2 = androidx.lifecycle.viewmodel.CreationExtras
