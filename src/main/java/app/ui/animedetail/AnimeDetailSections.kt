/*
 * Draws sixteen different pieces of UI from one object. The constructor stores an integer kind and
 * three untyped slots (detail, extra, callback). c() switches on kind and runs one body, which
 * casts those slots to the types it needs. Kinds 5 to 14 go to private methods, while 0 to 4 and
 * every other value run inline in c(). Each body gets a composer and an integer of changed bits,
 * may skip its work, and otherwise opens and closes layout nodes and groups in strict pairs,
 * caching click lambdas in the composer so they are rebuilt only when their captured inputs
 * change. A slot means something different for each kind, so the objects passed in must match the
 * casts of the chosen kind, or a ClassCastException is thrown when c() runs.
 */
package app.ui.animedetail

import android.content.Context
import android.content.Intent
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.AnnouncementItem
import com.callaro.app.data.model.NewsDetail
import com.callaro.app.data.model.OrderInfo
import java.util.Locale
import app.orders.state.a
import app.orders.state.b
import app.orders.state.c
import j3.a
import j3.b
import j3.c
import j3.d
import j3.g
import w3.a
import w3.b
import w3.c
import w3.d
import w3.e
import M1.d
import F4.h
import F4.i
import T.*
import P.*
import N0.*
import s.*
import app.browse.*

/**
 * Composable content bodies of several screens, merged into one class; [kind] selects the body.
 */
class AnimeDetailSections : T4.f_2 {
    // Set once at construction and never reassigned. c() switches on it, sending 5 to 14 to the
    // private methods. Any value outside 0 to 14, including negatives, does not fail: it falls
    // through to the else body, which reads detail as a state holder of w3.p_2.
    @JvmField
    val kind: Int

    // Despite its name, this slot holds a different type for each kind. It is a Context for kinds
    // 0, 6, 9, 11 and 14, a String for 2 and 7, a T.f0_2 for 1, and a T.a0_2 holder for 4, 8 and
    // 12. It is a g2.C_2 for 3, a T4.c_2 handler for 5, 10 and 13, and a w3.r_2 in the else body.
    @JvmField
    val callback: Any?

    @JvmField
    val detail: Any?

    @JvmField
    val extra: Any?

    constructor(context: Context, detail: AnimeDetail, summary: AnimeSummary) {
        // Fixed at 6, so this constructor always produces trailerItem. That body casts callback to
        // Context, detail to AnimeDetail and extra to AnimeSummary, exactly as stored here.
        kind = 6
        callback = context
        this.detail = detail
        extra = summary
    }

    // Kotlin picks this overload over the next one whenever the second argument's static type is
    // Context, because it is the more specific match. The Context then lands in callback, not
    // extra, which is where kinds 0, 6, 9, 11 and 14 read it. To put a Context into extra instead,
    // the argument must be typed as Any? so that the next constructor is chosen.
    constructor(detail: Any?, context: Context, extra: Any?, kind: Int) {
        this.kind = kind
        this.detail = detail
        callback = context
        this.extra = extra
    }

    // Stores the three slots unchecked and in the given order. Only kind decides later how each
    // one is cast, so a wrong pairing surfaces as a ClassCastException inside c(), not here.
    constructor(detail: Any?, extra: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.detail = detail
        this.extra = extra
        this.callback = callback
    }

