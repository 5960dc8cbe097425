/*
 * Renders one of two Compose content blocks from a single callable: a news detail header with
 * covers, an overlay and an action row, or a subscription body with a status card, a sign-in
 * prompt, a plan list, discount code entry and a footer button. The constructor used fixes the
 * block: it sets variant, stores a NewsDetail or view model in target, and stores a Context or
 * keyboard controller in host. c then casts those fields back to the matching types. Both paths
 * read state holders and keep their callbacks in the composer, rebuilding each only when a value
 * it captures reports a change or nothing is stored yet. The subscription path reads
 * X2.a_2.y(primaryState) many times and picks loading, error, empty or plan-list content from its
 * fields in that order.
 */
package app.ui.newsdetail

import F0.c1_2
import G.Z_2
import P.I0_2
import P.R1_2
import P.S0_2
import P.V_2
import P.X_2
import P.Y1
import P.e4_2
import P.q4_2
import P.x4
import P.y4
import T.U_2
import T.V0_2
import T.W0_2
import T.a0_2
import T.k0_2
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.lifecycle.W_2
import com.callaro.app.data.model.NewsDetail
import com.callaro.app.data.model.SubscriptionInfo
import com.callaro.app.data.model.SubscriptionPlan
import com.callaro.app.data.model.UserSession
import y.j0_2
import y.l0_2
import y.m0_2
import T.*
import P.*
import y.*
import N0.*
import C.j

/**
 * Holds the inputs for one of two content blocks and draws that block whenever c is called with a
 * receiver, a composer and a changed-bits number. Each field is set once in a constructor and
 * never reassigned, so one instance always draws the same variant with the same captured values.
 */
class NewsDetailLambda : T4.f_2 {
    /** 0 renders the news detail header, 1 renders the subscription screen body. */
    val variant: Int
    /**
     * Holds a NewsDetail when variant is 0 and an x3.o_2 view model when variant is 1. Each branch
     * of c casts it to its own type, so a value of the other type fails the cast at draw time.
     */
    val target: Any
    /**
     * Used for the back action in the news header and for the sign-in button in the subscription
     * body. In both cases the callback built from it is rebuilt when composer.h reports it
     * changed.
     */
    val navController: g2.C_2
    /**
     * In variant 0 it feeds the header's primary flag and the toggle callback. In variant 1 it is
     * the source that X2.a_2.y reads for every subscription field: status info, plans, selected
     * key, prices, code text, flags and error.
     */
    val primaryState: a0_2
    /**
     * Paired with primaryState. In variant 0 it goes into the header toggle callback; in variant 1
     * it goes into the effect passed to X2.a_2.v. Every callback that captures it is rebuilt when
     * composer.f reports it changed.
     */
    val onEvent: T4.c_2
    /**
     * Its value must be a Boolean in variant 0, where it is the header's second flag. In variant 1
     * it must be a UserSession, read for loggedIn. The casts in c throw for any other value type.
     */
    val secondaryState: a0_2
    /**
     * A Context in variant 0, used to build the share callback. A c1_2 keyboard controller in
     * variant 1, captured by the code submit and apply callbacks.
     */
    val host: Any
    /**
     * In variant 0 it is captured by the pager page content and by the single-cover click
     * callback. In variant 1 it is captured only by the footer button click.
     */
    val auxiliaryState: a0_2

    /**
     * Builds the news detail variant: variant becomes 0, the NewsDetail goes into target and the
     * Context goes into host.
     */
    constructor(
        newsDetail: NewsDetail,
        navController: g2.C_2,
        primaryState: a0_2,
        onEvent: T4.c_2,
        secondaryState: a0_2,
        context: Context,
        auxiliaryState: a0_2,
    ) {
        variant = 0
        target = newsDetail
        this.navController = navController
        this.primaryState = primaryState
        this.onEvent = onEvent
        this.secondaryState = secondaryState
        this.host = context
        this.auxiliaryState = auxiliaryState
    }

    /**
     * Builds the subscription variant: variant becomes 1, the view model goes into target and the
     * keyboard controller goes into host. navController is the fifth parameter here but the second
     * in the other constructor.
     */
    constructor(
        viewModel: x3.o_2,
        primaryState: a0_2,
        onEvent: T4.c_2,
        secondaryState: a0_2,
        navController: g2.C_2,
        keyboardController: c1_2,
        auxiliaryState: a0_2,
    ) {
        variant = 1
        target = viewModel
        this.primaryState = primaryState
        this.onEvent = onEvent
        this.secondaryState = secondaryState
        this.navController = navController
        this.host = keyboardController
        this.auxiliaryState = auxiliaryState
    }

