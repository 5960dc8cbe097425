/*
 * Packs many unrelated screen callbacks into one Function1 and picks the behaviour from an integer
 * kind fixed at construction. Three untyped slots, tertiary, primary and secondary, are cast to
 * whatever the chosen branch expects. Some kinds fill Compose lazy list or grid scopes with items.
 * Others update MutableState holders, call view models or set a property on an MPV player. Any
 * kind other than 0 to 13 runs the final else branch, and a slot holding the wrong type for its
 * kind makes the cast throw ClassCastException when invoke runs.
 */
package app.order

import A.*
import T.MutableState
import app.ui.animedetail.AnimeDetailSections
import app.ui.content.ScreenContentLambda
import app.ui.detail.AnimeDetailViewModel
import app.schedule.ItemListLambda
import app.schedule.ListItemLambda
import app.invite.ui.InviteCodeContent
import app.invite.ui.InviteContentLambda
import app.invite.ui.InviteSections
import app.player.PlayerCallback
import app.player.ScreenLambda
import app.download2.NavigationCallbacks
import app.browse.BrowseViewModel
import app.browse.FilterHeaderItem
import app.browse.FilterLambda
import app.browse.FilterOptionItem
import app.browse.UiState
import app.billing.SubscriptionViewModel
import app.billing.UiState as BillingState
import app.ui.newsdetail.HtmlTableData
import app.ui.newsdetail.MarkdownTextRenderer
import app.ui.newsdetail.NewsHeaderItem
import app.ui.newsdetail.NewsViewModel
import app.orders.state.KeySelectorLambda
import app.orders.state.OrdersScreenState
import app.orders.state.OrdersViewModel
import b5.MatchResult
import K2.*
import com.callaro.app.data.model.Episode
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.InviteInfo
import com.callaro.app.data.model.NewsDetail
import g2.NavController
import `is`.xyz.mpv.MPV
import `is`.xyz.mpv.MPVNode
import android.content.Context
import z.*
import T.*
import F0.a
import u0.a
import F4.a
import b5.a

