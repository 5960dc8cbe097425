/*
 * Supplies four composable bodies behind one Function3, chosen by the kind fixed at construction,
 * and the companion holds one shared instance per kind. Kinds 0 and 1 pass a label string to
 * q4_2.b, and kind 2 builds a box around k2_2.a. Every other kind hands a modifier built from
 * f0.n_2.h and 16 to y.e_2.b. Each branch emits only when flags masked with 0x11 differ from 0x10
 * or composer.B() returns false; otherwise it just calls composer.O().
 */
package app.download2

import P.k2_2
import P.q4_2
import T.q_2
import app.data.remote.InlineLambda
import app.theme.AppColors
import T.*

class ActionBarContent(private val kind: Int) : Function3<Any, q_2, Int, Unit> {
     override operator fun invoke(scope: Any, composer: q_2, flags: Int) {
        when (kind) {
            0 -> {
                // Kind 0 passes AppColors.onError in the third slot where kind 1 passes 0L, and
                // its last mask, 131066, is 4 lower than kind 1's 131070.
                if ((flags and 0x11) != 0x10 || !composer.B()) { q4_2.b("حذف", null, AppColors.onError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066) } else { composer.O() }
            }
            1 -> {
                if ((flags and 0x11) != 0x10 || !composer.B()) { q4_2.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070) } else { composer.O() }
            }
            2 -> {
                if ((flags and 0x11) != 0x10 || !composer.B()) {
                    // Box filling the width with padding, holding a progress indicator
                    val modifier = f0.n_2.h
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16)
                    val measurePolicy = y.r_2.e(f0.b_2.l, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = f0.a_2.d(composer, boxModifier)
                    val factory = E0.j.b
                    composer.Z()
                    // With composer.O set, the factory from E0.j.b goes to composer.l; otherwise
                    // composer.i0() runs, and the T.e_2.Z calls below apply in both cases.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, measurePolicy)
                    T.e_2.Z(composer, E0.j.e, localMap)
                    val setKeyHash = E0.j.g
                    // keyHash is written through p.v_2.h only when composer.O is set or
                    // composer.K() no longer matches the value read before the box began.
                    if (composer.O || composer.K() != keyHash) {
                        p.v_2.h(keyHash, composer, keyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, E0.j.d, materialized)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24)
                    composer.V(-665927852)
                    // InlineLambda(26) is built only when composer.K() returns the marker T.m_2.a,
                    // then stored with composer.f0, so later passes reuse that same instance.
                    var semanticsBlock = composer.K()
                    if (semanticsBlock === T.m_2.a) {
                        semanticsBlock = InlineLambda(26)
                        composer.f0(semanticsBlock)
                    }
                    composer.p(false)
                    k2_2.a(L0.l_2.a(indicatorModifier, false, semanticsBlock as Function1<Any, Any>), AppColors.onError, 0.0f, 0L, 0, composer, 0, 28)
                    composer.p(true)
                } else { composer.O() }
            }
            else -> {
                if ((flags and 0x11) != 0x10 || !composer.B()) { y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(f0.n_2.h, 16)) } else { composer.O() }
            }
        }
    }

    companion object {
        @JvmField val deleteButton: ActionBarContent = ActionBarContent(0)
        @JvmField val cancelButton: ActionBarContent = ActionBarContent(1)
        @JvmField val loadingItem: ActionBarContent = ActionBarContent(2)
        @JvmField val bottomSpacer: ActionBarContent = ActionBarContent(3)
    }
}