    /**
     * Draws a 240-high, full-width box with a cover pager or a single cover, then an overlay, then
     * a header row of actions. Always returns Unit.
     */
    private fun newsDetailContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // composerArg must be a T.q_2 and changedArg a Number; any other type throws at these
        // casts. receiver is never read in this variant.
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        // Skip check. When the bits under mask 0x11 equal 16 and composer.B() is true,
        // composer.O() is called and nothing is drawn. For changed = 16, 16 and 0x11 gives 16, so
        // the skip can happen. For changed = 17 the result is 17, so the content is always drawn.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val detail = target as NewsDetail
            val bannerCovers = detail.bannerCovers
            // Banner covers are used when the list is non-empty. An empty list falls back to the
            // value v2.B_2.t builds from the item's own cover, and the size test and dot loop
            // below then count that value instead.
            val covers = if (bannerCovers.isEmpty()) v2.B_2.t(detail.item.cover) else bannerCovers
            // Between composer.V(1993746647) and composer.p(false), the value read by composer.K()
            // is reused as the page count source. It is rebuilt with n3.d_2(1, covers) and passed
            // to composer.f0 only when composer.h reports that covers changed, or when the slot
            // still holds the sentinel.
            composer.V(1993746647)
            val coversChanged = composer.h(covers)
            var pageCountProvider = composer.K()
            // T.m_2.a is the sentinel that every cached callback in this method is compared
            // against with ===. A stored value identical to it sends the code down the
            // build-and-store path.
            val empty: Any = T.m_2.a
            if (coversChanged || pageCountProvider === empty) {
                pageCountProvider = n3.d_2(1, covers)
                composer.f0(pageCountProvider)
            }
            val pageCount = pageCountProvider as T4.a_2
            composer.p(false)
            // pagerState is shared by the pager and by the dot loop, which compares pagerState.j()
            // with each index.
            val pagerState: C.e_2 = C.O_2.b(pageCount, composer)
            val modifier = f0.n_2.h
            // The box is full width (fraction 1.0) and 240 high. The covers, the overlay and the
            // header row are all placed inside it.
            val boxModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 240f)
            val boxPolicy: C0.H_2 = y.r_2.e(f0.b_2.h, false)
            val boxKey = composer.P
            val boxLocals: k0_2 = composer.m()
            val boxMaterialized = f0.a_2.d(composer, boxModifier)
            val nodeConstructor: E0.i_2 = E0.j.b
            // Node pattern used for every layout node in this class: composer.l receives the
            // constructor when composer.O is true, and composer.i0() is called otherwise. Then the
            // measure policy, locals, composite key and materialized modifier are applied, in that
            // order.
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy: E0.h_2 = E0.j.f
            T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
            val setLocals: E0.h_2 = E0.j.e
            T.e_2.Z(composer, setLocals, boxLocals)
            val setCompositeKey: E0.h_2 = E0.j.g
            // The composite key setter runs only when composer.O is true or the value read from
            // composer.K() differs from boxKey.
            if (composer.O || composer.K() != boxKey) {
                p.v_2.h(boxKey, composer, boxKey, setCompositeKey)
            }
            val setModifier: E0.h_2 = E0.j.d
            T.e_2.Z(composer, setModifier, boxMaterialized)
            // boxScope is used only to align the indicator row.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val size = covers.size
            // Captured by both the pager page content and the single-cover click callback.
            val auxiliary = auxiliaryState
            // More than one cover gives a pager with one dot per cover; one cover or fewer takes
            // the else branch. With three covers the pager and three dots are drawn. With one
            // cover only the single image is drawn.
            if (size > 1) {
                composer.V(373977282)
                val fillMax: Modifier = androidx.compose.foundation.layout.c_2.c
                // Each page is drawn by the content built from i3.x_2(covers, detail,
                // auxiliaryState, 2) inside b0.b_2.c, and that content fills the box through
                // fillMax.
                R3.a_2.b(0.0f, 0, 48, 3072, pagerState, null, composer, null,
                    b0.b_2.c(1637963022, i3.x_2(covers, detail, auxiliary, 2), composer),
                    null, fillMax, null, null, null, null, false, false)
                val indicatorAligned = boxScope.a(modifier, f0.b_2.o)
                // Width of the active dot and bottom padding of the indicator row share this value.
                val indicatorSize = 16f
                val indicatorModifier = androidx.compose.foundation.layout.a_2.n(indicatorAligned, 0.0f, 0.0f, 0.0f,
                    indicatorSize, 7)
                val dotSize = 6f
                // The row arrangement is built from dotSize, and f0.b_2.q is passed as the row's
                // alignment.
                val rowPolicy: y.k0_2 = j0_2.b(y.m_2.g(dotSize), f0.b_2.q, composer, 6)
                val rowKey = composer.P
                val rowLocals: k0_2 = composer.m()
                val rowMaterialized = f0.a_2.d(composer, indicatorModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, setMeasurePolicy, rowPolicy)
                T.e_2.Z(composer, setLocals, rowLocals)
                if (composer.O || composer.K() != rowKey) {
                    p.v_2.h(rowKey, composer, rowKey, setCompositeKey)
                }
                T.e_2.Z(composer, setModifier, rowMaterialized)
                composer.V(-309377945)
                val count = covers.size
                // One dot per cover. The dot whose index equals pagerState.j() is 16 wide and uses
                // B3.b_2.z. Every other dot is 6 wide and uses the color from m0.M.c. All dots are
                // 6 high. With four covers and j() returning 2, the third dot is the wide one.
                for (index in 0 until count) {
                    y.r_2.a(androidx.compose.foundation.a_2.b(X2.b_2.o(androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.q(modifier,
                            if (pagerState.j() == index) indicatorSize else dotSize), dotSize), F.e_2.a),
                        if (pagerState.j() == index) B3.b_2.z else m0.M.c(1728053247),
                        m0.M.a), composer, 0)
                }
                C5.b_2.p(composer, false, true, false)
            } else {
                composer.V(375868716)
                // Single-cover case. It draws detail.item.cover and detail.item.title through
                // g3.s_2.l, and reads these item fields directly rather than the covers list.
                // onCoverClick is attached through androidx.compose.foundation.a_2.f.
                val cover = detail.item.cover
                val title = detail.item.title
                val fillMax: Modifier = androidx.compose.foundation.layout.c_2.c
                composer.V(843419537)
                val detailChanged = composer.f(detail)
                var openCover = composer.K()
                // The click callback comes from Y2.T_2(detail, 19, auxiliaryState). It is rebuilt
                // when composer.f reports that detail changed; auxiliaryState is not part of this
                // check.
                if (detailChanged || openCover === empty) {
                    openCover = Y2.T_2(detail, 19, auxiliary)
                    composer.f0(openCover)
                }
                val onCoverClick = openCover as T4.a_2
                composer.p(false)
                g3.s_2.l(cover, title, androidx.compose.foundation.a_2.f(fillMax, false, null, null, onCoverClick, 7),
                    F.e_2.a(0f), null, composer, 0, 16)
                composer.p(false)
            }
            // A full-size layer from W_2.o(B3.b_2.k()). It is emitted after the cover content and
            // before the action row, which keeps the order given in the method's doc.
            y.r_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, W_2.o(B3.b_2.k()),
                null, 6), composer, 0)
            composer.V(843435613)
            // The header row receives four callbacks and two flags. Each callback is kept in the
            // composer and rebuilt only when a value it captures reports a change, or when the
            // sentinel is found.
            val nav = navController
            val navChanged = composer.h(nav)
            var back = composer.K()
            if (navChanged || back === empty) {
                // The back action captures only navController.
                back = A3.n_2(nav, 22)
                composer.f0(back)
            }
            val onBack = back as T4.a_2
            composer.p(false)
            val state = primaryState
            // The primary flag is derived from primaryState through the datastore k0_2.l call. The
            // toggle below also captures onEvent.
            val primaryFlag = androidx.datastore.preferences.protobuf.k0_2.l(state)
            composer.V(843440200)
            val stateChanged = composer.f(state)
            val handler = onEvent
            // Uses or rather than ||, so composer.f(handler) runs even when the state already
            // reported a change. Both inputs are checked on every pass.
            val toggleChanged = stateChanged or composer.f(handler)
            var toggle = composer.K()
            if (toggleChanged || toggle === empty) {
                toggle = p3.r_2(handler, state, 3)
                composer.f0(toggle)
            }
            val onToggle = toggle as T4.a_2
            composer.p(false)
            val secondary = secondaryState
            // A non-Boolean value in secondaryState throws a ClassCastException here.
            val secondaryFlag = secondary.value as Boolean
            composer.V(843451611)
            val secondaryChanged = composer.f(secondary)
            var secondaryToggle = composer.K()
            // This toggle captures only secondaryState, so its rebuild check looks at that holder
            // alone.
            if (secondaryChanged || secondaryToggle === empty) {
                secondaryToggle = app.ui.detail.A_2(secondary, 27)
                composer.f0(secondaryToggle)
            }
            val onSecondaryToggle = secondaryToggle as T4.a_2
            composer.p(false)
            composer.V(843454448)
            val detailChangedAgain = composer.f(detail)
            val context = host as Context
            // Share is rebuilt when composer.f reports that detail changed or composer.h reports
            // that the Context changed. Because of or, both checks run every time.
            val shareChanged = detailChangedAgain or composer.h(context)
            var share = composer.K()
            if (shareChanged || share === empty) {
                share = Y2.T_2(context, 20, detail)
                composer.f0(share)
            }
            val onShare = share as T4.a_2
            composer.p(false)
            androidx.datastore.preferences.protobuf.k0_2.q(onBack, primaryFlag, onToggle, secondaryFlag,
                onSecondaryToggle, onShare, composer, 0, 0)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on variant. 0 runs newsDetailContent; any other value runs the subscription body
     * inline. The constructors set only 0 or 1.
     */
    override fun c(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> return newsDetailContent(receiver, composerArg, changedArg)
            else -> {
                // receiver must be a y.w_2 here, and its a method aligns the column.
                val scope = receiver as y.w_2
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                // If both bits under mask 6 are clear, one of them is set from composer.f(scope):
                // 4 when it returns true, 2 otherwise. Example: changed = 16 with f false gives
                // 18, which passes the 0x13 test and allows the skip. With f true it gives 20, and
                // 20 and 0x13 is 16, so the body draws.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = f0.n_2.h
                    // The column modifier chains c_2.d, c_2.r with 760, in-scope alignment with
                    // f0.b_2.i, then K1.z_2.n0 with K1.z_2.h0(composer), then y.e_2.i. Modifier
                    // order matters, so reordering this chain changes the layout.
                    val columnModifier = y.e_2.i(K1.z_2.n0(scope.a(androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(), 0.0f, 760f, 1), f0.b_2.i), K1.z_2.h0(composer)))
                    // spacing (16) is reused for the column's horizontal padding, both status
                    // cards' padding, the sign-in prompt corner, the discount section padding and
                    // several spacers. Changing it moves all of these together.
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(columnModifier, spacing, 0.0f, 2)
                    val vertical: y.f_2 = y.m_2.c
                    val start: f0.g_2 = f0.b_2.t
                    val columnPolicy: y.y_2 = y.x_2.a(vertical, start, composer, 0)
                    val columnKey = T.e_2.I(composer)
                    val columnLocals: k0_2 = composer.x()
                    val columnMaterialized = f0.a_2.d(composer, paddedModifier)
                    val columnConstructor: E0.i_2 = T0.s_2.g(E0.k_2.a, composer)
                    if (composer.A()) {
                        composer.l(columnConstructor)
                    } else {
                        composer.i0()
                    }
                    val columnSetKey: E0.h_2 = T0.s_2.e(composer, columnPolicy, composer, columnLocals)
                    if (composer.A() || composer.K() != columnKey) {
                        p.v_2.h(columnKey, composer, columnKey, columnSetKey)
                    }
                    T.e_2.Z(composer, E0.j.d(), columnMaterialized)
                    composer.V(336997107)
                    val viewModel = target as x3.o_2
                    val viewModelChanged = composer.h(viewModel)
                    val state = primaryState
                    val stateChanged = viewModelChanged or composer.f(state)
                    val handler = onEvent
                    val effectChanged = stateChanged or composer.f(handler)
                    var effect = composer.K()
                    val empty: Any = T.m_2.a
                    // Rebuilt when any of viewModel, primaryState or onEvent reports a change.
                    // Each check runs, because the checks are joined with or. The result, cast to
                    // T4.c_2, is handed to X2.a_2.v before any visible content.
                    if (effectChanged || effect === empty) {
                        effect = K2.y_2(viewModel, handler, state)
                        composer.f0(effect)
                    }
                    val onEffect = effect as T4.c_2
                    composer.s()
                    X2.a_2.v(onEffect, composer, 0)
                    // Top spacer, 14 high.
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 14f))
                    // Status info is read through X2.a_2.y(state).b(). The same read is repeated
                    // later for the remaining time, for each plan and for the footer.
                    val info: SubscriptionInfo? = X2.a_2.y(state).b()
                    val rowScope = m0_2.a
                    val centerVertically: f0.h_2 = f0.b_2.r
                    // A non-null, active SubscriptionInfo gives the bordered status card with
                    // remaining time. A null or inactive one gives the plain promotional card.
                    if (info != null && info.active) {
                        composer.V(1857441626)
                        val fillWidth = androidx.compose.foundation.layout.c_2.f(modifier)
                        val cardCorner = 18f
                        // The same cardCorner shape goes to both X2.b_2.o and X2.b_2.l, so
                        // changing cardCorner updates both together. Background and border use
                        // B3.b_2.b() through m0.t_2.c with 0.14 and 0.4, the border width is 1,
                        // and the padding is spacing.
                        val cardModifier = androidx.compose.foundation.layout.a_2.j(X2.b_2.l(
                            androidx.compose.foundation.a_2.c(X2.b_2.o(fillWidth, F.e_2.a(cardCorner)),
                                m0.t_2.c(0.14f, B3.b_2.b())), 1f, m0.t_2.c(0.4f, B3.b_2.b()),
                            F.e_2.a(cardCorner)), spacing)
                        val cardPolicy: y.y_2 = y.x_2.a(vertical, start, composer, 0)
                        val cardKey = T.e_2.I(composer)
                        val cardLocals: k0_2 = composer.x()
                        val cardMaterialized = f0.a_2.d(composer, cardModifier)
                        val cardConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(cardConstructor)
                        } else {
                            composer.i0()
                        }
                        val cardSetKey: E0.h_2 = T0.s_2.e(composer, cardPolicy, composer, cardLocals)
                        if (composer.A() || composer.K() != cardKey) {
                            p.v_2.h(cardKey, composer, cardKey, cardSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), cardMaterialized)
                        val rowPolicy: y.k0_2 = j0_2.b(y.m_2.a, centerVertically, composer, 48)
                        val rowKey = T.e_2.I(composer)
                        val rowLocals: k0_2 = composer.x()
                        val rowMaterialized = f0.a_2.d(composer, modifier)
                        val rowConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(rowConstructor)
                        } else {
                            composer.i0()
                        }
                        val rowSetKey: E0.h_2 = T0.s_2.f(composer, rowPolicy, composer, rowLocals)
                        if (composer.A() || composer.K() != rowKey) {
                            p.v_2.h(rowKey, composer, rowKey, rowSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), rowMaterialized)
                        val badgeIcon: s0.f_2 = w2.t_2.n()
                        // The badge icon is 32 here and 30 in the inactive card.
                        I0_2.a(3504, 0, B3.b_2.b(), composer, androidx.compose.foundation.layout.c_2.m(modifier, 32f),
                            "\u0646\u0634\u0627\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647",
                            badgeIcon)
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                        val textModifier = l0_2.b(rowScope, modifier, 1.0f)
                        val textPolicy: y.y_2 = y.x_2.a(vertical, start, composer, 0)
                        val textKey = T.e_2.I(composer)
                        val textLocals: k0_2 = composer.x()
                        val textMaterialized = f0.a_2.d(composer, textModifier)
                        val textConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(textConstructor)
                        } else {
                            composer.i0()
                        }
                        val textSetKey: E0.h_2 = T0.s_2.e(composer, textPolicy, composer, textLocals)
                        if (composer.A() || composer.K() != textKey) {
                            p.v_2.h(textKey, composer, textKey, textSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), textMaterialized)
                        val typography: W0_2 = y4.a
                        val titleBase: N0.K_2 = (composer.k(typography) as x4).f()
                        val titleStyle = N0.K_2.a(titleBase, 0L, 0L, A4.b_2.u(), null, null, 0L, null, null, 0, 0L,
                            null, null, 16777211)
                        val titleColor = (composer.k(X_2.a) as V_2).a()
                        q4_2.b("\u0627\u0634\u062a\u0631\u0627\u06a9\u062a \u0641\u0639\u0627\u0644\u0647", null,
                            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 6, 0, 65530)
                        val remainingInfo: SubscriptionInfo? = X2.a_2.y(state).b()
                        val remaining: String
                        // A null info or daysLeft counts as 0. With daysLeft = 5, the text "5"
                        // goes through g3.s_2.t and the fixed suffix is appended. With 0, a
                        // negative value or null, the fixed text in the else branch is used.
                        if ((remainingInfo?.daysLeft ?: 0) > 0) {
                            val daysInfo: SubscriptionInfo? = X2.a_2.y(state).b()
                            remaining = g3.s_2.t(daysInfo?.daysLeft.toString()) +
                                " \u0631\u0648\u0632 \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647"
                        } else {
                            remaining = "\u06a9\u0645\u062a\u0631 \u0627\u0632 \u06f2\u06f4 \u0633\u0627\u0639\u062a \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647"
                        }
                        val builder = StringBuilder()
                        val titleInfo: SubscriptionInfo? = X2.a_2.y(state).b()
                        val planTitle: String? = titleInfo?.title
                        // The plan title and a separator are prepended only when b5.l_2.B0 returns
                        // false for the title; a null title is passed as an empty string. The
                        // remaining-time text is always appended last.
                        if (!b5.l_2.B0(planTitle ?: "")) {
                            val appendInfo: SubscriptionInfo? = X2.a_2.y(state).b()
                            builder.append(appendInfo?.title)
                            builder.append(" \u2014 ")
                        }
                        val summary = builder.append(remaining).toString()
                        val summaryStyle: N0.K_2 = (composer.k(typography) as x4).b()
                        q4_2.b(summary, null, B3.b_2.m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, summaryStyle, composer, 0, 0, 65530)
                        composer.r()
                        composer.r()
                        composer.r()
                        composer.s()
                    } else {
                        // Missing or inactive subscription. This card has fill B3.b_2.h() and
                        // corner 18, padding of spacing, a 30-size badge and two fixed texts, with
                        // no border and no values from state.
                        composer.V(1859502878)
                        val cardModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(
                            X2.b_2.o(androidx.compose.foundation.layout.c_2.f(modifier), F.e_2.a(18f)),
                            B3.b_2.h()), spacing)
                        val rowPolicy: y.k0_2 = j0_2.b(y.m_2.a, centerVertically, composer, 48)
                        val rowKey = T.e_2.I(composer)
                        val rowLocals: k0_2 = composer.x()
                        val rowMaterialized = f0.a_2.d(composer, cardModifier)
                        val rowConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(rowConstructor)
                        } else {
                            composer.i0()
                        }
                        val rowSetKey: E0.h_2 = T0.s_2.f(composer, rowPolicy, composer, rowLocals)
                        if (composer.A() || composer.K() != rowKey) {
                            p.v_2.h(rowKey, composer, rowKey, rowSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), rowMaterialized)
                        val badgeIcon: s0.f_2 = w2.t_2.n()
                        I0_2.a(3504, 0, B3.b_2.A, composer, androidx.compose.foundation.layout.c_2.m(modifier, 30f),
                            "\u0646\u0634\u0627\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647",
                            badgeIcon)
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                        val textModifier = l0_2.b(rowScope, modifier, 1.0f)
                        val textPolicy: y.y_2 = y.x_2.a(vertical, start, composer, 0)
                        val textKey = T.e_2.I(composer)
                        val textLocals: k0_2 = composer.x()
                        val textMaterialized = f0.a_2.d(composer, textModifier)
                        val textConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(textConstructor)
                        } else {
                            composer.i0()
                        }
                        val textSetKey: E0.h_2 = T0.s_2.e(composer, textPolicy, composer, textLocals)
                        if (composer.A() || composer.K() != textKey) {
                            p.v_2.h(textKey, composer, textKey, textSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), textMaterialized)
                        val typography: W0_2 = y4.a
                        val titleBase: N0.K_2 = (composer.k(typography) as x4).f()
                        val titleStyle = N0.K_2.a(titleBase, 0L, 0L, A4.b_2.u(), null, null, 0L, null, null, 0, 0L,
                            null, null, 16777211)
                        val titleColor = (composer.k(X_2.a) as V_2).a()
                        q4_2.b("\u0628\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647", null,
                            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 6, 0, 65530)
                        val bodyStyle: N0.K_2 = (composer.k(typography) as x4).b()
                        q4_2.b("\u0642\u0633\u0645\u062a\u200c\u0647\u0627\u06cc \u0648\u06cc\u0698\u0647\u060c \u06a9\u06cc\u0641\u06cc\u062a 1080p\u060c \u0633\u0631\u0639\u062a \u0633\u0631\u0648\u0631 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u0645\u062d\u062f\u0648\u062f",
                            null, B3.b_2.n(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 6, 0, 65530)
                        composer.r()
                        composer.r()
                        composer.s()
                    }
                    // Gap of spacing between the status card and either the sign-in prompt or the
                    // plan header.
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                    composer.V(337122629)
                    val session: V0_2 = secondaryState
                    // secondaryState must hold a UserSession here. loggedIn controls the sign-in
                    // prompt, whether plans can be selected, and whether the discount section
                    // appears.
                    val loggedIn = (session.value as UserSession).loggedIn
                    val centerHorizontally: f0.g_2 = f0.b_2.u
                    // A logged-out session gets a centered prompt card with a fixed message and a
                    // full-width sign-in button.
                    if (!loggedIn) {
                        val promptModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(
                            X2.b_2.o(androidx.compose.foundation.layout.c_2.f(modifier), F.e_2.a(spacing)),
                            B3.b_2.h()), 18f)
                        val promptPolicy: y.y_2 = y.x_2.a(vertical, centerHorizontally, composer, 48)
                        val promptKey = T.e_2.I(composer)
                        val promptLocals: k0_2 = composer.x()
                        val promptMaterialized = f0.a_2.d(composer, promptModifier)
                        val promptConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(promptConstructor)
                        } else {
                            composer.i0()
                        }
                        val promptSetKey: E0.h_2 = T0.s_2.e(composer, promptPolicy, composer, promptLocals)
                        if (composer.A() || composer.K() != promptKey) {
                            p.v_2.h(promptKey, composer, promptKey, promptSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), promptMaterialized)
                        val promptStyle: N0.K_2 = (composer.k(y4.a) as x4).j
                        val promptColor = B3.b_2.m()
                        val centeredText: Y0.i_2 = Y0.i_2.a(3)
                        q4_2.b("\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u06cc\u0627 \u062a\u0645\u062f\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648",
                            null, promptColor, 0L, null, null, null, 0L, null, centeredText, 0L, 0, false, 0, 0,
                            null, promptStyle, composer, 6, 0, 65018)
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                        val loginIcon: s0.f_2 = w0.c_2.w()
                        val loginModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                        composer.V(481072496)
                        val nav = navController
                        val navChanged = composer.h(nav)
                        var login = composer.K()
                        // The sign-in callback comes from app.media.J_2(navController, 13). It is
                        // rebuilt only when composer.h reports that navController changed.
                        if (navChanged || login === empty) {
                            login = app.media.J_2(nav, 13)
                            composer.f0(login)
                        }
                        val onLogin = login as T4.a_2
                        composer.s()
                        g3.s_2.i("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628", onLogin,
                            loginModifier, loginIcon, false, false, null, composer, 390, 112)
                        composer.r()
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                    }
                    composer.s()
                    val typography: W0_2 = y4.a
                    val headerBase: N0.K_2 = (composer.k(typography) as x4).f()
                    val headerStyle = N0.K_2.a(headerBase, 0L, 0L, A4.b_2.u(), null, null, 0L, null, null, 0, 0L,
                        null, null, 16777211)
                    val headerColor = (composer.k(X_2.a) as V_2).a()
                    val gap = 10f
                    // The plan header has bottom padding of gap (10). The same gap separates the
                    // icon box from the text in the discount section.
                    q4_2.b("\u0627\u0646\u062a\u062e\u0627\u0628 \u067e\u0644\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9",
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, gap, 7), headerColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 0,
                        65528)
                    // Checks run in a fixed order: the a flag first, then a non-null k, then an
                    // empty plan list b, then the plans themselves. If a and k are both set, only
                    // the placeholders are shown.
                    if (X2.a_2.y(state).a) {
                        composer.V(1862334325)
                        // Always three placeholders, whatever the plan count. Each is full width,
                        // 110 high, corner 18, with 6 of vertical padding.
                        for (index in 0 until 3) {
                            g3.s_2.p(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 6f, 1)), 110f),
                                F.e_2.a(18f), composer, 6, 0)
                        }
                        composer.s()
                    } else if (X2.a_2.y(state).k != null) {
                        composer.V(337181437)
                        val errorModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.f(modifier), 0.0f, 24f, 1)
                        val errorPolicy: y.y_2 = y.x_2.a(vertical, centerHorizontally, composer, 48)
                        val errorKey = T.e_2.I(composer)
                        val errorLocals: k0_2 = composer.x()
                        val errorMaterialized = f0.a_2.d(composer, errorModifier)
                        val errorConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(errorConstructor)
                        } else {
                            composer.i0()
                        }
                        val errorSetKey: E0.h_2 = T0.s_2.e(composer, errorPolicy, composer, errorLocals)
                        if (composer.A() || composer.K() != errorKey) {
                            p.v_2.h(errorKey, composer, errorKey, errorSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), errorMaterialized)
                        val errorMessage: String? = X2.a_2.y(state).k
                        // k was non-null in the branch test but is read again here. The fixed
                        // fallback text is used only if that second read returns null.
                        val message = errorMessage ?: "\u062e\u0637\u0627"
                        val errorStyle: N0.K_2 = (composer.k(typography) as x4).j
                        q4_2.b(message, null, B3.b_2.m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, errorStyle, composer, 0, 0, 65530)
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                        composer.V(481122924)
                        val retryChanged = composer.h(viewModel)
                        var retry = composer.K()
                        // The retry callback comes from x3.f_2(viewModel, 0). It is rebuilt only
                        // when composer.h reports that the view model changed.
                        if (retryChanged || retry === empty) {
                            retry = x3.f_2(viewModel, 0)
                            composer.f0(retry)
                        }
                        val onRetry = retry as T4.a_2
                        composer.s()
                        g3.s_2.h("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", onRetry, null, null, null, 0L,
                            null, null, composer, 6, 252)
                        composer.r()
                        composer.s()
                    } else if (X2.a_2.y(state).b.isEmpty()) {
                        // Reached only when a is false and k is null. A fixed message is shown
                        // with 24 of vertical padding.
                        composer.V(1863298518)
                        val emptyStyle: N0.K_2 = (composer.k(typography) as x4).j
                        val emptyColor = B3.b_2.n()
                        q4_2.b("\u067e\u0644\u0646\u06cc \u0641\u0639\u0644\u0627\u064b \u062a\u0639\u0631\u06cc\u0641 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",
                            androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 24f, 1), emptyColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 54, 0, 65528)
                        composer.s()
                    } else {
                        composer.V(1863601605)
                        // Longest plan duration, used to mark the best-value plan.
                        val planIterator = X2.a_2.y(state).b.iterator()
                        var longest: Int? = null
                        // Manual maximum over durationDays. For durations 30, 90 and 365, maximum
                        // starts at 30, becomes 90, then 365. An empty list would leave longest
                        // null and longestDays 0, but this branch runs only for a non-empty list.
                        if (planIterator.hasNext()) {
                            var maximum = (planIterator.next() as SubscriptionPlan).durationDays
                            while (planIterator.hasNext()) {
                                val candidate = (planIterator.next() as SubscriptionPlan).durationDays
                                if (maximum < candidate) {
                                    maximum = candidate
                                }
                            }
                            longest = maximum
                        }
                        val longestDays = longest ?: 0
                        // Badge per plan, first matching rule wins. Rule one: duration equals the
                        // longest and is at least 90. Rule two: duration is in 60..120 inclusive.
                        // Rule three: duration is at least 30 and there is more than one plan.
                        // Otherwise there is no badge. For 30, 90 and 365, 365 gets the first
                        // badge, 90 the second and 30 the third. Two 90-day plans both get the
                        // first badge. A single 30-day plan gets none.
                        for (plan in X2.a_2.y(state).b as List<SubscriptionPlan>) {
                            val badge: String?
                            if (plan.durationDays == longestDays && plan.durationDays >= 90) {
                                badge = "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0635\u0631\u0641\u0647 \u0627\u0642\u062a\u0635\u0627\u062f\u06cc (\u06f3\u06f0\u066a \u062a\u062e\u0641\u06cc\u0641)"
                            } else {
                                val durationDays = plan.durationDays
                                // A plan that ties for longest but is under 90 days falls through
                                // to this range. A single 60-day plan therefore gets the second
                                // badge.
                                if (durationDays in 60..120) {
                                    badge = "\u067e\u0631\u0637\u0631\u0641\u062f\u0627\u0631\u062a\u0631\u06cc\u0646 \u0627\u0646\u062a\u062e\u0627\u0628"
                                } else if (plan.durationDays >= 30 && X2.a_2.y(state).b.size > 1) {
                                    badge = "\u0645\u062d\u0628\u0648\u0628 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"
                                } else {
                                    badge = null
                                }
                            }
                            // Any badge makes the plan highlighted, so highlighting follows the
                            // badge rules above.
                            val highlighted = badge != null
                            // selected is true for the plan whose key equals the h field.
                            // selectable needs a logged-in session and a null h, so once h holds
                            // any key, no plan is selectable, the selected one included.
                            val selected = X2.a_2.y(state).h == plan.planKey
                            // A plan missing from the i map gets a null discounted price.
                            val discountedPrice = X2.a_2.y(state).i[plan.planKey] as Long?
                            val selectable = (session.value as UserSession).loggedIn && X2.a_2.y(state).h == null
                            val planInfo: SubscriptionInfo? = X2.a_2.y(state).b()
                            val subscriptionActive = planInfo != null && planInfo.active
                            composer.V(481175411)
                            // The select callback comes from app.settings.A_2(viewModel, 5, plan).
                            // It is rebuilt when composer.h reports that the view model changed or
                            // composer.f reports that this plan changed; both checks run because
                            // of or.
                            val planChanged = composer.h(viewModel) or composer.f(plan)
                            var select = composer.K()
                            if (planChanged || select === empty) {
                                select = app.settings.A_2(viewModel, 5, plan)
                                composer.f0(select)
                            }
                            val onSelect = select as T4.a_2
                            composer.s()
                            X2.a_2.o(plan, badge, highlighted, selectable, selected, subscriptionActive,
                                discountedPrice, onSelect, composer, 0)
                        }
                        composer.s()
                    }
                    composer.V(337262445)
                    // The discount section appears only for a logged-in session whose b list is
                    // non-empty at draw time, even while the loading or error content is shown
                    // above.
                    if ((session.value as UserSession).loggedIn && !X2.a_2.y(state).b.isEmpty()) {
                        val sectionGap = 20f
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                        val sectionWidth = androidx.compose.foundation.layout.c_2.f(modifier)
                        val sectionCorner = 18f
                        // The bordered section uses width 1.2 and corner sectionCorner. Its border
                        // and fill come from B3.b_2.b() through m0.t_2.c with 0.55 and 0.07, and
                        // its padding is spacing.
                        val sectionModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(
                            X2.b_2.l(X2.b_2.o(sectionWidth, F.e_2.a(sectionCorner)), 1.2f,
                                m0.t_2.c(0.55f, B3.b_2.b()), F.e_2.a(sectionCorner)),
                            m0.t_2.c(0.07f, B3.b_2.b())), spacing)
                        val sectionArrangement: y.f_2 = y.m_2.c
                        val sectionPolicy: y.y_2 = y.x_2.a(sectionArrangement, start, composer, 0)
                        val sectionKey = T.e_2.I(composer)
                        val sectionLocals: k0_2 = composer.x()
                        val sectionMaterialized = f0.a_2.d(composer, sectionModifier)
                        val sectionConstructor: E0.i_2 = T0.s_2.g(E0.k_2.a, composer)
                        if (composer.A()) {
                            composer.l(sectionConstructor)
                        } else {
                            composer.i0()
                        }
                        val sectionSetKey: E0.h_2 = T0.s_2.e(composer, sectionPolicy, composer, sectionLocals)
                        if (composer.A() || composer.K() != sectionKey) {
                            p.v_2.h(sectionKey, composer, sectionKey, sectionSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), sectionMaterialized)
                        val rowArrangement: y.d_2 = y.m_2.a
                        val headerRowPolicy: y.k0_2 = j0_2.b(rowArrangement, centerVertically, composer, 48)
                        val headerRowKey = T.e_2.I(composer)
                        val headerRowLocals: k0_2 = composer.x()
                        val headerRowMaterialized = f0.a_2.d(composer, modifier)
                        val headerRowConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(headerRowConstructor)
                        } else {
                            composer.i0()
                        }
                        val headerRowSetKey: E0.h_2 = T0.s_2.f(composer, headerRowPolicy, composer, headerRowLocals)
                        if (composer.A() || composer.K() != headerRowKey) {
                            p.v_2.h(headerRowKey, composer, headerRowKey, headerRowSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), headerRowMaterialized)
                        // A 38-size icon box with corner 12. sectionGap (20) also sets the icon
                        // size inside it.
                        val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 38f)
                        val iconCorner = 12f
                        val iconBoxModifier = androidx.compose.foundation.a_2.c(X2.b_2.o(iconBoxSize,
                            F.e_2.a(iconCorner)), m0.t_2.c(0.16f, B3.b_2.b()))
                        val iconBoxPolicy: C0.H_2 = y.r_2.e(f0.b_2.l, false)
                        val iconBoxKey = T.e_2.I(composer)
                        val iconBoxLocals: k0_2 = composer.x()
                        val iconBoxMaterialized = f0.a_2.d(composer, iconBoxModifier)
                        val iconBoxConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(iconBoxConstructor)
                        } else {
                            composer.i0()
                        }
                        val iconBoxSetKey: E0.h_2 = T0.s_2.d(composer, iconBoxPolicy, composer, iconBoxLocals)
                        if (composer.A() || composer.K() != iconBoxKey) {
                            p.v_2.h(iconBoxKey, composer, iconBoxKey, iconBoxSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), iconBoxMaterialized)
                        val discountIcon: s0.f_2 = E5.d_2.q()
                        I0_2.a(3504, 0, B3.b_2.b(), composer,
                            androidx.compose.foundation.layout.c_2.m(modifier, sectionGap), null, discountIcon)
                        composer.r()
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
                        val promptTextModifier = l0_2.b(rowScope, modifier, 1.0f)
                        val promptTextPolicy: y.y_2 = y.x_2.a(sectionArrangement, start, composer, 0)
                        val promptTextKey = T.e_2.I(composer)
                        val promptTextLocals: k0_2 = composer.x()
                        val promptTextMaterialized = f0.a_2.d(composer, promptTextModifier)
                        val promptTextConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(promptTextConstructor)
                        } else {
                            composer.i0()
                        }
                        val promptTextSetKey: E0.h_2 = T0.s_2.e(composer, promptTextPolicy, composer,
                            promptTextLocals)
                        if (composer.A() || composer.K() != promptTextKey) {
                            p.v_2.h(promptTextKey, composer, promptTextKey, promptTextSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), promptTextMaterialized)
                        val sectionTypography: W0_2 = y4.a
                        val promptTitleBase: N0.K_2 = (composer.k(sectionTypography) as x4).g()
                        val promptTitleStyle = N0.K_2.a(promptTitleBase, 0L, 0L, A4.b_2.u(), null, null, 0L, null,
                            null, 0, 0L, null, null, 16777211)
                        q4_2.b("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u062f\u0627\u0631\u06cc\u061f", null,
                            (composer.k(X_2.a) as V_2).a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, promptTitleStyle, composer, 6, 0, 65530)
                        val promptBodyStyle: N0.K_2 = (composer.k(sectionTypography) as x4).e()
                        q4_2.b("\u06a9\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646 \u062a\u0627 \u062a\u062e\u0641\u06cc\u0641 \u0631\u0648\u06cc \u067e\u0644\u0646\u200c\u0647\u0627 \u0627\u0639\u0645\u0627\u0644 \u0648 \u0645\u062d\u0627\u0633\u0628\u0647 \u0634\u0648\u062f",
                            null, B3.b_2.n(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            promptBodyStyle, composer, 6, 0, 65530)
                        composer.r()
                        composer.r()
                        // iconCorner (12) is also the height of this spacer, the text field corner
                        // and the apply button corner.
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, iconCorner))
                        val inputRowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                        val inputRowPolicy: y.k0_2 = j0_2.b(rowArrangement, centerVertically, composer, 48)
                        val inputRowKey = T.e_2.I(composer)
                        val inputRowLocals: k0_2 = composer.x()
                        val inputRowMaterialized = f0.a_2.d(composer, inputRowModifier)
                        val inputRowConstructor: E0.i_2 = E0.j.a()
                        composer.Z()
                        if (composer.A()) {
                            composer.l(inputRowConstructor)
                        } else {
                            composer.i0()
                        }
                        val inputRowSetKey: E0.h_2 = T0.s_2.f(composer, inputRowPolicy, composer, inputRowLocals)
                        if (composer.A() || composer.K() != inputRowKey) {
                            p.v_2.h(inputRowKey, composer, inputRowKey, inputRowSetKey)
                        }
                        T.e_2.Z(composer, E0.j.d(), inputRowMaterialized)
                        // The field shows the d text from state. Edits go to the callback from
                        // F0.s_2(viewModel), which is rebuilt only when the view model changes.
                        val code: String = X2.a_2.y(state).d
                        composer.V(1401128239)
                        val codeChanged = composer.h(viewModel)
                        var codeChange = composer.K()
                        if (codeChanged || codeChange === empty) {
                            codeChange = F0.s_2(viewModel)
                            composer.f0(codeChange)
                        }
                        // Stored as Z4.e_2 and cast again to T4.c_2 at the call, so the value must
                        // satisfy both types.
                        val onCodeChange = codeChange as Z4.e_2
                        composer.s()
                        val fieldShape: F.d_2 = F.e_2.a(iconCorner)
                        // The field style starts from typography a() and overrides two entries:
                        // S0.o_2.j and the value from X2.j.b0(1.5).
                        val fieldStyle = N0.K_2.a((composer.k(sectionTypography) as x4).a(), 0L, 0L, null, null,
                            S0.o_2.j, X2.j.b0(1.5), null, null, 0, 0L, null, null, 16777055)
                        val focusedColor = B3.b_2.b()
                        val cursorColor = B3.b_2.b()
                        val unfocusedColor = m0.t_2.c(0.4f, B3.b_2.b())
                        // Cursor and focused colors are B3.b_2.b(); the unfocused color is that
                        // same color passed through m0.t_2.c(0.4).
                        val fieldColors: e4_2 = R1_2.c(0L, 0L, 0L, 0L, cursorColor, focusedColor, unfocusedColor, 0L,
                            0L, composer, 2147477247)
                        val keyboardOptions = G.a0_2(0, 7, 119)
                        composer.V(1401181736)
                        // host is cast to c1_2 here, which matches what the second constructor
                        // stored.
                        val keyboardController = host as c1_2
                        val submitChanged = composer.f(keyboardController) or composer.h(viewModel) or
                            composer.f(state)
                        var submit = composer.K()
                        // Submit comes from K2.y_2(keyboardController, viewModel, state, 14) and
                        // is wrapped by Z_2 into keyboard actions. It is rebuilt when any of the
                        // three captured values reports a change.
                        if (submitChanged || submit === empty) {
                            submit = K2.y_2(keyboardController, viewModel, state, 14)
                            composer.f0(submit)
                        }
                        val onSubmit = submit as T4.c_2
                        composer.s()
                        val keyboardActions = Z_2(onSubmit, null, null, 62)
                        val fieldModifier = l0_2.b(rowScope, modifier, 1.0f)
                        // The text field receives the cached change callback, style, shape,
                        // colors, keyboard options and actions. It also receives content built
                        // from A3.x_2(9, state, viewModel) through b0.b_2.c.
                        Y1.a(code, onCodeChange as T4.c_2, fieldModifier, false, false, fieldStyle, null, x3.c_2.a,
                            null, b0.b_2.c(965151321, A3.x_2(9, state, viewModel), composer), null, null, null, false,
                            null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape, fieldColors,
                            composer, 817889280, 12779520, 0, 1867096)
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                        // While the g flag is set, the button shows the busy label and is also
                        // disabled.
                        val applyLabel = if (X2.a_2.y(state).g) "\u0628\u0631\u0631\u0633\u06cc..."
                            else "\u0627\u0639\u0645\u0627\u0644 \u06a9\u062f"
                        composer.V(1401198268)
                        val applyChanged = composer.f(keyboardController) or composer.h(viewModel) or
                            composer.f(state)
                        var apply = composer.K()
                        if (applyChanged || apply === empty) {
                            // Apply captures the same three values as submit, through Y2.M(...,
                            // 22), and uses the same rebuild checks.
                            apply = Y2.M(keyboardController, viewModel, state, 22)
                            composer.f0(apply)
                        }
                        val onApply = apply as T4.a_2
                        composer.s()
                        // The button is enabled only when b5.l_2.B0 returns false for the code
                        // text d and g is false. Both values are read from state at draw time.
                        g3.s_2.i(applyLabel, onApply, null, null,
                            !b5.l_2.B0(X2.a_2.y(state).d) && !X2.a_2.y(state).g, false, F.e_2.a(iconCorner),
                            composer, 0, 44)
                        composer.r()
                        // Content from A3.u_2(state, 11) is passed to
                        // androidx.compose.animation.a_2.c with a visibility flag. That flag is
                        // true when b5.l_2.B0 returns false for the e text.
                        androidx.compose.animation.a_2.c(!b5.l_2.B0(X2.a_2.y(state).e), null, app.layout.A_2.c(null, 3),
                            app.layout.A_2.d(null, 3), null, b0.b_2.c(-2019502049, A3.u_2(state, 11), composer), composer,
                            1600518, 18)
                        composer.r()
                    }
                    composer.s()
                    // Runs in every state, after the discount section, whether or not that section
                    // was drawn.
                    X2.a_2.i(0, composer)
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 20f))
                    composer.V(337486461)
                    val footerInfo: SubscriptionInfo? = X2.a_2.y(state).b()
                    // The footer button appears only for a non-null, active subscription and is
                    // enabled while the j flag is false.
                    if (footerInfo != null && footerInfo.active) {
                        val buttonEnabled = !X2.a_2.y(state).j
                        val buttonShape: F.d_2 = F.e_2.a(12f)
                        val warningColor = B3.b_2.G
                        // The container uses B3.b_2.G through m0.t_2.c(0.06) and the content uses
                        // B3.b_2.G itself. The border is 1 wide, using m0.t_2.c(0.5) of the same
                        // color.
                        val buttonColors: P.z_2 = P.A_2.d(m0.t_2.c(0.06f, warningColor), warningColor, composer, 12)
                        val buttonBorder: t.u_2 = X2.c_2.a(1f, m0.t_2.c(0.5f, warningColor))
                        val buttonModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                        composer.V(337488148)
                        var buttonClick = composer.K()
                        // Built once from s3.i_2(auxiliaryState, 25) when the slot holds the
                        // sentinel. Unlike the other callbacks here, there is no change check.
                        if (buttonClick === empty) {
                            buttonClick = s3.i_2(auxiliaryState, 25)
                            composer.f0(buttonClick)
                        }
                        val onButtonClick = buttonClick as T4.a_2
                        composer.s()
                        // The button content is built from A3.u_2(state, 10) inside b0.b_2.c, and
                        // the button uses the shape, colors and border built above.
                        S0_2.h(onButtonClick, buttonModifier, buttonEnabled, buttonShape, buttonColors, null,
                            buttonBorder, null, null, b0.b_2.c(910502980, A3.u_2(state, 10), composer), composer,
                            806879286, 416)
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                    }
                    composer.s()
                    // A bottom spacer of 28 is drawn in every state.
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 28f))
                    composer.r()
                }
            }
        }
        // Both variants return the same Unit value, whether drawn or skipped.
        return Unit
    }
}
