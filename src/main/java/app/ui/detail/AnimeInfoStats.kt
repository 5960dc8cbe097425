/*
 * Builds a statistics block for an anime detail screen: a column holding two rows of three
 * AnimeTopBar.StatItem entries, with score, episodes and year in the first row and season, status
 * and views in the second. Values come from the constructor fields, and each blank one falls back
 * to a placeholder. The season label is derived from detail.aired and kept through the composer,
 * so the string scan reruns only when aired changes. The sensors icon is built once into the
 * shared field v2.B_2.l and reused by later calls. The column and both rows repeat the same
 * sequence of composer calls.
 */
package app.ui.detail

import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeSummary
import components.AnimeTopBar
import util.ValueFormatter
import T.*
import s.*

class AnimeInfoStats(
    val detail: AnimeDetail,
    val wideLayout: Boolean,
    val summary: AnimeSummary,
    val availableEpisodes: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // scope is never read. The method returns Unit on both paths.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        // Only bits 0x01 and 0x10 of this mask are tested below. For example, changed = 16 gives
        // 16 and 0x11 = 16, so composer.B() decides. changed = 17 or 0 fails the test and the full
        // body runs.
        val changed = (changedArg as Number).toInt()
        // Nothing changed: skip this group.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val aired = detail.aired
            composer.V(-1763946262)
            // The label is recomputed only when airedChanged is true or composer.K() returns
            // T.m_2.a. Otherwise the value read back is reused without scanning aired again.
            val airedChanged = composer.f(aired)
            var rememberedSeason = composer.K()
            if (airedChanged || rememberedSeason === T.m_2.a) {
                // Map the aired text to a season label.
                rememberedSeason = when {
                    detail.aired.contains("بهار", ignoreCase = true) || detail.aired.contains("spring", ignoreCase = true) -> "بهار"
                    detail.aired.contains("تابستان", ignoreCase = true) || detail.aired.contains("summer", ignoreCase = true) -> "تابستان"
                    detail.aired.contains("پاییز", ignoreCase = true) || detail.aired.contains("fall", ignoreCase = true) || detail.aired.contains("autumn", ignoreCase = true) -> "پاییز"
                    detail.aired.contains("زمستان", ignoreCase = true) || detail.aired.contains("winter", ignoreCase = true) -> "زمستان"
                    else -> "—"
                }
                composer.f0(rememberedSeason)
            }
            // The cast relies on every branch of the when above producing a String.
            val season = rememberedSeason as String
            composer.p(false)
            val baseModifier = f0.n_2.h
            val fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            // Wide layouts get 32 horizontal units instead of 16. The value 8 serves as the
            // vertical padding here and as the arrangement gap passed to y.m_2.g.
            val horizontalPadding = if (wideLayout) 32f else 16f
            val spacing = 8f
            val columnModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, horizontalPadding, spacing)
            val columnPolicy = y.x_2.a(y.m_2.g(spacing), f0.b_2.t, composer, 6)
            // The steps from here to the modifier setter (policy, key, locals, materialized
            // modifier, composer.Z, the composer.O choice between l and i0, then the setters)
            // repeat for each row below. Keep the order identical when adding a container.
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = f0.a_2.d(composer, columnModifier)
            val nodeFactory = E0.j.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = E0.j.f
            T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = E0.j.e
            T.e_2.Z(composer, setLocals, columnLocals)
            val setKeyHash = E0.j.g
            // The key setter runs when composer.O is true or when the value read back differs from
            // columnKey. An unchanged key skips it.
            if (composer.O || composer.K() != columnKey) {
                p.v_2.h(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = E0.j.d
            T.e_2.Z(composer, setModifier, columnMaterialized)

            val firstRowModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val firstRowArrangement = y.m_2.g(spacing)
            val rowAlignment = f0.b_2.q
            val firstRowPolicy = y.j0_2.b(firstRowArrangement, rowAlignment, composer, 6)
            val firstRowKey = composer.P
            val firstRowLocals = composer.m()
            val firstRowMaterialized = f0.a_2.d(composer, firstRowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, firstRowPolicy)
            T.e_2.Z(composer, setLocals, firstRowLocals)
            if (composer.O || composer.K() != firstRowKey) {
                p.v_2.h(firstRowKey, composer, firstRowKey, setKeyHash)
            }
            T.e_2.Z(composer, setModifier, firstRowMaterialized)
            // All six stat items receive the same rowScope.a(baseModifier, 1.0f, true) modifier
            // and 384 as their last argument, so they are treated identically within their row.
            val rowScope = y.m0_2.a
            val scoreIcon = V4.a_2.D()
            AnimeTopBar.StatItem(
                scoreIcon,
                if (!summary.score.isBlank()) ValueFormatter.formatValue(summary.score) else "—",
                "امتیاز", rowScope.a(baseModifier, 1.0f, true), composer, 384
            )
            val episodesIcon = E2.f_2.u()
            // Episode count prefers detail.episodeCount. availableEpisodes is used only when that
            // is blank: blank with 12 shows the formatted "12", and blank with 0 or a negative
            // value shows "—".
            val noEpisodeCount = detail.episodeCount.isBlank()
            AnimeTopBar.StatItem(
                episodesIcon,
                if (!noEpisodeCount) ValueFormatter.formatValue(detail.episodeCount)
                else if (availableEpisodes > 0) ValueFormatter.formatValue(availableEpisodes.toString()) else "—",
                "تعداد قسمت\u200cها", rowScope.a(baseModifier, 1.0f, true), composer, 384
            )
            // Unlike score and views, a blank year falls back to "نامشخص" rather than "—".
            AnimeTopBar.StatItem(
                V4.a_2.x(),
                if (!summary.year.isBlank()) ValueFormatter.formatValue(summary.year) else "نامشخص",
                "سال انتشار", rowScope.a(baseModifier, 1.0f, true), composer, 384
            )
            // This method calls composer.Z() three times and composer.p(true) three times, once
            // per container. The two counts must stay equal when rows are added or removed.
            composer.p(true)

            val secondRowModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val secondRowPolicy = y.j0_2.b(y.m_2.g(spacing), rowAlignment, composer, 6)
            val secondRowKey = composer.P
            val secondRowLocals = composer.m()
            val secondRowMaterialized = f0.a_2.d(composer, secondRowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, secondRowPolicy)
            T.e_2.Z(composer, setLocals, secondRowLocals)
            if (composer.O || composer.K() != secondRowKey) {
                p.v_2.h(secondRowKey, composer, secondRowKey, setKeyHash)
            }
            T.e_2.Z(composer, setModifier, secondRowMaterialized)
            // Season shows the remembered label computed above rather than reading detail.aired
            // again.
            AnimeTopBar.StatItem(E5.m_2.z(), season, "فصل", rowScope.a(baseModifier, 1.0f, true), composer, 384)
            // Rounded.Sensors icon, built once and cached.
            var sensorsIcon = v2.B_2.l
            // A null field means the icon has not been built yet. The result is stored back in
            // v2.B_2.l, so later calls skip the whole path construction.
            if (sensorsIcon == null) {
                val builder = s0.e_2("Rounded.Sensors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = s0.H_2.a
                val fill = m0.U_2(m0.t_2.b)
                val path = C5.b_2.n(8.54f, 8.54f)
                path.d(0.35f, 0.35f, 0.37f, 0.88f, 0.1f, 1.29f)
                path.c(8.24f, 10.45f, 8.0f, 11.2f, 8.0f, 12.0f)
                path.d(0.0f, 0.8f, 0.24f, 1.55f, 0.64f, 2.17f)
                path.d(0.27f, 0.41f, 0.24f, 0.95f, -0.11f, 1.29f)
                path.d(-0.43f, 0.43f, -1.17f, 0.4f, -1.51f, -0.11f)
                path.c(6.38f, 14.4f, 6.0f, 13.24f, 6.0f, 12.0f)
                path.d(0.0f, -1.21f, 0.36f, -2.33f, 0.97f, -3.28f)
                path.c(7.33f, 8.18f, 8.08f, 8.08f, 8.54f, 8.54f)
                // Five subpaths are drawn, each ending with path.b(). All five are added to the
                // builder with a single fill after the last one.
                path.b()
                path.i(15.46f, 15.46f)
                path.d(0.43f, 0.43f, 1.17f, 0.4f, 1.51f, -0.11f)
                path.c(17.62f, 14.4f, 18.0f, 13.24f, 18.0f, 12.0f)
                path.d(0.0f, -1.24f, -0.38f, -2.4f, -1.03f, -3.36f)
                path.d(-0.34f, -0.5f, -1.08f, -0.54f, -1.51f, -0.11f)
                path.d(-0.35f, 0.35f, -0.37f, 0.88f, -0.11f, 1.29f)
                path.c(15.76f, 10.45f, 16.0f, 11.2f, 16.0f, 12.0f)
                path.d(0.0f, 0.8f, -0.24f, 1.55f, -0.64f, 2.17f)
                path.c(15.09f, 14.58f, 15.12f, 15.12f, 15.46f, 15.46f)
                path.b()
                path.i(12.0f, 10.0f)
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.k(0.9f, 2.0f, 2.0f, 2.0f)
                path.k(2.0f, -0.9f, 2.0f, -2.0f)
                path.j(13.1f, 10.0f, 12.0f, 10.0f)
                path.b()
                path.i(18.32f, 18.32f)
                path.d(0.42f, 0.42f, 1.12f, 0.39f, 1.5f, -0.08f)
                path.c(21.18f, 16.53f, 22.0f, 14.36f, 22.0f, 12.0f)
                path.k(-0.82f, -4.53f, -2.18f, -6.24f)
                path.d(-0.37f, -0.47f, -1.07f, -0.5f, -1.5f, -0.08f)
                path.d(-0.36f, 0.36f, -0.4f, 0.92f, -0.08f, 1.32f)
                path.d(1.1f, 1.37f, 1.76f, 3.11f, 1.76f, 5.0f)
                path.k(-0.66f, 3.63f, -1.76f, 5.0f)
                path.c(17.92f, 17.39f, 17.96f, 17.96f, 18.32f, 18.32f)
                path.b()
                path.i(5.68f, 5.68f)
                path.d(-0.42f, -0.42f, -1.12f, -0.39f, -1.5f, 0.08f)
                path.c(2.82f, 7.47f, 2.0f, 9.64f, 2.0f, 12.0f)
                path.k(0.82f, 4.53f, 2.18f, 6.24f)
                path.d(0.37f, 0.47f, 1.07f, 0.5f, 1.5f, 0.08f)
                path.d(0.36f, -0.36f, 0.4f, -0.92f, 0.08f, -1.32f)
                path.c(4.66f, 15.63f, 4.0f, 13.89f, 4.0f, 12.0f)
                path.k(0.66f, -3.63f, 1.76f, -5.0f)
                path.c(6.08f, 6.61f, 6.04f, 6.04f, 5.68f, 5.68f)
                path.b()
                s0.e_2.a(builder, path.h, fill)
                sensorsIcon = builder.b()
                v2.B_2.l = sensorsIcon
            }
            // Status shows summary.statusText as given, without ValueFormatter. When it is blank,
            // a positive availableEpisodes shows "در حال پخش" and anything else shows "نامشخص".
            AnimeTopBar.StatItem(
                sensorsIcon,
                if (!summary.statusText.isBlank()) summary.statusText
                else if (availableEpisodes > 0) "در حال پخش" else "نامشخص",
                "وضعیت", rowScope.a(baseModifier, 1.0f, true), composer, 384
            )
            AnimeTopBar.StatItem(
                w0.c_2.C(),
                if (!summary.views.isBlank()) ValueFormatter.formatValue(summary.views) else "—",
                "بازدید", rowScope.a(baseModifier, 1.0f, true), composer, 384
            )
            // These two calls match the second row's composer.Z() and then the column's, in that
            // order.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
