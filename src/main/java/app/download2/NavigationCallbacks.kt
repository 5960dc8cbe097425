/*
 * Groups many small callbacks in one class keyed by an integer. Ids 0, 1, 5, 6, 7, 9, 10, 12, 14,
 * 16 and any unlisted id set b to true on a G_2 argument. Other ids derive a list key from a model
 * object, and ids 24 and 25 strip tags from a regex match. Ids 27 and 28 pass an L0.j to u_2.
 */
package app.download2

import A.K_2
import A.b
import app.auth.AuthResult
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.WeeklyItem
import g2.G_2
import L0.u_2
import T0.s_2
import java.util.regex.Pattern
import g2.b

/**
 * mId selects one body, and each branch casts p1 to the type it expects. A mismatched argument
 * throws ClassCastException. It takes Any? and gives Any, so it serves both as a lazy key
 * (`(Int) -> Any`, T.P_2's `(Any?) -> Any?`) and as a NavOptions builder.
 */
class NavigationCallbacks(private val mId: Int) : Function1<Any?, Any> {
     /**
      * Branches that do not return early fall through to the final return Unit, which covers the
      * G_2 setters, ids 3, 4, 21 and 22 (which ignore p1), and ids 27 and 28.
      */
     override operator fun invoke(p1: Any?): Any {
        when (mId) {
            0 -> {
                (p1 as G_2).b = true; }
            1 -> {
                (p1 as G_2).b = true; }
            2 -> {
                return (p1 as AuthResult).id }
            3 -> Unit
            4 -> Unit
            5 -> {
                (p1 as G_2).b = true; }
            6 -> {
                (p1 as G_2).b = true; }
            7 -> {
                (p1 as G_2).b = true; }
            8 -> {
                return s_2.m("n-", (p1 as NewsItem).id) }
            9 -> {
                (p1 as G_2).b = true; }
            10 -> {
                (p1 as G_2).b = true; }
            11 -> {
                // For a WeeklyItem with summary id 42 and time "20:00", the key is
                // "w-home-42-20:00".
                val h = p1 as WeeklyItem; return "w-home-" + h.summary.id + "-" + h.time }
            12 -> {
                (p1 as G_2).b = true; }
            13 -> {
                val item = p1 as ContinueItem; return C5.b_2.g(item.animeId, "c-", "-", item.episodeId) }
            14 -> {
                (p1 as G_2).b = true; }
            15 -> {
                return s_2.m("char-", (p1 as CharacterBrief).id) }
            16 -> {
                (p1 as G_2).b = true; }
            17 -> {
                // The argument is returned as its own key.
                val i = p1 as Int; i.toInt(); return i }
            18 -> {
                return (p1 as FilterOption).value }
            19 -> {
                return (p1 as AnimeSummary).id }
            20 -> {
                return A.e_2(E5.m_2.g((p1 as K_2).b)) }
            21 -> Unit
            22 -> Unit
            23 -> {
                return p1 as Any }
            24 -> {
                // Needs at least one capture group, or groupValues[1] throws. For example, "<b>
                // Naruto </b>" in group 1 becomes "Naruto" after tag removal and trim.
                val matcher = p1 as MatchResult
                // strip HTML tags from the first group
                val text = Pattern.compile("<[^>]+>").matcher(matcher.groupValues[1]).replaceAll("")
                return text.trim() }
            // Same steps as id 24.
            25 -> {
                val matcher = p1 as MatchResult
                val text = Pattern.compile("<[^>]+>").matcher(matcher.groupValues[1]).replaceAll("")
                return text.trim() }
            26 -> {
                return (p1 as NewsItem).id }
            27 -> {
                u_2.e(p1 as L0.j) }
            28 -> {
                u_2.d(p1 as L0.j, "در حال ارسال دیدگاه") }
            else -> {
                (p1 as G_2).b = true; }
        }
        return Unit
    }
}
