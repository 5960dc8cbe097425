package app.ui.episode

private val detachedWaw = Regex("^\u0648[ \u200C]+(?=\\S)")

/** A leading waw ("و") cut from its word by spaces or half-spaces is joined back; any other text gives null. */
fun fixWawPrefix(text: String): String? {
    val match = detachedWaw.find(text) ?: return null
    return "\u0648" + text.substring(match.range.last + 1)
}
