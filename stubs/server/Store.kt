// Local stand-in of the app's API server: the in-memory data and the made-up catalogue it is
// seeded with at start. Not the real server's data.
package stubs.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class User(
    val id: Int, var username: String, var email: String, var fullname: String, var role: String = "user",
) {
    var salt = randomToken(8)
    var passwordHash = ""
    var bio = ""
    var interests = ""
    var avatar = ""
    var banner = ""
    val createdAt = now()
    var publicProfile = true
    var emailNotifications = false
    var showActivity = true
    var revealSensitive = false
    var inviteCode = ""
    var invitedBy = 0
    var premiumUntil = 0L
    var premiumPlan = ""
    var failedLogins = 0
    var lockedUntil = 0L
    var telegramId = 0L
    var telegramUsername = ""
    var tgNewEpisodes = true
    var tgNews = true
    var tgWatchlistOnly = false
    val favorites = linkedSetOf<Int>()
    val watchlist = linkedMapOf<Int, WatchItem>()
    val progress = linkedMapOf<Int, Progress>() // by episode id
    val ratings = linkedMapOf<Int, Int>() // anime id -> 1 / -1
    val downloads = mutableListOf<Download>()
    val isPremium get() = premiumUntil > now()
    fun setPassword(pw: String) { passwordHash = hash(salt + pw) }
    fun checkPassword(pw: String) = passwordHash == hash(salt + pw)
}

class WatchItem(val animeId: Int, var status: String, var currentEpisode: Int, var updatedAt: Long = now())
class Progress(
    val id: Int, val animeId: Int, val episodeId: Int, var position: Long, var duration: Long,
    var watched: Long, var completed: Boolean, var updatedAt: Long = now(),
)
class Download(val animeId: Int, val episodeId: Int, val quality: String, val at: Long = now())
class Session(val id: Int, val userId: Int, val device: String, val ip: String) {
    var access = randomToken(24)
    var refresh = randomToken(32)
    var accessExpires = now() + ACCESS_TTL
    var refreshExpires = now() + REFRESH_TTL
    var lastSeen = now()
    val createdAt = now()
}

class Episode(val id: Int, val seasonId: Int, val number: Int, val premium: Boolean, val aired: Boolean, val duration: Long = 1440)
class Season(val id: Int, val label: String, val episodes: List<Episode>)
class Anime(
    val id: Int, val slug: String, val titleFa: String, val titleEn: String, val type: String,
    val status: String, val year: Int, val season: String, val score: Double, var views: Int,
    val genres: List<String>, val accessPolicy: String, val contentRating: String, val adult: Boolean,
    val description: String, val studio: String, val source: String, val broadcastDay: String,
    val broadcastTime: String, val malId: Int, val updatedAt: Long, val startDate: String,
) {
    var seasons: List<Season> = emptyList()
    var parts: List<Pair<Int, String>> = emptyList() // related anime id, relation
    var otherNames: List<String> = emptyList()
    val episodes get() = seasons.flatMap { it.episodes }
}

class Character(
    val id: Int, val name: String, val nameFa: String, val nameKanji: String, val about: String,
    var favorites: Int, val roles: List<Pair<Int, String>>,
)

class News(
    val id: Int, val title: String, val summary: String, val body: String, val tags: List<String>,
    val author: String, val animeId: Int, val at: Long, var views: Int, val videoUrl: String = "",
)

class Comment(
    val id: Int, val target: String, val userId: Int, var body: String, val replyTo: Int,
    val spoiler: Boolean, val flair: String, val at: Long = now(),
) {
    val reactions = linkedMapOf<String, MutableSet<Int>>() // emoji -> user ids
}