// One function object whose behaviour is chosen by [kind]; the captured values are read per kind.
class ScreenCallback private constructor(
    private val kind: Int,
    private val tertiary: Any?,
    private val primary: Any?,
    private val secondary: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 4. The parameter order differs from the slot order, so primary is the F0.v0_2
     * value, secondary the AnimeDetailViewModel and tertiary the callback that branch 4 invokes
     * with a fixed string.
     */
    constructor(primary: F0.v0_2, secondary: AnimeDetailViewModel, tertiary: Function1<Any?, Any?>) : this(
        4, tertiary, primary, secondary
    )

    /**
     * General entry point. The kind comes last here but first in the private constructor, so
     * callers pass the slots in tertiary, primary, secondary order. Nothing is checked at
     * construction; a mismatch only shows up as a failed cast inside invoke.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, kind: Int) : this(
        kind, tertiary, primary, secondary
    )

    /**
     * Fixes kind 13. secondary must hold a state whose value is the billing UiState, since branch
     * 13 reads its plans.
     */
    constructor(
        primary: SubscriptionViewModel,
        tertiary: Function1<Any?, Any?>,
        secondary: MutableState<Any?>,
    ) : this(13, tertiary, primary, secondary)

    /**
     * Each branch first casts the argument o to the type it expects. Branches that only cause
     * effects return Unit, while kinds 1 and 9 return a computed value.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Routes an h_2 value by subtype: f_2 goes to tertiary, g_2 to primary and e_2 to
            // secondary. A null slot turns the call into a no-op, a d_2 value is passed to none of
            // them, and any other subtype throws NoWhenBranchMatchedException.
            0 -> {
                val h = o as K2.h_2
                when (h) {
                    is K2.f_2 -> {
                        val i = tertiary as Function1<Any?, Any?>?
                        i?.invoke(h)
                    }
                    is K2.g_2 -> {
                        val j = primary as Function1<Any?, Any?>?
                        j?.invoke(h)
                    }
                    is K2.e_2 -> {
                        val k = secondary as Function1<Any?, Any?>?
                        k?.invoke(h)
                    }
                    is K2.d_2 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Returns a rebuilt h_2 with a captured r0.c_2 put in place of its first argument. f_2
            // takes tertiary, and e_2 takes primary or secondary depending on its b.c. If the
            // chosen slot is null or the subtype is neither, the input object itself is returned.
            1 -> {
                var item: Any? = o as K2.h_2
                when (item) {
                    is K2.f_2 -> {
                        val i = tertiary as r0.c_2?
                        if (i != null) {
                            item = K2.f_2(i)
                        }
                    }
                    is K2.e_2 -> {
                        val e = item
                        item = e
                        // b is carried unchanged into the new e_2, and its c alone decides which
                        // slot is used.
                        val b = e.b
                        if (b.c is U2.l_2) {
                            val j = primary as r0.c_2?
                            if (j != null) {
                                item = K2.e_2(j, b)
                            }
                        } else {
                            val k = secondary as r0.c_2?
                            if (k != null) {
                                item = K2.e_2(k, b)
                            }
                        }
                    }
                    else -> {}
                }
                return item
            }
            // Sets the secondary state to true, then sets the speed property only if the player is
            // initialized. Finally it calls a(0) on primary, and that call runs even when the
            // player was not initialized.
            2 -> {
                val d = (secondary as MutableState<Any?>) as MutableState<Any?>
                d.setValue(true)
                // t holds a Double, so the type dispatch below takes the setPropertyDouble branch
                // and speed becomes 2.0.
                var t: Any = 2.0
                val player = tertiary as MPV
                // Sets the "speed" property with the setter matching the value's type
                if (player.isInitialized()) {
                    val name = "speed"
                    val e = t::class
                    if (e == Int::class) {
                        player.setPropertyInt(name, t as Int)
                    } else if (e == Long::class) {
                        player.setPropertyLong(name, t as Long)
                    } else if (e == Float::class) {
                        player.setPropertyFloat(name, t as Float)
                    } else if (e == Double::class) {
                        player.setPropertyDouble(name, t as Double)
                    } else if (e == Boolean::class) {
                        player.setPropertyBoolean(name, t as Boolean)
                    } else if (e == String::class) {
                        player.setPropertyString(name, t as String)
                    } else if (e == MPVNode::class) {
                        player.setPropertyNode(name, t as MPVNode)
                    } else {
                        val s = "Unsupported property type: " + t::class
                        throw IllegalArgumentException(s)
                    }
                }
                (primary as u0.a_2 as u0.b_2).a(0)
                return Unit
            }
            // A locked episode is not selected; its number goes into the primary state instead. An
            // unlocked episode is selected through the view model. In both cases secondary is set
            // to false afterwards.
            3 -> {
                val episode = o as Episode
                if (episode.locked) {
                    val number = episode.number
                    ((primary as MutableState<Any?>) as MutableState<Any?>).setValue(number)
                } else {
                    val number = episode.number
                    (tertiary as AnimeDetailViewModel).selectEpisode(number)
                }
                (secondary as MutableState<Any?>).setValue(false)
                return Unit
            }
            4 -> {
                // Builds an N0.f_2 from the view model's anime URL with the null and 6 arguments
                // as given, hands it to a() on primary, and then passes a fixed message to the
                // tertiary callback.
                val f = N0.f_2(
                    (secondary as AnimeDetailViewModel).getAnimeUrl(), null, 6
                )
                (primary as F0.v0_2 as F0.h_2).a(f)
                (tertiary as Function1<Any?, Any?>).invoke("\u0644\u06cc\u0646\u06a9 \u0635\u0641\u062d\u0647 \u0642\u0633\u0645\u062a \u06a9\u067e\u06cc \u0634\u062f")
                return Unit
            }
            5 -> {
                // Fills a lazy grid with one item per element of the list held in the tertiary
                // state. The list is read once, so the count and every lambda capture the same
                // snapshot even if the state changes later.
                val p = o as LazyGridScope
                val value = ((tertiary as MutableState<Any?>) as MutableState<Any?>).getValue() as List<Any?>
                val callbacks = NavigationCallbacks(2)
                val size = value.size
                // The key and content-type lambdas both close over value, so each index maps to
                // the same element for keys, types and content.
                val keyLambda = T.P_2(callbacks, 22, value)
                val c = ItemListLambda(6, value)
                val k = secondary as MutableState<Any?>
                val j = primary as NavController
                val d = ListItemLambda(value, j, k, 2)
                val listItemLambda = b0.a_2(699646206, d, true)
                p.items(size, key = keyLambda, contentType = c, itemContent = listItemLambda)
                return Unit
            }
            // Builds the invite screen as a fixed sequence of lazy list items: a section, the code
            // section, another section, an optional rewards block and then the footer. The order
            // of the item calls is the order on screen.
            6 -> {
                val e = o as LazyListScope
                val i = tertiary as InviteInfo
                val d = InviteContentLambda(i, 1)
                val x0 = b0.a_2(-519203630, d, true)
                e.item(content = x0)
                val j = primary as Function2<Any?, Any?, Any?>
                val k = secondary as Function0<Unit>
                val e1 = InviteCodeContent(j, i, k, 1)
                val x1 = b0.a_2(1194920329, e1, true)
                e.item(content = x1)
                val d1 = InviteContentLambda(i, 3)
                val x2 = b0.a_2(1458617354, d1, true)
                e.item(content = x2)
                // The rewards header and the per-reward items appear only when rewards is
                // non-empty. With an empty list neither is emitted, and the footer follows
                // directly.
                if (i.rewards.isNotEmpty()) {
                    val xh = InviteSections.rewardsHeader
                    e.item(content = xh)
                    val size = i.rewards.size
                    val e3 = NavigationCallbacks(17)
                    val y = ScreenLambda(i, 27)
                    val a = b0.a_2(-667430602, y, true)
                    e.items(size, e3, z.j.j, a)
                }
                val xf = InviteSections.footer
                e.item(content = xf)
                return Unit
            }
            // Emits one keyed item per active browse filter, each holding the view model and the
            // state. Lazy list keys must be unique, which is why genres carry a g_ prefix and the
            // single-valued filters use their field names.
            7 -> {
                val e = o as LazyListScope
                val state = tertiary as MutableState<UiState>
                val z1 = b5.l_2.B0(
                    (state.getValue() as UiState)
                        .filter.query
                )
                val j = primary as BrowseViewModel
                // The search item is added only when B0 on the query returns false. Its key is the
                // fixed string search.
                if (!z1) {
                    val k = secondary as MutableState<Any?>
                    val d = AnimeDetailSections(
                        j, state, k, 8
                    )
                    val x0 = b0.a_2(-1898006821, d, true)
                    e.item("search", content = x0)
                }
                // Every check below re-reads state.getValue(), so each item reflects the state
                // value current during this call.
                for (s in (state.getValue() as UiState).filter.genres) {
                    // For example, a genre value action gets the key g_action, so it cannot clash
                    // with fixed keys such as genre or season.
                    val s1 = "g_" + s
                    val h0 = FilterHeaderItem(s, j, state, 2)
                    val x = b0.a_2(-1694872978, h0, true)
                    e.item(s1, content = x)
                }
                val d: FilterOption? = (state.getValue() as UiState).filter.genre
                // The single genre option is skipped when its value already appears in genres, so
                // the same genre is not shown twice.
                if (d != null &&
                    !(state.getValue() as UiState).filter.genres.contains(d.value)
                ) {
                    val l = FilterOptionItem(d, j, state, 0)
                    val x = b0.a_2(1899901857, l, true)
                    e.item("genre", content = x)
                }
                var season: String? = (state.getValue() as UiState).filter.season
                if (season != null) {
                    // The four known season names are replaced by display text, and any other
                    // non-null value is shown as it is.
                    when (season) {
                        "spring" -> season = "\u0641\u0635\u0644 \u0628\u0647\u0627\u0631"
                        "summer" -> season = "\u0641\u0635\u0644 \u062a\u0627\u0628\u0633\u062a\u0627\u0646"
                        "winter" -> season = "\u0641\u0635\u0644 \u0632\u0645\u0633\u062a\u0627\u0646"
                        "fall" -> season = "\u0641\u0635\u0644 \u067e\u0627\u06cc\u06cc\u0632"
                    }
                    val k = FilterHeaderItem(season, j, state, 3)
                    val x = b0.a_2(-1093261417, k, true)
                    e.item("season", content = x)
                }
                val m = (state.getValue() as UiState).filter.access
                if (m != null) {
                    // An access value of vip picks one label, and every other non-null value picks
                    // the other.
                    val s = if (m == "vip") "\u0641\u0642\u0637 \u0648\u06cc\u0698\u0647 (VIP)" else "\u0641\u0642\u0637 \u0631\u0627\u06cc\u06af\u0627\u0646"
                    val k = FilterHeaderItem(s, j, state, 4)
                    val x = b0.a_2(-1247034472, k, true)
                    e.item("access", content = x)
                }
                val e1: FilterOption? = (state.getValue() as UiState).filter.type
                if (e1 != null) {
                    val l = FilterOptionItem(e1, j, state, 1)
                    val x = b0.a_2(-1474989547, l, true)
                    e.item("type", content = x)
                }
                val f: FilterOption? = (state.getValue() as UiState).filter.status
                if (f != null) {
                    val l = FilterOptionItem(f, j, state, 2)
                    val x = b0.a_2(-1628762602, l, true)
                    e.item("status", content = x)
                }
                val g: FilterOption? = (state.getValue() as UiState).filter.rating
                if (g != null) {
                    val l = FilterOptionItem(g, j, state, 3)
                    val x = b0.a_2(-1782535657, l, true)
                    e.item("rating", content = x)
                }
                val h: FilterOption? = (state.getValue() as UiState).filter.sort
                if (h != null) {
                    val l = FilterOptionItem(h, j, state, 4)
                    val x = b0.a_2(-1936308712, l, true)
                    e.item("sort", content = x)
                }
                val j1 = (state.getValue() as UiState).filter.year
                if (j1 != null) {
                    val k = FilterHeaderItem(j1, j, state, 0)
                    val x = b0.a_2(-2015899747, k, true)
                    e.item("year", content = x)
                }
                val k = (state.getValue() as UiState).filter.minScore
                if (k != null) {
                    val k2 = FilterHeaderItem(k, j, state, 1)
                    val x = b0.a_2(2125294494, k2, true)
                    e.item("minScore", content = x)
                }
                return Unit
            }
            // Lays out one news item per element of the tertiary list. The key and content-type
            // lambdas are built over that same list, and each row also gets the NewsViewModel and
            // the secondary state.
            8 -> {
                val e = o as LazyListScope
                val callbacks = NavigationCallbacks(23)
                val i = tertiary as List<Any?>
                val size = i.size
                val q = FilterLambda(callbacks, 7, i)
                val c = ItemListLambda(21, i)
                val j = primary as NewsViewModel
                val k = secondary as MutableState<Any?>
                val y = ScreenContentLambda(i, j, k, 5)
                val c2 = b0.a_2(-632812321, y, true)
                e.items(size, q, c, c2)
                return Unit
            }
            9 -> {
                // Turns one match into table data. Element 1 of match.a() is the text searched by
                // all three F4.f_2 objects: tertiary supplies header cells, primary supplies row
                // matches, and each row is built with secondary and the header list.
                val match = o as MatchResult
                val s = (match.a() as G4.F_2).get(1) as String
                val matches = F4.f_2.a(tertiary as F4.f_2, s)
                val callbacks = NavigationCallbacks(24)
                val headers = a5.i_2.R(Q4.i_2(matches, callbacks, 3))
                val secondMatches = F4.f_2.a(primary as F4.f_2, s)
                val k = secondary as F4.f_2
                val k0 = PlayerCallback(k, 12, headers)
                val rows = a5.i_2.R(a5.i_2.Q(secondMatches, k0))
                // A match that yields no headers and no rows gives null rather than an empty
                // HtmlTableData.
                return if (headers.isEmpty() && rows.isEmpty()) null else HtmlTableData(headers as List<String>, rows as List<List<String>>)
            }
            // Puts a NewsHeaderItem for the primary detail first, then one item per element of the
            // tertiary list. No key lambda is passed, so these items are keyed by their position.
            10 -> {
                val e = o as LazyListScope
                val detail = primary as NewsDetail
                val s = NewsHeaderItem(detail, 0)
                val x = b0.a_2(-513200471, s, true)
                e.item(content = x)
                val list = tertiary as List<Any?>
                val size = list.size
                val c = ItemListLambda(19, list)
                val k = secondary as T.d0_2
                val f = MarkdownTextRenderer(list, k, 1)
                val c2 = b0.a_2(-1091073711, f, true)
                e.items(size, null, c, c2)
                return Unit
            }
            // primary is always set to false first. A null string then invokes the tertiary
            // callback, while a non-null one is stored in secondary unchanged.
            11 -> {
                val s = o as String?
                ((primary as MutableState<Any?>) as MutableState<Any?>).setValue(false)
                if (s == null) {
                    (tertiary as Function0<Unit>).invoke()
                } else {
                    ((secondary as MutableState<Any?>) as MutableState<Any?>).setValue(s)
                }
                return Unit
            }
            // Has the same shape as kind 8, but over the items of OrdersScreenState read from
            // tertiary. Each row gets the Context and the OrdersViewModel.
            12 -> {
                val e = o as LazyListScope
                val list = (((tertiary as MutableState<Any?>) as MutableState<Any?>)
                    .getValue() as OrdersScreenState).items
                val t = KeySelectorLambda(4)
                val size = list.size
                val q = FilterLambda(t, 28, list)
                val c = ItemListLambda(27, list)
                val k = secondary as OrdersViewModel
                val ctx = primary as Context
                val y = ScreenContentLambda(list, ctx, k, 6)
                val c2 = b0.a_2(-632812321, y, true)
                e.items(size, q, c, c2)
                return Unit
            }
            // Stores the code in the view model and re-checks it against the plans only when plans
            // is non-empty, so with no plans loaded only the code is kept. A message containing
            // the code then goes to the tertiary callback.
            13 -> {
                val code = o as String
                val j = primary as SubscriptionViewModel
                j.setCouponCode(code)
                val state = secondary as MutableState<Any?>
                if (!(state.getValue() as BillingState).plans.isEmpty()) {
                    j.checkCouponForPlans((state.getValue() as BillingState).plans)
                }
                val s1 = "\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 " + code + " \u06a9\u067e\u06cc \u0648 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!"
                (tertiary as Function1<Any?, Any?>).invoke(s1)
                return Unit
            }
            else -> {
                // Covers every kind without its own branch. It calls a() on tertiary when present,
                // then re-checks the coupon against the current plans, and unlike kind 13 it does
                // this without first checking that the list is non-empty.
                val i = tertiary as F0.c1_2?
                if (i != null) {
                    (i as F0.z0_2).a()
                }
                val b = (((secondary as MutableState<Any?>) as MutableState<Any?>)
                    .getValue() as BillingState).plans
                (primary as SubscriptionViewModel).checkCouponForPlans(b)
                return Unit
            }
        }
    }
}
