/*
 * Holds two unrelated renderers behind one class, chosen by variant. Variant 0 draws a scrolled
 * card with a label and five watch-status chips; any other value draws a ticket bar with an
 * optional primary button and an icon button. The untyped fields data, handler and source are cast
 * differently per branch: AnimeDetail, () -> Unit and (String) -> Unit for 0, and TicketDetail?,
 * TicketViewModel and T.a0_2 otherwise. Callers must pair variant with matching values or the
 * casts throw ClassCastException. Click actions in both branches are cached through the composer
 * and rebuilt only when their inputs change.
 */
package app.ui.detail

import P.S0_2
import P.q4_2
import P.x4
import P.y4
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.TicketDetail
import theme.AppColors
import ticket.TicketAction
import ticket.TicketBarContent
import ticket.TicketUiState
import ticket.TicketViewModel
import ticket.isBusy
import T.*
import P.*

class DetailSectionComposable(
    val data: Any?,
    val flag: Boolean,
    val handler: Any?,
    val source: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 is singled out; every other variant, negative ones included, takes the ticket
        // branch.
        when (variant) {
            0 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                // Nothing changed: skip this group.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val scrollState = K1.z_2.h0(composer)
                    val baseModifier = f0.n_2.h
                    val outerPadding = 16f
                    val clipped = X2.b_2.o(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.n(baseModifier, outerPadding, 0.0f, outerPadding, 0.0f, 10),
                            1.0f
                        ),
                        F.e_2.a(14f)
                    )
                    val cardBackground = AppColors.cardBackground()
                    val backgroundShape = m0.M.a
                    val scrolled = K1.z_2.a0(
                        androidx.compose.foundation.a_2.b(clipped, cardBackground, backgroundShape),
                        scrollState
                    )
                    val innerPadding = 10f
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(scrolled, innerPadding, 8f)
                    val rowAlignment = f0.b_2.r
                    val rowPolicy = y.j0_2.b(y.m_2.g(6f), rowAlignment, composer, 54)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = f0.a_2.d(composer, rowModifier)
                    val rowFactory = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(rowFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, rowPolicy)
                    T.e_2.Z(composer, E0.j.e, rowLocals)
                    val rowSetKeyHash = E0.j.g
                    if (composer.O || composer.K() != rowKey) {
                        p.v_2.h(rowKey, composer, rowKey, rowSetKeyHash)
                    }
                    T.e_2.Z(composer, E0.j.d, rowMaterialized)
                    val labelStyle = (composer.k(y4.a) as x4).n
                    val labelColor = AppColors.labelColor()
                    q4_2.b(
                        "وضعیت:",
                        androidx.compose.foundation.layout.a_2.n(baseModifier, 2f, 0.0f, 4f, 0.0f, 10), labelColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 65528
                    )
                    composer.V(-52578612)
                    // List order is display order. Keys are compared with detail.me.watchStatus
                    // and labels are shown, so adding a status needs both a key the model uses and
                    // a label.
                    val stats = listOf(
                        Pair("watching", "در حال تماشا"),
                        Pair("completed", "دیده\u200cشده"),
                        Pair("plan_to_watch", "بعدا\u064b می\u200cبینم"),
                        Pair("on_hold", "متوقف"),
                        Pair("dropped", "رهاشده")
                    )
                    for (pair in stats) {
                        val key = pair.first
                        val label = pair.second
                        val detail = data as AnimeDetail
                        // At most one chip is selected because the keys are distinct. For example,
                        // watchStatus "on_hold" selects the fourth chip, and a status outside the
                        // list selects none.
                        val selected = detail.me.watchStatus == key
                        val chipModifier = androidx.compose.foundation.a_2.b(
                            X2.b_2.o(baseModifier, F.e_2.a(9f)),
                            if (selected) m0.t_2.c(0.55f, AppColors.accent) else AppColors.chipBackground(),
                            backgroundShape
                        )
                        composer.V(1180346742)
                        val flagChanged = composer.g(flag)
                        val navigator = handler as () -> Unit
                        val navigatorChanged = flagChanged or composer.f(navigator)
                        val onSelect = source as (String) -> Unit
                        // Bitwise or, unlike ||, makes every comparison call run on each pass;
                        // with || the calls after the first true result would be skipped. The
                        // cached action is replaced when any input changed or when composer.K()
                        // returns T.m_2.a.
                        val invalid = navigatorChanged or composer.f(onSelect) or composer.g(selected) or composer.f(key)
                        var onClick = composer.K()
                        if (invalid || onClick === T.m_2.a) {
                            // The action captures flag, both callbacks, selected and key. All five
                            // must stay among the inputs checked above, or a stale action would be
                            // reused after one of them changes.
                            val action = WatchStatusClickAction(flag, navigator, onSelect, selected, key)
                            composer.f0(action)
                            onClick = action
                        }
                        composer.p(false)
                        val chipPadded = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(chipModifier, false, null, null, onClick as () -> Unit, 7),
                            innerPadding,
                            7f
                        )
                        val boxPolicy = y.r_2.e(f0.b_2.h, false)
                        val boxKey = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = f0.a_2.d(composer, chipPadded)
                        val boxFactory = E0.j.b
                        composer.Z()
                        if (composer.O) {
                            composer.l(boxFactory)
                        } else {
                            composer.i0()
                        }
                        T.e_2.Z(composer, E0.j.f, boxPolicy)
                        T.e_2.Z(composer, E0.j.e, boxLocals)
                        val boxSetKeyHash = E0.j.g
                        if (composer.O || composer.K() != boxKey) {
                            p.v_2.h(boxKey, composer, boxKey, boxSetKeyHash)
                        }
                        T.e_2.Z(composer, E0.j.d, boxMaterialized)
                        val chipStyle = (composer.k(y4.a) as x4).n
                        // Selected chips take m0.t_2.c for their text and an accent-based
                        // background above. Unselected ones use AppColors.chipTextColor() and
                        // AppColors.chipBackground().
                        q4_2.b(
                            label, null, if (selected) m0.t_2.c else AppColors.chipTextColor(), 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0, 65530
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                // Nothing changed: skip this group.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.V(2065703269)
                    val empty = T.m_2.a
                    val navigator = handler as TicketViewModel
                    val newTicketStatus = data as TicketDetail?
                    if (newTicketStatus != null && !flag) {
                        composer.V(2065706408)
                        val navigatorChanged = composer.h(navigator)
                        var onClick = composer.K()
                        if (navigatorChanged || onClick === empty) {
                            // TicketAction gets 0 here and 1 for the icon button below; that
                            // number is the only difference between the two actions.
                            onClick = TicketAction(navigator, 0)
                            composer.f0(onClick)
                        }
                        composer.p(false)
                        // The state is read from source on each pass. The third argument,
                        // !uiState.isBusy, is false whenever the state reports busy.
                        val uiState = (source as T.a0_2).value as TicketUiState
                        S0_2.j(
                            onClick as () -> Unit, null, !uiState.isBusy, null, null, null, null, null, null,
                            TicketBarContent.primaryButtonContent, composer, 805306368, 506
                        )
                    }
                    composer.p(false)
                    composer.V(2065716295)
                    // The icon button's action is cached separately and rebuilt only when
                    // composer.h(navigator) reports a change or K() returns empty. This button is
                    // emitted whether or not a ticket exists.
                    val navigatorChanged = composer.h(navigator)
                    var onClick = composer.K()
                    if (navigatorChanged || onClick === empty) {
                        onClick = TicketAction(navigator, 1)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    S0_2.f(
                        onClick as () -> Unit, null, false, null, null, TicketBarContent.iconButtonContent, composer,
                        196608, 30
                    )
                }
                return Unit
            }
        }
    }
}
