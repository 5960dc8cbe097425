/*
 * Acts as a two-argument UI block whose selector chooses one of eleven fragments: day tabs, an app
 * info card, a titled scaffold, an icon driven by a Boolean, three clear buttons for text fields,
 * an accent button, label tabs, an overlay with an image and a close button, and a top bar with a
 * back action. value and owner hold whatever each branch needs and are cast inside that branch. A
 * wrong pairing with selector therefore fails with a ClassCastException only when the block is
 * invoked. Every branch casts the first argument to T.q_2 and keeps its click actions through
 * composer.K() and composer.f0.
 */
package app.schedule

import P.I0_2
import P.Q3
import P.S0_2
import T.a0_2
import androidx.lifecycle.e0_2
import app.billing.SubscriptionAction
import app.billing.SubscriptionSingletons
import app.billing.SubscriptionViewModel
import app.billing.UiState as BillingUiState
import app.billing.code
import app.browse.BrowseAction
import app.browse.BrowseSingletons
import app.browse.BrowseTabLabel
import app.browse.BrowseViewModel
import app.character.SearchAction
import app.character.SearchSingletons
import app.character.SearchUiState
import app.character.SearchViewModel
import app.components.TopBar
import app.main.AppInfoContent
import app.main.MainAction
import app.main.MainContent
import app.nav.NavBackAction
import app.theme.AppColors
import app.theme.ScreenScaffold
import app.ticket.TicketListViewModel
import app.ticketui.TicketBarActions
import app.ui.detail.DetailSingletons
import app.ui.detail.StateSetter
import app.util.DayUtils
import app.viewer.ViewerSingletons
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AppInfo
import com.callaro.app.data.model.WeeklyDay
import m0.M
import T.*
import s.*

