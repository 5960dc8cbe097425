package app.ui.episode

/**
 * A list item cut from a Persian "A، B و C" enumeration keeps the conjunction "و" in front
 * ("و C"): returns the item without it, or null when the text has no such prefix.
 */
fun fixWawPrefix(text: String): String? =
    text.trim().takeIf { it.startsWith("و ") }?.removePrefix("و ")?.trim()
