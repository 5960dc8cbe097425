/*
 * Turns raw API responses into character, demand, profile and ticket models. Each mapper reads the
 * body as a JSON object through the shared as* helpers, tries alternative keys in a fixed order,
 * and uses the caller's id when the body's id is not positive. Character and profile mapping throw
 * InvalidResponseException when the body is not an object, while demand and ticket mapping
 * substitute an empty object.
 */
package app.data.remote

import app.material.asBoolean
import app.material.asString
import app.material.asInt
import app.material.asList
import app.material.asArray
import app.material.asObject
import app.network.ApiResponse
import com.callaro.app.data.model.AnimeDemandInfo
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CharacterAnimeAppearance
import com.callaro.app.data.model.CharacterDetail
import com.callaro.app.data.model.ProfileHeader
import com.callaro.app.data.model.TicketDetail
import com.callaro.app.data.model.TicketItem
import com.callaro.app.data.model.TicketMessage
import kotlinx.serialization.json.JsonObject

/**
 * Builds a section key from the index and this anime's id, so section 2 of anime 15 gives
 * "sec-2-15".
 */
internal fun AnimeSummary.mapRelatedSectionTitle(sectionIndex: Int): String {
    return "sec-$sectionIndex-$id"
}

internal fun ApiResponse.mapCharacterDetailResponse(fallbackId: Int): CharacterDetail {
    val root = asObject(body) ?: throw InvalidResponseException("پاسخ نامعتبر")
    // Character fields may sit under a "character" object or directly on the root, but the
    // appearance list is always read from the root.
    val node = asObject(root["character"]) ?: root
    // Non-object entries are dropped, and so are entries whose id is not positive or whose title
    // is still blank after the persion_name, aname and title fallbacks.
    val appearances = asArray(root["animeography"]).mapNotNull { item ->
        val obj = asObject(item) ?: return@mapNotNull null
        val animeId = asInt(obj["id"])
        val title = asString(obj["persion_name"]).ifBlank { asString(obj["aname"]) }.ifBlank { asString(obj["title"]) }
        val cover = asString(obj["cover"])
        val role = asString(obj["role"])
        // point1 arrives as a string, and anything that does not parse as a number becomes 0.0.
        val rating = asString(obj["point1"]).toDoubleOrNull() ?: 0.0
        if (animeId <= 0 || title.isBlank()) {
            null
        } else {
            CharacterAnimeAppearance(animeId, title, cover, role, rating)
        }
    }

    // Each kept appearance adds one animeRoles entry, so title "A" with role "main" becomes "A
    // (main)". A blank description falls through about_fa, about, description and dec1 in that
    // order.
    return CharacterDetail(
        id = asInt(node["id"]).takeIf { it > 0 } ?: fallbackId,
        name = asString(node["name_fa"]).ifBlank { asString(node["name"]) },
        nameKanji = asString(node["name_kanji"]),
        image = asString(node["image"]),
        role = asString(node["role"]),
        description = asString(node["about_fa"]).ifBlank { asString(node["about"]) }
            .ifBlank { asString(node["description"]) }.ifBlank { asString(node["dec1"]) },
        animeRoles = appearances.map { "${it.title} (${it.role})" },
        animes = appearances
    )
}

internal fun ApiResponse.mapAnimeDemandResponse(fallbackId: Int): AnimeDemandInfo {
    // A missing or non-object body becomes an empty object here, so the result holds the helpers'
    // values for absent keys instead of failing.
    val obj = asObject(body) ?: JsonObject(emptyMap())
    // animeId always comes from the caller. hasVoted is true if either has_voted or voted is true.
    // canVote is true when the can_vote key is absent and otherwise follows that key's value.
    return AnimeDemandInfo(
        animeId = fallbackId,
        votes = asInt(obj["votes"]),
        requests = asInt(obj["requests"]),
        hasVoted = asBoolean(obj["has_voted"]) || asBoolean(obj["voted"]),
        canVote = if (obj.containsKey("can_vote")) asBoolean(obj["can_vote"]) else true,
        hasRequested = asBoolean(obj["requested"])
    )
}