class SettingsScreenContent(
    @JvmField val value: Any?,
    @JvmField val selector: Int,
    @JvmField val owner: Any?
) : Function2<Any?, Any?, Any> {

    // Takes selector first and narrows value to a0_2 and owner to e0_2. It then delegates to the
    // primary constructor in its (value, selector, owner) order.
    constructor(selector: Int, value: a0_2, owner: e0_2) : this(value, selector, owner)

    // Always returns Unit. The second argument must be a Number, and each branch reads only its
    // two lowest bits. For example 2 (binary 10) together with composer.B() returning true makes
    // the branch call composer.O() and build nothing. The values 0, 1 or 3 always go on to build
    // the content.
    override operator fun invoke(o: Any?, o2: Any?): Any {
        // These values are read once before the branch. M.a is passed as the shape in cases 1 and
        // 8, and f0.n_2.h is the modifier that every sized element is chained from. T.m_2.a is the
        // marker that composer.K() is compared against to decide whether a stored action exists.
        val rectangleShape = M.a
        val modifier = f0.n_2.h
        val empty = T.m_2.a
        when (selector) {
            // value must be an a0_2 holding a ScheduleUiState, and owner must be a
            // WeeklyScheduleViewModel; one tab is emitted per entry in days.
            0 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val uiState = value as a0_2
                    (uiState.value as ScheduleUiState).days.forEachIndexed { index, item ->
                        val day = item as WeeklyDay
                        // The state value is re-read and cast on every iteration. A tab is
                        // selected only when its position equals selectedIndex, so an out-of-range
                        // index leaves every tab unselected.
                        val selected = index == (uiState.value as ScheduleUiState).selectedIndex
                        val key = day.key
                        val dayKeys = WeeklyScheduleViewModel.dayKeys
                        // The comparison ignores case, so keys that differ only in letter case
                        // still mark the tab as today. The result only feeds DayTabLabel.
                        val isToday = key.equals(DayUtils.keyOf((uiState.value as ScheduleUiState).today), true)
                        composer.V(-129508810)
                        val viewModel = owner as WeeklyScheduleViewModel
                        // `or` rather than `||` makes both composer.h and composer.d run every
                        // time, so the second check is never skipped when the first reports a
                        // change.
                        val changed = composer.h(viewModel) or composer.d(index)
                        var action = composer.K()
                        // A new action is built when either check reported a change or
                        // composer.K() returned the empty marker, and it is then handed to
                        // composer.f0. Otherwise the stored action is reused, and the later
                        // branches follow the same rule.
                        if (changed || action === empty) {
                            action = DaySelectAction(index, 0, viewModel)
                            composer.f0(action)
                        }
                        val onClick = action as () -> Unit
                        // Each composer.V(...) call is followed by composer.p(false) once the
                        // action is resolved, and the code keeps these calls paired in every
                        // branch.
                        composer.p(false)
                        // The tab receives selected and the resolved onClick, and DayTabLabel
                        // receives the day, selected and isToday to draw its label.
                        Q3.b(selected, onClick, null, false, b0.b_2.c(-2007056949, DayTabLabel(day, selected, isToday), composer), null, 0L, 0L, null,
                                composer, 24576)
                    }
                }
            }
            // value must be an AppInfo and owner a MainActivity. The card is laid out inside a box
            // with a fixed background color, padded with 20 and 24, and the same 24 also feeds
            // F.e_2.a for the card.
            1 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                            M.d(3858759680L), rectangleShape)
                    val padding = 24f
                    val padded = androidx.compose.foundation.layout.a_2.k(background, 20f, padding)
                    val measurePolicy = y.r_2.e(f0.b_2.l, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = f0.a_2.d(composer, padded)
                    val factory = E0.j.b
                    // The node sequence starts here. composer.l(factory) runs when composer.O is
                    // true and composer.i0() runs otherwise. Then T.e_2.Z stores the measure
                    // policy, the local map and the modifier in that order, and case 8 repeats the
                    // same steps.
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, measurePolicy)
                    T.e_2.Z(composer, E0.j.e, localMap)
                    val setKeyHash = E0.j.g
                    // The key hash is written only when composer.O is true or composer.K() returns
                    // a different value, so an unchanged hash skips p.v_2.h.
                    if (composer.O || composer.K() != keyHash) {
                        p.v_2.h(keyHash, composer, keyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, E0.j.d, materialized)
                    S0_2.c(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 0.0f, 520f, 1), F.e_2.a(padding), P.I_2.a(AppColors.cardBackground(), composer, 0), null,
                            X2.c_2.a(1.2f, AppColors.cardBorder()),
                            b0.b_2.c(8840006, AppInfoContent(value as AppInfo, 1, owner as MainActivity), composer), composer, 196614, 8)
                    // composer.p(true) closes the sequence opened by composer.Z() above, after the
                    // card content has been emitted.
                    composer.p(true)
                }
            }
            // Shows ScreenScaffold titled with the String held in value, an a0_2, with MainContent
            // built from owner as its body.
            2 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    ScreenScaffold.show((value as a0_2).value as String,
                            b0.b_2.c(1156688519, MainContent(owner as MainActivity, 0), composer), composer, 48)
                }
            }
            // Picks between two icons. The cached one is used when the Boolean in value is true or
            // when owner's e() is at most 0.01. For example, false with e() = 0.005 still gives
            // the cached icon, while false with 0.5 gives R3.a_2.u().
            3 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val muted = value as a0_2
                    val icon: s0.f_2
                    if (!(muted.value as Boolean) && !((owner as T.d0_2).e() <= 0.01f)) {
                        icon = R3.a_2.u()
                    } else {
                        // Lazily built and cached "volume off" vector icon
                        var cached: s0.f_2? = E5.m_2.w
                        // The built icon is stored in the static field E5.m_2.w. Later calls find
                        // it non-null and skip the path construction below.
                        if (cached == null) {
                            val builder = s0.e_2("Rounded.VolumeOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                    96)
                            val fillType = s0.H_2.a
                            val fill = m0.U_2(m0.t_2.b)
                            // The path commands are fixed coordinates in the 24 by 24 viewport
                            // declared above and are applied in order, so reordering or dropping a
                            // call changes the drawn shape.
                            val path = C5.b_2.n(3.63f, 3.63f)
                            path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                            path.g(7.29f, 8.7f)
                            path.g(7.0f, 9.0f)
                            path.g(4.0f, 9.0f)
                            path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            path.m(4.0f)
                            path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.f(3.0f)
                            path.h(3.29f, 3.29f)
                            path.d(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f)
                            path.m(-4.17f)
                            path.h(4.18f, 4.18f)
                            path.d(-0.49f, 0.37f, -1.02f, 0.68f, -1.6f, 0.91f)
                            path.d(-0.36f, 0.15f, -0.58f, 0.53f, -0.58f, 0.92f)
                            path.d(0.0f, 0.72f, 0.73f, 1.18f, 1.39f, 0.91f)
                            path.d(0.8f, -0.33f, 1.55f, -0.77f, 2.22f, -1.31f)
                            path.h(1.34f, 1.34f)
                            path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                            path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                            path.g(5.05f, 3.63f)
                            path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.42f, 0.0f)
                            path.b()
                            path.i(19.0f, 12.0f)
                            path.d(0.0f, 0.82f, -0.15f, 1.61f, -0.41f, 2.34f)
                            path.h(1.53f, 1.53f)
                            path.d(0.56f, -1.17f, 0.88f, -2.48f, 0.88f, -3.87f)
                            path.d(0.0f, -3.83f, -2.4f, -7.11f, -5.78f, -8.4f)
                            path.d(-0.59f, -0.23f, -1.22f, 0.23f, -1.22f, 0.86f)
                            path.m(0.19f)
                            path.d(0.0f, 0.38f, 0.25f, 0.71f, 0.61f, 0.85f)
                            path.c(17.18f, 6.54f, 19.0f, 9.06f, 19.0f, 12.0f)
                            path.b()
                            path.i(10.29f, 5.71f)
                            path.h(-0.17f, 0.17f)
                            path.g(12.0f, 7.76f)
                            path.g(12.0f, 6.41f)
                            path.d(0.0f, -0.89f, -1.08f, -1.33f, -1.71f, -0.7f)
                            path.b()
                            path.i(16.5f, 12.0f)
                            path.d(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                            path.m(1.79f)
                            path.h(2.48f, 2.48f)
                            path.d(0.01f, -0.08f, 0.02f, -0.16f, 0.02f, -0.24f)
                            path.b()
                            s0.e_2.a(builder, path.h, fill)
                            cached = builder.b()
                            E5.m_2.w = cached
                        }
                        icon = cached!!
                    }
                    // The tint follows only the Boolean: AppColors.accent when true and m0.t_2.c
                    // otherwise. A false value with a low e() therefore shows the cached icon in
                    // the non-accent color.
                    I0_2.a(432, 0, if (muted.value as Boolean) AppColors.accent else m0.t_2.c, composer,
                            androidx.compose.foundation.layout.c_2.m(modifier, 19f),
                            "\u0642\u0637\u0639/\u0648\u0635\u0644 \u0635\u062f\u0627", icon)
                }
            }
            // A clear button is shown only when the query in SearchUiState is not blank. A query
            // of only spaces counts as blank and draws nothing, and the SearchAction with code 2
            // is rebuilt only when the view model changes.
            4 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else if (!((value as a0_2).value as SearchUiState).query.isBlank()) {
                    composer.V(-1398487977)
                    val viewModel = owner as SearchViewModel
                    val changed = composer.h(viewModel)
                    var action = composer.K()
                    if (changed || action === empty) {
                        action = SearchAction(viewModel, 2)
                        composer.f0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    S0_2.f(onClick, null, false, null, null, SearchSingletons.clearIcon, composer, 196608, 30)
                }
            }
            // Renders a button with colors from P.A_2.a based on AppColors.accent and with
            // DetailSingletons.buttonLabel as its content.
            5 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val buttonDefaults = P.A_2.a
                    val colors = P.A_2.a(AppColors.accent, 0L, 0L, composer, 14)
                    val shape = F.e_2.a(12f)
                    composer.V(-143633967)
                    val dialogState = value as a0_2
                    val stateChanged = composer.f(dialogState)
                    val navController = owner as g2.C_2
                    // The MainAction with code 10 depends on both the a0_2 in value and the g2.C_2
                    // in owner. Both checks always run because `or` does not short-circuit.
                    val changed = stateChanged or composer.h(navController)
                    var action = composer.K()
                    if (changed || action === empty) {
                        action = MainAction(navController, 10, dialogState)
                        composer.f0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    S0_2.b(onClick, null, false, shape, colors, null, null, null, null, DetailSingletons.buttonLabel, composer, 805306368, 486)
                }
            }
            // Same clear-button rule as case 4, but the text is the String held in the a0_2 in
            // value. The BrowseAction captures that a0_2, while its rebuild is keyed only on the
            // view model.
            6 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val query = value as a0_2
                    if (!(query.value as String).isBlank()) {
                        composer.V(1942606037)
                        val viewModel = owner as BrowseViewModel
                        val changed = composer.h(viewModel)
                        var action = composer.K()
                        if (changed || action === empty) {
                            action = BrowseAction(viewModel, query, 2)
                            composer.f0(action)
                        }
                        val onClick = action as () -> Unit
                        composer.p(false)
                        S0_2.f(onClick, null, false, null, null, BrowseSingletons.clearIcon, composer, 196608, 30)
                    }
                }
            }
            // value must be a List of Strings, one tab per entry. owner is a T.e0_2 whose e() is
            // compared with each position, so exactly the tab at that position is selected, or
            // none if it is out of range.
            7 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    (value as List<*>).forEachIndexed { index, item ->
                        val label = item as String
                        val selectedTab = owner as T.e0_2
                        val selected = selectedTab.e() == index
                        composer.V(-1673749250)
                        val changed = composer.d(index)
                        var action = composer.K()
                        // This action is keyed only on the index. The selectedTab captured by
                        // DaySelectAction is the owner passed when it was first built.
                        if (changed || action === empty) {
                            action = DaySelectAction(index, selectedTab)
                            composer.f0(action)
                        }
                        val onClick = action as () -> Unit
                        composer.p(false)
                        Q3.b(selected, onClick, null, false, b0.b_2.c(-571775442, BrowseTabLabel(index, label, selectedTab), composer), null, 0L, 0L,
                                null, composer, 24576)
                    }
                }
            }
            // Builds a box with a background from m0.t_2.c(0.96f, m0.t_2.b) that runs onDismiss
            // when clicked. The box holds an image loaded from the String in owner and a close
            // button. Both actions are StateSetter instances on the same a0_2 in value, with codes
            // 23 and 24.
            8 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                            m0.t_2.c(0.96f, m0.t_2.b), rectangleShape)
                    composer.V(1985976998)
                    var dismiss = composer.K()
                    val visibleState = value as a0_2
                    // This action is created only when composer.K() returns the empty marker, with
                    // no input checked, so the a0_2 seen first stays captured. The close action
                    // below follows the same rule.
                    if (dismiss === empty) {
                        dismiss = StateSetter(visibleState, 23)
                        composer.f0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composer.p(false)
                    val clickable = androidx.compose.foundation.a_2.f(background, false, null, null, onDismiss, 7)
                    val measurePolicy = y.r_2.e(f0.b_2.l, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = f0.a_2.d(composer, clickable)
                    val factory = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, measurePolicy)
                    T.e_2.Z(composer, E0.j.e, localMap)
                    val setKeyHash = E0.j.g
                    if (composer.O || composer.K() != keyHash) {
                        p.v_2.h(keyHash, composer, keyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, E0.j.d, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val imageModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 16f)
                    val contentScale = C0.i_2.b
                    // owner must be a String here, passed as the image source together with the
                    // full-width modifier and content scale C0.i_2.b.
                    K2.o_2.c(owner as String,
                            "\u0646\u0645\u0627\u06cc\u0634 \u062a\u0645\u0627\u0645\u200c\u0635\u0641\u062d\u0647 \u062a\u0635\u0648\u06cc\u0631",
                            imageModifier, contentScale, composer, 1573296, 4024)
                    composer.V(1994909317)
                    var close = composer.K()
                    if (close === empty) {
                        close = StateSetter(visibleState, 24)
                        composer.f0(close)
                    }
                    val onClose = close as () -> Unit
                    composer.p(false)
                    S0_2.f(onClose,
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier,
                            f0.b_2.j), 24f), 40f), M.d(2281701376L), F.e_2.a), false, null, null, ViewerSingletons.closeIcon, composer,
                            196614, 28)
                    // Closes the node opened by composer.Z() in this branch, after both the image
                    // and the close button have been emitted.
                    composer.p(true)
                }
            }
            // A clear button is shown only when BillingUiState.code is not blank. The
            // SubscriptionAction with code 1 is rebuilt only when the view model changes.
            9 -> {
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else if (!((value as a0_2).value as BillingUiState).code.isBlank()) {
                    composer.V(82684080)
                    val viewModel = owner as SubscriptionViewModel
                    val changed = composer.h(viewModel)
                    var action = composer.K()
                    if (changed || action === empty) {
                        action = SubscriptionAction(viewModel, 1)
                        composer.f0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    S0_2.f(onClick, null, false, null, null, SubscriptionSingletons.clearIcon, composer, 196608, 30)
                }
            }
            else -> {
                // Any selector outside 0 to 9 lands here. value is the g2.C_2 used for the
                // NavBackAction with code 15, and owner is a TicketListViewModel passed to
                // TicketBarActions.
                val composer = o as T.q_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.V(-1838708734)
                    val navController = value as g2.C_2
                    val changed = composer.h(navController)
                    var action = composer.K()
                    if (changed || action === empty) {
                        action = NavBackAction(navController, 15)
                        composer.f0(action)
                    }
                    val onBack = action as () -> Unit
                    composer.p(false)
                    TopBar.show(onBack, null,
                            "\u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                            b0.b_2.c(-446954381, TicketBarActions(owner as TicketListViewModel, 14), composer), composer, 3456, 2)
                }
            }
        }
        // Every branch falls through to here, so the block returns Unit even when a branch drew
        // nothing.
        return Unit
    }
}
