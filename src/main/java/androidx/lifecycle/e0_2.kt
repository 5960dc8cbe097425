package androidx.lifecycle

/** androidx.lifecycle.ViewModel under its obfuscated name. */
typealias e0_2 = ViewModel
