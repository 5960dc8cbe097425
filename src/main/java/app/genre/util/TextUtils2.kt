/*
 * Stateless text helpers for display: routing URLs through a mirror host, normalising Persian
 * text, converting digits, formatting byte sizes and comparing a version string against a fixed
 * base.
 */
package app.genre.util

import java.net.URLEncoder

object TextUtils2 {
    val persianDigits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
    val emojiPattern = Regex("[\\x{1F000}-\\x{1FBFF}]|[\\u2600-\\u27BF]|[\\uFE00-\\uFE0F]|[\\u200D\\u20E3\\u23E9-\\u23F3\\u25AA-\\u25FE]|[\\u2B05-\\u2B55]")

    fun toCdnUrl(url: String): String {
        if (url.isBlank()) return url
        // A URL that already points at the mirror or already carries one of the two proxy query
        // paths is returned as is, so repeated calls never wrap it twice.
        val isProcessed = url.contains("mirror-host.example") ||
                url.contains("/x.php?url=") ||
                url.contains("/cdn/?url=") ||
                url.isBlank()

        return if (isProcessed) {
            url
        } else {
            "https://cdn.mirror-host.example/x.php?url=${URLEncoder.encode(url, "UTF-8")}"
        }
    }

    /**
     * Arabic yeh and kaf become their Persian forms. Removing emoji can leave double spaces, hence
     * the collapse and the second trim.
     */
    fun normalizeText(text: String): String {
        return text.trim()
            .replace('ي', 'ی')
            .replace('ك', 'ک')
            .replace(emojiPattern, "")
            .replace(Regex("\\s{2,}"), " ")
            .trim()
    }

    /** An episode number as ContentScreen's VIP notice shows it: in Persian digits. */
    fun formatEpisodeNumber(number: String): String = toPersianDigits(number)

    fun toPersianDigits(input: String): String {
        val sb = StringBuilder(input.length)
        for (c in input) {
            // c - '0' is the digit's index, so "Ep 12" becomes "Ep ۱۲".
            sb.append(if (c in '0'..'9') persianDigits[c - '0'] else c)
        }
        return sb.toString()
    }

    fun formatFileSize(bytes: Long): String {
        if (bytes <= 0) return "0 B"
        val sizes = arrayOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unitIndex = 0
        // 1536 gives "1.5 KB" and 500 gives "500 B". Anything larger than GB stays in GB.
        while (size >= 1024 && unitIndex < sizes.size - 1) {
            size /= 1024
            unitIndex++
        }
        return if (unitIndex == 0) "${size.toLong()} ${sizes[unitIndex]}"
        else String.format("%.1f %s", size, sizes[unitIndex])
    }


    fun isNewerThanBaseVersion(serverVersion: String): Boolean {
        val BASE_VERSION = "2.70.41"
        val server = serverVersion.removePrefix("v").split(".").take(3)
        val base = BASE_VERSION.removePrefix("v").split(".").take(3)

        for (i in 0..2) {
            // Missing or non-numeric parts count as 0. So "v2.71" is newer than 2.70.41, but
            // "2.70.41-beta" is not newer.
            val sInt = server.getOrNull(i)?.takeIf { it.all(Char::isDigit) }?.toIntOrNull() ?: 0
            val bInt = base.getOrNull(i)?.takeIf { it.all(Char::isDigit) }?.toIntOrNull() ?: 0

            if (sInt != bInt) return sInt > bInt
        }
        return false
    }
}
