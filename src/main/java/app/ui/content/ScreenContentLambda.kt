/*
 * Renders one of seven kinds of screen content from a single class, choosing the branch by
 * caseIndex and reading its list, state and view model from the untyped items, context and owner
 * fields, whose runtime types differ per branch. Each list-item branch first merges the caller's
 * change bits with its own checks on the item scope and index and may skip rendering. Otherwise it
 * builds its click handlers, reusing a value read from the composer unless an input changed, and
 * passes them to a row, tab or chip composable. Each composer.V call is matched by a later
 * composer.p(false), so groups must stay balanced when branches are edited.
 */
package app.ui.content

import android.content.Context
import app.actions.ActionLambda
import app.browse.ApplyFilterAction
import app.browse.BrowseViewModel
import app.browse.FilterCategory
import app.browse.OptionLabel
import app.browse.UiState
import app.download.DownloadItem
import app.download2.DownloadActionLambda
import app.download2.DownloadsViewModel
import app.download2.OpenVideoLambda
import app.download2.SelectItemLambda
import app.images.TextLambda
import app.images.toPersianText
import app.lambdas.ContentLambda
import app.material.DownloadItemRow
import app.material.OrdersRoute
import app.material.ShowGuideSection
import app.ui.newsdetail.NewsViewModel
import app.orders.state.OpenOrderLambda
import app.orders.state.OrdersViewModel
import app.theme.AppColors as ColorScheme
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.NewsDetail
import com.callaro.app.data.model.OrderInfo
import kotlin.jvm.internal.Lambda
import T.*
import P.*
import N0.*

