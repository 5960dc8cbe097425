/*
 * Holds the UI and serialization helpers behind the weekly schedule: a five-row loading skeleton,
 * nine lazily built vector icons, a card for one WeeklyItem, the whole weekly screen, and Parcel
 * writers. The screen reads a WeeklyScheduleViewModel's state and passes its values, or the state
 * holder itself, to the header, filter chip, tabs and refresh box. Each icon getter checks its
 * top-level cache field first and builds and stores the vector only when that field is null. Each
 * composable computes dirty bits from changed, may skip, emits nested groups that close in reverse
 * order, and then registers a restarter holding its arguments. Each Parcel writer that takes a
 * field id frames its body between beginField and finishField, which patches the body's byte
 * length in after the body is written.
 */
package app.util

import E0.j
import L0.l_2
import M1.b_2
import M1.k_2
import M1.m_2
import N0.K_2
import P.I0_2
import P.I2_2
import P.S0_2
import P.V_2
import P.X_2
import P.c4
import P.q4_2
import P.s0_2
import P.x4
import P.y4
import S0.z_2
import T.U_2
import T.a0_2
import T.e_2
import T.q_2
import T.r0_2
import T.w0_2
import T4.c_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.autofill.AutofillId
import android.widget.RemoteViews
import androidx.compose.ui.Modifier
import com.callaro.app.data.model.WeeklyItem
import e5.D_2
import e5.h0_2
import f0.n_2
import format.TimeFormatter
import g2.C_2
import flow.O_2
import m0.M
import m0.t_2
import p.v_2
import s.E0_2
import s0.f_2
import theme.AppColors
import ui.CommonUi
import app.schedule.NavigationAction as BackClickHandler
import weekly.FilterClickHandler
import weekly.LaunchActionHandler
import weekly.RefreshBlock
import app.schedule.Region as ScheduleTimeZone
import weekly.SemanticsProperties
import weekly.SkeletonRestarter
import weekly.TabIndicator
import weekly.TabsContent
import weekly.ToggleIcon
import weekly.ToggleStateHandler
import weekly.WeeklyComposables
import weekly.WeeklyContent
import weekly.WeeklyRowRestarter
import weekly.WeeklyScreenRestarter
import app.schedule.DaySelectionState as WeeklyUiState
import app.schedule.WeeklyScheduleViewModel as WeeklyViewModel
import y.j0_2
import y.m0_2
import y.x_2
import kotlin.jvm.internal.a
import androidx.lifecycle.a
import T.*
import P.*
import s.*
import N0.*
import f0.h
import f0.t_3

// Cached icon vectors, built on first access.
@JvmField var arrowBackIconCache: f_2? = null
/**
 * Each cache field read by a getter below starts null, is set once by that getter's first call,
 * and is then returned as the same object on every later read; assigning null makes the next read
 * build a fresh vector.
 */
@JvmField var viewListIconCache: f_2? = null
@JvmField var iconCacheBeforeCameraAlt: f_2? = null
@JvmField var cameraAltIconCache: f_2? = null
@JvmField var clearIconCache: f_2? = null
@JvmField var iconCacheAfterClear: f_2? = null
@JvmField var iconCacheBeforeGridView: f_2? = null
@JvmField var gridViewIconCache: f_2? = null
@JvmField var keyboardArrowDownIconCache: f_2? = null
@JvmField var iconCacheAfterKeyboardArrowDown: f_2? = null
@JvmField var iconCacheBeforePodcasts: f_2? = null
@JvmField var podcastsIconCache: f_2? = null
@JvmField var searchOffIconCache: f_2? = null
@JvmField var iconCacheAfterSearchOff: f_2? = null
@JvmField var iconCacheBeforeWarning: f_2? = null
@JvmField var warningIconCache: f_2? = null

/**
 * Draws five identical placeholder rows inside one column; it reads no data, so only the changed
 * flag affects it. When changed is 0 and composer.B() is true, the whole body is replaced by
 * composer.O() and nothing is emitted. Each layout node here is opened with composer.Z() and
 * closed with composer.p(true), and the V group around the loop is closed with p(false), in
 * reverse order of opening; moving or dropping one of these calls unbalances every node after it.
 */
fun LoadingPlaceholders(changed: Int, composer: q_2) {
    composer.X(-1001653607)
    if (changed == 0 && composer.B()) {
        composer.O()
    } else {
        // n_2.h is the base modifier from which every modifier in this function starts, including
        // the bare one used for the text column at 172.
        val modifier = n_2.h
        // lineHeight does two jobs: it is the outer column's value at 105 and the height of the
        // first text placeholder at 185, so changing it moves both.
        val lineHeight = 14f
        val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, lineHeight)
        // gap is used three times: as the column's spacing at 107, as each row's outermost value
        // at 136, and as the shape value of the large placeholder at 162.
        val gap = 10f
        val spacedArrangement = y.m_2.g(gap)
        val startAlignment = f0.b_2.t
        val columnPolicy = x_2.a(spacedArrangement, startAlignment, composer, 6)
        // The hash is read before the node is opened and compared again at 123; when composer.O is
        // true or composer.K() returns something else, v_2.h stores it with columnSetHash. Every
        // node in this file repeats this read-then-compare step.
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = f0.a_2.d(composer, columnModifier)
        val columnConstructor = j.b
        // When composer.O is true a new node is made from columnConstructor, otherwise i0() is
        // called instead. Every Z() in this file is followed by the same setters in the same
        // order: measure policy, locals, the conditional hash, then the materialized modifier.
        composer.Z()
        if (composer.O) {
            composer.l(columnConstructor)
        } else {
            composer.i0()
        }
        e_2.Z(composer, j.f, columnPolicy)
        e_2.Z(composer, j.e, columnLocals)
        val columnSetHash = j.g
        if (composer.O || composer.K() != columnHash) {
            v_2.h(columnHash, composer, columnHash, columnSetHash)
        }
        e_2.Z(composer, j.d, columnMaterialized)
        // This V group wraps the whole loop and is closed by the p(false) at 209, after all five
        // rows.
        composer.V(-640500846)
        // The row count is fixed at five; no list size or loading state changes it.
        repeat(5) {
            // Built inside out: the base gets c_2.e with 1.0f, then a cardBackground fill whose
            // shape is F.e_2.a(16f), then gap as the outermost value.
            val rowModifier =
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        AppColors.cardBackground(),
                        F.e_2.a(16f),
                    ),
                    gap,
                )
            val centerVertically = f0.b_2.r
            val rowPolicy = j0_2.b(y.m_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = f0.a_2.d(composer, rowModifier)
            // The text column opened at 173 reuses rowConstructor, so rows and columns both take
            // their nodes from j.b, as the outer column did.
            val rowConstructor = j.b
            composer.Z()
            if (composer.O) {
                composer.l(rowConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = j.f
            e_2.Z(composer, setMeasurePolicy, rowPolicy)
            val setLocals = j.e
            e_2.Z(composer, setLocals, rowLocals)
            val setHash = j.g
            if (composer.O || composer.K() != rowHash) {
                v_2.h(rowHash, composer, rowHash, setHash)
            }
            val setModifier = j.d
            e_2.Z(composer, setModifier, rowMaterialized)
            // The large block takes 62f and 82f and the gap-based shape; the two line blocks below
            // pass null for the shape and 2 as the last argument instead of 0.
            CommonUi.placeholder(
                androidx.compose.foundation.layout.c_2.n(modifier, 62f, 82f),
                F.e_2.a(gap),
                composer,
                6,
                0,
            )
            // secondLineHeight is both the spacer value at 168, between the block and the text
            // column, and the height of the second line placeholder at 200.
            val secondLineHeight = 12f
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, secondLineHeight))
            // The text column passes 0 where the outer column passed 6, and is materialized from
            // the bare base modifier, not from rowModifier.
            val textPolicy = x_2.a(y.m_2.c, startAlignment, composer, 0)
            val textHash = composer.P
            val textLocals = composer.m()
            val textMaterialized = f0.a_2.d(composer, modifier)
            composer.Z()
            if (composer.O) {
                composer.l(rowConstructor)
            } else {
                composer.i0()
            }
            e_2.Z(composer, setMeasurePolicy, textPolicy)
            e_2.Z(composer, setLocals, textLocals)
            if (composer.O || composer.K() != textHash) {
                v_2.h(textHash, composer, textHash, setHash)
            }
            e_2.Z(composer, setModifier, textMaterialized)
            CommonUi.placeholder(
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.q(modifier, 140f),
                    lineHeight,
                ),
                null,
                composer,
                6,
                2,
            )
            // The 8f spacer between the two line placeholders is separate from gap and
            // secondLineHeight.
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
            CommonUi.placeholder(
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.q(modifier, 80f),
                    secondLineHeight,
                ),
                null,
                composer,
                6,
                2,
            )
            // The first p(true) closes the text column opened at 173 and the second closes the row
            // opened at 144, so each iteration leaves the nesting as it found it.
            composer.p(true)
            composer.p(true)
        }
        // p(false) closes the V group from 127, and the following p(true) closes the outer column
        // from 114.
        composer.p(false)
        composer.p(true)
    }
    // This runs on both the skipped and the emitted path; when composer.t() returns an object, its
    // d field gets a SkeletonRestarter holding the same changed value.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = SkeletonRestarter(changed, 1)
    }
}