internal fun ApiResponse.mapProfileResponse(fallbackId: Int): ProfileHeader {
    val root = asObject(body)
    val profile = asObject(root?.get("profile"))
    // Fields come from the profile object first, then the user object, then the root itself. The
    // exception is thrown only when the body is not an object at all.
    val core = profile ?: (asObject(root?.get("user")) ?: root ?: throw InvalidResponseException("پاسخ نامعتبر"))
    val stats = asObject(core["stats"])
    // The id is user_id, else id, each used only if positive, else fallbackId.
    val id = asInt(core["user_id"]).takeIf { it > 0 } ?: asInt(core["id"]).takeIf { it > 0 } ?: fallbackId
    val username = asString(core["user_name"]).ifBlank { asString(core["username"]) }
    // Without an explicit role, well-known staff accounts get a fixed role label
    val role = asString(core["role"]).ifBlank { asString(core["user_role"]) }
        .ifBlank {
            // This is reached only when both role and user_role are blank, and the username match
            // ignores case.
            when {
                id == 32 || username.equals("siteowner", ignoreCase = true) -> "مالک"
                id == 365 || username.equals("sitesupport", ignoreCase = true) -> "پشتیبانی"
                else -> ""
            }
        }
    val roleTier = asString(core["role_tier"])

    val avatarRaw = asString(core["profile_image"])
    // Blank values and values starting with "http" pass through unchanged. Any other path is
    // joined to a fixed host, with a leading slash added when it is missing, so "img/a.png" and
    // "/img/a.png" give the same URL.
    val avatar = if (avatarRaw.isBlank() || avatarRaw.startsWith("http")) {
        avatarRaw
    } else {
        "https://portal.example" + if (avatarRaw.startsWith("/")) avatarRaw else "/$avatarRaw"
    }

    val bannerRaw = asString(core["banner_image"])
    val banner = if (bannerRaw.isBlank() || bannerRaw.startsWith("http")) {
        bannerRaw
    } else {
        "https://portal.example" + if (bannerRaw.startsWith("/")) bannerRaw else "/$bannerRaw"
    }

    // Each total takes the first stat if it is positive, else the alternate key. For example,
    // total_animes 0 with total_watched_animes 12 gives 12. When there is no stats object, null is
    // passed to asInt.
    return ProfileHeader(
        fullname = asString(core["fullname"]),
        username = username,
        avatarUrl = avatar,
        bannerUrl = banner,
        bio = asString(core["bio"]),
        isPremium = asBoolean(core["is_premium"]),
        role = role,
        roleTier = roleTier,
        totalAnimes = asInt(stats?.get("total_animes")).takeIf { it > 0 }
            ?: asInt(stats?.get("total_watched_animes")),
        totalEpisodes = asInt(stats?.get("total_episodes")).takeIf { it > 0 }
            ?: asInt(stats?.get("total_completed_episodes"))
    )
}

internal fun ApiResponse.mapSupportTicketDetailResponse(fallbackTicketId: Int): TicketDetail {
    val root = asObject(body) ?: JsonObject(emptyMap())
    // The ticket may be nested under "ticket" or be the root itself, while messages are always
    // read from the root. A non-object message entry still yields a message, built from an empty
    // object.
    val ticketObj = asObject(root["ticket"]) ?: root
    val messagesArr = asList(root["messages"]).map { asObject(it) ?: JsonObject(emptyMap()) }

    // Blank department, priority, status and sender_type fall back to general, normal, open and
    // user. A message without a positive ticket_id takes fallbackTicketId.
    return TicketDetail(
        ticket = TicketItem(
            id = asInt(ticketObj["id"]),
            subject = asString(ticketObj["subject"]).ifBlank { asString(ticketObj["title"]) },
            department = asString(ticketObj["department"]).ifBlank { "general" },
            priority = asString(ticketObj["priority"]).ifBlank { "normal" },
            status = asString(ticketObj["status"]).ifBlank { "open" },
            statusLabel = asString(ticketObj["status_label"]),
            repliesCount = asInt(ticketObj["replies_count"]),
            lastReplyAt = asString(ticketObj["last_reply_at"]),
            createdAt = asString(ticketObj["created_at"])
        ),
        messages = messagesArr.map { msg ->
            TicketMessage(
                id = asInt(msg["id"]),
                ticketId = asInt(msg["ticket_id"]).takeIf { it > 0 } ?: fallbackTicketId,
                senderType = asString(msg["sender_type"]).ifBlank { "user" },
                senderName = asString(msg["sender_name"]),
                message = asString(msg["message"]).ifBlank { asString(msg["body"]) },
                createdAt = asString(msg["created_at"])
            )
        }
    )
}

/** The mappers above by kind, as the screens hand them to withIo: 0 character, 1 demand, 2 profile, 3 ticket. */
class ResponseMapper2(private val id: Int, private val kind: Int) : (ApiResponse) -> Any? {
    /**
     * Kinds 0 to 2 pick the first three mappers, and every other value, negatives included, maps a
     * ticket. id is passed to each mapper as its fallback.
     */
    override fun invoke(res: ApiResponse): Any? = when (kind) {
        0 -> res.mapCharacterDetailResponse(id)
        1 -> res.mapAnimeDemandResponse(id)
        2 -> res.mapProfileResponse(id)
        else -> res.mapSupportTicketDetailResponse(id)
    }
}
