package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** androidx.lifecycle.HasDefaultViewModelProviderFactory under its obfuscated name. */
typealias j = HasDefaultViewModelProviderFactory

/** `a()` is `defaultViewModelCreationExtras`. */
fun HasDefaultViewModelProviderFactory.a(): CreationExtras = defaultViewModelCreationExtras