/**
 * Returns arrowBackIconCache when set, otherwise builds the vector, stores it and returns it, so
 * every later read gets the same instance. This getter and viewListIcon are the only two whose
 * names start with AutoMirrored, and the only two that pass true as the eighth argument to s0.e_2.
 */
val arrowBackIcon: f_2
    get() {
        arrowBackIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fillType = s0.H_2.a
        val fill = m0.U_2(t_2.b)
        val builder = E0_2()
        builder.i(19.0f, 11.0f)
        builder.e(7.83f)
        builder.h(4.88f, -4.88f)
        builder.d(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
        builder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        builder.h(-6.59f, 6.59f)
        builder.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        builder.h(6.59f, 6.59f)
        builder.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        builder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        builder.g(7.83f, 13.0f)
        builder.e(19.0f)
        builder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        builder.k(-0.45f, -1.0f, -1.0f, -1.0f)
        builder.b()
        // The single segment in builder.h is added with fill before iconBuilder.b() is called, and
        // the result of b() is what gets cached.
        s0.e_2.a(iconBuilder, builder.h, fill)
        val vector = iconBuilder.b()
        arrowBackIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow as arrowBackIcon. The path has three segments, each ending in
 * builder.b(), and all three sit in one builder.h list added once with a single fill.
 */
val podcastsIcon: f_2
    get() {
        podcastsIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("Rounded.Podcasts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = s0.H_2.a
        val fill = m0.U_2(t_2.b)
        // The builder comes from C5.b_2.n(14.0f, 12.0f) rather than from E0_2() followed by
        // i(...), so the first segment begins with d(...) and not with a starting point.
        val builder = C5.b_2.n(14.0f, 12.0f)
        builder.d(0.0f, 0.74f, -0.4f, 1.38f, -1.0f, 1.72f)
        builder.l(21.0f)
        builder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        builder.f(0.0f)
        builder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        builder.m(-7.28f)
        builder.d(-0.6f, -0.35f, -1.0f, -0.98f, -1.0f, -1.72f)
        builder.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        builder.j(14.0f, 10.9f, 14.0f, 12.0f)
        builder.b()
        builder.i(10.75f, 6.13f)
        builder.d(-2.27f, 0.46f, -4.12f, 2.28f, -4.61f, 4.55f)
        builder.d(-0.4f, 1.86f, 0.07f, 3.62f, 1.08f, 4.94f)
        builder.d(0.35f, 0.45f, 1.03f, 0.47f, 1.43f, 0.07f)
        builder.h(0.07f, -0.07f)
        builder.d(0.34f, -0.34f, 0.34f, -0.87f, 0.06f, -1.25f)
        builder.d(-0.68f, -0.9f, -0.98f, -2.1f, -0.66f, -3.37f)
        builder.d(0.35f, -1.42f, 1.52f, -2.57f, 2.95f, -2.88f)
        builder.c(13.69f, 7.52f, 16.0f, 9.49f, 16.0f, 12.0f)
        builder.d(0.0f, 0.87f, -0.28f, 1.67f, -0.76f, 2.32f)
        builder.d(-0.3f, 0.41f, -0.29f, 0.97f, 0.07f, 1.33f)
        builder.h(0.0f, 0.0f)
        builder.d(0.44f, 0.44f, 1.17f, 0.37f, 1.54f, -0.14f)
        builder.c(17.57f, 14.53f, 18.0f, 13.31f, 18.0f, 12.0f)
        builder.c(18.0f, 8.28f, 14.61f, 5.35f, 10.75f, 6.13f)
        builder.b()
        builder.i(10.83f, 2.07f)
        builder.c(6.3f, 2.58f, 2.61f, 6.25f, 2.07f, 10.78f)
        builder.d(-0.35f, 2.95f, 0.59f, 5.67f, 2.32f, 7.7f)
        builder.d(0.37f, 0.43f, 1.03f, 0.46f, 1.43f, 0.06f)
        builder.h(0.05f, -0.05f)
        builder.d(0.35f, -0.35f, 0.38f, -0.92f, 0.05f, -1.3f)
        builder.d(-1.56f, -1.83f, -2.33f, -4.37f, -1.7f, -7.06f)
        builder.d(0.7f, -3.01f, 3.18f, -5.39f, 6.22f, -5.97f)
        builder.c(15.53f, 3.18f, 20.0f, 7.08f, 20.0f, 12.0f)
        builder.d(0.0f, 1.96f, -0.72f, 3.76f, -1.9f, 5.16f)
        builder.d(-0.34f, 0.4f, -0.31f, 0.98f, 0.05f, 1.35f)
        builder.h(0.0f, 0.0f)
        builder.d(0.42f, 0.42f, 1.11f, 0.39f, 1.49f, -0.07f)
        builder.c(21.11f, 16.7f, 22.0f, 14.46f, 22.0f, 12.0f)
        builder.c(22.0f, 6.09f, 16.87f, 1.38f, 10.83f, 2.07f)
        builder.b()
        s0.e_2.a(iconBuilder, builder.h, fill)
        val vector = iconBuilder.b()
        podcastsIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow, but it has two separate paths: the main shape in builder and the
 * small cross in cross, each added with its own fill.
 */
val searchOffIcon: f_2
    get() {
        searchOffIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("Rounded.SearchOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = s0.H_2.a
        val fillColor = t_2.b
        val fill = m0.U_2(fillColor)
        val builder = E0_2()
        builder.i(15.5f, 14.0f)
        builder.f(-0.79f)
        builder.h(-0.28f, -0.27f)
        builder.d(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f)
        builder.d(-0.47f, -2.78f, -2.79f, -4.99f, -5.58f, -5.34f)
        builder.c(6.54f, 2.58f, 3.3f, 5.38f, 3.03f, 9.0f)
        builder.f(2.02f)
        builder.d(0.24f, -2.12f, 1.92f, -3.8f, 4.06f, -3.98f)
        builder.c(11.65f, 4.8f, 14.0f, 6.95f, 14.0f, 9.5f)
        builder.d(0.0f, 2.49f, -2.01f, 4.5f, -4.5f, 4.5f)
        builder.d(-0.17f, 0.0f, -0.33f, -0.03f, -0.5f, -0.05f)
        builder.h(0.0f, 2.02f)
        builder.d(0.0f, 0.0f, 0.0f, 0.0f, 0.01f, 0.01f)
        builder.d(1.8f, 0.13f, 3.47f, -0.47f, 4.72f, -1.55f)
        builder.g(14.0f, 14.71f)
        builder.m(0.79f)
        builder.h(4.25f, 4.25f)
        builder.d(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f)
        builder.h(0.0f, 0.0f)
        builder.d(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f)
        builder.g(15.5f, 14.0f)
        builder.b()
        // C5.b_2.m receives iconBuilder, the finished first path and fill, and its return value
        // becomes crossFill, the fill for the second path; only that second path goes through
        // s0.e_2.a directly at 356.
        val crossFill = C5.b_2.m(iconBuilder, builder.h, fill, fillColor)
        val cross = C5.b_2.o(6.12f, 11.17f, 4.0f, 13.29f)
        cross.h(-2.12f, -2.12f)
        cross.d(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f)
        cross.h(0.0f, 0.0f)
        cross.d(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
        cross.g(3.29f, 14.0f)
        cross.h(-2.12f, 2.12f)
        cross.d(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
        cross.h(0.0f, 0.0f)
        cross.d(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f)
        cross.g(4.0f, 14.71f)
        cross.h(2.12f, 2.12f)
        cross.d(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f)
        cross.h(0.0f, 0.0f)
        cross.d(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f)
        cross.g(4.71f, 14.0f)
        cross.h(2.12f, -2.12f)
        cross.d(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f)
        cross.h(0.0f, 0.0f)
        cross.c(6.63f, 10.98f, 6.32f, 10.98f, 6.12f, 11.17f)
        cross.b()
        s0.e_2.a(iconBuilder, cross.h, crossFill)
        val vector = iconBuilder.b()
        searchOffIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow, with four tiles, each in its own E0_2 builder and each made of one
 * segment.
 */
val gridViewIcon: f_2
    get() {
        gridViewIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("Rounded.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = s0.H_2.a
        val fillColor = t_2.b
        val fill = m0.U_2(fillColor)
        val builder = E0_2()
        builder.i(5.0f, 11.0f)
        builder.f(4.0f)
        builder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        builder.l(5.0f)
        builder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        builder.e(5.0f)
        builder.c(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
        builder.m(4.0f)
        builder.c(3.0f, 10.1f, 3.9f, 11.0f, 5.0f, 11.0f)
        builder.b()
        // Each of the first three tiles is passed to C5.b_2.m with the fill current at that point,
        // and the returned value is the fill for the next tile; only the fourth tile is added
        // through s0.e_2.a at 417.
        val secondFill = C5.b_2.m(iconBuilder, builder.h, fill, fillColor)
        val secondTile = E0_2()
        secondTile.i(5.0f, 21.0f)
        secondTile.f(4.0f)
        secondTile.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        secondTile.m(-4.0f)
        secondTile.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        secondTile.e(5.0f)
        secondTile.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        secondTile.m(4.0f)
        secondTile.c(3.0f, 20.1f, 3.9f, 21.0f, 5.0f, 21.0f)
        secondTile.b()
        val thirdFill = C5.b_2.m(iconBuilder, secondTile.h, secondFill, fillColor)
        val thirdTile = E0_2()
        thirdTile.i(13.0f, 5.0f)
        thirdTile.m(4.0f)
        thirdTile.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        thirdTile.f(4.0f)
        thirdTile.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        thirdTile.l(5.0f)
        thirdTile.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        thirdTile.f(-4.0f)
        thirdTile.c(13.9f, 3.0f, 13.0f, 3.9f, 13.0f, 5.0f)
        thirdTile.b()
        val fourthFill = C5.b_2.m(iconBuilder, thirdTile.h, thirdFill, fillColor)
        val fourthTile = E0_2()
        fourthTile.i(15.0f, 21.0f)
        fourthTile.f(4.0f)
        fourthTile.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        fourthTile.m(-4.0f)
        fourthTile.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        fourthTile.f(-4.0f)
        fourthTile.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        fourthTile.m(4.0f)
        fourthTile.c(13.0f, 20.1f, 13.9f, 21.0f, 15.0f, 21.0f)
        fourthTile.b()
        s0.e_2.a(iconBuilder, fourthTile.h, fourthFill)
        val vector = iconBuilder.b()
        gridViewIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow. All six segments, each started with i(...) and ended with b(), share
 * one builder and are added together with one fill at 491.
 */
val viewListIcon: f_2
    get() {
        viewListIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("AutoMirrored.Rounded.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fillType = s0.H_2.a
        val fill = m0.U_2(t_2.b)
        val builder = E0_2()
        builder.i(4.0f, 14.0f)
        builder.f(2.0f)
        builder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        builder.m(-2.0f)
        builder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        builder.e(4.0f)
        builder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        builder.m(2.0f)
        builder.c(3.0f, 13.55f, 3.45f, 14.0f, 4.0f, 14.0f)
        builder.b()
        builder.i(4.0f, 19.0f)
        builder.f(2.0f)
        builder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        builder.m(-2.0f)
        builder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        builder.e(4.0f)
        builder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        builder.m(2.0f)
        builder.c(3.0f, 18.55f, 3.45f, 19.0f, 4.0f, 19.0f)
        builder.b()
        builder.i(4.0f, 9.0f)
        builder.f(2.0f)
        builder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        builder.l(6.0f)
        builder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        builder.e(4.0f)
        builder.c(3.45f, 5.0f, 3.0f, 5.45f, 3.0f, 6.0f)
        builder.m(2.0f)
        builder.c(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f)
        builder.b()
        builder.i(9.0f, 14.0f)
        builder.f(11.0f)
        builder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        builder.m(-2.0f)
        builder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        builder.e(9.0f)
        builder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        builder.m(2.0f)
        builder.c(8.0f, 13.55f, 8.45f, 14.0f, 9.0f, 14.0f)
        builder.b()
        builder.i(9.0f, 19.0f)
        builder.f(11.0f)
        builder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        builder.m(-2.0f)
        builder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        builder.e(9.0f)
        builder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        builder.m(2.0f)
        builder.c(8.0f, 18.55f, 8.45f, 19.0f, 9.0f, 19.0f)
        builder.b()
        builder.i(8.0f, 6.0f)
        builder.m(2.0f)
        builder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        builder.f(11.0f)
        builder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        builder.l(6.0f)
        builder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        builder.e(9.0f)
        builder.c(8.45f, 5.0f, 8.0f, 5.45f, 8.0f, 6.0f)
        builder.b()
        s0.e_2.a(iconBuilder, builder.h, fill)
        val vector = iconBuilder.b()
        viewListIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow, with a single segment started by C5.b_2.o(8.12f, 9.29f, 12.0f,
 * 13.17f) instead of i(...).
 */
val keyboardArrowDownIcon: f_2
    get() {
        keyboardArrowDownIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = s0.H_2.a
        val fill = m0.U_2(t_2.b)
        val builder = C5.b_2.o(8.12f, 9.29f, 12.0f, 13.17f)
        builder.h(3.88f, -3.88f)
        builder.d(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
        builder.d(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
        builder.h(-4.59f, 4.59f)
        builder.d(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
        builder.g(6.7f, 10.7f)
        builder.d(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
        builder.d(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f)
        builder.b()
        s0.e_2.a(iconBuilder, builder.h, fill)
        val vector = iconBuilder.b()
        keyboardArrowDownIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow, with one segment started by C5.b_2.n(18.3f, 5.71f).
 */
val clearIcon: f_2
    get() {
        clearIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("Rounded.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = s0.H_2.a
        val fill = m0.U_2(t_2.b)
        val builder = C5.b_2.n(18.3f, 5.71f)
        builder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        builder.g(12.0f, 10.59f)
        builder.g(7.11f, 5.7f)
        builder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        builder.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        builder.g(10.59f, 12.0f)
        builder.g(5.7f, 16.89f)
        builder.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        builder.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        builder.g(12.0f, 13.41f)
        builder.h(4.89f, 4.89f)
        builder.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        builder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        builder.g(13.41f, 12.0f)
        builder.h(4.89f, -4.89f)
        builder.d(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
        builder.b()
        s0.e_2.a(iconBuilder, builder.h, fill)
        val vector = iconBuilder.b()
        clearIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow, with two s0.e_2.a calls: first the lens node list with lensFill,
 * then the body builder with bodyFill. Both fills are built from the same fillColor, and the order
 * of the two calls is the order the paths are added.
 */
val cameraAltIcon: f_2
    get() {
        cameraAltIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("Rounded.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = s0.H_2.a
        val fillColor = t_2.b
        val lensFill = m0.U_2(fillColor)
        // Lens: a full circle drawn as two arcs
        val lensNodes =
            arrayListOf(
                s0.n_2(12.0f, 12.0f),
                s0.v_2(-3.0f, 0.0f),
                s0.r_2(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f),
                s0.r_2(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f),
            )
        s0.e_2.a(iconBuilder, lensNodes, lensFill)
        val bodyFill = m0.U_2(fillColor)
        // The body builder holds two segments: the outer outline starting at (20.0f, 4.0f) and a
        // second one starting at (12.0f, 17.0f).
        val builder = E0_2()
        builder.i(20.0f, 4.0f)
        builder.f(-3.17f)
        builder.h(-1.24f, -1.35f)
        builder.d(-0.37f, -0.41f, -0.91f, -0.65f, -1.47f, -0.65f)
        builder.g(9.88f, 2.0f)
        builder.d(-0.56f, 0.0f, -1.1f, 0.24f, -1.48f, 0.65f)
        builder.g(7.17f, 4.0f)
        builder.g(4.0f, 4.0f)
        builder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        builder.m(12.0f)
        builder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        builder.f(16.0f)
        builder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        builder.g(22.0f, 6.0f)
        builder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        builder.b()
        builder.i(12.0f, 17.0f)
        builder.d(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
        builder.k(2.24f, -5.0f, 5.0f, -5.0f)
        builder.k(5.0f, 2.24f, 5.0f, 5.0f)
        builder.k(-2.24f, 5.0f, -5.0f, 5.0f)
        builder.b()
        s0.e_2.a(iconBuilder, builder.h, bodyFill)
        val vector = iconBuilder.b()
        cameraAltIconCache = vector
        return vector
    }

/**
 * Same cache-then-build flow, with three segments starting at (4.47f, 21.0f), (12.0f, 14.0f) and
 * (13.0f, 18.0f), all added with one fill.
 */
val warningIcon: f_2
    get() {
        warningIconCache?.let { return it }
        val iconBuilder =
            s0.e_2("Rounded.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = s0.H_2.a
        val fill = m0.U_2(t_2.b)
        val builder = E0_2()
        builder.i(4.47f, 21.0f)
        builder.f(15.06f)
        builder.d(1.54f, 0.0f, 2.5f, -1.67f, 1.73f, -3.0f)
        builder.g(13.73f, 4.99f)
        builder.d(-0.77f, -1.33f, -2.69f, -1.33f, -3.46f, 0.0f)
        builder.g(2.74f, 18.0f)
        builder.d(-0.77f, 1.33f, 0.19f, 3.0f, 1.73f, 3.0f)
        builder.b()
        builder.i(12.0f, 14.0f)
        builder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        builder.m(-2.0f)
        builder.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        builder.k(1.0f, 0.45f, 1.0f, 1.0f)
        builder.m(2.0f)
        builder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        builder.b()
        builder.i(13.0f, 18.0f)
        builder.f(-2.0f)
        builder.m(-2.0f)
        builder.f(2.0f)
        builder.m(2.0f)
        builder.b()
        s0.e_2.a(iconBuilder, builder.h, fill)
        val vector = iconBuilder.b()
        warningIconCache = vector
        return vector
    }

/**
 * Shows one WeeklyItem as a summary card with an info row beneath it. The row can hold a time
 * badge for the chosen zone, followed by either an episode-count badge or a status line. The time
 * badge appears only when one of the two time strings passes the b5.l_2.B0 test, and the second
 * element is picked from item.uploadedEpisodes and item.summary.statusText. timeZone chooses which
 * time string is tried first, and onClick is passed through to CommonUi.summaryCard.
 */
fun WeeklyItemCard(
    item: WeeklyItem,
    timeZone: ScheduleTimeZone,
    onClick: T4.a_2,
    composer: q_2,
    changed: Int,
) {
    composer.X(1655595309)
    // Each parameter has its own bit pair: item in 0x6, timeZone in 0x30, onClick in 0x180. When
    // the caller leaves a pair at 0, it is filled from composer.f or composer.h. For example, with
    // changed 0 and all three checks false, dirty becomes 2 | 16 | 128 = 146.
    var dirty = if ((changed and 6) == 0) (if (composer.f(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(timeZone)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    // 0x93 is 147 (bits 1, 2, 16 and 128), so skipping needs bit 1 clear and each parameter pair
    // holding its lower value. With dirty 146, 146 and 147 gives 146 and the body may be skipped
    // if composer.B() is true. If item had reported 4, then 148 and 147 gives 144 and the body is
    // emitted.
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val modifier = n_2.h
        composer.V(-1936118834)
        // The SemanticsProperties instance is created only while the slot holds T.m_2.a and is
        // stored with f0, so later passes get the same object back, cast to c_2.
        var rememberedProperties = composer.K()
        if (rememberedProperties == T.m_2.a) {
            rememberedProperties = SemanticsProperties(0)
            composer.f0(rememberedProperties)
        }
        val properties = rememberedProperties as c_2
        composer.p(false)
        val semanticsModifier = l_2.a(modifier, true, properties)
        val columnPolicy = x_2.a(y.m_2.c, f0.b_2.t, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = f0.a_2.d(composer, semanticsModifier)
        val constructor = j.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = j.f
        e_2.Z(composer, setMeasurePolicy, columnPolicy)
        val setLocals = j.e
        e_2.Z(composer, setLocals, columnLocals)
        val setHash = j.g
        if (composer.O || composer.K() != columnHash) {
            v_2.h(columnHash, composer, columnHash, setHash)
        }
        val setModifier = j.d
        e_2.Z(composer, setModifier, columnMaterialized)
        // dirty shr 3 and 0x70 moves the bits at 0x380 down to 0x70, so onClick's 0x180 pair
        // becomes 0x30. For example, dirty 146 gives 146 shr 3 = 18, and 18 and 0x70 = 16.
        CommonUi.summaryCard(item.summary, onClick, null, null, composer, dirty shr 3 and 0x70, 12)
        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val rowGap = 6f
        // 86f and rowGap are the only non-zero spacing values passed here, and rowGap is reused
        // for the spacers at 773 and 820.
        val infoRowModifier =
            androidx.compose.foundation.layout.a_2.n(fullWidth, 86f, rowGap, 0.0f, 0.0f, 12)
        val centerVertically = f0.b_2.r
        val startArrangement = y.m_2.a
        val infoRowPolicy = j0_2.b(startArrangement, centerVertically, composer, 48)
        val infoRowHash = composer.P
        val infoRowLocals = composer.m()
        val infoRowMaterialized = f0.a_2.d(composer, infoRowModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        e_2.Z(composer, setMeasurePolicy, infoRowPolicy)
        e_2.Z(composer, setLocals, infoRowLocals)
        if (composer.O || composer.K() != infoRowHash) {
            v_2.h(infoRowHash, composer, infoRowHash, setHash)
        }
        e_2.Z(composer, setModifier, infoRowMaterialized)
        // Time for the selected zone, falling back to the other one when blank
        var displayTime: String
        if (timeZone == ScheduleTimeZone.IRAN) {
            displayTime = item.iranTime
            if (b5.l_2.B0(displayTime)) {
                displayTime = item.time
            }
        } else {
            displayTime = item.time
            if (b5.l_2.B0(displayTime)) {
                displayTime = item.iranTime
            }
        }
        // This group is opened before the check so the p(false) at 767 closes it whether or not
        // the time badge is drawn.
        composer.V(-1015154542)
        if (!b5.l_2.B0(displayTime)) {
            val badgeBackground = AppColors.cardBackground()
            val badgePadding = 8f
            val badgeModifier =
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(modifier, badgeBackground, F.e_2.a(badgePadding)),
                    badgePadding,
                    3f,
                )
            val badgePolicy = j0_2.b(startArrangement, centerVertically, composer, 48)
            val badgeHash = composer.P
            val badgeLocals = composer.m()
            val badgeMaterialized = f0.a_2.d(composer, badgeModifier)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            e_2.Z(composer, setMeasurePolicy, badgePolicy)
            e_2.Z(composer, setLocals, badgeLocals)
            if (composer.O || composer.K() != badgeHash) {
                v_2.h(badgeHash, composer, badgeHash, setHash)
            }
            e_2.Z(composer, setModifier, badgeMaterialized)
            val timeIcon = E5.m_2.z()
            I0_2.a(
                432,
                0,
                AppColors.accent(),
                composer,
                androidx.compose.foundation.layout.c_2.m(modifier, 12f),
                null,
                timeIcon,
            )
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
            val iranTime = item.iranTime
            val timeLabel =
                "\u0633\u0627\u0639\u062a " +
                    // The time of the chosen zone (displayTime); reading iranTime here kept the
                    // Iran time under the Japan switch.
                    TimeFormatter.formatTime(displayTime)
            val labelStyle = (composer.k(y4.a) as x4).n
            q4_2.b(timeLabel, null, AppColors.badgeText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
            // Closes the time badge row opened at 733; the row exists only in this branch, so its
            // close stays inside it.
            composer.p(true)
        }
        composer.p(false)

        // Episode stats — shown when episodes were uploaded
        val uploadedEpisodes = item.uploadedEpisodes
        // The three branches are exclusive. Any count above 0 shows the episode badge and ignores
        // statusText. A count of 0 or below shows the status line only if statusText fails the B0
        // test. Otherwise an empty group is emitted. Each branch opens its own V key and closes it
        // before leaving.
        if (uploadedEpisodes > 0) {
            composer.V(-1404044592)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, rowGap))
            // Unlike the time badge, which uses cardBackground(), this badge background is built
            // from 0.15f and AppColors.primary(), and the icon and text use primary() too.
            val badgeBackground = t_2.c(0.15f, AppColors.primary())
            val badgePadding = 8f
            val badgeModifier =
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(modifier, badgeBackground, F.e_2.a(badgePadding)),
                    badgePadding,
                    3f,
                )
            val badgePolicy = j0_2.b(startArrangement, centerVertically, composer, 48)
            val badgeHash = composer.P
            val badgeLocals = composer.m()
            val badgeMaterialized = f0.a_2.d(composer, badgeModifier)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            e_2.Z(composer, setMeasurePolicy, badgePolicy)
            e_2.Z(composer, setLocals, badgeLocals)
            if (composer.O || composer.K() != badgeHash) {
                v_2.h(badgeHash, composer, badgeHash, setHash)
            }
            e_2.Z(composer, setModifier, badgeMaterialized)
            val episodesIcon = V4.a_2.A()
            I0_2.a(
                432,
                0,
                AppColors.primary(),
                composer,
                androidx.compose.foundation.layout.c_2.m(modifier, 12f),
                null,
                episodesIcon,
            )
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
            // The count goes through CommonUi.toDisplayText as a decimal string and is followed by
            // a fixed suffix; for a count of 3 the input to toDisplayText is "3".
            val episodesLabel =
                CommonUi.toDisplayText(uploadedEpisodes.toString()) +
                    " \u0642\u0633\u0645\u062a \u062f\u0631 \u0622\u06a9\u0648\u0645\u0627"
            val labelStyle = (composer.k(y4.a) as x4).n
            q4_2.b(episodesLabel, null, AppColors.primary(), 0L, null, z_2.n, null, 0L, null, null, 0L,
                0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498)
            // p(true) closes the episode badge row opened at 786, and p(false) closes the V group
            // opened at 772.
            composer.p(true)
            composer.p(false)
        } else if (!b5.l_2.B0(item.summary.statusText)) {
            // Status message — shown when no episodes are uploaded
            composer.V(-1403026459)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, rowGap))
            // A fixed prefix followed by the statusText returned by CommonUi.toDisplayText; unlike
            // the other two labels, it has no icon or badge row around it.
            val statusLabel =
                "\u062a\u0627 \u0642\u0633\u0645\u062a " +
                    CommonUi.toDisplayText(item.summary.statusText)
            val labelStyle = (composer.k(y4.a) as x4).n
            q4_2.b(statusLabel, null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
            composer.p(false)
        } else {
            // An empty group keeps the third branch the same shape as the others, with its own
            // distinct key.
            composer.V(-1402761223)
            composer.p(false)
        }
        // The first p(true) closes the info row opened at 694, and the second closes the column
        // opened at 667.
        composer.p(true)
        composer.p(true)
    }
    // The restarter keeps the original item, timeZone, onClick and changed, not the dirty value
    // computed above.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = WeeklyRowRestarter(item, timeZone, onClick, changed, 1)
    }
}

/**
 * Builds the weekly screen as a full-size column: a header row with back, toggle and action
 * buttons, a badge and filter chip row, tabs shown only when there are days, and a refresh box
 * holding the content. uiState, read from the view model's state, drives the chip, tabs and
 * refresh flag. One remembered toggle state is shared by the toggle button, its icon and the
 * content.
 */
fun WeeklyScheduleScreen(
    nav: C_2,
    viewModel: WeeklyViewModel?,
    composer: q_2,
    changed: Int,
) {
    composer.X(-856096460)
    // Only nav is checked: its pair at 0x6 becomes 4 when composer.h(nav) is true and 2 otherwise,
    // unless the caller already set it.
    val dirty = if ((changed and 6) == 0) (if (composer.h(nav)) 4 else 2) or changed else changed
    val restartViewModel: WeeklyViewModel?
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.B()) {
        composer.O()
        restartViewModel = viewModel
    } else {
        composer.Q()
        val screenViewModel: WeeklyViewModel?
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            screenViewModel = viewModel
        } else {
            composer.W(1890788296)
            val owner = c2.b_2.a(composer)
            // Without an owner this throws, so the screen cannot be shown outside a place that
            // provides one.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = X2.b_2.s(owner, composer)
            composer.W(1729797275)
            val extras: androidx.lifecycle.p_2 =
                if (owner is androidx.lifecycle.j) owner.a() else b2.a_2.b
            val created =
                androidx.datastore.preferences.protobuf.k0_2.N(
                    WeeklyViewModel::class.java,
                    owner,
                    factory,
                    extras,
                    composer,
                )
            composer.p(false)
            composer.p(false)
            // The result is cast to WeeklyViewModel, so a factory that returns another type fails
            // here with ClassCastException.
            screenViewModel = created as WeeklyViewModel
        }
        composer.q()
        // The !! throws NullPointerException when the reuse branch at 856 took a null viewModel.
        // uiState is a holder, and later code reads uiState.value again at each use rather than
        // keeping one copy.
        val uiState = W1.f_2.e0(screenViewModel!!.state, composer)
        val rememberedScope = composer.K()
        val empty = T.m_2.a
        val coroutineScope =
            ((if (rememberedScope == empty) T0.s_2.h(e_2.B(composer), composer) else rememberedScope)
                as T.y_2).h
        composer.V(-487756324)
        // Created with true only while the slot is empty, then stored, so the same toggleState
        // object is seen by ToggleStateHandler, ToggleIcon and WeeklyContent on every pass.
        var rememberedToggle = composer.K()
        if (rememberedToggle == empty) {
            rememberedToggle = e_2.Q(true, U_2.m)
            composer.f0(rememberedToggle)
        }
        val toggleState = rememberedToggle as a0_2
        composer.p(false)
        val modifier = n_2.h
        val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
        val topArrangement = y.m_2.c
        val startAlignment = f0.b_2.t
        val screenPolicy = x_2.a(topArrangement, startAlignment, composer, 0)
        val screenHash = composer.P
        val screenLocals = composer.m()
        val screenMaterialized = f0.a_2.d(composer, fillMaxSize)
        val constructor = j.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = j.f
        e_2.Z(composer, setMeasurePolicy, screenPolicy)
        val setLocals = j.e
        e_2.Z(composer, setLocals, screenLocals)
        val setHash = j.g
        if (composer.O || composer.K() != screenHash) {
            v_2.h(screenHash, composer, screenHash, setHash)
        }
        val setModifier = j.d
        e_2.Z(composer, setModifier, screenMaterialized)

        // Header: back button, titles and actions
        val headerBase = y.e_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
        val spacing = 8f
        val verticalPadding = 6f
        val headerModifier = androidx.compose.foundation.layout.a_2.k(headerBase, spacing, verticalPadding)
        val centerVertically = f0.b_2.r
        val startArrangement = y.m_2.a
        val headerPolicy = j0_2.b(startArrangement, centerVertically, composer, 48)
        val headerHash = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = f0.a_2.d(composer, headerModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        e_2.Z(composer, setMeasurePolicy, headerPolicy)
        e_2.Z(composer, setLocals, headerLocals)
        if (composer.O || composer.K() != headerHash) {
            v_2.h(headerHash, composer, headerHash, setHash)
        }
        e_2.Z(composer, setModifier, headerMaterialized)
        val rowScope = m0_2.a
        // The back handler is rebuilt whenever composer.h(nav) reports a change, so it always
        // holds the nav value from the latest call.
        composer.V(1212184143)
        val navChanged = composer.h(nav)
        var rememberedBack = composer.K()
        if (navChanged || rememberedBack == empty) {
            rememberedBack = BackClickHandler(nav, 0)
            composer.f0(rememberedBack)
        }
        val onBack = rememberedBack as T4.a_2
        composer.p(false)
        S0_2.f(onBack, null, false, null, null, WeeklyComposables.backButtonIcon, composer, 196608, 30)
        val smallGap = 4f
        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallGap))
        // The title column takes rowScope.a(modifier, 1.0f, true), the same call used by the
        // spacer at 1073 in the filter row.
        val titleModifier = rowScope.a(modifier, 1.0f, true)
        val titlePolicy = x_2.a(topArrangement, startAlignment, composer, 0)
        val titleHash = composer.P
        val titleLocals = composer.m()
        val titleMaterialized = f0.a_2.d(composer, titleModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        e_2.Z(composer, setMeasurePolicy, titlePolicy)
        e_2.Z(composer, setLocals, titleLocals)
        if (composer.O || composer.K() != titleHash) {
            v_2.h(titleHash, composer, titleHash, setHash)
        }
        e_2.Z(composer, setModifier, titleMaterialized)
        val typography = y4.a
        val titleStyle = (composer.k(typography) as x4).g
        val colorScheme = X_2.a
        // The title uses a fixed string with the .o color from colorScheme and the .g style; the
        // subtitle below uses a fixed string with secondaryText() and the .l style.
        q4_2.b("\u0628\u0631\u0646\u0627\u0645\u0647 \u067e\u062e\u0634 \u0647\u0641\u062a\u06af\u06cc", null,
            (composer.k(colorScheme) as V_2).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 6, 0, 65530)
        val subtitleStyle = (composer.k(typography) as x4).l
        q4_2.b("\u062c\u062f\u0648\u0644 \u0627\u0646\u062a\u0634\u0627\u0631 \u0642\u0633\u0645\u062a\u200c\u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0627\u0646\u06cc\u0645\u0647\u200c\u0647\u0627",
            null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, subtitleStyle, composer, 6, 0, 65530)
        // This handler has no change key: it is built only while the slot is empty, so it keeps
        // the toggleState it was given, which is the object remembered at 889.
        var rememberedToggleClick = T0.s_2.j(composer, true, 1212210197)
        if (rememberedToggleClick == empty) {
            rememberedToggleClick = ToggleStateHandler(toggleState, 0)
            composer.f0(rememberedToggleClick)
        }
        val onToggle = rememberedToggleClick as T4.a_2
        composer.p(false)
        S0_2.f(onToggle, null, false, null, null,
            b0.b_2.c(1327508834, ToggleIcon(toggleState, 0), composer), composer, 196614, 30)
        composer.V(1212222433)
        // The non-short-circuit or calls composer.h for both coroutineScope and screenViewModel on
        // every pass, and a change in either one rebuilds LaunchActionHandler with the current
        // pair.
        val actionChanged = composer.h(coroutineScope) or composer.h(screenViewModel)
        var rememberedAction = composer.K()
        if (actionChanged || rememberedAction == empty) {
            rememberedAction = LaunchActionHandler(coroutineScope, screenViewModel, 0)
            composer.f0(rememberedAction)
        }
        val onAction = rememberedAction as T4.a_2
        composer.p(false)
        S0_2.f(onAction, null, false, null, null, WeeklyComposables.actionButtonIcon, composer, 196608, 30)
        composer.p(true)

        // Time zone badge and filter chip
        val filterRowModifier =
            androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                14f,
                smallGap,
            )
        // Unlike the header row, this row spaces its children with y.m_2.g(spacing) and passes 54
        // instead of 48.
        val filterRowPolicy = j0_2.b(y.m_2.g(spacing), centerVertically, composer, 54)
        val filterRowHash = composer.P
        val filterRowLocals = composer.m()
        val filterRowMaterialized = f0.a_2.d(composer, filterRowModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        e_2.Z(composer, setMeasurePolicy, filterRowPolicy)
        e_2.Z(composer, setLocals, filterRowLocals)
        if (composer.O || composer.K() != filterRowHash) {
            v_2.h(filterRowHash, composer, filterRowHash, setHash)
        }
        e_2.Z(composer, setModifier, filterRowMaterialized)
        val badgeModifier =
            androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(
                    X2.b_2.o(modifier, F.e_2.a(spacing)),
                    AppColors.cardBackground(),
                    M.a,
                ),
                10f,
                verticalPadding,
            )
        val badgePolicy = j0_2.b(startArrangement, centerVertically, composer, 48)
        val badgeHash = composer.P
        val badgeLocals = composer.m()
        val badgeMaterialized = f0.a_2.d(composer, badgeModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        e_2.Z(composer, setMeasurePolicy, badgePolicy)
        e_2.Z(composer, setLocals, badgeLocals)
        if (composer.O || composer.K() != badgeHash) {
            v_2.h(badgeHash, composer, badgeHash, setHash)
        }
        e_2.Z(composer, setModifier, badgeMaterialized)
        val timeIcon = E5.m_2.z()
        I0_2.a(
            432,
            0,
            AppColors.accent(),
            composer,
            androidx.compose.foundation.layout.c_2.m(modifier, 13f),
            null,
            timeIcon,
        )
        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 5f))
        val badgeStyle =
            K_2.a((composer.k(typography) as x4).o, 0L, 0L, z_2.m, null, null, 0L, null, null, 0, 0L,
                null, null, 16777211)
        // The badge text is a constant string and reads no zone value from uiState, so it is the
        // same whatever zone is chosen elsewhere.
        q4_2.b("\u0628\u0647 \u0648\u0642\u062a \u0631\u0633\u0645\u06cc \u0627\u06cc\u0631\u0627\u0646", null,
            AppColors.badgeText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            badgeStyle, composer, 6, 0, 65530)
        composer.p(true)
        y.e_2.b(composer, rowScope.a(modifier, 1.0f, true))
        // The chip's selected flag and its check icon both come from onlyAired, but each reads
        // uiState.value on its own; the icon is null whenever onlyAired is false.
        val filterSelected = (uiState.value as WeeklyUiState).onlyAired
        composer.V(1212271970)
        val viewModelChanged = composer.h(screenViewModel)
        var rememberedFilterClick = composer.K()
        // FilterClickHandler is rebuilt only when screenViewModel changes, so it always wraps the
        // view model used in this pass.
        if (viewModelChanged || rememberedFilterClick == empty) {
            rememberedFilterClick = FilterClickHandler(screenViewModel, 0)
            composer.f0(rememberedFilterClick)
        }
        val onFilterClick = rememberedFilterClick as T4.a_2
        composer.p(false)
        val chipLabel = WeeklyComposables.filterChipLabel
        val chipIcon =
            if ((uiState.value as WeeklyUiState).onlyAired) WeeklyComposables.filterChipCheckIcon else null
        val chipDefault = s0_2.a
        P.U_2.a(filterSelected, onFilterClick, chipLabel, null, false, chipIcon, null, null,
            s0_2.b(0L, 0L, 0L, t_2.c(0.2f, AppColors.primary()), AppColors.primary(), 0L, composer, 3455),
            null, null, null, composer, 384, 0, 3800)
        composer.p(true)

        // Tabs, only when there is something to switch between
        composer.V(-2008614)
        // An empty days list leaves out the tab row entirely. TabIndicator and TabsContent receive
        // the uiState holder rather than a snapshot, while selectedIndex is read once here.
        if (!(uiState.value as WeeklyUiState).days.isEmpty()) {
            c4.a((uiState.value as WeeklyUiState).selectedIndex, null,
                (composer.k(colorScheme) as V_2).p_3, AppColors.tabContent(), 12f,
                b0.b_2.c(-1136796763, TabIndicator(uiState, 0), composer), WeeklyComposables.tabRowDivider,
                b0.b_2.c(1719373221, TabsContent(uiState, 0, screenViewModel), composer), composer,
                14376960)
        }
        composer.p(false)
        // isRefreshing is read here and passed to CommonUi.refreshBox together with a RefreshBlock
        // that holds screenViewModel and a null second value, rebuilt when the view model changes.
        val refreshing = (uiState.value as WeeklyUiState).isRefreshing
        composer.V(-1893519)
        val refreshChanged = composer.h(screenViewModel)
        var rememberedRefresh = composer.K()
        if (refreshChanged || rememberedRefresh == empty) {
            rememberedRefresh = RefreshBlock(screenViewModel, null)
            composer.f0(rememberedRefresh)
        }
        val onRefresh = rememberedRefresh as c_2
        composer.p(false)
        // WeeklyContent captures screenViewModel, the uiState holder, nav and the shared
        // toggleState, so its output depends on all four.
        CommonUi.refreshBox(refreshing, onRefresh,
            y.z_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)),
            b0.b_2.c(-1137652761, WeeklyContent(screenViewModel, uiState, nav, toggleState), composer),
            composer, 3072)
        composer.p(true)
        // On the emitted path the restarter gets the resolved view model, while on the skipped
        // path it gets the viewModel argument as passed.
        restartViewModel = screenViewModel
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = WeeklyScreenRestarter(changed, 1, nav, restartViewModel)
    }
}

/**
 * A null array writes nothing at all, not even a field header, so the field is simply absent from
 * the parcel.
 */
fun writeByteArray(parcel: Parcel, fieldId: Int, bytes: ByteArray?) {
    if (bytes == null) {
        return
    }
    // The bytes are framed by beginField and finishField, so the int after the header holds the
    // byte length of what parcel.writeByteArray wrote.
    val start = beginField(parcel, fieldId)
    parcel.writeByteArray(bytes)
    finishField(parcel, start)
}

/**
 * A null value writes nothing. Otherwise the value writes itself with the given flags between
 * beginField and finishField, which records how many bytes it took.
 */
fun writeParcelable(parcel: Parcel, fieldId: Int, value: Parcelable?, flags: Int) {
    if (value == null) {
        return
    }
    val start = beginField(parcel, fieldId)
    value.writeToParcel(parcel, flags)
    finishField(parcel, start)
}

/**
 * A null string writes nothing; a non-null one, including an empty one, gets a header, a length
 * int and the parcel.writeString body.
 */
fun writeString(parcel: Parcel, fieldId: Int, value: String?) {
    if (value == null) {
        return
    }
    val start = beginField(parcel, fieldId)
    parcel.writeString(value)
    finishField(parcel, start)
}

/**
 * The body is the element count followed by one entry per element. A null element writes a single
 * 0. For a present element, the 1 written at headerPosition is later overwritten with the
 * element's byte length, so each entry is one int followed by that many bytes. An element that
 * writes no bytes also leaves 0.
 */
fun writeTypedArray(parcel: Parcel, fieldId: Int, values: Array<out Parcelable?>?, flags: Int) {
    if (values == null) {
        return
    }
    val start = beginField(parcel, fieldId)
    val length = values.size
    parcel.writeInt(length)
    for (index in 0 until length) {
        val value = values[index]
        if (value == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag followed by the item size, patched in after writing the item
            val headerPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val itemStart = parcel.dataPosition()
            value.writeToParcel(parcel, flags)
            val itemEnd = parcel.dataPosition()
            parcel.setDataPosition(headerPosition)
            parcel.writeInt(itemEnd - itemStart)
            parcel.setDataPosition(itemEnd)
        }
    }
    finishField(parcel, start)
}

/**
 * Same layout as writeTypedArray, but every element is written with flags 0, and an element that
 * is not a Parcelable makes the cast throw ClassCastException.
 */
fun writeTypedList(parcel: Parcel, fieldId: Int, values: List<*>?) {
    if (values == null) {
        return
    }
    val start = beginField(parcel, fieldId)
    val size = values.size
    parcel.writeInt(size)
    for (index in 0 until size) {
        val value = values[index] as Parcelable?
        if (value == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag followed by the item size, patched in after writing the item
            val headerPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val itemStart = parcel.dataPosition()
            value.writeToParcel(parcel, 0)
            val itemEnd = parcel.dataPosition()
            parcel.setDataPosition(headerPosition)
            parcel.writeInt(itemEnd - itemStart)
            parcel.setDataPosition(itemEnd)
        }
    }
    finishField(parcel, start)
}

/**
 * Example: at position 100 the header takes 100..103, the zero placeholder takes 104..107, and 108
 * is returned. The caller must pass that value to finishField after writing the body.
 */
fun beginField(parcel: Parcel, fieldId: Int): Int {
    // High 16 bits set: the field size follows as a separate int
    parcel.writeInt(fieldId or -0x10000)
    parcel.writeInt(0)
    return parcel.dataPosition()
}

/**
 * start must be the value returned by beginField, because the length is written at start - 4, over
 * the placeholder. Continuing the example, a 20-byte body ends at 128: the code seeks to 104,
 * writes 20 and goes back to 128, so later writes continue after the body.
 */
fun finishField(parcel: Parcel, start: Int) {
    val end = parcel.dataPosition()
    parcel.setDataPosition(start - 4)
    parcel.writeInt(end - start)
    parcel.setDataPosition(end)
}

/**
 * Packs the size into the high 16 bits and the id into the low ones; for fieldId 3 and size 8 the
 * header is 0x00080003. The id must stay below 0x10000, only the low 16 bits of size survive the
 * shift, and a size of 0xFFFF yields the same high bits that beginField writes.
 */
fun writeHeader(parcel: Parcel, fieldId: Int, size: Int) {
    parcel.writeInt(fieldId or (size shl 16))
}

/**
 * Only the upper bound is checked: a toIndex equal to size passes, and a negative toIndex is not
 * rejected here. For example, toIndex 6 with size 5 throws with both numbers in the message.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * The keys are compared with !=, that is with equals, and element is returned only on a match; any
 * other key gives null.
 */
fun elementForKey(element: J4.g_2, key: J4.h_2): J4.g_2? {
    return if (element.key != key) null else element
}

/**
 * Works only when kclass is a kotlin.jvm.internal.d_2; any other implementation makes the cast
 * throw ClassCastException.
 */
fun javaClassOf(kclass: Z4.c_2): Class<*> {
    return (kclass as kotlin.jvm.internal.d_2).a()
}

/**
 * Non-primitive classes are returned unchanged. Primitives are matched by name to their java.lang
 * wrapper, so int gives java.lang.Integer and void gives java.lang.Void. The nine names cover
 * every primitive class, so the else branch only returns the type as it was.
 */
fun javaObjectTypeOf(kclass: Z4.c_2): Class<*> {
    var type: Class<*> = (kclass as kotlin.jvm.internal.d_2).a()
    if (!type.isPrimitive) {
        return type
    }
    when (type.name) {
        "double" -> type = java.lang.Double::class.java
        "int" -> type = java.lang.Integer::class.java
        "byte" -> type = java.lang.Byte::class.java
        "char" -> type = java.lang.Character::class.java
        "long" -> type = java.lang.Long::class.java
        "void" -> type = java.lang.Void::class.java
        "boolean" -> type = java.lang.Boolean::class.java
        "float" -> type = java.lang.Float::class.java
        "short" -> type = java.lang.Short::class.java
        else -> {}
    }
    return type
}

/**
 * Returns the last value a progression from start toward end with this step actually reaches.
 * Kotlin % keeps the dividend's sign, so a negative remainder is shifted by adding the step.
 * Examples: 0 to 10 step 3 gives 9; -5 to 5 step 3 gives 4, because -5 % 3 = -2 is shifted to 1;
 * 10 down to 1 step -4 gives 2.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    var last = end
    if (step > 0) {
        // When start is not below end, the progression is empty or a single value, and end is
        // returned unchanged.
        if (start < end) {
            val endRemainder = end % step
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = start % step
            val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
            last -= if (difference < 0) difference + step else difference
        }
    } else {
        // This branch handles step 0 and below; zero throws, so only negative steps reach the
        // subtraction logic.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // For a negative step the distance is measured from start, and end is moved up to the
        // nearest value reachable from start.
        if (start > end) {
            val negatedStep = -step
            val startRemainder = start % negatedStep
            val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
            val endRemainder = end % negatedStep
            val difference =
                (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
            last += if (difference < 0) difference + negatedStep else difference
        }
    }
    return last
}

/**
 * Gives J4.j.h when the key matches and element itself otherwise, so a non-matching key leaves the
 * element unchanged.
 */
fun minusKey(element: J4.g_2, key: J4.h_2): J4.i_2 {
    return if (element.key == key) J4.j.h else element
}

/**
 * A null bundle writes nothing. Otherwise parcel.writeBundle runs inside a beginField and
 * finishField frame, so the bundle's byte length is recorded in front of it.
 */
fun writeBundle(parcel: Parcel, fieldId: Int, bundle: Bundle?) {
    if (bundle == null) {
        return
    }
    val start = beginField(parcel, fieldId)
    parcel.writeBundle(bundle)
    finishField(parcel, start)
}