/**
 * Case-indexed composable lambda that renders a navigation entry's content, a download item,
 * a filter category tab, a filter option chip, a news video row, a news category chip or an order row.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val items: Any?,
    @JvmField val context: Any?,
    @JvmField val owner: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    // Takes owner before context, then swaps them when delegating, so the MutableState ends up in
    // the context field and the e0_2 value in owner; callers of this constructor must keep that
    // argument order.
    constructor(items: Any?, owner: androidx.lifecycle.e0_2?, context: androidx.compose.runtime.MutableState<*>?, caseIndex: Int) :
        this(items, context as Any?, owner as Any?, caseIndex)

    // p1 and p2 are the scope and the entry or index, p3 the composer, and p4 the caller's change
    // bits; case 0 does not read p4.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // caseIndex is fixed at construction; any value other than 0 to 5 falls through to the
        // order row branch.
        when (caseIndex) {
            0 -> { // Content of the current navigation entry.
                val scope = p1 as r.h_2
                var entry = p2 as g2.l_2?
                val composer = p3 as T.q_2

                // When the Boolean held by context is false, the entry is looked up again in
                // owner's list instead of being used as passed.
                if (!((context as T.a0_2).value as Boolean)) {
                    // Takes the last list element equal to the given entry, so an entry missing
                    // from the list becomes null and nothing is shown; with the Boolean true the
                    // passed entry is used even if it is absent from the list.
                    entry = ((owner as T.V0_2).value as List<g2.l_2>).lastOrNull { entry == it }
                }
                // A null entry, whether passed in or produced by the lookup, renders nothing.
                if (entry != null) {
                    // The entry and scope are wrapped into a ContentLambda and handed to
                    // ShowGuideSection together with items cast to c0.h_2.
                    val content = b0.b_2.c(-1263531443, ContentLambda(entry, 19, scope), composer)
                    ShowGuideSection(entry, items as c0.h_2, content, composer, 384)
                }
            }

            1 -> { // Download list item.
                val itemScope = p1 as z.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as T.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // Bits 6 hold the caller's status for itemScope; when neither is set the composer
                // is asked, adding 4 if it reports a change and 2 if not.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                // Bits 0x30 do the same for index, adding 32 for a change or 16 for none.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Rendering is skipped only when the masked value is exactly 146, that is bits
                // 128, 16 and 2: changed 128 with both checks reporting no change gives 128 or 2
                // or 16 = 146, and if composer.B() also returns true, composer.O() runs instead; a
                // changed scope (4) or index (32) gives another value and forces rendering.
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // items must be an ArrayList of DownloadItem here, and index is expected to be
                    // within its bounds.
                    val item = (items as ArrayList<DownloadItem>)[index]
                    composer.V(837880149)
                    val itemModifier = z.a(itemScope, f0.n_2.h)

                    composer.V(-1912629427)
                    val action = owner as DownloadsViewModel
                    // Both checks are combined with or, not ||, so each call runs even when the
                    // first reports a change.
                    val primaryInvalid = composer.h(action) or composer.f(item)
                    var primary = composer.K()
                    // A new handler is built when the view model or item changed or when the value
                    // read equals T.m_2.a; otherwise the previously stored one is reused.
                    if (primaryInvalid || primary === T.m_2.a) {
                        primary = DownloadActionLambda(action, item, 0)
                        composer.f0(primary)
                    }
                    val primaryAction = primary as () -> Unit
                    composer.p(false)

                    composer.V(-1912627250)
                    val secondaryInvalid = composer.h(action) or composer.f(item)
                    var secondary = composer.K()
                    if (secondaryInvalid || secondary === T.m_2.a) {
                        // Same view model and item as the primary handler but case 1 of
                        // DownloadActionLambda; it sits in its own group so the two stored values
                        // stay separate.
                        secondary = DownloadActionLambda(action, item, 1)
                        composer.f0(secondary)
                    }
                    val secondaryAction = secondary as () -> Unit
                    composer.p(false)

                    composer.V(-1912625015)
                    val itemChanged = composer.f(item)
                    var select = composer.K()
                    if (itemChanged || select === T.m_2.a) {
                        // Depends only on the item, so a change of context alone does not rebuild
                        // this handler.
                        select = SelectItemLambda(item, context as T.a0_2, 0)
                        composer.f0(select)
                    }
                    val selectAction = select as () -> Unit
                    composer.p(false)

                    // The row receives the three handlers in primary, secondary, select order.
                    DownloadItemRow(item, itemModifier, primaryAction, secondaryAction, selectAction, composer, 0)
                    // Closes the group opened by composer.V(837880149).
                    composer.p(false)
                }
            }

            2 -> { // Filter category tab.
                val itemScope = p1 as z.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as T.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // items is an array here, and each element must be a FilterCategory or the
                    // cast fails.
                    val category = (items as Array<Any?>)[index] as FilterCategory
                    composer.V(92123391)
                    // The tab counts as selected when it equals the category in the current
                    // UiState filter.
                    val selected = ((context as T.a0_2).value as UiState).filter.category == category

                    val clipped = X2.b_2.o(f0.n_2.h, F.e_2.a(12))
                    // Selected tabs use selectedTabColors; the others get a gradient from
                    // gradientStart to gradientEnd.
                    val background = if (selected) {
                        androidx.lifecycle.W_2.l(ColorScheme.selectedTabColors)
                    } else {
                        m0.E_2(
                            listOf(ColorScheme.gradientStart, ColorScheme.gradientEnd),
                            null, 0L, 9187343241974906880L, 0,
                        )
                    }
                    val backgroundModifier = androidx.compose.foundation.a_2.a(clipped, background, null, 6)

                    composer.V(1942647234)
                    val viewModel = owner as BrowseViewModel
                    // The click handler is rebuilt when the view model or category changes;
                    // selection is not an input, since ActionLambda receives only those two.
                    val clickInvalid = composer.h(viewModel) or composer.f(category)
                    var click = composer.K()
                    if (clickInvalid || click === T.m_2.a) {
                        click = ActionLambda(viewModel, 9, category)
                        composer.f0(click)
                    }
                    val clickAction = click as () -> Unit
                    composer.p(false)

                    val tabModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.f(backgroundModifier, false, null, null, clickAction, 7),
                        14f, 7f,
                    )

                    // Layout node holding the tab label.
                    val measurePolicy = y.r_2.e(f0.b_2.l, false)
                    // The following steps start a node and store measurePolicy, localMap and the
                    // materialized modifier into it through T.e_2.Z; composer.l(factory) runs when
                    // composer.O is true, composer.i0() otherwise.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = f0.a_2.d(composer, tabModifier)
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
                    // keyHash is written only on the composer.O path or when the stored value
                    // differs from it.
                    if (composer.O || composer.K() != keyHash) {
                        p.v_2.h(keyHash, composer, keyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, E0.j.d, materialized)

                    // Selected and unselected tabs differ in the style's S0.z_2 value and in text
                    // color.
                    val title = category.title
                    val style = N0.K_2.a(
                        (composer.k(P.y4.a) as P.x4).n, 0L, 0L,
                        if (selected) S0.z_2.o else S0.z_2.m,
                        null, null, 0L, null, null, 0, 0L, null, null, 16777211,
                    )
                    composer.V(-1346614957)
                    // Uses m0.t_2.c when selected, otherwise the s color read through P.X_2.a.
                    val textColor = if (selected) m0.t_2.c else (composer.k(P.X_2.a) as P.V_2).s
                    composer.p(false)
                    P.q4_2.b(
                        title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530,
                    )
                    // composer.p(true) ends the node begun at composer.Z(), then composer.p(false)
                    // closes the group opened by composer.V(92123391).
                    composer.p(true)
                    composer.p(false)
                }
            }

            3 -> { // Filter option chip.
                val itemScope = p1 as z.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as T.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // items is a List of FilterOption in this branch.
                    val option = (items as List<FilterOption>)[index]
                    composer.V(93650637)
                    val uiState = context as T.a0_2
                    val selected: Boolean
                    // An option counts as selected if its value is in filter.options; otherwise it
                    // is compared with selectedOption's value, and with selectedOption null that
                    // comparison is true only for a null option value.
                    if (!(uiState.value as UiState).filter.options.contains(option.value)) {
                        val selectedOption = (uiState.value as UiState).filter.selectedOption
                        selected = selectedOption?.value == option.value
                    } else {
                        selected = true
                    }

                    composer.V(1942689328)
                    // selected is an input of the handler, so toggling selection rebuilds
                    // ApplyFilterAction with the new flag.
                    val stateChanged = composer.g(selected) or composer.f(uiState) or composer.f(option)
                    val viewModel = owner as BrowseViewModel
                    val clickInvalid = stateChanged or composer.h(viewModel)
                    var click = composer.K()
                    if (clickInvalid || click === T.m_2.a) {
                        click = ApplyFilterAction(selected, option, viewModel, uiState)
                        composer.f0(click)
                    }
                    val clickAction = click as () -> Unit
                    composer.p(false)

                    // The chip label content wraps OptionLabel(option, 0).
                    val label = b0.b_2.c(1846117319, OptionLabel(option, 0), composer)
                    // selected drives the chip state, and the selectedChip and accent colors go in
                    // through the two s0_2 argument sets.
                    P.U_2.a(
                        selected, clickAction, label, null, false, null, null, null,
                        P.s0_2.b(0L, 0L, 0L, ColorScheme.selectedChip, m0.t_2.c, 0L, composer, 3455), null,
                        P.s0_2.a(true, selected, m0.t_2.f, ColorScheme.accent, 0.0F, 0.0F, composer, 240), null,
                        composer, 384, 0, 2808,
                    )
                    composer.p(false)
                }
            }

            4 -> { // News detail video row.
                val itemScope = p1 as z.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as T.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // Each item is a video URL string; the visible label uses only its position.
                    val videoUrl = (items as List<String>)[index]
                    composer.V(1701772630)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.k(f0.n_2.h, 16f, 4f),
                        1.0F,
                    )
                    // The same 14f value clips the background and is passed again when wrapping
                    // the clickable modifier.
                    val cornerSize = 14f
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        X2.b_2.o(rowModifier, F.e_2.a(cornerSize)),
                        ColorScheme.gradientStart,
                        m0.M.a,
                    )

                    composer.V(1994568763)
                    val appContext = context as Context
                    // The handler is rebuilt when the context, URL or NewsDetail changes.
                    val inputsChanged = composer.h(appContext) or composer.f(videoUrl)
                    val detail = owner as NewsDetail
                    val clickInvalid = inputsChanged or composer.f(detail)
                    var click = composer.K()
                    if (clickInvalid || click === T.m_2.a) {
                        click = OpenVideoLambda(appContext, videoUrl, detail)
                        composer.f0(click)
                    }
                    val clickAction = click as () -> Unit
                    composer.p(false)

                    val clickableModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.f(backgroundModifier, false, null, null, clickAction, 7),
                        cornerSize,
                    )

                    // Row node holding the icon and the label.
                    val verticalAlignment = f0.b_2.r
                    // Children are laid out with y.m_2.a and vertical alignment f0.b_2.r; the node
                    // setup below follows the same sequence as the tab branch.
                    val measurePolicy = y.j0_2.b(y.m_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = f0.a_2.d(composer, clickableModifier)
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

                    val icon = V4.a_2.A()
                    P.I0_2.a(
                        3504, 0, ColorScheme.accent, composer,
                        androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 30f),
                        "\u067e\u062e\u0634 \u0648\u06cc\u062f\u06cc\u0648 \u062e\u0628\u0631",
                        icon,
                    )
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(f0.n_2.h, 10f))
                    // The label joins the fixed text with the one-based position converted by
                    // toPersianText: index 0 gives 1 before conversion.
                    val label = "\u067e\u062e\u0634 \u0648\u06cc\u062f\u06cc\u0648 " +
                        (index + 1).toString().toPersianText()
                    val style = (composer.k(P.y4.a) as P.x4).i
                    P.q4_2.b(
                        label, null, (composer.k(P.X_2.a) as P.V_2).o, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                    composer.p(false)
                }
            }

            5 -> { // News category chip; "همه" selects no category.
                val itemScope = p1 as z.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as T.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    val category = (items as List<String>)[index]
                    composer.V(-2046575557)
                    // The item "همه" maps to a null category, and every other label is used as is.
                    val filterCategory: String? = if (category == "همه") null else category

                    // Selected when context holds the same value, so "همه" is selected exactly
                    // when context holds null.
                    val selected = ((context as T.a0_2).value as String?) == filterCategory

                    composer.V(-1728580170)
                    val viewModel = owner as NewsViewModel
                    // The handler depends on filterCategory rather than the label, so for "همه"
                    // ActionLambda case 11 receives null.
                    val clickInvalid = composer.h(viewModel) or composer.f(filterCategory)
                    var click = composer.K()
                    if (clickInvalid || click === T.m_2.a) {
                        click = ActionLambda(viewModel, 11, filterCategory)
                        composer.f0(click)
                    }
                    val clickAction = click as () -> Unit
                    composer.p(false)

                    // The chip text is the raw label wrapped in TextLambda, "همه" included.
                    val label = b0.b_2.c(1651651621, TextLambda(category, 6), composer)
                    P.U_2.a(
                        selected, clickAction, label, null, false, null, null, null,
                        P.s0_2.b(
                            0L, 0L, 0L, m0.t_2.c(0.2F, ColorScheme.primary), ColorScheme.primary, 0L,
                            composer, 3455,
                        ),
                        null, null, null, composer, 384, 0, 3832,
                    )
                    composer.p(false)
                }
            }

            else -> { // Order row.
                val itemScope = p1 as z.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as T.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    val info = (items as List<OrderInfo>)[index]
                    composer.V(1808261763)

                    composer.V(-495855916)
                    val appContext = context as Context
                    // OpenOrderLambda depends only on the context, so it is rebuilt when the
                    // context changes, not when the order changes.
                    val contextChanged = composer.h(appContext)
                    var open = composer.K()
                    if (contextChanged || open === T.m_2.a) {
                        open = OpenOrderLambda(appContext)
                        composer.f0(open)
                    }
                    // Unlike the other handlers it takes one argument, and it is passed to
                    // OrdersRoute as the open action.
                    val openAction = open as Function1<Any?, Any?>
                    composer.p(false)

                    composer.V(-495847786)
                    val viewModel = owner as OrdersViewModel
                    // The row click handler is rebuilt when the view model or order info changes,
                    // and calls ActionLambda case 14 with info.
                    val clickInvalid = composer.h(viewModel) or composer.f(info)
                    var click = composer.K()
                    if (clickInvalid || click === T.m_2.a) {
                        click = ActionLambda(viewModel, 14, info)
                        composer.f0(click)
                    }
                    val clickAction = click as () -> Unit
                    composer.p(false)

                    OrdersRoute(info, openAction, clickAction, composer, 0)
                    composer.p(false)
                }
            }
        }
    }
}