class Ticket(val id: Int, val userId: Int, val subject: String, val department: String, val priority: String) {
    var status = "open"
    val messages = mutableListOf<TicketMsg>()
    val createdAt = now()
}
class TicketMsg(val id: Int, val ticketId: Int, val senderType: String, val senderName: String, val body: String, val at: Long = now())
class Plan(val id: String, val title: String, val days: Int, val price: Long)
class Coupon(val code: String, val percent: Int, val expires: Long, var usesLeft: Int)
class Order(
    val id: Int, val userId: Int, val plan: Plan, val amount: Long, val discount: Long, val coupon: String,
    val animeId: Int,
) {
    var status = "awaiting_payment"
    val createdAt = now()
    val number get() = "CR-$id"
}
class Notice(val id: Int, val userId: Int, val type: String, val title: String, val body: String, val link: String) {
    var read = false
    val at = now()
}
class SignIn(val key: String, val kind: String, val device: String, val invite: String) {
    var userId = 0
    var consumed = false
    val expires = now() + 10 * 60_000L
}
class Report(val userId: Int, val animeId: Int, val kind: String, val episode: String, val comment: String, val at: Long = now())
class Contact(val userId: Int, val name: String, val email: String, val title: String, val text: String, val kind: String)

const val ACCESS_TTL = 60 * 60_000L
const val REFRESH_TTL = 30L * 24 * 60 * 60_000L
private val rnd = SecureRandom()
// The wall clock through java.time: Robolectric rewrites System.currentTimeMillis() calls in the
// classes it loads to its paused test clock, which must not stop this server's tokens from expiring.
fun now() = java.time.Instant.now().toEpochMilli()
fun randomToken(bytes: Int) = ByteArray(bytes).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }
fun hash(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
fun fmt(ms: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

val GENRES = linkedMapOf(
    "action" to "Action", "adventure" to "Adventure", "comedy" to "Comedy", "drama" to "Drama",
    "fantasy" to "Fantasy", "romance" to "Romance", "sci-fi" to "Sci-Fi", "slice-of-life" to "Slice of Life",
    "sports" to "Sports", "mystery" to "Mystery",
)
val STATUS_FA = mapOf("airing" to "در حال پخش", "finished" to "پایان‌یافته", "upcoming" to "به‌زودی")
val DAYS = listOf(
    "saturday" to "شنبه", "sunday" to "یکشنبه", "monday" to "دوشنبه", "tuesday" to "سه‌شنبه",
    "wednesday" to "چهارشنبه", "thursday" to "پنجشنبه", "friday" to "جمعه",
)

class Store(val origin: String) {
    val users = linkedMapOf<Int, User>()
    val sessions = linkedMapOf<Int, Session>()
    val anime = linkedMapOf<Int, Anime>()
    val characters = linkedMapOf<Int, Character>()
    val news = linkedMapOf<Int, News>()
    val comments = linkedMapOf<Int, Comment>()
    val tickets = linkedMapOf<Int, Ticket>()
    val plans = linkedMapOf<String, Plan>()
    val coupons = linkedMapOf<String, Coupon>()
    val orders = linkedMapOf<Int, Order>()
    val notices = linkedMapOf<Int, Notice>()
    val signIns = linkedMapOf<String, SignIn>()
    val resetCodes = linkedMapOf<String, Pair<Int, Long>>() // code -> user id, expiry
    val linkCodes = linkedMapOf<String, Int>() // messenger link code -> user id
    val reports = mutableListOf<Report>()
    val contacts = mutableListOf<Contact>()
    val demandVotes = linkedMapOf<Int, MutableSet<Int>>()
    val outbox = linkedMapOf<String, String>()
    val uploads = linkedMapOf<String, Pair<ByteArray, String>>()
    var visits = 0
    private var nextId = 1000
    fun id() = ++nextId

    fun img(name: String) = "$origin/ext/streaming.example/img/$name.png"
    fun media(ep: Episode, quality: String) = "$origin/ext/streaming.example/media/${ep.id}/$quality.mp4"
    fun episode(id: Int) = anime.values.flatMap { it.episodes }.firstOrNull { it.id == id }
    fun animeOfEpisode(ep: Episode) = anime.values.first { a -> a.episodes.any { it.id == ep.id } }

    fun userByLogin(login: String) = users.values.firstOrNull {
        it.username.equals(login, true) || it.email.equals(login, true)
    }

    fun sessionByAccess(token: String) = sessions.values.firstOrNull { it.access == token && it.accessExpires > now() }
        ?.also { it.lastSeen = now() }

    fun newSession(user: User, device: String) = Session(id(), user.id, device.ifBlank { "Android" }, "127.0.0.1")
        .also { sessions[it.id] = it }

    fun notify(userId: Int, type: String, title: String, body: String, link: String = "") {
        val n = Notice(id(), userId, type, title, body, link)
        notices[n.id] = n
    }

    fun addUser(username: String, email: String, fullname: String, password: String, role: String = "user") =
        User(id(), username, email, fullname, role).also {
            it.setPassword(password)
            it.inviteCode = "INV" + it.id
            users[it.id] = it
        }

    fun seed() {
        val demo = addUser("demo", "demo@callaro.test", "کاربر نمونه", "demo1234")
        demo.bio = "عاشق انیمه‌های فانتزی"
        demo.interests = "Fantasy,Adventure"
        val sara = addUser("sara", "sara@callaro.test", "سارا", "sara1234")
        val admin = addUser("admin", "admin@callaro.test", "مدیر سایت", "admin1234", role = "admin")
        val day = 86_400_000L
        fun a(
            slug: String, fa: String, en: String, type: String, status: String, year: Int, season: String,
            score: Double, views: Int, genres: List<String>, access: String, rating: String, adult: Boolean,
            desc: String, studio: String, source: String, bDay: String, bTime: String, seasons: List<Pair<String, Int>>,
            premiumFrom: Int = 99, aired: Int = 99, daysAgo: Int = 0,
        ): Anime {
            // The MAL id is the anime's own id: the player hands its anime id to the skip-times service.
            val x = Anime(
                id(), slug, fa, en, type, status, year, season, score, views, genres, access, rating, adult, desc,
                studio, source, bDay, bTime, nextId, now() - daysAgo * day, "$year-0${(nextId % 9) + 1}-01",
            )
            var n = 0
            x.seasons = seasons.map { (label, count) ->
                val sid = id()
                Season(sid, label, (1..count).map { i ->
                    n++
                    Episode(id(), sid, i, access == "premium" && n >= premiumFrom, n <= aired)
                })
            }
            anime[x.id] = x
            return x
        }
        val garden = a(
            "starlight-garden", "باغ نور ستاره", "Starlight Garden", "TV", "finished", 2023, "spring", 8.6, 5400,
            listOf("fantasy", "adventure"), "free", "pg-13", false,
            "دختری جوان در باغی جادویی راه بازگشت ستاره‌ها به آسمان را پیدا می‌کند.", "Studio Lumen", "Manga",
            "", "", listOf("فصل ۱" to 4, "فصل ۲" to 3), daysAgo = 40,
        )
        val garden2 = a(
            "starlight-garden-movie", "باغ نور ستاره: فیلم", "Starlight Garden: The Movie", "Movie", "finished", 2024,
            "winter", 8.1, 2100, listOf("fantasy", "drama"), "premium", "pg-13", false,
            "ماجرای تازه‌ای پس از پایان فصل دوم.", "Studio Lumen", "Original", "", "", listOf("فیلم" to 1),
            premiumFrom = 1, daysAgo = 20,
        )
        val tide = a(
            "iron-tide", "موج آهنین", "Iron Tide", "TV", "airing", 2026, "fall", 7.9, 8800,
            listOf("action", "sci-fi"), "premium", "r-17", false,
            "خلبانان جوان در برابر موجی از ماشین‌های دریایی می‌جنگند.", "Gearworks", "Original",
            "saturday", "23:30", listOf("فصل ۱" to 6), premiumFrom = 3, aired = 4, daysAgo = 1,
        )
        val courier = a(
            "moon-courier", "پیک ماه", "Moon Courier", "TV", "airing", 2026, "fall", 8.2, 6100,
            listOf("adventure", "comedy", "slice-of-life"), "free", "pg", false,
            "پیکی که بسته‌ها را به ماه می‌برد و هر قسمت با مشتری تازه‌ای آشنا می‌شود.", "Paper Moon", "Light novel",
            "wednesday", "22:00", listOf("فصل ۱" to 5), aired = 3, daysAgo = 3,
        )
        val samurai = a(
            "paper-samurai", "سامورایی کاغذی", "Paper Samurai", "TV", "finished", 2021, "summer", 7.4, 3900,
            listOf("action", "comedy"), "free", "pg-13", false,
            "شمشیرزنی که از کاغذ ساخته شده و از باران می‌ترسد.", "Origami Works", "Web manga",
            "", "", listOf("فصل ۱" to 4), daysAgo = 200,
        )
        val relay = a(
            "sakura-relay", "امدادی شکوفه", "Sakura Relay", "ONA", "airing", 2026, "fall", 7.7, 1500,
            listOf("sports", "drama", "romance"), "free", "g", false,
            "تیم دوی امدادی یک دبیرستان کوچک برای مسابقات کشوری تمرین می‌کند.", "Track Lab", "Original",
            "friday", "02:00", listOf("فصل ۱" to 4), aired = 2, daysAgo = 5,
        )
        a(
            "clockwork-sky", "آسمان کوکی", "Clockwork Sky", "OVA", "upcoming", 2027, "winter", 0.0, 300,
            listOf("sci-fi", "mystery"), "free", "pg-13", false,
            "شهری معلق که ساعت بزرگش از کار افتاده است.", "Gearworks", "Novel", "", "",
            emptyList(), daysAgo = 0,
        )
        a(
            "crimson-veil", "پرده سرخ", "Crimson Veil", "TV", "finished", 2022, "winter", 6.9, 900,
            listOf("drama", "mystery"), "free", "rx", true,
            "یک درام بزرگسالانه در تئاتری قدیمی.", "Velvet", "Visual novel", "", "",
            listOf("فصل ۱" to 2), daysAgo = 300,
        )
        garden.otherNames = listOf("Hoshi no Niwa")
        garden.parts = listOf(garden2.id to "sequel")
        garden2.parts = listOf(garden.id to "prequel")

        fun ch(name: String, fa: String, kanji: String, about: String, fav: Int, vararg roles: Pair<Int, String>) =
            Character(id(), name, fa, kanji, about, fav, roles.toList()).also { characters[it.id] = it }
        ch("Lina Hoshizora", "لینا هوشیزورا", "星空リナ", "باغبان جوانی که ستاره‌ها را می‌شنود.", 320, garden.id to "Main", garden2.id to "Main")
        ch("Kuro", "کورو", "クロ", "گربه سخنگوی باغ.", 150, garden.id to "Supporting", garden2.id to "Supporting")
        ch("Ren Takagi", "رن تاکاگی", "高木レン", "خلبان تازه‌کار.", 210, tide.id to "Main")
        ch("Mio Arakawa", "میو آراکاوا", "荒川ミオ", "مهندس ناو.", 95, tide.id to "Supporting")
        ch("Haru", "هارو", "ハル", "پیک همیشه خندان ماه.", 180, courier.id to "Main")
        ch("Jubei Kami", "جوبی کامی", "紙十兵衛", "سامورایی کاغذی.", 130, samurai.id to "Main")
        ch("Aoi Sakurada", "آئوی ساکورادا", "桜田あおい", "آخرین دونده تیم.", 88, relay.id to "Main")

        fun nw(title: String, summary: String, tags: List<String>, animeId: Int, daysAgo: Int, video: String = "") =
            News(id(), title, summary, "<p>$summary</p><p>جزئیات بیشتر به‌زودی.</p>", tags, "تحریریه", animeId,
                now() - daysAgo * day, 100 + daysAgo * 7, video).also { news[it.id] = it }
        nw("فصل سوم باغ نور ستاره تأیید شد", "استودیو لومن ساخت فصل سوم را اعلام کرد.", listOf("anime", "announcement"), garden.id, 1)
        nw("تریلر تازه موج آهنین", "تریلر نیمه دوم فصل منتشر شد.", listOf("anime", "trailer"), tide.id, 2,
            "$origin/ext/streaming.example/media/trailer/720p.mp4")
        nw("پیک ماه پرفروش‌ترین رمان ماه", "رمان اصلی پیک ماه در صدر فروش قرار گرفت.", listOf("novel"), courier.id, 4)
        nw("جشنواره انیمیشن پاییز", "برنامه جشنواره امسال اعلام شد.", listOf("event"), 0, 6)
        nw("مصاحبه با کارگردان امدادی شکوفه", "کارگردان از ساخت صحنه‌های دو می‌گوید.", listOf("anime", "interview"), relay.id, 8)
        nw("فیلم باغ نور ستاره در سینماها", "فیلم در سینماهای منتخب اکران می‌شود.", listOf("anime", "movie"), garden2.id, 12)
        nw("نسخه جدید اپلیکیشن", "بهبود پخش و رفع اشکال‌ها.", listOf("app"), 0, 15)

        fun cm(target: String, u: User, body: String, replyTo: Int = 0, spoiler: Boolean = false) =
            Comment(id(), target, u.id, body, replyTo, spoiler, "").also { comments[it.id] = it }
        val c1 = cm("anime:${garden.id}", sara, "یکی از بهترین فانتزی‌های این چند سال!")
        c1.reactions["❤️"] = mutableSetOf(demo.id, admin.id)
        cm("anime:${garden.id}", demo, "موافقم، موسیقی‌اش فوق‌العاده است.", replyTo = c1.id)
        cm("anime:${garden.id}", admin, "در پایان فصل دوم لینا به آسمان می‌رود.", spoiler = true)
        cm("anime:${tide.id}", sara, "قسمت چهار عالی بود.")
        cm("news:${news.keys.first()}", demo, "بالاخره!")

        plans["monthly"] = Plan("monthly", "اشتراک یک‌ماهه", 30, 1_500_000)
        plans["quarterly"] = Plan("quarterly", "اشتراک سه‌ماهه", 90, 4_000_000)
        plans["yearly"] = Plan("yearly", "اشتراک یک‌ساله", 365, 12_000_000)
        coupons["WELCOME10"] = Coupon("WELCOME10", 10, now() + 365 * day, 1000)
        coupons["HALF50"] = Coupon("HALF50", 50, now() + 30 * day, 1)
        coupons["OLD20"] = Coupon("OLD20", 20, now() - day, 100)
        // The code the app offers to copy on its subscription screen.
        coupons["AKUMA20"] = Coupon("AKUMA20", 20, now() + 365 * day, 1000)

        val t = Ticket(id(), demo.id, "پخش قسمت ۲ قطع می‌شود", "technical", "normal")
        t.messages += TicketMsg(id(), t.id, "user", demo.fullname, "پخش قسمت ۲ پیک ماه بعد از چند دقیقه قطع می‌شود.")
        t.messages += TicketMsg(id(), t.id, "staff", "پشتیبانی", "لطفاً کیفیت ۴۸۰ را امتحان کنید و نتیجه را بگویید.")
        t.status = "answered"
        tickets[t.id] = t

        notify(demo.id, "system", "خوش آمدید", "حساب شما ساخته شد.")
        notify(demo.id, "ticket", "پاسخ تیکت", "به تیکت شما پاسخ داده شد.", "tickets/${t.id}")
        demo.watchlist[garden.id] = WatchItem(garden.id, "watching", 2)
        demo.favorites += courier.id
        val e1 = garden.episodes[0]
        demo.progress[e1.id] = Progress(id(), garden.id, e1.id, 1440, 1440, 1440, true, now() - 2 * day)
        val e2 = garden.episodes[1]
        demo.progress[e2.id] = Progress(id(), garden.id, e2.id, 600, 1440, 600, false, now() - day)
        sara.ratings[garden.id] = 1
        demo.ratings[tide.id] = -1
    }
}
