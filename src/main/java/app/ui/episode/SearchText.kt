package app.ui.episode

import app.genre.util.TextUtils2

private val invisibleChars = Regex("[\\u00AD\\u200B-\\u200F\\u202A-\\u202E\\u2060-\\u2064\\u2066-\\u2069\\uFEFF]")

/** Drops zero-width and direction marks that keyboards slip into names and passwords. */
fun stripInvisibleChars(text: String): String = text.replace(invisibleChars, "")

/** Persian and Arabic-Indic digits become ASCII digits. */
fun normalizeDigits(text: String): String = buildString(text.length) {
    for (c in text) append(
        when (c) {
            in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
            in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
            else -> c
        }
    )
}

/** The search text with Arabic letters, digits and spacing made uniform. */
fun normalizePersianText(text: String): String = normalizeDigits(TextUtils2.normalizeText(text))

/** The spellings of a query tried in turn: as typed, with half-spaces as spaces, without them. */
fun buildSearchQueries(query: String): List<String> = listOf(
    query,
    query.replace('\u200C', ' '),
    query.replace("\u200C", ""),
).map { it.trim() }.filter { it.isNotEmpty() }.distinct()

@JvmName("stripInvisibleCharsOf")
fun String.stripInvisibleChars(): String = stripInvisibleChars(this)

@JvmName("normalizeDigitsOf")
fun String.normalizeDigits(): String = normalizeDigits(this)

/**
 * A title whose conjunction "و" was split from its word by a space or half-space ("و انیمه")
 * joined back; null when the text has no such prefix.
 */
fun fixWawPrefix(text: String): String? {
    val m = Regex("^\\s*\u0648[\\s\u200C]+").find(text) ?: return null
    return "\u0648" + text.substring(m.range.last + 1)
}