    // Turns the AnimeDetail in detail into a table of label and value pairs. Each text field is
    // added only when b5.l_2.B0 returns false for it, and otherNames only when it is non-empty.
    // The pairs then pass through v2.B_2.c, and each surviving pair becomes a row. Every value
    // cell carries a click lambda built by Y2.M from the cleaned value and the two T4.c_2 handlers
    // held in extra and callback.
    private fun infoTableItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        // The mask 0x11 keeps bits 0 and 4, and a result of 16 means bit 4 is set and bit 0 is
        // clear. Only then is composer.B() asked; if it returns true, the body is replaced by
        // composer.O(). For example, changed = 16 may skip, while changed = 17 or 0 always runs
        // the body.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // rows.add below is called up to eight times: seven guarded text fields plus
            // otherNames, in the order the checks run.
            val rows = H4.b_2(10)
            val animeDetail = detail as AnimeDetail
            // When b5.l_2.B0 is true for studios, no row is added and the rows that follow simply
            // take its place. No placeholder is inserted.
            if (!b5.l_2.B0(animeDetail.studios)) {
                val studios = animeDetail.studios
                // The first argument to F4.l_2 comes back as row.h and the second as row.i in the
                // loop below, where both are cast to String. The label literal here must stay
                // identical to the one isLink compares against, or studio values lose their link
                // colour and weight.
                rows.add(F4.l_2("\u0627\u0633\u062a\u0648\u062f\u06cc\u0648", studios))
            }
            if (!b5.l_2.B0(animeDetail.producers)) {
                val producers = animeDetail.producers
                rows.add(F4.l_2("\u062a\u0647\u06cc\u0647\u200c\u06a9\u0646\u0646\u062f\u0647", producers))
            }
            if (!b5.l_2.B0(animeDetail.demographics)) {
                val demographics = animeDetail.demographics
                // Split on Latin and Persian commas and rejoin with a uniform separator.
                val audience = G4.m_2.e0(b5.l_2.O0(demographics, ",", "\u060c"), ", ", null, null, Y2.D0_2(14), 30)
                // Only the rejoined text is stored, not the raw demographics value. This label is
                // not one that isLink accepts, so the row renders as plain text.
                rows.add(F4.l_2("\u0645\u062e\u0627\u0637\u0628", audience))
            }
            // source, aired, broadcast and contentRating all follow the same pattern: one
            // b5.l_2.B0 guard, one pair, and the field value stored untouched.
            if (!b5.l_2.B0(animeDetail.source)) {
                val source = animeDetail.source
                rows.add(F4.l_2("\u0645\u0646\u0628\u0639", source))
            }
            if (!b5.l_2.B0(animeDetail.aired)) {
                val aired = animeDetail.aired
                rows.add(F4.l_2("\u067e\u062e\u0634", aired))
            }
            if (!b5.l_2.B0(animeDetail.broadcast)) {
                val broadcast = animeDetail.broadcast
                rows.add(F4.l_2("\u0632\u0645\u0627\u0646 \u067e\u062e\u0634 \u0647\u0641\u062a\u06af\u06cc", broadcast))
            }
            if (!b5.l_2.B0(animeDetail.contentRating)) {
                val contentRating = animeDetail.contentRating
                rows.add(F4.l_2("\u0631\u062f\u0647 \u0633\u0646\u06cc", contentRating))
            }
            // otherNames is a collection, so it is tested with isEmpty() rather than b5.l_2.B0. A
            // list that holds only blank strings still passes and yields a row.
            if (!animeDetail.otherNames.isEmpty()) {
                val otherNames = G4.m_2.e0(G4.m_2.p0(animeDetail.otherNames, 4), "\u060c ", null, null, null, 62)
                rows.add(F4.l_2("\u0646\u0627\u0645\u200c\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631", otherNames))
            }
            // When v2.B_2.c returns an empty list, nothing below runs. An AnimeDetail whose every
            // field fails its check therefore emits no node, and the method still returns Unit.
            val infoRows = v2.B_2.c(rows)
            if (!infoRows.isEmpty()) {
                val modifierCompanion = f0.n_2.h
                val sixteen = 16f
                // The modifier is built inside out, so the innermost call (layout.a_2.n with 16f,
                // 22f, 16f and 0f) wraps modifierCompanion first and B3.a_2.a wraps everything
                // last. Moving a call changes which one wraps which.
                val tableModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.b(
                        X2.b_2.o(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.n(modifierCompanion, sixteen, 22f, sixteen, 0f, 8),
                                1f
                            ),
                            F.e_2.a(sixteen)
                        ),
                        B3.b_2.h(),
                        m0.M.a
                    ),
                    B3.a_2.a
                )
                val columnPolicy = y.x_2.a(y.m_2.g(10f), f0.b_2.t, composer, 6)
                // columnHash is read from composer.P before the node is opened, so it is the value
                // later compared with composer.K() when deciding whether p.v_2.h must run.
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = f0.a_2.d(composer, tableModifier)
                val createColumn = E0.j.b
                // Opening sequence used for every node in this class: composer.Z(), then
                // composer.l(createColumn) when composer.O is true and composer.i0() otherwise,
                // then T.e_2.Z with E0.j.f, E0.j.e and E0.j.d. Each opening is matched by one
                // later composer.p(true); for this column, that is the final call after the loop.
                composer.Z()
                if (composer.O) {
                    composer.l(createColumn)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, E0.j.f, columnPolicy)
                T.e_2.Z(composer, E0.j.e, columnLocals)
                val setColumnHash = E0.j.g
                // p.v_2.h runs on a pass where composer.O is true, or when composer.K() differs
                // from the columnHash captured before the node opened. When neither holds, the
                // call is skipped.
                if (composer.O || composer.K() != columnHash) {
                    p.v_2.h(columnHash, composer, columnHash, setColumnHash)
                }
                T.e_2.Z(composer, E0.j.d, columnModifier)
                // Opens a group around the variable number of rows, closed by the
                // composer.p(false) just after the loop. In this method every V(key) is paired
                // with a later p(false), and every Z() with a later p(true).
                composer.V(-51674743)
                // The iterator is cast to E0.q_2 on every step. infoRows must therefore come from
                // v2.B_2.c; a list whose iterator is of another type would throw at this cast on
                // the first pass.
                val iterator = infoRows.listIterator(0)
                while (true) {
                    val rowIterator = iterator as E0.q_2
                    if (!rowIterator.hasNext()) {
                        break
                    }
                    // Each element must be an F4.l_2 whose h and i are Strings. Every rows.add
                    // above must keep passing a String label and a String value, or the casts on
                    // the next two lines throw.
                    val row = rowIterator.next() as F4.l_2
                    val label = row.h as String
                    val value = row.i as String
                    // Studio and producer values are clickable.
                    val isLink = label == "\u0627\u0633\u062a\u0648\u062f\u06cc\u0648" ||
                        label == "\u062a\u0647\u06cc\u0647\u200c\u06a9\u0646\u0646\u062f\u0647"
                    // value goes through b5.s_2.l0 with a double quote and an empty string, then
                    // again with a single quote and an empty string, then through b5.l_2.Z0, and
                    // is turned into a String. The result is both the text shown and what Y2.M
                    // captures for the click.
                    val cleanValue = b5.l_2.Z0(b5.s_2.l0(b5.s_2.l0(value, "\"", ""), "'", "")).toString()
                    val rowPolicy = y.j0_2.b(y.m_2.a, f0.b_2.q, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = f0.a_2.d(composer, modifierCompanion)
                    val createRow = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createRow)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, rowPolicy)
                    T.e_2.Z(composer, E0.j.e, rowLocals)
                    val setRowHash = E0.j.g
                    if (composer.O || composer.K() != rowHash) {
                        p.v_2.h(rowHash, composer, rowHash, setRowHash)
                    }
                    T.e_2.Z(composer, E0.j.d, rowModifier)
                    val rowScope = y.m0_2.a
                    val typographyLocal = P.y4.a
                    val labelStyle = (composer.k(typographyLocal) as P.x4).l
                    val labelColor = B3.b_2.n()
                    // Every label gets the same 96f through layout.c_2.q, while the value cell
                    // gets rowScope.a(modifierCompanion, 1f, true). The label colour comes from
                    // B3.b_2.n() and its style from field l of the P.x4 read under P.y4.a.
                    P.q4_2.b(label, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 96f), labelColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528)
                    val valueStyle = (composer.k(typographyLocal) as P.x4).k
                    composer.V(-149634169)
                    // Link rows use B3.b_2.z. Other rows read colour o from the P.V_2 under
                    // P.X_2.a, and that composer.k read sits inside the V(-149634169) and p(false)
                    // pair.
                    val valueColor = if (isLink) B3.b_2.z else (composer.k(P.X_2.a) as P.V_2).o
                    composer.p(false)
                    // Worked case: for a studio row, isLink is true, so the value is drawn in
                    // B3.b_2.z with weight S0.z_2.o. For a source row, isLink is false, giving the
                    // scheme colour and S0.z_2.l.
                    val valueWeight = if (isLink) S0.z_2.o else S0.z_2.l
                    val valueModifier = rowScope.a(modifierCompanion, 1f, true)
                    composer.V(-149623085)
                    // The lambda is rebuilt only when a composer.f check reports a change for
                    // cleanValue, extraHandler or callbackHandler, or when composer.K() returns
                    // the T.m_2.a sentinel. The flags are combined with the non-short-circuit or,
                    // so all three composer.f calls run on every pass, whatever the first one
                    // returns.
                    val valueChanged = composer.f(cleanValue)
                    val extraHandler = extra as T4.c_2
                    val extraChanged = valueChanged or composer.f(extraHandler)
                    val callbackHandler = callback as T4.c_2
                    val handlersChanged = extraChanged or composer.f(callbackHandler)
                    var onValueClick = composer.K()
                    if (handlersChanged || onValueClick === T.m_2.a) {
                        // Y2.M is called here with 9 last. trailerItem calls it with 11 and
                        // newsSummaryItem with 19, each time with different argument types, so the
                        // trailing number goes with the call site and its arguments.
                        onValueClick = Y2.M(cleanValue, extraHandler, callbackHandler, 9)
                        composer.f0(onValueClick)
                    }
                    val onClick = onValueClick as T4.a_2
                    composer.p(false)
                    // Every row gets the same onClick. What differs is isLink, passed to
                    // foundation.a_2.f alongside it, together with the colour and weight chosen
                    // above.
                    P.q4_2.b(cleanValue, androidx.compose.foundation.a_2.f(valueModifier, isLink, null, null, onClick, 6),
                        valueColor, 0L, null, valueWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, valueStyle,
                        composer, 0, 3120, 55256)
                    // Closes this row's node. The loop opens and closes exactly one row per pair,
                    // so a break or continue added between the Z() above and this line would leave
                    // the composer with an unclosed node.
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
        }
        return Unit
    }

    // Draws one full-width, rounded, bordered row that runs a Y2.M lambda when tapped. The lambda
    // is built from the Context in callback, the AnimeDetail in detail and the AnimeSummary in
    // extra. The row holds a 24f leading icon from V4.a_2.A(), a fixed title taking the remaining
    // width, and a 20f trailing icon from R3.a_2.r(), both icons tinted B3.b_2.z.
    private fun trailerItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = f0.n_2.h
            val sixteen = 16f
            val widthModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.k(modifierCompanion, sixteen, 8f), 1f
            )
            val corner = 14f
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                X2.b_2.o(widthModifier, F.e_2.a(corner)), m0.M.d(4280161830L), m0.M.a
            )
            val accent = B3.b_2.z
            // corner = 14f is used both for the clip and for the border shape, so they share one
            // radius. The border colour is accent at 0.5 through m0.t_2.c, and the background is
            // the literal passed to m0.M.d.
            val borderModifier = X2.b_2.l(backgroundModifier, 1f, m0.t_2.c(0.5f, accent), F.e_2.a(corner))
            composer.V(-1763994322)
            val context = callback as Context
            // The Context is compared with composer.h and the two data objects with composer.f.
            // All three results are OR-ed, so a change in any one rebuilds the lambda, while an
            // unchanged set reuses the stored instance.
            val contextChanged = composer.h(context)
            val animeDetail = detail as AnimeDetail
            val detailChanged = contextChanged or composer.f(animeDetail)
            val summary = extra as AnimeSummary
            val summaryChanged = detailChanged or composer.f(summary)
            var onTrailerClick = composer.K()
            if (summaryChanged || onTrailerClick === T.m_2.a) {
                onTrailerClick = Y2.M(context, animeDetail, summary, 11)
                composer.f0(onTrailerClick)
            }
            val onClick = onTrailerClick as T4.a_2
            composer.p(false)
            // The click is added to borderModifier before layout.a_2.k with 16f and 12f wraps it,
            // so the tappable modifier is the bordered one and the spacing call is applied outside
            // it.
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.f(borderModifier, false, null, null, onClick, 7), sixteen, 12f
            )
            val centerVertically = f0.b_2.r
            val rowPolicy = y.j0_2.b(y.m_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val materialized = f0.a_2.d(composer, rowModifier)
            val createNode = E0.j.b
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, E0.j.f, rowPolicy)
            T.e_2.Z(composer, E0.j.e, rowLocals)
            val setCompositeHash = E0.j.g
            if (composer.O || composer.K() != rowHash) {
                p.v_2.h(rowHash, composer, rowHash, setCompositeHash)
            }
            T.e_2.Z(composer, E0.j.d, materialized)
            val rowScope = y.m0_2.a
            val leadingIcon = V4.a_2.A()
            P.I0_2.a(3504, 0, accent, composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24f), null, leadingIcon)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 10f))
            val titleStyle = (composer.k(P.y4.a) as P.x4).i
            val bold = S0.z_2.o
            val white = m0.t_2.c
            // The title gets rowScope.a(modifierCompanion, 1f, true) while both icons get fixed
            // sizes, so the title is the only child with a weighted share of the row. Style i,
            // white and S0.z_2.o are applied.
            P.q4_2.b("\u062a\u0645\u0627\u0634\u0627\u06cc \u062a\u06cc\u0632\u0631 \u0648 \u062a\u0631\u06cc\u0644\u0631 \u0631\u0633\u0645\u06cc",
                rowScope.a(modifierCompanion, 1f, true), white, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 196998, 0, 65496)
            val trailingIcon = R3.a_2.r()
            P.I0_2.a(3504, 0, accent, composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20f), null, trailingIcon)
            // This body opens just one node. V(-1763994322) was already closed by the p(false)
            // after the lambda lookup, so this single p(true) leaves the composer balanced.
            composer.p(true)
        }
        return Unit
    }

    // Centres a column with two lines. The first is a row holding the s0.f_2 icon from extra and
    // the title String from callback; below it sits the subtitle String from detail. Text styles
    // are copies of theme styles i and o, with 12.5 or 9.5 passed through X2.j.b0 and a bold or
    // normal weight.
    private fun iconLabelCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = f0.n_2.h
            val columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 8f, 6f)
            val centerHorizontally = f0.b_2.u
            val centerArrangement = y.m_2.e
            // Both the column and the inner row pass 54 and y.m_2.e. The column uses f0.b_2.u and
            // the row f0.b_2.r, so the items are centred on both axes.
            val columnPolicy = y.x_2.a(centerArrangement, centerHorizontally, composer, 54)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = f0.a_2.d(composer, columnModifier)
            val createNode = E0.j.b
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = E0.j.f
            T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = E0.j.e
            T.e_2.Z(composer, setLocals, columnLocals)
            val setCompositeHash = E0.j.g
            if (composer.O || composer.K() != columnHash) {
                p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = E0.j.d
            T.e_2.Z(composer, setModifier, columnMaterialized)
            // The inner row reuses createNode and the setter constants taken for the column. Only
            // its policy, hash, locals and modifier are computed afresh, and it is opened before
            // the icon and closed right after the title.
            val rowPolicy = y.j0_2.b(centerArrangement, f0.b_2.r, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = f0.a_2.d(composer, modifierCompanion)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, rowPolicy)
            T.e_2.Z(composer, setLocals, rowLocals)
            if (composer.O || composer.K() != rowHash) {
                p.v_2.h(rowHash, composer, rowHash, setCompositeHash)
            }
            T.e_2.Z(composer, setModifier, rowMaterialized)
            // For kind 7, extra must be an s0.f_2; any other value throws here. The tint is the
            // m0.M.d literal and the size is 15f.
            P.I0_2.a(3504, 0, m0.M.d(4294921581L), composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 15f),
                null, extra as s0.f_2)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 5f))
            val typographyLocal = P.y4.a
            val titleBase = (composer.k(typographyLocal) as P.x4).i
            val bold = S0.z_2.o
            val titleStyle = N0.K_2.a(titleBase, 0L, X2.j.b0(12.5), bold, null, null, 0L, null, null, 0, 0L, null, null, 16777209)
            val white = m0.t_2.c
            // callback holds the title for this kind and detail the subtitle. Swapping them at
            // construction swaps which text gets the bold 12.5 style and which gets the 9.5 grey
            // one.
            P.q4_2.b(callback as String, null, white, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, composer, 384, 3120, 55290)
            // Closes the inner row only. The spacer and subtitle that follow are children of the
            // column, which the final p(true) closes.
            composer.p(true)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 3f))
            val subtitleBase = (composer.k(typographyLocal) as P.x4).o
            val normal = S0.z_2.l
            val subtitleStyle = N0.K_2.a(subtitleBase, 0L, X2.j.b0(9.5), normal, null, null, 0L, null, null, 0, 0L, null, null, 16777209)
            val subtitleColor = m0.M.d(4289044658L)
            val subtitle = detail as String
            P.q4_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                subtitleStyle, composer, 384, 3120, 55290)
            composer.p(true)
        }
        return Unit
    }

    // Shows a heading made of a fixed prefix followed by k.b of the app.browse.C_2 held in extra's
    // value, with a clear action from p3.e_2. The action is built from the app.browse.J_2 in
    // detail and the T.a0_2 in callback, and both are passed to X2.a_2.b.
    private fun searchHeaderItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // extra's value is read on every pass, so the heading follows that holder. For
            // example, a k.b of "naruto" yields the prefix followed by naruto.
            val title = "\u062c\u0633\u062a\u062c\u0648: " + ((extra as T.a0_2).value as app.browse.C_2).k.b
            composer.V(-1346530540)
            val viewModel = detail as app.browse.J_2
            val viewModelChanged = composer.h(viewModel)
            var onClear = composer.K()
            // The lambda is compared only against viewModel. The callback holder is captured when
            // the lambda is built and is not checked for change afterwards.
            if (viewModelChanged || onClear === T.m_2.a) {
                onClear = p3.e_2(viewModel, callback as T.a0_2, 3)
                composer.f0(onClear)
            }
            val onClick = onClear as T4.a_2
            composer.p(false)
            X2.a_2.b(title, onClick, composer, 0)
        }
        return Unit
    }

    // Draws a rounded, bordered card for the NewsDetail in detail. The card has a header row with
    // an icon and a fixed heading, then quickSummary, then a tappable row with its own background.
    // That row's lambda comes from Y2.M over the Context in callback, the news item and the T4.c_2
    // in extra.
    private fun newsSummaryItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = f0.n_2.h
            val sixteen = 16f
            val six = 6f
            val widthModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.k(modifierCompanion, sixteen, six), 1f
            )
            val corner = 12f
            val clipped = X2.b_2.o(widthModifier, F.e_2.a(corner))
            // The background is B3.b_2.i() at 0.5 alpha, and the border below is accent at 0.35
            // alpha. Both use corner = 12f so that clip and border share one radius.
            val background = m0.t_2.c(0.5f, B3.b_2.i())
            val rectangle = m0.M.a
            val backgroundModifier = androidx.compose.foundation.a_2.b(clipped, background, rectangle)
            val accent = B3.b_2.z
            val cardModifier = androidx.compose.foundation.layout.a_2.j(
                X2.b_2.l(backgroundModifier, 1f, m0.t_2.c(0.35f, accent), F.e_2.a(corner)), 14f
            )
            val columnPolicy = y.x_2.a(y.m_2.c, f0.b_2.t, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = f0.a_2.d(composer, cardModifier)
            val createNode = E0.j.b
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = E0.j.f
            T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = E0.j.e
            T.e_2.Z(composer, setLocals, columnLocals)
            val setCompositeHash = E0.j.g
            if (composer.O || composer.K() != columnHash) {
                p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = E0.j.d
            T.e_2.Z(composer, setModifier, columnMaterialized)
            val centerVertically = f0.b_2.r
            val startArrangement = y.m_2.a
            val headerPolicy = y.j0_2.b(startArrangement, centerVertically, composer, 48)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = f0.a_2.d(composer, modifierCompanion)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, headerPolicy)
            T.e_2.Z(composer, setLocals, headerLocals)
            if (composer.O || composer.K() != headerHash) {
                p.v_2.h(headerHash, composer, headerHash, setCompositeHash)
            }
            T.e_2.Z(composer, setModifier, headerMaterialized)
            val headerIcon = R3.a_2.m()
            P.I0_2.a(3504, 0, accent, composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, sixteen), null, headerIcon)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, six))
            val typographyLocal = P.y4.a
            // The header text is drawn in accent with style n, and the icon uses the same accent
            // at size 16f, so heading and icon share one colour.
            val headerStyle = (composer.k(typographyLocal) as P.x4).n
            val bold = S0.z_2.o
            P.q4_2.b("\u0646\u06a9\u0627\u062a \u06a9\u0644\u06cc\u062f\u06cc \u0648 \u0686\u06a9\u06cc\u062f\u0647 \u062e\u0628\u0631",
                null, accent, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                196998, 0, 65498)
            composer.p(true)
            val eight = 8f
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, eight))
            val news = detail as NewsDetail
            val quickSummary = news.quickSummary
            // summaryStyle differs from style l only in the value X2.j.c0(20) passed as the
            // eleventh argument. quickSummary is drawn in colour s of the scheme.
            val summaryStyle = N0.K_2.a((composer.k(typographyLocal) as P.x4).l, 0L, 0L, null, null, null, 0L, null, null, 0,
                X2.j.c0(20), null, null, 16646143)
            P.q4_2.b(quickSummary, null, (composer.k(P.X_2.a) as P.V_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, summaryStyle, composer, 0, 0, 65530)
            val ten = 10f
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, ten))
            val copyBackground = androidx.compose.foundation.a_2.b(X2.b_2.o(modifierCompanion, F.e_2.a(eight)), accent, rectangle)
            composer.V(843858674)
            val context = callback as Context
            // The Context is checked with composer.h and the news item with composer.f. Together
            // with the composer.f check on onCopied, any change rebuilds the Y2.M lambda.
            val contextChanged = composer.h(context) or composer.f(news)
            val onCopied = extra as T4.c_2
            val handlersChanged = contextChanged or composer.f(onCopied)
            var onCopyClick = composer.K()
            if (handlersChanged || onCopyClick === T.m_2.a) {
                onCopyClick = Y2.M(context, news, onCopied, 19)
                composer.f0(onCopyClick)
            }
            val onClick = onCopyClick as T4.a_2
            composer.p(false)
            // The click is applied to the accent background first, and layout.a_2.k with 10f and
            // 6f wraps it. The icon and label inside are both drawn in m0.t_2.b against that
            // accent.
            val copyModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.f(copyBackground, false, null, null, onClick, 7), ten, six
            )
            val copyPolicy = y.j0_2.b(startArrangement, centerVertically, composer, 48)
            val copyHash = composer.P
            val copyLocals = composer.m()
            val copyMaterialized = f0.a_2.d(composer, copyModifier)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, copyPolicy)
            T.e_2.Z(composer, setLocals, copyLocals)
            if (composer.O || composer.K() != copyHash) {
                p.v_2.h(copyHash, composer, copyHash, setCompositeHash)
            }
            T.e_2.Z(composer, setModifier, copyMaterialized)
            val copyIcon = E2.f_2.m()
            val black = m0.t_2.b
            P.I0_2.a(3504, 0, black, composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 15f), null, copyIcon)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, six))
            P.q4_2.b("\u06a9\u067e\u06cc \u0645\u062a\u0646 \u062a\u0644\u06af\u0631\u0627\u0645", null, black, 0L, null, bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typographyLocal) as P.x4).o, composer, 196998, 0,
                65498)
            // The first p(true) closes the tappable row and the second closes the card column. The
            // header row was already closed at the p(true) after the heading text.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    // For each String in detail, emits a chip row. The chip holds a tappable inner row (history
    // icon and query text) and, beside it, a separately tappable icon. The inner row's lambda
    // comes from app.images.A_2 with 5, the query and the T4.c_2 in extra; the icon's comes from
    // A_2 with 6, the query and the T4.c_2 in callback. An empty list emits nothing.
    private fun historyChips(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Each chip's two cached lambdas are checked against that chip's query and handler. A
            // chip showing a different query from the previous pass therefore gets fresh lambdas,
            // not ones bound to the old text.
            for (query in detail as List<String>) {
                val modifierCompanion = f0.n_2.h
                val corner = 20f
                val chipBackground = X2.b_2.l(
                    androidx.compose.foundation.a_2.b(X2.b_2.o(modifierCompanion, F.e_2.a(corner)), B3.b_2.h(), m0.M.a),
                    1f, m0.M.c(587202559), F.e_2.a(corner)
                )
                val six = 6f
                val chipModifier = androidx.compose.foundation.layout.a_2.m(chipBackground, 12f, six, 8f, six)
                val centerVertically = f0.b_2.r
                val startArrangement = y.m_2.a
                val chipPolicy = y.j0_2.b(startArrangement, centerVertically, composer, 48)
                val chipHash = composer.P
                val chipLocals = composer.m()
                val chipMaterialized = f0.a_2.d(composer, chipModifier)
                val createNode = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.j.f
                T.e_2.Z(composer, setMeasurePolicy, chipPolicy)
                val setLocals = E0.j.e
                T.e_2.Z(composer, setLocals, chipLocals)
                val setCompositeHash = E0.j.g
                if (composer.O || composer.K() != chipHash) {
                    p.v_2.h(chipHash, composer, chipHash, setCompositeHash)
                }
                val setModifier = E0.j.d
                T.e_2.Z(composer, setModifier, chipMaterialized)
                composer.V(1666731108)
                val onSelect = extra as T4.c_2
                val selectChanged = composer.f(onSelect) or composer.f(query)
                var onSelectClick = composer.K()
                // empty is the T.m_2.a sentinel, read once per iteration and used by both lambda
                // checks in that iteration.
                val empty = T.m_2.a
                if (selectChanged || onSelectClick === empty) {
                    onSelectClick = app.images.A_2(5, query, onSelect)
                    composer.f0(onSelectClick)
                }
                val onClick = onSelectClick as T4.a_2
                composer.p(false)
                // The select click sits on the inner row, not on the chip. The remove icon is a
                // sibling of that row, so tapping it runs only the remove lambda.
                val labelModifier = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, null, onClick, 7)
                val labelPolicy = y.j0_2.b(startArrangement, centerVertically, composer, 48)
                val labelHash = composer.P
                val labelLocals = composer.m()
                val labelMaterialized = f0.a_2.d(composer, labelModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, setMeasurePolicy, labelPolicy)
                T.e_2.Z(composer, setLocals, labelLocals)
                if (composer.O || composer.K() != labelHash) {
                    p.v_2.h(labelHash, composer, labelHash, setCompositeHash)
                }
                T.e_2.Z(composer, setModifier, labelMaterialized)
                val historyIcon = E5.d_2.p()
                P.I0_2.a(3504, 0, m0.t_2.c(0.7f, B3.b_2.z), composer,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 15f), null, historyIcon)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, six))
                val labelStyle = (composer.k(P.y4.a) as P.x4).k
                P.q4_2.b(query, null, B3.b_2.m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65530)
                // Closes the inner row. The spacer and remove icon that follow are children of the
                // chip row, which the p(true) at the end of each iteration closes.
                composer.p(true)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, six))
                val removeIcon = v2.B_2.n()
                val removeTint = m0.t_2.c(0.8f, B3.b_2.f())
                val removeClip = X2.b_2.o(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18f), F.e_2.a)
                composer.V(1666769900)
                val onRemove = callback as T4.c_2
                val removeChanged = composer.f(onRemove) or composer.f(query)
                var onRemoveClick = composer.K()
                if (removeChanged || onRemoveClick === empty) {
                    onRemoveClick = app.images.A_2(6, query, onRemove)
                    composer.f0(onRemoveClick)
                }
                val removeClick = onRemoveClick as T4.a_2
                composer.p(false)
                // This P.I0_2.a call passes a description string as its sixth argument, unlike the
                // history icon above, which passes null. It also uses 48 where the other icon
                // calls use 3504. The clickable clip is wrapped by layout.a_2.j with 2f.
                P.I0_2.a(48, 0, removeTint, composer,
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.f(removeClip, false, null, null, removeClick, 7), 2f
                    ),
                    "\u062d\u0630\u0641 \u0627\u06cc\u0646 \u062c\u0633\u062a\u200c\u0648\u062c\u0648", removeIcon)
                composer.p(true)
            }
        }
        return Unit
    }

    // Builds a column under the padding in scope, modified by K1.z_2.n0 with K1.z_2.h0(composer).
    // It holds a fixed header card, then announcement cards when the w3.b_2 list c is non-empty,
    // and a message line when e is non-null. Then come two rows of three counters read from map b
    // by fixed keys, a links card when d is non-empty, and a closing card built from the g2.C_2 in
    // extra.
    private fun siteInfoContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = scope as y.e0_2
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        // When bits 1 and 2 of changed are both clear, one of them is filled in from
        // composer.f(padding): 4 when it returns true, 2 when it returns false. For example,
        // changed = 16 with a false result gives dirty = 18, which may skip, while a true result
        // gives dirty = 20; 20 and 0x13 equals 16, so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = f0.n_2.h
            val scrollModifier = K1.z_2.n0(
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding),
                K1.z_2.h0(composer)
            )
            val sixteen = 16f
            val contentModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, sixteen)
            val columnPolicy = y.x_2.a(y.m_2.c, f0.b_2.t, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = f0.a_2.d(composer, contentModifier)
            val createColumn = E0.j.b
            composer.Z()
            if (composer.O) {
                composer.l(createColumn)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, E0.j.f, columnPolicy)
            T.e_2.Z(composer, E0.j.e, columnLocals)
            val setColumnHash = E0.j.g
            if (composer.O || composer.K() != columnHash) {
                p.v_2.h(columnHash, composer, columnHash, setColumnHash)
            }
            T.e_2.Z(composer, E0.j.d, columnMaterialized)
            val headerColors = P.I_2.a(m0.t_2.c(0.12f, B3.b_2.f()), composer, 0)
            // The first card's content is the fixed w3.j.c, so it is the same whatever state
            // detail holds. Only its colour from B3.b_2.f() at 0.12 alpha comes from outside.
            P.S0_2.c(null, F.e_2.a(sixteen), headerColors, null, null, w3.j.c, composer, 196608, 25)
            composer.V(1456072427)
            val siteState = detail as T.a0_2
            // siteState.value is re-read and cast to w3.b_2 at each use rather than once. Each
            // branch and counter sees the holder's value at the moment of that read, and each cast
            // throws if the holder ever carries another type.
            if (!(siteState.value as w3.b_2).c.isEmpty()) {
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, sixteen))
                val bold = S0.z_2.o
                P.q4_2.b("\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", null, (composer.k(P.X_2.a) as P.V_2).o, 0L, null,
                    bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8f))
                // Each announcement becomes its own card, whose body is SectionContent with the
                // item and 11. The card colour is scheme colour r at 0.5 alpha, read anew for each
                // item.
                for (item in (siteState.value as w3.b_2).c as List<AnnouncementItem>) {
                    val itemColors = P.I_2.a(m0.t_2.c(0.5f, (composer.k(P.X_2.a) as P.V_2).r), composer, 0)
                    P.S0_2.c(null, F.e_2.a(12f), itemColors, null, null,
                        b0.b_2.c(1634252544, SectionContent(item, 11), composer), composer, 196608, 25)
                }
            }
            // Closes V(1456072427) whether or not the announcement block ran. Both the V call and
            // this p(false) sit outside the if, so the pair stays balanced either way.
            composer.p(false)
            composer.V(1456104712)
            if ((siteState.value as w3.b_2).e != null) {
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, sixteen))
                // The ?: "" fallback applies only if e reads null here after the condition above
                // saw it non-null, since this is a second read of siteState.value.
                val message = (siteState.value as w3.b_2).e ?: ""
                val messageStyle = (composer.k(P.y4.a) as P.x4).k
                val messageColor = B3.b_2.G
                P.q4_2.b(message, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f), messageColor, 0L, null,
                    null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 432, 0, 65016)
            }
            composer.p(false)
            val twenty = 20f
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, twenty))
            val bold = S0.z_2.o
            val colorSchemeLocal = P.X_2.a
            P.q4_2.b("\u0622\u0645\u0627\u0631 \u0633\u0627\u06cc\u062a", null, (composer.k(colorSchemeLocal) as P.V_2).o, 0L,
                null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034)
            val ten = 10f
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, ten))
            val rowArrangement = y.m_2.g(ten)
            val top = f0.b_2.q
            val firstRowPolicy = y.j0_2.b(rowArrangement, top, composer, 6)
            val firstRowHash = composer.P
            val firstRowLocals = composer.m()
            val firstRowMaterialized = f0.a_2.d(composer, modifierCompanion)
            val createRow = E0.j.b
            composer.Z()
            if (composer.O) {
                composer.l(createRow)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = E0.j.f
            T.e_2.Z(composer, setMeasurePolicy, firstRowPolicy)
            val setLocals = E0.j.e
            T.e_2.Z(composer, setLocals, firstRowLocals)
            val setCompositeHash = E0.j.g
            if (composer.O || composer.K() != firstRowHash) {
                p.v_2.h(firstRowHash, composer, firstRowHash, setCompositeHash)
            }
            val setModifier = E0.j.d
            T.e_2.Z(composer, setModifier, firstRowMaterialized)
            val rowScope = y.m0_2.a
            // Counts are read from map b under anime_count, episode_count and user_count and cast
            // to Long?. A missing key passes null to X2.a_2.w, but a value stored as Int throws,
            // because a boxed Int is not a Long.
            X2.a_2.w("\u0627\u0646\u06cc\u0645\u0647", (siteState.value as w3.b_2).b.get("anime_count") as Long?,
                rowScope.a(modifierCompanion, 1f, true), composer, 6)
            X2.a_2.w("\u0642\u0633\u0645\u062a", (siteState.value as w3.b_2).b.get("episode_count") as Long?,
                rowScope.a(modifierCompanion, 1f, true), composer, 6)
            X2.a_2.w("\u06a9\u0627\u0631\u0628\u0631\u0627\u0646", (siteState.value as w3.b_2).b.get("user_count") as Long?,
                rowScope.a(modifierCompanion, 1f, true), composer, 6)
            composer.p(true)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, ten))
            val secondRowPolicy = y.j0_2.b(y.m_2.g(ten), top, composer, 6)
            val secondRowHash = composer.P
            val secondRowLocals = composer.m()
            val secondRowMaterialized = f0.a_2.d(composer, modifierCompanion)
            composer.Z()
            if (composer.O) {
                composer.l(createRow)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, secondRowPolicy)
            T.e_2.Z(composer, setLocals, secondRowLocals)
            if (composer.O || composer.K() != secondRowHash) {
                p.v_2.h(secondRowHash, composer, secondRowHash, setCompositeHash)
            }
            T.e_2.Z(composer, setModifier, secondRowMaterialized)
            // The second row reads news_count, comment_count and character_count the same way.
            // Each of the six X2.a_2.w calls gets an equal rowScope.a(…, 1f, true) share of its
            // row.
            X2.a_2.w("\u0627\u062e\u0628\u0627\u0631", (siteState.value as w3.b_2).b.get("news_count") as Long?,
                rowScope.a(modifierCompanion, 1f, true), composer, 6)
            X2.a_2.w("\u06a9\u0627\u0645\u0646\u062a", (siteState.value as w3.b_2).b.get("comment_count") as Long?,
                rowScope.a(modifierCompanion, 1f, true), composer, 6)
            X2.a_2.w("\u0634\u062e\u0635\u06cc\u062a", (siteState.value as w3.b_2).b.get("character_count") as Long?,
                rowScope.a(modifierCompanion, 1f, true), composer, 6)
            composer.p(true)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, twenty))
            composer.V(1456150490)
            // The links heading, its spacer, the card built by Y2.U0_2 from siteState and the
            // Context in callback, and the trailing 20f spacer appear together, and only while d
            // is non-empty.
            if (!(siteState.value as w3.b_2).d.isEmpty()) {
                P.q4_2.b("\u067e\u06cc\u0648\u0646\u062f\u0647\u0627 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627",
                    null, (composer.k(colorSchemeLocal) as P.V_2).o, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 196614, 0, 131034)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, ten))
                val linksColors = P.I_2.a(m0.t_2.c(0.5f, (composer.k(colorSchemeLocal) as P.V_2).r), composer, 0)
                P.S0_2.c(null, F.e_2.a(14f), linksColors, null, null,
                    b0.b_2.c(-2104276355, Y2.U0_2(siteState, callback as Context), composer), composer, 196608, 25)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, twenty))
            }
            composer.p(false)
            val footerColors = P.I_2.a(m0.t_2.c(0.5f, (composer.k(colorSchemeLocal) as P.V_2).r), composer, 0)
            // The last card is always emitted. extra must be a g2.C_2 for this kind, and it is
            // passed to Y2.z_2 with 2.
            P.S0_2.c(null, F.e_2.a(14f), footerColors, null, null,
                b0.b_2.c(-2017722023, Y2.z_2(extra as g2.C_2, 2), composer), composer, 196608, 25)
            composer.p(true)
        }
        return Unit
    }

    // Emits one P.S0_2.j action only when the w3.u_2 held in extra has a non-empty c and the
    // number held in callback is above zero. Otherwise nothing is emitted, and not even the lambda
    // lookup happens. Example: c with two items and a callback value of 0 shows nothing, while a
    // value of 3 shows the action.
    private fun topBarAction(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else if (!((extra as T.a0_2).value as w3.u_2).c.isEmpty() && ((callback as T.a0_2).value as Number).toInt() > 0) {
            composer.V(-1591922111)
            val viewModel = detail as w3.y_2
            val viewModelChanged = composer.h(viewModel)
            var onActionClick = composer.K()
            if (viewModelChanged || onActionClick === T.m_2.a) {
                // w3.s_2(viewModel, 1) is cached against viewModel only, so it survives any change
                // in the two holders checked above.
                onActionClick = w3.s_2(viewModel, 1)
                composer.f0(onActionClick)
            }
            val onClick = onActionClick as T4.a_2
            composer.p(false)
            P.S0_2.j(onClick, null, false, null, null, null, null, null, null, w3.k_2.a, composer, 805306368, 510)
        }
        return Unit
    }

    // Lays out one OrderInfo from detail. A header row holds the title and X2.c_2.n(status),
    // followed by optional amount and date lines. Then comes an actions row with a P.S0_2.h button
    // that runs the T4.a_2 in extra. For an awaiting_payment order whose paymentLink passes the
    // check, the row adds a P.S0_2.b button whose lambda v3.A_2 builds from the T4.c_2 in callback
    // and the order.
    private fun orderCardContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = f0.n_2.h
            val cardModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 14f)
            val columnPolicy = y.x_2.a(y.m_2.c, f0.b_2.t, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = f0.a_2.d(composer, cardModifier)
            val createNode = E0.j.b
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = E0.j.f
            T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = E0.j.e
            T.e_2.Z(composer, setLocals, columnLocals)
            val setCompositeHash = E0.j.g
            if (composer.O || composer.K() != columnHash) {
                p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = E0.j.d
            T.e_2.Z(composer, setModifier, columnMaterialized)
            val centerVertically = f0.b_2.r
            val headerPolicy = y.j0_2.b(y.m_2.a, centerVertically, composer, 48)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = f0.a_2.d(composer, modifierCompanion)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, headerPolicy)
            T.e_2.Z(composer, setLocals, headerLocals)
            if (composer.O || composer.K() != headerHash) {
                p.v_2.h(headerHash, composer, headerHash, setCompositeHash)
            }
            T.e_2.Z(composer, setModifier, headerMaterialized)
            val rowScope = y.m0_2.a
            val order = detail as OrderInfo
            val planTitle = order.planTitle
            // When b5.l_2.B0 is true for planTitle, a fixed title literal replaces it; otherwise
            // planTitle is shown as stored.
            val title = if (b5.l_2.B0(planTitle)) "\u0633\u0641\u0627\u0631\u0634" else planTitle
            val typographyLocal = P.y4.a
            val titleStyle = (composer.k(typographyLocal) as P.x4).h
            val semiBold = S0.z_2.m
            val titleColor = (composer.k(P.X_2.a) as P.V_2).o
            P.q4_2.b(title, rowScope.a(modifierCompanion, 1f, true), titleColor, 0L, null, semiBold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65496)
            X2.c_2.n(order.status, composer, 0)
            composer.p(true)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 6f))
            composer.V(-222899345)
            if (!b5.l_2.B0(order.amount)) {
                // amount goes through g3.s_2.t and is then appended to the fixed prefix. The date
                // line below applies the same g3.s_2.t without any prefix.
                val amountText = "\u0645\u0628\u0644\u063a: " + g3.s_2.t(order.amount)
                val amountStyle = (composer.k(typographyLocal) as P.x4).k
                P.q4_2.b(amountText, null, B3.b_2.m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    amountStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            composer.V(-222889822)
            if (!b5.l_2.B0(order.date)) {
                val dateText = g3.s_2.t(order.date)
                val dateStyle = (composer.k(typographyLocal) as P.x4).o
                P.q4_2.b(dateText, null, B3.b_2.n(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    dateStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10f))
            val actionsModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f)
            val actionsPolicy = y.j0_2.b(y.m_2.g(8f), f0.b_2.q, composer, 6)
            val actionsHash = composer.P
            val actionsLocals = composer.m()
            val actionsMaterialized = f0.a_2.d(composer, actionsModifier)
            composer.Z()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.i0()
            }
            T.e_2.Z(composer, setMeasurePolicy, actionsPolicy)
            T.e_2.Z(composer, setLocals, actionsLocals)
            if (composer.O || composer.K() != actionsHash) {
                p.v_2.h(actionsHash, composer, actionsHash, setCompositeHash)
            }
            T.e_2.Z(composer, setModifier, actionsMaterialized)
            val detailsModifier = rowScope.a(modifierCompanion, 1f, true)
            P.S0_2.h(extra as T4.a_2, detailsModifier, false, null, null, null, null, null, null, w3.l_2.d, composer,
                805306368, 508)
            composer.V(-782255342)
            // Both tests must pass. status must equal the literal awaiting_payment exactly, since
            // String == is case-sensitive and does no trimming, and b5.l_2.B0 must be false for
            // paymentLink. For example, status "Awaiting_Payment" gets no pay button.
            if (order.status == "awaiting_payment" && !b5.l_2.B0(order.paymentLink)) {
                val payColors = P.A_2.a(B3.b_2.s, 0L, 0L, composer, 14)
                val payModifier = rowScope.a(modifierCompanion, 1f, true)
                composer.V(-782251255)
                val onPay = callback as T4.c_2
                // The pay lambda is rebuilt when composer.f reports a change in onPay or in the
                // order, so a new OrderInfo instance gets a lambda bound to it.
                val payChanged = composer.f(onPay) or composer.f(order)
                var onPayClick = composer.K()
                if (payChanged || onPayClick === T.m_2.a) {
                    onPayClick = v3.A_2(onPay, 2, order)
                    composer.f0(onPayClick)
                }
                val onClick = onPayClick as T4.a_2
                composer.p(false)
                P.S0_2.b(onClick, payModifier, false, null, payColors, null, null, null, null, w3.l_2.e, composer,
                    805306368, 492)
            }
            // No p(...) call follows for the V(-782255342) group, the actions row or the outer
            // column. This call, with false, true and true, is the last one on composer in this
            // body, so any new child has to be placed before it.
            C5.b_2.p(composer, false, true, true)
        }
        return Unit
    }

    // Picks one of four views from the app.orders.state.D_2 in detail. If a is true, it shows a
    // progress indicator. If c is set and b is empty, it shows a message and a retry button. If b
    // is empty with no error, it shows a drawn empty state. Otherwise it shows a list whose
    // content K2.y_2 builds from the holder, the Context in callback and the app.orders.state.G_2
    // in extra. An error that comes with a non-empty b still leads to the list, so existing orders
    // stay listed.
    private fun ordersContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = scope as y.e0_2
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val ordersState = detail as T.a0_2
            val isLoading = (ordersState.value as app.orders.state.D_2).a
            // T.m_2.a is the value every composer.K() lookup in this body is compared with to
            // detect that nothing has been stored yet.
            val empty = T.m_2.a
            val center = f0.b_2.l
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val topStart = f0.b_2.h
            val modifierCompanion = f0.n_2.h
            if (isLoading) {
                composer.V(-1662343111)
                val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                val boxPolicy = y.r_2.e(topStart, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = f0.a_2.d(composer, boxModifier)
                val createNode = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, E0.j.f, boxPolicy)
                T.e_2.Z(composer, E0.j.e, boxLocals)
                val setCompositeHash = E0.j.g
                if (composer.O || composer.K() != boxHash) {
                    p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                }
                T.e_2.Z(composer, E0.j.d, boxMaterialized)
                val indicatorModifier = boxScope.a(modifierCompanion, center)
                composer.V(-2002422393)
                // w3.t_2(2) captures no input, so it is checked only against the sentinel, with no
                // change flags. It is built once and then reused.
                var semanticsBlock = composer.K()
                if (semanticsBlock === empty) {
                    semanticsBlock = w3.t_2(2)
                    composer.f0(semanticsBlock)
                }
                val semantics = semanticsBlock as T4.c_2
                composer.p(false)
                // L0.l_2.a attaches that lambda with false to the centred modifier before P.k2_2.a
                // receives it, drawing in B3.b_2.q.
                P.k2_2.a(L0.l_2.a(indicatorModifier, false, semantics), B3.b_2.q, 0f, 0L, 0, composer, 48, 28)
                // p(true) closes the box, and the following p(false) closes V(-1662343111).
                composer.p(true)
                composer.p(false)
            } else {
                val error = (ordersState.value as app.orders.state.D_2).c
                val viewModel = extra as app.orders.state.G_2
                // Example: c = "timeout" with three orders in b skips this branch and lists them,
                // while the same c with an empty b shows this error.
                if (error != null && (ordersState.value as app.orders.state.D_2).b.isEmpty()) {
                    composer.V(-1662330739)
                    val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val boxPolicy = y.r_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = f0.a_2.d(composer, boxModifier)
                    val createNode = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = E0.j.f
                    T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = E0.j.e
                    T.e_2.Z(composer, setLocals, boxLocals)
                    val setCompositeHash = E0.j.g
                    if (composer.O || composer.K() != boxHash) {
                        p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                    }
                    val setModifier = E0.j.d
                    T.e_2.Z(composer, setModifier, boxMaterialized)
                    val centered = boxScope.a(modifierCompanion, center)
                    composer.V(-2002410973)
                    var semanticsBlock = composer.K()
                    if (semanticsBlock === empty) {
                        semanticsBlock = w3.t_2(3)
                        composer.f0(semanticsBlock)
                    }
                    val semantics = semanticsBlock as T4.c_2
                    composer.p(false)
                    val columnModifier = L0.l_2.a(centered, false, semantics)
                    val centerHorizontally = f0.b_2.u
                    val columnPolicy = y.x_2.a(y.m_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = f0.a_2.d(composer, columnModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
                    T.e_2.Z(composer, setLocals, columnLocals)
                    if (composer.O || composer.K() != columnHash) {
                        p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
                    }
                    T.e_2.Z(composer, setModifier, columnMaterialized)
                    // c is read again and asserted non-null. The branch condition saw it non-null
                    // on an earlier read of ordersState.value, so the assertion relies on the
                    // holder not changing between those two reads.
                    val message = (ordersState.value as app.orders.state.D_2).c!!
                    P.q4_2.b(message, null, (composer.k(P.X_2.a) as P.V_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066)
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12f))
                    composer.V(1651897872)
                    val viewModelChanged = composer.h(viewModel)
                    var onRetryClick = composer.K()
                    if (viewModelChanged || onRetryClick === empty) {
                        // The retry lambda from w3.z_2(viewModel, 1) is rebuilt only when
                        // composer.h reports a change in viewModel.
                        onRetryClick = w3.z_2(viewModel, 1)
                        composer.f0(onRetryClick)
                    }
                    val onRetry = onRetryClick as T4.a_2
                    composer.p(false)
                    P.S0_2.b(onRetry, null, false, null, P.A_2.a(B3.b_2.s, 0L, 0L, composer, 14), null, null, null, null,
                        w3.l_2.c, composer, 805306368, 494)
                    // No explicit p(...) follows for the column, the box or V(-1662330739). This
                    // call, with true, true and false, is the last one here, so anything added to
                    // the error view must come before it.
                    C5.b_2.p(composer, true, true, false)
                } else if ((ordersState.value as app.orders.state.D_2).b.isEmpty()) {
                    composer.V(-1662308891)
                    val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val boxPolicy = y.r_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = f0.a_2.d(composer, boxModifier)
                    val createNode = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, boxPolicy)
                    T.e_2.Z(composer, E0.j.e, boxLocals)
                    val setCompositeHash = E0.j.g
                    if (composer.O || composer.K() != boxHash) {
                        p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                    }
                    T.e_2.Z(composer, E0.j.d, boxMaterialized)
                    // Payment icon, built once and cached.
                    var paymentIcon = E5.d_2.k
                    // E5.d_2.k is a shared static slot. The first pass that finds it null builds
                    // the vector, stores it with the assignment below, and later passes reuse the
                    // stored value without rebuilding.
                    if (paymentIcon == null) {
                        val builder = s0.e_2("Rounded.Payment", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fill = m0.U_2(m0.t_2.b)
                        val path = C5.b_2.o(20f, 4f, 4f, 4f)
                        path.d(-1.11f, 0f, -1.99f, 0.89f, -1.99f, 2f)
                        path.g(2f, 18f)
                        path.d(0f, 1.11f, 0.89f, 2f, 2f, 2f)
                        path.f(16f)
                        path.d(1.11f, 0f, 2f, -0.89f, 2f, -2f)
                        path.g(22f, 6f)
                        path.d(0f, -1.11f, -0.89f, -2f, -2f, -2f)
                        C5.b_2.s(path, 19f, 18f, 5f, 18f)
                        path.d(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                        path.m(-5f)
                        path.f(16f)
                        path.m(5f)
                        path.d(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                        C5.b_2.s(path, 20f, 8f, 4f, 8f)
                        path.g(4f, 7f)
                        path.d(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                        path.f(14f)
                        path.d(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                        path.m(1f)
                        path.b()
                        // The fill m0.U_2(m0.t_2.b) and path.h go into the builder through
                        // s0.e_2.a before builder.b() produces the icon. The path calls above must
                        // keep their order, because each continues the same path object.
                        s0.e_2.a(builder, path.h, fill)
                        paymentIcon = builder.b()
                        E5.d_2.k = paymentIcon
                    }
                    // g3.s_2.f receives a heading, the centred modifier, a subtitle and
                    // paymentIcon. Kind 4 makes the same call shape for its empty results, with
                    // V4.a_2.B() as the icon.
                    g3.s_2.f("\u0633\u0641\u0627\u0631\u0634\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f", boxScope.a(modifierCompanion, center),
                        "\u0627\u0632 \u0635\u0641\u062d\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9\u060c \u0633\u0641\u0627\u0631\u0634 \u0628\u0633\u0627\u0632\u06cc\u062f",
                        paymentIcon, null, null, composer, 390, 48)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.V(-1662297276)
                    val listModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val sixteen = 16f
                    val contentPadding = y.f0_2(sixteen, sixteen, sixteen, sixteen)
                    val itemSpacing = y.m_2.g(10f)
                    composer.V(-1662290952)
                    val stateChanged = composer.f(ordersState)
                    val context = callback as Context
                    // The holder is checked with composer.f, and context and viewModel with
                    // composer.h. A change in any of them rebuilds the K2.y_2 content lambda,
                    // which carries 12 last.
                    val inputsChanged = stateChanged or composer.h(context) or composer.h(viewModel)
                    var listContent = composer.K()
                    if (inputsChanged || listContent === empty) {
                        listContent = K2.y_2(ordersState, context, viewModel, 12)
                        composer.f0(listContent)
                    }
                    val content = listContent as T4.c_2
                    composer.p(false)
                    // The list gets the padded modifier, contentPadding of 16f on all sides and
                    // spacing y.m_2.g(10f). The list content itself comes from the cached lambda.
                    W1.f_2.x(listModifier, null, contentPadding, false, itemSpacing, null, null, false, content, composer,
                        24960, 234)
                    // Closes V(-1662297276). The inner V(-1662290952) was closed just after the
                    // lambda lookup.
                    composer.p(false)
                }
            }
        }
        return Unit
    }

    // The only entry point. Kinds 5 to 14 delegate with all three arguments unchanged, while 0 to
    // 4 and the else case run inline. Kinds 0, 1 and 2 never read changedArg and never take a skip
    // path, so they emit on every call. Kinds 3 and 4 and the else case read scope as y.e0_2 and
    // apply the same changed-bit test as siteInfoContent.
    override fun c(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = T.m_2.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifierCompanion = f0.n_2.h
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerArg as T.q_2
                val context = callback as Context
                // Kind 0 uses its own modifier helpers (T1.m_2, X1.c_2, N1.b_2, P1.e_2) instead of
                // the androidx.compose.foundation chains used elsewhere. It emits a header from
                // a.a_2.a around SectionContent(context, 0), then a 10f spacer.
                a.a_2.a(null, 0, 1, b0.b_2.c(465809634, SectionContent(context, 0), composer), composer, 3072, 3)
                val headerSpacing = X1.c_2(10f)
                v2.B_2.a(T1.m_2(headerSpacing), composer, 0)
                // detail must be a List. Its emptiness chooses between two branches, each
                // bracketed by its own V key and a p(false).
                val entries = detail as List<*>
                val isEmpty = entries.isEmpty()
                val widthDimension = X1.d_2.a
                if (isEmpty) {
                    composer.V(835187452)
                    val baseModifier: M1.m_2 = T1.m_2(widthDimension)
                    val heightDimension = X1.e_2.a
                    val sizedModifier = baseModifier.d(T1.s_2(heightDimension))
                    val paddingDimension = X1.c_2(12f)
                    val paddedModifier = sizedModifier.d(O1.A_2(paddingDimension))
                    // Opens the app when the empty widget is tapped.
                    val intent = Intent(context, MainActivity::class.java).addFlags(335544320)
                    // V4.a_2.M gets an empty N1.d_2 array, so P1.e_2 receives the intent with no
                    // extra parameters.
                    val parameters = V4.a_2.M(*arrayOf<N1.d_2>())
                    val startAction = P1.e_2(intent, parameters)
                    // The clickable start action is the outermost addition to the modifier,
                    // applied after the size and 12f calls, and it is passed with T1.c_2.d and
                    // WidgetSingletons.emptyContent.
                    E5.d_2.a(paddedModifier.d(N1.b_2(startAction)), T1.c_2.d, WidgetSingletons.emptyContent, composer, 384, 0)
                    composer.p(false)
                } else {
                    composer.V(835861330)
                    // Only entries returned by G4.m_2.p0(entries, 3) are drawn. Each is cast to
                    // WidgetEntry and drawn by the RecentWidget in extra, using the Context in
                    // callback and a fresh T1.m_2(widthDimension). An 8f spacer follows every
                    // entry, including the last.
                    for (entry in G4.m_2.p0(entries, 3) as List<*>) {
                        val rowModifier = T1.m_2(widthDimension)
                        (extra as RecentWidget).EntryRow(callback as Context, entry as WidgetEntry, rowModifier, composer, 0)
                        val rowSpacing = X1.c_2(8f)
                        v2.B_2.a(T1.m_2(rowSpacing), composer, 0)
                    }
                    composer.p(false)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as T.q_2
                // Kind 1 is a rounded, bordered box centred by f0.b_2.l. It holds two centred
                // lines: the signed offset from the T.e0_2 in detail plus a fixed suffix, then
                // position and duration from the T.f0_2 values in extra and callback.
                val corner = 18f
                val boxModifier = androidx.compose.foundation.layout.a_2.k(
                    X2.b_2.l(
                        androidx.compose.foundation.a_2.b(X2.b_2.o(modifierCompanion, F.e_2.a(corner)), m0.M.d(3424131106L), m0.M.a),
                        1f, m0.t_2.c(0.8f, B3.b_2.f()), F.e_2.a(corner)
                    ),
                    22f, 14f
                )
                val boxPolicy = y.r_2.e(f0.b_2.l, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = f0.a_2.d(composer, boxModifier)
                val createNode = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.j.f
                T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                val setLocals = E0.j.e
                T.e_2.Z(composer, setLocals, boxLocals)
                val setCompositeHash = E0.j.g
                if (composer.O || composer.K() != boxHash) {
                    p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                }
                val setModifier = E0.j.d
                T.e_2.Z(composer, setModifier, boxMaterialized)
                val centerHorizontally = f0.b_2.u
                val columnPolicy = y.x_2.a(y.m_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = f0.a_2.d(composer, modifierCompanion)
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
                T.e_2.Z(composer, setLocals, columnLocals)
                if (composer.O || composer.K() != columnHash) {
                    p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
                }
                T.e_2.Z(composer, setModifier, columnMaterialized)
                val seekOffset = detail as T.e0_2
                // Non-negative values get an explicit plus sign and negative ones keep their own
                // minus. For example, e() = 10 gives "+10", 0 gives "+0" and -5 gives "-5", each
                // followed by the suffix.
                val offsetLabel = (if (seekOffset.e() >= 0) "+" + seekOffset.e() else seekOffset.e().toString()) +
                    " \u062b\u0627\u0646\u06cc\u0647"
                val typographyLocal = P.y4.a
                val offsetStyle = (composer.k(typographyLocal) as P.x4).h
                val bold = S0.z_2.o
                P.q4_2.b(offsetLabel, null, B3.b_2.f(), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    offsetStyle, composer, 196608, 0, 65498)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4f))
                // Both millisecond values are cut to whole seconds by integer division. For
                // example, 125999 becomes 125 and shows as 02:05.
                val positionSeconds = (extra as T.f0_2).e() / 1000L
                val durationSeconds = (callback as T.f0_2).e() / 1000L
                // Locale.US keeps the digits in %02d as ASCII whatever the device locale. Under
                // the default locale, a locale with its own numerals would format them with those
                // digits.
                val locale = Locale.US
                val secondsPerMinute = 60L
                // Minutes are never folded into hours: 3,900,000 ms is 3900 s and shows as 65:00.
                // Both halves use the same mm:ss pattern joined by " / ".
                val timeLabel = String.format(locale, "%02d:%02d", positionSeconds / secondsPerMinute,
                    positionSeconds % secondsPerMinute) + " / " +
                    String.format(locale, "%02d:%02d", durationSeconds / secondsPerMinute, durationSeconds % secondsPerMinute)
                val timeStyle = (composer.k(typographyLocal) as P.x4).k
                P.q4_2.b(timeLabel, null, m0.t_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    timeStyle, composer, 384, 0, 65530)
                composer.p(true)
                composer.p(true)
                return unit
            }
            2 -> {
                val composer = composerArg as T.q_2
                // Kind 2 is a box placed by f0.b_2.j that holds a rounded pill row. The row
                // contains a resume button (play icon and a fixed prefix followed by the String in
                // callback) wired to the T4.a_2 in detail. After it come a text and a close icon,
                // both wired to the T4.a_2 in extra.
                val barModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c,
                    0f, 64f, 24f, 0f, 9)
                val boxPolicy = y.r_2.e(f0.b_2.j, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = f0.a_2.d(composer, barModifier)
                val createNode = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.j.f
                T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                val setLocals = E0.j.e
                T.e_2.Z(composer, setLocals, boxLocals)
                val setCompositeHash = E0.j.g
                if (composer.O || composer.K() != boxHash) {
                    p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                }
                val setModifier = E0.j.d
                T.e_2.Z(composer, setModifier, boxMaterialized)
                val pillCorner = 20f
                val pillClip = X2.b_2.o(modifierCompanion, F.e_2.a(pillCorner))
                val pillColor = m0.M.d(3860075550L)
                val rectangle = m0.M.a
                val pillModifier = X2.b_2.l(androidx.compose.foundation.a_2.b(pillClip, pillColor, rectangle), 1f,
                    m0.M.c(872415231), F.e_2.a(pillCorner))
                val eight = 8f
                val pillPadded = androidx.compose.foundation.layout.a_2.k(pillModifier, 14f, eight)
                val centerVertically = f0.b_2.r
                val pillPolicy = y.j0_2.b(y.m_2.g(10f), centerVertically, composer, 54)
                val pillHash = composer.P
                val pillLocals = composer.m()
                val pillMaterialized = f0.a_2.d(composer, pillPadded)
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, setMeasurePolicy, pillPolicy)
                T.e_2.Z(composer, setLocals, pillLocals)
                if (composer.O || composer.K() != pillHash) {
                    p.v_2.h(pillHash, composer, pillHash, setCompositeHash)
                }
                T.e_2.Z(composer, setModifier, pillMaterialized)
                val twelve = 12f
                // The resume button's background is B3.b_2.q with a 12f corner, and its click is
                // detail cast to T4.a_2. It is its own node nested inside the pill, so its closing
                // p(true) comes right after its label.
                val resumeModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(X2.b_2.o(modifierCompanion, F.e_2.a(twelve)), B3.b_2.q, rectangle),
                    false, null, null, detail as T4.a_2, 7
                )
                val six = 6f
                val resumePadded = androidx.compose.foundation.layout.a_2.k(resumeModifier, twelve, six)
                val resumePolicy = y.j0_2.b(y.m_2.a, centerVertically, composer, 48)
                val resumeHash = composer.P
                val resumeLocals = composer.m()
                val resumeMaterialized = f0.a_2.d(composer, resumePadded)
                composer.Z()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, setMeasurePolicy, resumePolicy)
                T.e_2.Z(composer, setLocals, resumeLocals)
                if (composer.O || composer.K() != resumeHash) {
                    p.v_2.h(resumeHash, composer, resumeHash, setCompositeHash)
                }
                T.e_2.Z(composer, setModifier, resumeMaterialized)
                val playIcon = R3.a_2.r()
                val white = m0.t_2.c
                P.I0_2.a(3504, 0, white, composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16f), null, playIcon)
                val four = 4f
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, four))
                val resumeLabel = "\u0627\u062f\u0627\u0645\u0647 \u0627\u0632 " + (callback as String)
                val typographyLocal = P.y4.a
                val resumeStyle = (composer.k(typographyLocal) as P.x4).n
                P.q4_2.b(resumeLabel, null, white, 0L, null, S0.z_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    resumeStyle, composer, 196992, 0, 65498)
                composer.p(true)
                val startOverColor = m0.M.d(3019898879L)
                val startOverStyle = (composer.k(typographyLocal) as P.x4).n
                val startOverClip = X2.b_2.o(modifierCompanion, F.e_2.a(eight))
                // onStartOver is attached to both the text and the close icon. Both taps run the
                // same lambda from extra, and nothing in this body tells them apart.
                val onStartOver = extra as T4.a_2
                P.q4_2.b("\u0627\u0632 \u0627\u0648\u0644",
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.f(startOverClip, false, null, null, onStartOver, 7), six, four
                    ),
                    startOverColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startOverStyle,
                    composer, 390, 0, 65528)
                val closeIcon = v2.B_2.n()
                P.I0_2.a(3120, 0, m0.M.d(2164260863L), composer,
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18f),
                        false, null, null, onStartOver, 7),
                    "\u0631\u062f \u06a9\u0631\u062f\u0646", closeIcon)
                // The first p(true) closes the pill row and the second closes the outer box. The
                // resume row was closed earlier, right after its label.
                composer.p(true)
                composer.p(true)
                return unit
            }
            // Kind 3 reads the j3.e_2 in detail. If a is true, it shows a progress indicator. If c
            // is set and b is null, it shows g3.s_2.g with a retry from A3.q_2 over the j3.g_2 in
            // extra and 6. If b is set, it shows y.e_2.a content from j3.d_2 with the g2.C_2 in
            // callback and the holder. Any other combination, such as a false with b and c both
            // null, emits only an empty V(-816426910) group.
            3 -> {
                val padding = scope as y.e0_2
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val characterState = detail as T.a0_2
                    val isLoading = (characterState.value as j3.e_2).a
                    val center = f0.b_2.l
                    val topStart = f0.b_2.h
                    if (isLoading) {
                        composer.V(-26687430)
                        val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                        val boxPolicy = y.r_2.e(topStart, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = f0.a_2.d(composer, boxModifier)
                        val createNode = E0.j.b
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        T.e_2.Z(composer, E0.j.f, boxPolicy)
                        T.e_2.Z(composer, E0.j.e, boxLocals)
                        val setCompositeHash = E0.j.g
                        if (composer.O || composer.K() != boxHash) {
                            p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                        }
                        T.e_2.Z(composer, E0.j.d, boxMaterialized)
                        P.k2_2.a(boxScope.a(modifierCompanion, center), B3.b_2.q, 0f, 0L, 0, composer, 48, 28)
                        composer.p(true)
                        composer.p(false)
                    } else if ((characterState.value as j3.e_2).c != null && (characterState.value as j3.e_2).b == null) {
                        composer.V(-26680439)
                        val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                        val boxPolicy = y.r_2.e(topStart, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = f0.a_2.d(composer, boxModifier)
                        val createNode = E0.j.b
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        T.e_2.Z(composer, E0.j.f, boxPolicy)
                        T.e_2.Z(composer, E0.j.e, boxLocals)
                        val setCompositeHash = E0.j.g
                        if (composer.O || composer.K() != boxHash) {
                            p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                        }
                        T.e_2.Z(composer, E0.j.d, boxMaterialized)
                        val message = (characterState.value as j3.e_2).c!!
                        composer.V(1589615347)
                        val viewModel = extra as j3.g_2
                        val viewModelChanged = composer.h(viewModel)
                        var onRetryClick = composer.K()
                        if (viewModelChanged || onRetryClick === empty) {
                            // The retry lambda A3.q_2(viewModel, 6) is cached against viewModel
                            // only. The message itself is re-read from the holder on every pass.
                            onRetryClick = A3.q_2(viewModel, 6)
                            composer.f0(onRetryClick)
                        }
                        val onRetry = onRetryClick as T4.a_2
                        composer.p(false)
                        g3.s_2.g(message, onRetry, boxScope.a(modifierCompanion, center), composer, 0)
                        composer.p(true)
                        composer.p(false)
                    } else if ((characterState.value as j3.e_2).b != null) {
                        composer.V(-26659630)
                        val contentModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                        val navController = callback as g2.C_2
                        y.e_2.a(contentModifier, null, false,
                            b0.b_2.c(279543429, j3.d_2(navController, characterState), composer), composer, 3072, 6)
                        composer.p(false)
                    } else {
                        // Fallback for the remaining combination: a group opened and immediately
                        // closed with nothing inside, so each branch emits some group under its
                        // own key.
                        composer.V(-816426910)
                        composer.p(false)
                    }
                }
                return unit
            }
            // Kind 4 puts a column under the padding. It always holds a text field bound to c of
            // the j3.q_2 in callback, with edits sent through an F0.s_2 reference to onQueryChange
            // on the j3.t_2 in detail. Below the field comes one of four views: progress when a is
            // true, an error box when g is set and d empty, an empty-results box when d is empty,
            // or X2.j.D with load-more and item-click lambdas.
            4 -> {
                val padding = scope as y.e0_2
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, padding)
                    val columnPolicy = y.x_2.a(y.m_2.c, f0.b_2.t, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = f0.a_2.d(composer, columnModifier)
                    val createNode = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = E0.j.f
                    T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = E0.j.e
                    T.e_2.Z(composer, setLocals, columnLocals)
                    val setCompositeHash = E0.j.g
                    if (composer.O || composer.K() != columnHash) {
                        p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = E0.j.d
                    T.e_2.Z(composer, setModifier, columnMaterialized)
                    val searchState = callback as T.a0_2
                    val query = (searchState.value as j3.q_2).c
                    composer.V(1394060401)
                    val viewModel = detail as j3.t_2
                    val viewModelChanged = composer.h(viewModel)
                    var queryHandler = composer.K()
                    if (viewModelChanged || queryHandler === empty) {
                        // The last two strings name the method and give its JVM descriptor: a
                        // single String parameter and a void return. They have to stay in step
                        // with j3.t_2.onQueryChange's name and parameter type.
                        queryHandler = F0.s_2(1, viewModel, j3.t_2::class.java, "onQueryChange",
                            "onQueryChange(Ljava/lang/String;)V", 0, 6)
                        composer.f0(queryHandler)
                    }
                    // The reference is cast to Z4.e_2 here and to T4.c_2 when passed to P.m4_2.a,
                    // so whatever F0.s_2 builds must implement both.
                    val onQueryChange = queryHandler as Z4.e_2
                    composer.p(false)
                    val fieldShape = F.e_2.a(12f)
                    val containerColor = B3.b_2.h()
                    val focusedContainerColor = B3.b_2.h()
                    val accent = B3.b_2.q
                    val fieldColors = P.j4_2.c(0L, 0L, containerColor, focusedContainerColor, 0L, accent, 0L, composer, 2147481551)
                    val fieldWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f)
                    val fieldModifier = androidx.compose.foundation.layout.a_2.k(fieldWidth, 14f, 8f)
                    P.m4_2.a(query, onQueryChange as T4.c_2, fieldModifier, false, false, null, null, j3.w_2.c, j3.w_2.d,
                        b0.b_2.c(1653700409, A3.x_2(4, searchState, viewModel), composer), null, null, null, false, null,
                        null, null, true, 0, 0, null, fieldShape, fieldColors, composer, 918552960, 12582912, 0, 1965176)
                    // The text field above is emitted in every state, so the query stays on screen
                    // and editable while loading, on error and with empty results.
                    val isLoading = (searchState.value as j3.q_2).a
                    val center = f0.b_2.l
                    val topStart = f0.b_2.h
                    if (isLoading) {
                        composer.V(1394099402)
                        val boxPolicy = y.r_2.e(topStart, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = f0.a_2.d(composer, fillMaxSize)
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                        T.e_2.Z(composer, setLocals, boxLocals)
                        if (composer.O || composer.K() != boxHash) {
                            p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                        }
                        T.e_2.Z(composer, setModifier, boxMaterialized)
                        P.k2_2.a(boxScope.a(modifierCompanion, center), accent, 0f, 0L, 0, composer, 48, 28)
                        composer.p(true)
                        composer.p(false)
                    } else if ((searchState.value as j3.q_2).g != null && (searchState.value as j3.q_2).d.isEmpty()) {
                        composer.V(1394106269)
                        val boxPolicy = y.r_2.e(topStart, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = f0.a_2.d(composer, fillMaxSize)
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                        T.e_2.Z(composer, setLocals, boxLocals)
                        if (composer.O || composer.K() != boxHash) {
                            p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                        }
                        T.e_2.Z(composer, setModifier, boxMaterialized)
                        // The literal fallback applies only if g is null on this second read,
                        // after the condition above saw it non-null.
                        val message = (searchState.value as j3.q_2).g ?: "\u062e\u0637\u0627"
                        composer.V(-1398446600)
                        val retryChanged = composer.h(viewModel)
                        var onRetryClick = composer.K()
                        if (retryChanged || onRetryClick === empty) {
                            onRetryClick = j3.n_2(viewModel, 0)
                            composer.f0(onRetryClick)
                        }
                        val onRetry = onRetryClick as T4.a_2
                        composer.p(false)
                        g3.s_2.g(message, onRetry, boxScope.a(modifierCompanion, center), composer, 0)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // Example: a false, g null and d empty shows the empty-results box. With a
                        // false, g set and five items in d, the list is shown, because the error
                        // branch also requires d to be empty.
                        if ((searchState.value as j3.q_2).d.isEmpty()) {
                            composer.V(1394116998)
                            val boxPolicy = y.r_2.e(topStart, false)
                            val boxHash = composer.P
                            val boxLocals = composer.m()
                            val boxMaterialized = f0.a_2.d(composer, fillMaxSize)
                            composer.Z()
                            if (composer.O) {
                                composer.l(createNode)
                            } else {
                                composer.i0()
                            }
                            T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                            T.e_2.Z(composer, setLocals, boxLocals)
                            if (composer.O || composer.K() != boxHash) {
                                p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                            }
                            T.e_2.Z(composer, setModifier, boxMaterialized)
                            val emptyIcon = V4.a_2.B()
                            g3.s_2.f("\u0634\u062e\u0635\u06cc\u062a\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                                boxScope.a(modifierCompanion, center),
                                "\u0639\u0628\u0627\u0631\u062a \u062f\u06cc\u06af\u0631\u06cc \u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u06a9\u0646",
                                emptyIcon, null, null, composer, 390, 48)
                            composer.p(true)
                            composer.p(false)
                        } else {
                            composer.V(1394128356)
                            // X2.j.D receives the whole j3.q_2, not only d, together with the
                            // load-more lambda from j3.n_2(viewModel, 1) and the item lambda from
                            // Y2.x_2 over the g2.C_2 in extra.
                            val searchValue = searchState.value as j3.q_2
                            // This group is nested inside V(1394128356) and closed by the p(false)
                            // after the lookup. The outer group is closed by the p(false) after
                            // X2.j.D.
                            composer.V(1394130833)
                            val loadMoreChanged = composer.h(viewModel)
                            var onLoadMoreClick = composer.K()
                            if (loadMoreChanged || onLoadMoreClick === empty) {
                                onLoadMoreClick = j3.n_2(viewModel, 1)
                                composer.f0(onLoadMoreClick)
                            }
                            val onLoadMore = onLoadMoreClick as T4.a_2
                            composer.p(false)
                            composer.V(1394132647)
                            val navController = extra as g2.C_2
                            val navChanged = composer.h(navController)
                            var onItemClick = composer.K()
                            if (navChanged || onItemClick === empty) {
                                onItemClick = Y2.x_2(navController, 1)
                                composer.f0(onItemClick)
                            }
                            val onItem = onItemClick as T4.c_2
                            composer.p(false)
                            X2.j.D(searchValue, onLoadMore, onItem, composer, 0)
                            composer.p(false)
                        }
                    }
                    // Closes the column opened at the top of kind 4. Every branch above has closed
                    // its own box and group before reaching this line.
                    composer.p(true)
                }
                return unit
            }
            5 -> return infoTableItem(scope, composerArg, changedArg)
            6 -> return trailerItem(scope, composerArg, changedArg)
            7 -> return iconLabelCard(scope, composerArg, changedArg)
            8 -> return searchHeaderItem(scope, composerArg, changedArg)
            9 -> return newsSummaryItem(scope, composerArg, changedArg)
            10 -> return historyChips(scope, composerArg, changedArg)
            11 -> return siteInfoContent(scope, composerArg, changedArg)
            12 -> return topBarAction(scope, composerArg, changedArg)
            13 -> return orderCardContent(scope, composerArg, changedArg)
            14 -> return ordersContent(scope, composerArg, changedArg)
            else -> {
                // Every kind outside 0 to 14 ends up here. The body reads the w3.p_2 in detail.
                // With a false and c set, it shows an error column with a retry from A3.q_2 over
                // the w3.r_2 in callback and 17. With a false and b empty, it shows an icon and
                // fixed text. With a false otherwise, it shows a list from q3.u_2 over the holder
                // and the g2.C_2 in extra; with a true, a progress indicator in B3.b_2.f(). Unlike
                // kind 14, an error here wins even when b is non-empty.
                val padding = scope as y.e0_2
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val historyState = detail as T.a0_2
                    val isLoading = (historyState.value as w3.p_2).a
                    val center = f0.b_2.l
                    val topStart = f0.b_2.h
                    if (!isLoading) {
                        val error = (historyState.value as w3.p_2).c
                        val centerHorizontally = f0.b_2.u
                        if (error != null) {
                            composer.V(-1948591956)
                            val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                            val boxPolicy = y.r_2.e(topStart, false)
                            val boxHash = composer.P
                            val boxLocals = composer.m()
                            val boxMaterialized = f0.a_2.d(composer, boxModifier)
                            val createNode = E0.j.b
                            composer.Z()
                            if (composer.O) {
                                composer.l(createNode)
                            } else {
                                composer.i0()
                            }
                            val setMeasurePolicy = E0.j.f
                            T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                            val setLocals = E0.j.e
                            T.e_2.Z(composer, setLocals, boxLocals)
                            val setCompositeHash = E0.j.g
                            if (composer.O || composer.K() != boxHash) {
                                p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                            }
                            val setModifier = E0.j.d
                            T.e_2.Z(composer, setModifier, boxMaterialized)
                            val centered = boxScope.a(modifierCompanion, center)
                            val columnPolicy = y.x_2.a(y.m_2.c, centerHorizontally, composer, 48)
                            val columnHash = composer.P
                            val columnLocals = composer.m()
                            val columnMaterialized = f0.a_2.d(composer, centered)
                            composer.Z()
                            if (composer.O) {
                                composer.l(createNode)
                            } else {
                                composer.i0()
                            }
                            T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
                            T.e_2.Z(composer, setLocals, columnLocals)
                            if (composer.O || composer.K() != columnHash) {
                                p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
                            }
                            T.e_2.Z(composer, setModifier, columnMaterialized)
                            // c is read again and asserted non-null, relying on the earlier read
                            // at the error check still holding on this later read of
                            // historyState.value.
                            val message = (historyState.value as w3.p_2).c!!
                            P.q4_2.b(message, null, B3.b_2.G, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0,
                                null, null, composer, 384, 0, 130554)
                            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12f))
                            composer.V(-1927783613)
                            val viewModel = callback as w3.r_2
                            val viewModelChanged = composer.h(viewModel)
                            var onRetryClick = composer.K()
                            if (viewModelChanged || onRetryClick === empty) {
                                onRetryClick = A3.q_2(viewModel, 17)
                                composer.f0(onRetryClick)
                            }
                            val onRetry = onRetryClick as T4.a_2
                            composer.p(false)
                            P.S0_2.b(onRetry, null, false, null, P.A_2.a(B3.b_2.s, 0L, 0L, composer, 14), null, null, null,
                                null, w3.m_2.c, composer, 805306368, 494)
                            // No explicit p(...) follows for the column, the box or
                            // V(-1948591956). This call, with true, true and false, is the last
                            // one before the early return, so new content in the error view goes
                            // above it.
                            C5.b_2.p(composer, true, true, false)
                            // Each branch returns early instead of nesting else blocks, so the box
                            // and indicator after these branches run only when a is true.
                            return unit
                        }
                        if ((historyState.value as w3.p_2).b.isEmpty()) {
                            composer.V(-1948574602)
                            val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                            val boxPolicy = y.r_2.e(topStart, false)
                            val boxHash = composer.P
                            val boxLocals = composer.m()
                            val boxMaterialized = f0.a_2.d(composer, boxModifier)
                            val createNode = E0.j.b
                            composer.Z()
                            if (composer.O) {
                                composer.l(createNode)
                            } else {
                                composer.i0()
                            }
                            val setMeasurePolicy = E0.j.f
                            T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                            val setLocals = E0.j.e
                            T.e_2.Z(composer, setLocals, boxLocals)
                            val setCompositeHash = E0.j.g
                            if (composer.O || composer.K() != boxHash) {
                                p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                            }
                            val setModifier = E0.j.d
                            T.e_2.Z(composer, setModifier, boxMaterialized)
                            val centered = boxScope.a(modifierCompanion, center)
                            val columnPolicy = y.x_2.a(y.m_2.c, centerHorizontally, composer, 48)
                            val columnHash = composer.P
                            val columnLocals = composer.m()
                            val columnMaterialized = f0.a_2.d(composer, centered)
                            composer.Z()
                            if (composer.O) {
                                composer.l(createNode)
                            } else {
                                composer.i0()
                            }
                            T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
                            T.e_2.Z(composer, setLocals, columnLocals)
                            if (composer.O || composer.K() != columnHash) {
                                p.v_2.h(columnHash, composer, columnHash, setCompositeHash)
                            }
                            T.e_2.Z(composer, setModifier, columnMaterialized)
                            val historyIcon = E5.d_2.p()
                            P.I0_2.a(432, 0, B3.b_2.n(), composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 48f),
                                null, historyIcon)
                            y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12f))
                            P.q4_2.b("\u0647\u0646\u0648\u0632 \u062a\u0645\u0627\u0634\u0627\u06cc\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647",
                                null, B3.b_2.m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131066)
                            // The empty view ends the same way as the error view: one C5.b_2.p
                            // with true, true and false after its last child, then an immediate
                            // return.
                            C5.b_2.p(composer, true, true, false)
                            return unit
                        }
                        composer.V(-1948560184)
                        val listModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                        val sixteen = 16f
                        val contentPadding = y.f0_2(sixteen, sixteen, sixteen, sixteen)
                        val itemSpacing = y.m_2.g(10f)
                        composer.V(-1948553860)
                        val stateChanged = composer.f(historyState)
                        val navController = extra as g2.C_2
                        // The holder is checked with composer.f and the navigation object with
                        // composer.h. A change in either rebuilds the q3.u_2 lambda that supplies
                        // the list items.
                        val inputsChanged = stateChanged or composer.h(navController)
                        var listContent = composer.K()
                        if (inputsChanged || listContent === empty) {
                            listContent = q3.u_2(historyState, navController, 1)
                            composer.f0(listContent)
                        }
                        val content = listContent as T4.c_2
                        composer.p(false)
                        W1.f_2.x(listModifier, null, contentPadding, false, itemSpacing, null, null, false, content, composer,
                            24960, 234)
                        composer.p(false)
                        return unit
                    }
                    // Reached only when a is true. The key differs from the three branches above,
                    // and the group is closed by the p(false) after the box.
                    composer.V(-1948598575)
                    val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val boxPolicy = y.r_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = f0.a_2.d(composer, boxModifier)
                    val createNode = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, boxPolicy)
                    T.e_2.Z(composer, E0.j.e, boxLocals)
                    val setCompositeHash = E0.j.g
                    if (composer.O || composer.K() != boxHash) {
                        p.v_2.h(boxHash, composer, boxHash, setCompositeHash)
                    }
                    T.e_2.Z(composer, E0.j.d, boxMaterialized)
                    // The indicator here uses B3.b_2.f() and passes 0 where kinds 3, 4 and 14 pass
                    // 48, and unlike kind 14 it carries no semantics lambda.
                    P.k2_2.a(boxScope.a(modifierCompanion, center), B3.b_2.f(), 0f, 0L, 0, composer, 0, 28)
                    composer.p(true)
                    composer.p(false)
                }
                return unit
            }
        }
    }
}
