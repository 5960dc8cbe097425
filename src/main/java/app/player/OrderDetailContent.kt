/*
 * Renders one of two bodies chosen by kind. Kind 0 shows BottomBar only when not loading and text
 * is one of AppRoutes.tabRoutes. Any other kind builds an outer node whose content is, in priority
 * order, a progress box while loading, else a text when text is set, else the rows of an
 * OrderDetail. The order field is typed Any? and cast differently per kind, so callers must pass
 * the type that matches the kind. Every node opened with composer.Z() is finished with
 * composer.p(true), and every composer.V(...) group is closed by composer.p(false) on each path.
 */
package app.player

import P.k2_2
import P.q4_2
import P.y4
import app.compose.ComposeNodes
import app.routes.AppRoutes
import app.theme.AppColors
import app.time.DateFormatter
import app.ui.DetailRow
import app.util.AmountFormatter
import com.callaro.app.data.model.OrderDetail
import T.*
import P.*

class OrderDetailContent(val kind: Int, val order: Any?, val text: String?, val loading: Boolean) : (T.q_2, Int) -> Unit {
    override fun invoke(composer: T.q_2, changed: Int) {
        when(kind) {
            0 -> {
                // Only when the low two bits of changed equal 2 and composer.B() returns true does
                // this path run, and it does nothing but call composer.O(); for example changed =
                // 6 gives 6 and 3 = 2.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else if (!loading) {
                    val routes = AppRoutes.tabRoutes
                    val text = this.text
                    // Any text not in tabRoutes leaves this branch with nothing emitted.
                    if (text in routes) {
                        // In kind 0, order must be a g2.C_2 because of this cast.
                        BottomBar(text, order as g2.C_2, composer, 0)
                    }
                }
            }
            else -> {
                // Same test as in kind 0, so no outer node is opened on this path.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Outer layout node, emitted by hand
                    val modifier = f0.n_2.h
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val arrangement = y.m_2.c
                    val alignment = f0.b_2.t
                    val measurePolicy = y.x_2.a(arrangement, alignment, composer, 0)
                    // The key hash, locals and materialized modifier are captured before
                    // composer.Z() and applied right after it, and the two nested nodes below
                    // repeat this same sequence.
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = f0.a_2.d(composer, fillWidth)
                    val factory = E0.j.b
                    composer.Z()
                    // composer.O chooses between composer.l(factory) and composer.i0(), and the
                    // same flag also forces the key-hash write below.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = E0.j.f
                    T.e_2.Z(composer, setMeasurePolicy, measurePolicy)
                    val setLocals = E0.j.e
                    T.e_2.Z(composer, setLocals, locals)
                    val setKeyHash = E0.j.g
                    // The hash is written when composer.O is set or composer.K() differs from the
                    // captured value, so an unchanged hash skips ComposeNodes.setKeyHash.
                    if (composer.O || composer.K() != keyHash) {
                        ComposeNodes.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = E0.j.d
                    T.e_2.Z(composer, setModifier, materialized)
                    // Loading takes priority over both text and order, and a non-null text hides
                    // the order even when both are given.
                    if (loading) {
                        composer.V(-1346802776)
                        val boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 24f, 1)
                        val boxPolicy = y.r_2.e(f0.b_2.l, false)
                        val boxKeyHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = f0.a_2.d(composer, boxModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.i0()
                        }
                        T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                        T.e_2.Z(composer, setLocals, boxLocals)
                        if (composer.O || composer.K() != boxKeyHash) {
                            ComposeNodes.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        T.e_2.Z(composer, setModifier, boxMaterialized)
                        // The progress call gets AppColors.progressColor and is the only child of
                        // the box node.
                        k2_2.a(null, AppColors.progressColor, 0.0f, 0L, 0, composer, 48, 29)
                        // The first call closes the box node and the second closes the group
                        // opened by V.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        val text = this.text
                        if (text != null) {
                            composer.V(-1346385051)
                            q4_2.b(text, null, composer.k(P.X_2.a).w, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, composer.k(y4.a).k, composer, 0, 0, 65530)
                            composer.p(false)
                        } else {
                            // A null order falls through to an empty group, leaving the outer node
                            // without a child.
                            val order = this.order as OrderDetail?
                            if (order != null) {
                                composer.V(-1346021297)
                                // The detail column uses y.m_2.g(8f) with the outer alignment, and
                                // takes the plain modifier rather than the one passed through
                                // c_2.e.
                                val detailPolicy = y.x_2.a(y.m_2.g(8f), alignment, composer, 6)
                                val detailKeyHash = composer.P
                                val detailLocals = composer.m()
                                val detailMaterialized = f0.a_2.d(composer, modifier)
                                composer.Z()
                                if (composer.O) {
                                    composer.l(factory)
                                } else {
                                    composer.i0()
                                }
                                T.e_2.Z(composer, setMeasurePolicy, detailPolicy)
                                T.e_2.Z(composer, setLocals, detailLocals)
                                if (composer.O || composer.K() != detailKeyHash) {
                                    ComposeNodes.setKeyHash(detailKeyHash, composer, detailKeyHash, setKeyHash)
                                }
                                T.e_2.Z(composer, setModifier, detailMaterialized)
                                val planTitle = order.planTitle
                                // ifBlank also treats a whitespace-only planTitle as blank and
                                // substitutes the fixed label.
                                DetailRow("\u067e\u0644\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9",
                                        planTitle.ifBlank { "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0644\u0648\u0645\u0648\u0631\u0627" },
                                        0L, composer, 6, 4)
                                // Each optional row sits in its own V/p(false) group, so the group
                                // is emitted whether or not the row itself is.
                                composer.V(-1274432168)
                                if (!order.trackingCode.isBlank()) {
                                    DetailRow("\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc",
                                            order.trackingCode, 0L, composer, 6, 4)
                                }
                                composer.p(false)
                                composer.V(-1274426051)
                                if (!order.transactionId.isBlank()) {
                                    DetailRow("\u0634\u0646\u0627\u0633\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634",
                                            order.transactionId, 0L, composer, 6, 4)
                                }
                                composer.p(false)
                                composer.V(-1274419777)
                                if (!order.paymentGateway.isBlank()) {
                                    DetailRow("\u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a",
                                            order.paymentGateway, 0L, composer, 6, 4)
                                }
                                composer.p(false)
                                val dividerColor = AppColors.dividerColor()
                                val dividerPadding = 4f
                                // Divider with 4f passed as the second float to a_2.l; the same
                                // call is repeated after the final amount.
                                P.S0_2.e(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, dividerPadding, 1), 0.0f, dividerColor, composer, 6,
                                        2)
                                composer.V(-1274409762)
                                // A zero or negative amount hides this row. The Long is first
                                // turned into its decimal string, so 150000L becomes "150000",
                                // before AmountFormatter.format, and then a fixed suffix is
                                // appended.
                                if (order.amount > 0L) {
                                    DetailRow("\u0645\u0628\u0644\u063a \u0627\u0648\u0644\u06cc\u0647",
                                            AmountFormatter.format(order.amount.toString()) +
                                            " \u062a\u0648\u0645\u0627\u0646", 0L, composer, 6, 4)
                                }
                                composer.p(false)
                                composer.V(-1274403279)
                                if (order.discountAmount > 0L) {
                                    // Unlike the plain rows, this row gets a "-" prefix,
                                    // AppColors.discountColor and the flags 390, 0.
                                    DetailRow("\u062a\u062e\u0641\u06cc\u0641",
                                            "-" + AmountFormatter.format(order.discountAmount.toString()) +
                                            " \u062a\u0648\u0645\u0627\u0646", AppColors.discountColor, composer, 390, 0)
                                }
                                composer.p(false)
                                // The final amount has no guard and is always shown, even when it
                                // is zero or negative.
                                DetailRow("\u0645\u0628\u0644\u063a \u0646\u0647\u0627\u06cc\u06cc",
                                        AmountFormatter.format(order.finalAmount.toString()) +
                                        " \u062a\u0648\u0645\u0627\u0646", AppColors.totalColor, composer, 390, 0)
                                val lowerDividerColor = AppColors.dividerColor()
                                P.S0_2.e(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, dividerPadding, 1), 0.0f, lowerDividerColor, composer, 6,
                                        2)
                                val statusLabel = order.statusLabel
                                // A blank statusLabel falls back to the raw status value.
                                DetailRow("\u0648\u0636\u0639\u06cc\u062a",
                                        statusLabel.ifBlank { order.status }, 0L, composer, 6, 4)
                                // Falls back to the creation date when no payment date is set
                                val paidAt = order.paidAt.ifBlank { order.createdAt }
                                composer.V(-1274369946)
                                // The date row is dropped only when paidAt and createdAt are both
                                // blank.
                                if (!paidAt.isBlank()) {
                                    DetailRow("\u062a\u0627\u0631\u06cc\u062e", DateFormatter.format(paidAt), 0L, composer, 6, 4)
                                }
                                composer.p(false)
                                // These close the detail node and then its V group, in the reverse
                                // of the order they were opened.
                                composer.p(true)
                                composer.p(false)
                            } else {
                                // An empty group is still opened and closed here, keeping the V/p
                                // pairing that the other branches use.
                                composer.V(-1343731637)
                                composer.p(false)
                            }
                        }
                    }
                    // Closes the outer node on every path that opened it.
                    composer.p(true)
                }
            }
        }
    }

}
