package home

import kotlinx.coroutines.flow.MutableStateFlow

/** `g` is MutableStateFlow.compareAndSet under its obfuscated name (the home load jobs). */
internal fun <T> MutableStateFlow<T>.g(expect: T, update: T): Boolean = compareAndSet(expect, update)
