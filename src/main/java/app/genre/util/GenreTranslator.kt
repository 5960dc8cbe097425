/*
 * Translates English genre labels into Persian display names using one fixed lookup table.
 * translateGenre first looks up the whole trimmed label. If that fails and the label ends in a
 * parenthesised count, it looks up the part before the count and puts the count back on. Anything
 * still unmatched is returned trimmed but untranslated. The table is read-only, so calls share no
 * changing state.
 */
package app.genre.util

object GenreTranslator {
    /**
     * Keys must match exactly, including case, spacing and punctuation such as "Idols (Female)". A
     * label that differs only by case falls through to the untranslated result.
     */
    val genreMap = mapOf(
        "Action" to "اکشن",
        "Adventure" to "ماجراجویی",
        "Avant Garde" to "آوانگارد",
        "Award Winning" to "برنده جوایز",
        "Boys Love" to "عشق پسرانه",
        "Comedy" to "کمدی",
        "Drama" to "درام",
        "Fantasy" to "فانتزی",
        "Girls Love" to "عشق دخترانه",
        "Gourmet" to "خوراکی",
        "Horror" to "ترسناک",
        "Mystery" to "معمایی",
        "Romance" to "عاشقانه",
        "Sci-Fi" to "علمی تخیلی",
        "Slice of Life" to "زندگی روزمره",
        "Sports" to "ورزشی",
        "Supernatural" to "ماورایی",
        "Suspense" to "تعلیقی",
        "Ecchi" to "اچی",
        "Erotica" to "اروتیک",
        "Hentai" to "هنتای",
        "Adult Cast" to "بزرگسالان",
        "Anthropomorphic" to "انسان‌واره",
        "CGDCT" to "دختران بامزه",
        "Childcare" to "نگهداری از کودک",
        "Combat Sports" to "ورزش‌های رزمی",
        "Crossdressing" to "تغییر پوشش جنسیتی",
        "Delinquents" to "بزهکاران",
        "Detective" to "کارآگاهی",
        "Educational" to "آموزشی",
        "Gag Humor" to "طنز موقعیت",
        "Gore" to "خشونت شدید",
        "Harem" to "حرمسرا",
        "High Stakes Game" to "بازی پرریسک",
        "Historical" to "تاریخی",
        "Idols (Female)" to "آیدل دختر",
        "Idols (Male)" to "آیدل پسر",
        "Isekai" to "ایسکای",
        "Iyashikei" to "آرامش‌بخش",
        "Love Polygon" to "چندضلعی عشقی",
        "Magical Sex Shift" to "تغییر جنسیت جادویی",
        "Mahou Shoujo" to "دختر جادویی",
        "Martial Arts" to "هنرهای رزمی",
        "Mecha" to "مکا",
        "Medical" to "پزشکی",
        "Military" to "نظامی",
        "Music" to "موسیقی",
        "Mythology" to "اسطوره‌ای",
        "Organized Crime" to "جرم سازمان‌یافته",
        "Otaku Culture" to "فرهنگ اوتاکو",
        "Parody" to "پارودی",
        "Performing Arts" to "هنرهای نمایشی",
        "Pets" to "حیوانات خانگی",
        "Psychological" to "روان‌شناختی",
        "Racing" to "مسابقه‌ای",
        "Reincarnation" to "تناسخ",
        "Reverse Harem" to "حرمسرای معکوس",
        "Love Status Quo" to "رابطه پایدار",
        "Samurai" to "سامورایی",
        "School" to "مدرسه‌ای",
        "Showbiz" to "صنعت سرگرمی",
        "Space" to "فضایی",
        "Strategy Game" to "بازی استراتژیک",
        "Super Power" to "ابرقدرت",
        "Survival" to "بقا",
        "Team Sports" to "ورزش تیمی",
        "Time Travel" to "سفر در زمان",
        "Vampire" to "خون‌آشام",
        "Video Game" to "بازی ویدیویی",
        "Visual Arts" to "هنرهای تجسمی",
        "Workplace" to "محیط کار",
        "Urban Fantasy" to "فانتزی شهری",
        "Villainess" to "شرور زن",
        "Josei" to "جوسی",
        "Kids" to "کودکان",
        "Seinen" to "سینن",
        "Shoujo" to "شوجو",
        "Shounen" to "شونن"
    )

    /**
     * Examples: " Action " gives "اکشن", "Adventure (4)" gives "ماجراجویی (4)", and "Unknown (3)"
     * comes back unchanged as "Unknown (3)".
     */
    @JvmStatic fun translateGenre(genre: String): String {
        val trimmed = genre.trim()
        // Blank input returns the empty string before either lookup runs.
        if (trimmed.isEmpty()) return trimmed

        // 1. جستجوی دقیق (حالت استاندارد)
        genreMap[trimmed]?.let { return it }

        // 2. جستجوی تطبیقی برای موارد خاص مثل "Adventure (4)"
        // این الگو عبارتی که داخل پرانتز عدد دارد را از انتهای متن جدا می‌کند
        val regex = Regex("""^(.+)\s*\((\d+)\)$""")
        // The greedy first group takes in any spaces before the parenthesis, which is why the base
        // name is trimmed afterwards. The anchors mean the count must end the label, so "Action
        // (2) x" does not match.
        val match = regex.find(trimmed)

        if (match != null) {
            // For example, "Action(12)" splits into "Action" and "12" and becomes "اکشن (12)". A
            // single space is put before the parenthesis whatever the input spacing was.
            val baseName = match.groupValues[1].trim()
            val count = match.groupValues[2]

            // بررسی وجود این ژانر در لیست مپ
            val translatedBase = genreMap[baseName]

            // A count on an unknown base name is not partly translated; control falls through and
            // the whole trimmed label is returned.
            if (translatedBase != null) {
                // اگر ژانر پایه پیدا شد، عدد را به انتهای نام فارسی اضافه می‌کنیم
                // این عدد در فارسی نیز با ارقام انگلیسی (4) باقی می‌ماند
                return "$translatedBase ($count)"
            }
        }

        // 3. اگر هیچ کدام موفق نبود، همان متن اصلی را برگردان
        return trimmed
    }
}
