/*
 * Fetches the signed-in user's profile, caches its raw JSON and maps its loosely named fields into
 * a ProfileHeader wrapped in an ApiResult. Each field is read through fallback keys and relative
 * image paths are made absolute. Ordinary exceptions become a Failure, while cancellation and
 * other throwables propagate.
 */
package app.data.remote

import app.network.ApiResponse
import app.material.asInt
import app.material.asLong
import app.material.asObject
import app.material.asString
import app.material.errorMessageOf
import app.material.isTrue
import com.callaro.app.data.model.ProfileHeader

/**
 * Load profile for the signed-in user and cache it.
 */
suspend fun profileLoader(repository: UserRepository): app.genre.util.ApiResult<ProfileHeader> {
        val token = repository.auth.getToken()
        // A missing or blank token yields a Failure before any network call.
        if (token.isNullOrBlank()) return app.genre.util.ApiResult.Failure("وارد حساب شوید", false)
        return runCatching {
            val r = repository.api.get("auth/me", emptyMap())
            // Because runCatching is inline, this return leaves profileLoader itself; it uses the
            // response message, or a fixed one when that is blank.
            if (!r.success) return app.genre.util.ApiResult.Failure(r.message.ifBlank { "دریافت پروفایل نشد" }, false)
            val data = r.data.asObject()
            // The profile may sit under a "user" key or be the data object itself; if neither
            // exists, the block throws and the handler below deals with it.
            val profile = (data?.get("user").asObject() ?: data) ?: throw Q4.b_2("پاسخ نامعتبر")
            // The raw profile is stored before syncProfile runs and before any field is parsed.
            repository.auth.setProfile(profile.toString())
            repository.syncProfile()
            val stats = profile["stats"].asObject()
            val counts = profile["watchlist_counts"].asObject()
            val sub = profile["subscription"].asObject()
            // Relative image paths are resolved against the site host.
            fun abs(path: String): String {
                // Blank paths and paths starting with http are returned unchanged; "img/a.png" and
                // "/img/a.png" both gain the host prefix with exactly one slash.
                if (path.isBlank()) return path
                if (path.startsWith("http")) return path
                return "https://streaming.example" + (if (path.startsWith("/")) "" else "/") + path
            }
            val avatar = abs(profile["profile_image"].asString())
            val banner = abs(profile["banner_image"].asString())
            // A positive user_id wins; with user_id 0 and id 7, uid is 7.
            val uid = profile["user_id"].asInt().takeIf { it > 0 } ?: profile["id"].asInt()
            val userRoleRaw = profile["role"].asString().ifBlank { profile["user_role"].asString() }
            val userNameLower = profile["user_name"].asString().ifBlank { profile["username"].asString() }
            // A role from the response always wins; otherwise fixed user ids or usernames, matched
            // ignoring case, give a fixed label, and anything else gives an empty role.
            val role = when {
                !userRoleRaw.isNullOrBlank() -> userRoleRaw
                uid == 32 || userNameLower.equals("siteowner", true) -> "مالک"
                uid == 365 || userNameLower.equals("sitesupport", true) -> "پشتیبانی"
                else -> ""
            }
            // Fallback keys are tried in order until one is non-blank or, for day counts,
            // positive. Days left come from expires_in_days, then days_left or remaining_days,
            // then daysUntil on expiration_date. Any subscription object marks the user premium.
            val out = ProfileHeader(
                fullname = profile["fullname"].asString(),
                username = userNameLower,
                email = profile["user_email"].asString().ifBlank { profile["email"].asString() },
                avatarUrl = avatar,
                bannerUrl = banner,
                bio = profile["bio"].asString(),
                isPremium = sub != null || profile["is_premium"].isTrue(),
                role = role,
                roleTier = profile["role_tier"].asString(),
                subscriptionType = sub?.get("subscription_type").asString().ifBlank { sub?.get("title").asString() }.ifBlank { sub?.get("name").asString() },
                subscriptionDaysLeft = sub?.get("expires_in_days").asInt().takeIf { it > 0 }
                    ?: (sub?.get("days_left") ?: sub?.get("remaining_days")).asInt().takeIf { it > 0 }
                    ?: repository.daysUntil(sub?.get("expiration_date").asString()),
                totalAnimes = (stats?.get("total_watched_animes") ?: stats?.get("total_animes")).asInt(),
                totalEpisodes = (stats?.get("total_completed_episodes") ?: stats?.get("total_episodes")).asInt(),
                totalSeconds = (stats?.get("total_watched_seconds") ?: stats?.get("total_seconds")).asLong().toLong(),
                watching = counts?.get("watching").asInt(),
                completed = counts?.get("completed").asInt(),
                planToWatch = counts?.get("plan_to_watch").asInt(),
            )
            app.genre.util.ApiResult.Success(out)
        }.getOrElse { e ->
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            // Throwables that are not Exceptions propagate; other exceptions become a Failure
            // whose flag is true only for IOException.
            if (e !is Exception) throw e
            app.genre.util.ApiResult.Failure(e.errorMessageOf(), e is java.io.IOException)
        }
    }

/** The same load under the name the settings actions use. */
suspend fun ProfileLoader(repository: UserRepository) = profileLoader(repository)
