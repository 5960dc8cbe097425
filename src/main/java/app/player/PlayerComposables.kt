/*
 * Emits one of thirteen pieces of player-screen content from one class, choosing the branch by the
 * index fixed at construction; the companion object holds one shared instance for each index from
 * 0 to 12. The override c casts its arguments and then either takes a skip path or makes calls on
 * the composer. The layout branches all use the same order: composer.Z(), a choice between
 * composer.l(nodeFactory) and composer.i0(), T.e_2.Z calls keyed by E0.j.f, e, g and d, the icon,
 * spacer and text calls, and finally composer.p(true). The only state shared across calls is the
 * vector cached in w0.c_2.p, which index 1 fills on first use.
 */
package app.player

import P.q4_2
import P.x4
import P.y4
import T.*
import P.*
import s.*

/**
 * Composable content lambdas of the player screen; [index] selects which content is emitted.
 */
class PlayerComposables(@JvmField val index: Int) : T4.f_2 {

    // Returns Unit for every index; all of its effect is the calls it makes on the composer.
    // composerArg must be a T.q_2. For indices 0 and 2 to 9, changedArg must be a non-null Number,
    // or the cast throws. Indices 1, 10, 11 and the else branch never read changedArg, and no
    // branch reads scope.
    override fun c(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Computed for every index, but only indices 1, 10, 11 and the else branch pass
        // backgroundShape on.
        val backgroundShape: androidx.compose.ui.graphics.Shape = m0.M.a
        // Every chain in the method starts from this same base value, so sizes and spacings never
        // build on one another unless they are nested in one expression.
        val modifier = f0.n_2.h
        // Every branch returns this same value.
        val unit = Unit
        // Indices 0 to 11 each have a case. Index 12, which is FORWARD_BADGE, and any other value
        // such as -1 or 13 fall to else.
        return when (index) {
            0 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                // Only bits 0 and 4 of changed are tested. If changed = 16, then 16 and 0x11 = 16,
                // so composer.B() is asked, and when it returns true composer.O() runs instead of
                // the content. If changed = 17, the result is 17, so B() is never called and the
                // content is emitted.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val verticalAlignment = f0.b_2.r
                    val horizontalArrangement = y.m_2.e
                    // paddedModifier, with 8f, 0f and 2, goes to f0.a_2.d for the row itself. The
                    // icon and spacer calls below start again from the bare modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 8f, 0f, 2)
                    val rowPolicy = y.j0_2.b(horizontalArrangement, verticalAlignment, composer, 54)
                    // compoundKeyHash is read before composer.Z(), so the later check against
                    // composer.K() compares with the value from before the call.
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = f0.a_2.d(composer, paddedModifier)
                    val nodeFactory = E0.j.b
                    // Each composer.Z() in this method is matched by exactly one composer.p(true)
                    // later in the same branch. Here the pair encloses the icon, spacer and text
                    // calls.
                    composer.Z()
                    // The same composer.O flag also forces the key-hash call below, whatever K()
                    // returns.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, E0.j.f, rowPolicy)
                    T.e_2.Z(composer, E0.j.e, localMap)
                    val setKeyHash = E0.j.g
                    // p.v_2.h runs when composer.O is true or composer.K() differs from the hash
                    // read earlier. If O is false and K() equals compoundKeyHash, the call is
                    // skipped.
                    if (composer.O || composer.K() != compoundKeyHash) {
                        p.v_2.h(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    // The materialized modifier is always passed last, after the policy, local map
                    // and key hash, in the same order in every layout branch.
                    T.e_2.Z(composer, E0.j.d, materialized)
                    val icon = E5.d_2.n()
                    val contentColor = m0.t_2.c
                    // contentColor is shared with the text call below, so the icon and the label
                    // both take m0.t_2.c.
                    P.I0_2.a(3504, 0, contentColor, composer, androidx.compose.foundation.layout.c_2.m(modifier, 20f), null, icon)
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                    // composer.k(y4.a) must return an x4 or the cast throws. This branch reads
                    // field i, indices 1 and 10 read n, and index 11 and else read m.
                    val labelStyle = (composer.k(y4.a) as x4).i
                    // This text call passes 2 and 1 where index 1 passes 0 and 0, and its trailing
                    // integers differ as well.
                    q4_2.b(
                            "نصب فوری به\u200cروزرسانی",
                            null, contentColor, 0L, null, S0.z_2.o, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer,
                            196998, 3120, 55258
                    )
                    // Closes the single composer.Z() of this branch.
                    composer.p(true)
                }
                unit
            }
            // Unlike index 0, this branch never reads changedArg and has no skip path, so it emits
            // on every call.
            1 -> {
                val composer = composerArg as T.q_2
                // Read from the inside out: modifier with 1f, then B3.b_2.q with backgroundShape,
                // then y.e_2.j on the result.
                val bannerModifier = y.e_2.j(
                        androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1f), B3.b_2.q, backgroundShape
                        )
                )
                // spacing feeds both the first value of a_2.k and the icon's c_2.m call, so
                // changing it affects both.
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(bannerModifier, spacing, 6f)
                val verticalAlignment = f0.b_2.r
                val rowPolicy = y.j0_2.b(y.m_2.e, verticalAlignment, composer, 54)
                val compoundKeyHash = composer.P
                val localMap = composer.m()
                val materialized = f0.a_2.d(composer, paddedModifier)
                val nodeFactory = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, E0.j.f, rowPolicy)
                T.e_2.Z(composer, E0.j.e, localMap)
                val setKeyHash = E0.j.g
                if (composer.O || composer.K() != compoundKeyHash) {
                    p.v_2.h(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                T.e_2.Z(composer, E0.j.d, materialized)
                // The WifiOff vector is built once and cached in a static field
                var wifiOffIcon = w0.c_2.p
                // The vector is built only while w0.c_2.p is still null. After that, every call
                // reads the cached object and skips the whole block.
                if (wifiOffIcon == null) {
                    // The builder takes the name string and four 24f values. The path starts at
                    // 20.06, 10.14, and the calls below append to it in order, so reordering them
                    // changes the result.
                    val builder = s0.e_2("Rounded.WifiOff", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val defaultFillType = s0.H_2.a
                    val fill = m0.U_2(m0.t_2.b)
                    val path = C5.b_2.n(20.06f, 10.14f)
                    path.d(0.56f, 0.46f, 1.38f, 0.42f, 1.89f, -0.09f)
                    path.d(0.59f, -0.59f, 0.55f, -1.57f, -0.1f, -2.1f)
                    path.d(-3.59f, -2.94f, -8.2f, -4.03f, -12.55f, -3.26f)
                    path.h(2.59f, 2.59f)
                    path.d(2.89f, -0.03f, 5.8f, 0.92f, 8.17f, 2.86f)
                    path.b()
                    path.i(17.79f, 11.97f)
                    path.d(-0.78f, -0.57f, -1.63f, -1.0f, -2.52f, -1.3f)
                    path.h(2.95f, 2.95f)
                    path.d(0.24f, -0.58f, 0.1f, -1.27f, -0.43f, -1.65f)
                    path.b()
                    path.i(13.95f, 16.23f)
                    path.d(-1.22f, -0.63f, -2.68f, -0.63f, -3.91f, 0.0f)
                    path.d(-0.59f, 0.31f, -0.7f, 1.12f, -0.23f, 1.59f)
                    path.h(1.47f, 1.47f)
                    path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.h(1.47f, -1.47f)
                    path.d(0.49f, -0.47f, 0.39f, -1.28f, -0.21f, -1.59f)
                    // This step goes through C5.b_2.s, with the path and four values, instead of a
                    // method on path, and it must stay at this position in the sequence.
                    C5.b_2.s(path, 19.68f, 17.9f, 4.12f, 2.34f)
                    path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.g(5.05f, 6.1f)
                    path.d(-1.01f, 0.5f, -1.99f, 1.11f, -2.89f, 1.85f)
                    path.d(-0.65f, 0.53f, -0.69f, 1.51f, -0.1f, 2.1f)
                    path.d(0.51f, 0.51f, 1.32f, 0.56f, 1.87f, 0.1f)
                    path.d(1.0f, -0.82f, 2.1f, -1.46f, 3.25f, -1.93f)
                    path.h(2.23f, 2.23f)
                    path.d(-1.13f, 0.3f, -2.21f, 0.8f, -3.19f, 1.51f)
                    path.d(-0.69f, 0.5f, -0.73f, 1.51f, -0.13f, 2.11f)
                    path.h(0.01f, 0.01f)
                    path.d(0.49f, 0.49f, 1.26f, 0.54f, 1.83f, 0.13f)
                    path.d(1.19f, -0.84f, 2.58f, -1.26f, 3.97f, -1.29f)
                    path.h(6.37f, 6.37f)
                    path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.d(0.39f, -0.37f, 0.39f, -1.0f, 0.0f, -1.39f)
                    path.b()
                    // path.h and fill reach the builder only after every path call, so the builder
                    // receives the complete list.
                    s0.e_2.a(builder, path.h, fill)
                    wifiOffIcon = builder.b()
                    // The field is static, so once it is written, later calls for index 1 find it
                    // non-null and reuse it.
                    w0.c_2.p = wifiOffIcon
                }
                val contentColor = m0.t_2.c
                // Unlike index 0, which calls E5.d_2.n() on every emission, this icon comes from
                // the cache.
                P.I0_2.a(3504, 0, contentColor, composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing), null, wifiOffIcon)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                // This branch reads field n from the x4 value, the same field index 10 uses.
                val bodyStyle = (composer.k(y4.a) as x4).n
                q4_2.b(
                        "اتصال اینترنت برقرار نیست — در حال تلاش مجدد…",
                        null, contentColor, 0L, null, S0.z_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        196998, 0, 65498
                )
                // Closes the single composer.Z() of this branch.
                composer.p(true)
                unit
            }
            // Uses the same skip test as index 0. When it emits, the icon, spacer and text go
            // straight to the caller, with no Z()/p(true) pair of its own.
            2 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val icon = E5.m_2.v()
                    // Passes 432 and 8 with colour 0L, unlike the 3504, 0 and m0.t_2.c used by
                    // indices 0, 1, 11 and else.
                    P.I0_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 20f), null, icon)
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    // The style comes from field m of the x4 value, and the colour argument is 0L.
                    q4_2.b(
                            "بازگشایی با اثر انگشت / قفل صفحه",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(y4.a) as x4).m, composer, 6, 0, 65534
                    )
                }
                unit
            }
            // Same shape as index 2, but with another icon source, 18f for the icon and 6f for the
            // spacer.
            3 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val icon = R3.a_2.r()
                    P.I0_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 18f), null, icon)
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                    // Passes null for the style and 131070 as the last integer, where index 2
                    // passes a style and 65534.
                    q4_2.b("پخش قسمت بعدی", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                unit
            }
            // A text-only branch with no icon or spacer.
            4 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Indices 4, 5, 6 and 9 all pass the colour from m0.M.d with the same
                    // constant. Indices 4 and 9 also share this string, so they make identical
                    // calls.
                    q4_2.b("انصراف", null, m0.M.d(3019898879L), 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                }
                unit
            }
            // Indices 5 and 6 make identical calls, so either instance gives the same output.
            5 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    q4_2.b("لغو", null, m0.M.d(3019898879L), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                }
                unit
            }
            6 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    q4_2.b("لغو", null, m0.M.d(3019898879L), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                }
                unit
            }
            // Uses m0.t_2.c as the colour instead of the m0.M.d value of indices 4, 5, 6 and 9.
            // The integer arguments are the same.
            7 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    q4_2.b("بستن", null, m0.t_2.c, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 390, 0, 131066)
                }
                unit
            }
            // Icon, spacer and text like index 3, but the icon comes from E5.d_2.s().
            8 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val icon = E5.d_2.s()
                    P.I0_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 18f), null, icon)
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                    q4_2.b("تلاش مجدد", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                unit
            }
            // Makes the same calls as index 4.
            9 -> {
                val composer = composerArg as T.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    q4_2.b("انصراف", null, m0.M.d(3019898879L), 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                }
                unit
            }
            // The only branch with two nested Z() calls: an outer one with boxPolicy and
            // badgeModifier, then an inner one with rowPolicy and the bare modifier. It therefore
            // ends with two composer.p(true) calls.
            10 -> {
                val composer = composerArg as T.q_2
                // cornerRadius is used three times: twice through F.e_2.a in the outer chain and
                // once as the icon's c_2.m value. Changing it also changes the icon call.
                val cornerRadius = 20f
                // Read from the inside out: X2.b_2.o with F.e_2.a(cornerRadius); a_2.b with an
                // m0.M.d colour and backgroundShape; X2.b_2.l with 1f, a colour built from 0.8f
                // and B3.b_2.f(), and the same F.e_2.a value; and finally a_2.k with 16f and 8f.
                val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                        X2.b_2.l(
                                androidx.compose.foundation.a_2.b(
                                        X2.b_2.o(modifier, F.e_2.a(cornerRadius)), m0.M.d(3424131106L), backgroundShape
                                ),
                                1f, m0.t_2.c(0.8f, B3.b_2.f()), F.e_2.a(cornerRadius)
                        ),
                        16f, 8f
                )
                val boxPolicy = y.r_2.e(f0.b_2.h, false)
                // The outer hash and local map are read before the first Z(). The inner ones are
                // read again after it, so each key-hash check compares against its own value.
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = f0.a_2.d(composer, badgeModifier)
                val nodeFactory = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                // These keys are kept in locals so the inner sequence below reuses the same E0.j
                // values and nodeFactory.
                val setMeasurePolicy = E0.j.f
                T.e_2.Z(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = E0.j.e
                T.e_2.Z(composer, setLocalMap, boxLocalMap)
                val setKeyHash = E0.j.g
                if (composer.O || composer.K() != boxKeyHash) {
                    p.v_2.h(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = E0.j.d
                T.e_2.Z(composer, setModifier, boxMaterialized)
                val verticalAlignment = f0.b_2.r
                // The inner row uses arrangement y.m_2.a and passes 48, where the single-node row
                // branches use y.m_2.e and 54.
                val rowPolicy = y.j0_2.b(y.m_2.a, verticalAlignment, composer, 48)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                // The inner row gets the bare modifier, so the whole badgeModifier chain applies
                // only to the outer call.
                val rowMaterialized = f0.a_2.d(composer, modifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, setMeasurePolicy, rowPolicy)
                T.e_2.Z(composer, setLocalMap, rowLocalMap)
                // Compares against rowKeyHash, which was read after the outer Z().
                if (composer.O || composer.K() != rowKeyHash) {
                    p.v_2.h(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                T.e_2.Z(composer, setModifier, rowMaterialized)
                val icon = v2.B_2.p()
                // The icon colour is B3.b_2.f(), the same value used inside the outer border
                // colour, not m0.t_2.c.
                P.I0_2.a(432, 0, B3.b_2.f(), composer, androidx.compose.foundation.layout.c_2.m(modifier, cornerRadius), null, icon)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                val contentColor = m0.t_2.c
                val bodyStyle = (composer.k(y4.a) as x4).n
                q4_2.b(
                        "سرعت ۲ برابر (پخش سریع)",
                        null, contentColor, 0L, null, S0.z_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        196998, 0, 65498
                )
                // The first p(true) matches the inner Z() and the second matches the outer one, in
                // reverse order of opening.
                composer.p(true)
                composer.p(true)
                unit
            }
            // Column layout using y.x_2.a with y.m_2.c and f0.b_2.u. Like index 1, it has no skip
            // test.
            11 -> {
                val composer = composerArg as T.q_2
                val horizontalAlignment = f0.b_2.u
                // Runs modifier through X2.b_2.o with F.e_2.a(16f), then a_2.b with an m0.M.d
                // colour and backgroundShape, then a_2.k with 20f and 14f. The else branch builds
                // the same chain.
                val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                                X2.b_2.o(modifier, F.e_2.a(16f)), m0.M.d(2566914048L), backgroundShape
                        ),
                        20f, 14f
                )
                val columnPolicy = y.x_2.a(y.m_2.c, horizontalAlignment, composer, 48)
                val compoundKeyHash = composer.P
                val localMap = composer.m()
                val materialized = f0.a_2.d(composer, badgeModifier)
                val nodeFactory = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, E0.j.f, columnPolicy)
                T.e_2.Z(composer, E0.j.e, localMap)
                val setKeyHash = E0.j.g
                if (composer.O || composer.K() != compoundKeyHash) {
                    p.v_2.h(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                T.e_2.Z(composer, E0.j.d, materialized)
                val icon = w0.c_2.s()
                val contentColor = m0.t_2.c
                // The icon uses 36f, and the spacer after it goes through c_2.g instead of the
                // c_2.q used by the row branches.
                P.I0_2.a(3504, 0, contentColor, composer, androidx.compose.foundation.layout.c_2.m(modifier, 36f), null, icon)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                val labelStyle = (composer.k(y4.a) as x4).m
                // Apart from this string and the icon source, index 11 and the else branch make
                // identical calls.
                q4_2.b("۱۰- ثانیه", null, contentColor, 0L, null, S0.z_2.o, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196998, 0, 65498)
                composer.p(true)
                unit
            }
            else -> {
                // Reached by index 12 and by any index outside 0 to 11. Makes the same calls as
                // index 11, with the icon from v2.B_2.p(), the source index 10 also uses.
                val composer = composerArg as T.q_2
                val horizontalAlignment = f0.b_2.u
                val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                                X2.b_2.o(modifier, F.e_2.a(16f)), m0.M.d(2566914048L), backgroundShape
                        ),
                        20f, 14f
                )
                val columnPolicy = y.x_2.a(y.m_2.c, horizontalAlignment, composer, 48)
                val compoundKeyHash = composer.P
                val localMap = composer.m()
                val materialized = f0.a_2.d(composer, badgeModifier)
                val nodeFactory = E0.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                T.e_2.Z(composer, E0.j.f, columnPolicy)
                T.e_2.Z(composer, E0.j.e, localMap)
                val setKeyHash = E0.j.g
                if (composer.O || composer.K() != compoundKeyHash) {
                    p.v_2.h(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                T.e_2.Z(composer, E0.j.d, materialized)
                val icon = v2.B_2.p()
                val contentColor = m0.t_2.c
                P.I0_2.a(3504, 0, contentColor, composer, androidx.compose.foundation.layout.c_2.m(modifier, 36f), null, icon)
                y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                val labelStyle = (composer.k(y4.a) as x4).m
                q4_2.b("۱۰+ ثانیه", null, contentColor, 0L, null, S0.z_2.o, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196998, 0, 65498)
                // Closes the single composer.Z() of this branch.
                composer.p(true)
                unit
            }
        }
    }

    // Thirteen shared instances, one for each index from 0 to 12. Each holds only its index, and c
    // reads nothing else from the instance.
    companion object {
        /**
         * Index 0: a row with icon, spacer and text, behind the skip test.
         */
        @JvmField
        val INSTALL_UPDATE_BUTTON = PlayerComposables(0)

        /**
         * Index 1: the only branch that reads or writes the cached vector in w0.c_2.p.
         */
        @JvmField
        val NO_CONNECTION_BANNER = PlayerComposables(1)

        @JvmField
        val UNLOCK_BUTTON = PlayerComposables(2)

        @JvmField
        val NEXT_PART_BUTTON = PlayerComposables(3)

        /**
         * Indices 4 and 9 make identical calls.
         */
        @JvmField
        val CANCEL_TEXT_BUTTON = PlayerComposables(4)

        /**
         * Makes the same calls as UNDO_DIALOG_BUTTON.
         */
        @JvmField
        val UNDO_TEXT_BUTTON = PlayerComposables(5)

        @JvmField
        val UNDO_DIALOG_BUTTON = PlayerComposables(6)

        @JvmField
        val CLOSE_TEXT_BUTTON = PlayerComposables(7)

        @JvmField
        val RETRY_BUTTON = PlayerComposables(8)

        @JvmField
        val DISMISS_TEXT_BUTTON = PlayerComposables(9)

        /**
         * Index 10: the branch with two nested Z()/p(true) pairs.
         */
        @JvmField
        val DOUBLE_SPEED_BADGE = PlayerComposables(10)

        @JvmField
        val REWIND_BADGE = PlayerComposables(11)

        /**
         * Index 12 has no case of its own, so it runs the else branch.
         */
        @JvmField
        val FORWARD_BADGE = PlayerComposables(12)
    }
}
