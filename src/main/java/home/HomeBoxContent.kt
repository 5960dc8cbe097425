/*
 * Renders the home body for the constraints it receives. It picks a wide or narrow set of sizes
 * from the available width and builds or reuses a HomeListContent from the section lists and those
 * sizes. That content goes to W1.f_2.x together with the view model. It then shows a ScopedAction
 * block through androidx.compose.animation.a_2.b, driven by loadingState. The c method casts its
 * three arguments to the scope, m and a Number, in that order, so arguments of any other type
 * throw.
 */
package home

import T.V0_2
import androidx.compose.ui.Modifier
import com.callaro.app.data.model.HomeData
import navigation.NavController
import shared.ScopedAction
import T.*
import y.*
import app.layout.a

internal class HomeBoxContent(
    private val viewModel: z.r_2,
    private val items: List<*>,
    private val homeData: HomeData?,
    private val navigator: NavController,
    private val unreadCount: Int,
    private val trends: List<*>,
    private val characters: List<*>,
    private val weeklySchedule: List<*>,
    private val loadingState: V0_2,
    private val scope: j5.e_2,
) : T4.f_2 {
    override fun c(p0: Any?, p1: Any?, p2: Any?): Any {
        val constraintsScope = p0 as y.w_2
        val m = p1 as T.q_2
        val changed = (p2 as Number).toInt()
        // When bits 1–2 of changed are clear, they are filled from m.f(constraintsScope). The body
        // is skipped only if the masked value is exactly 18 and m.B() is true. For changed 0, the
        // result is 2 or 4, which never equals 18, so the layout is drawn. For changed 18, the
        // value stays 18, so m.B() decides.
        if (((if ((changed and 6) == 0) changed or (if (m.f(constraintsScope)) 4 else 2) else changed) and 0x13) == 18 && m.B()) {
            m.O()
        } else {
            val isWideLayout: Boolean
            if (constraintsScope.b().compareTo(680f) < 0) {
                // Below 680 the layout is wide only when wider than the bounded height and at least 540.
                val width = constraintsScope.b()
                val constraints = constraintsScope.b
                val heightLimit = if (Z0.a_2.d(constraints)) {
                    constraintsScope.a.r0(Z0.a_2.h(constraints))
                } else {
                    Float.POSITIVE_INFINITY
                }
                // Width 600 against a height limit of 400 is wide. Width 600 against 700, or 500
                // against any limit, is narrow. When Z0.a_2.d is false, the limit is infinite, so
                // any width below 680 is narrow.
                isWideLayout = !(width.compareTo(heightLimit) <= 0 || constraintsScope.b().compareTo(540f) < 0)
            } else {
                isWideLayout = true
            }
            // Each wide and narrow pair is chosen together, for example a height of 168 and width
            // of 336 when wide, or 128 and 272 when narrow.
            val preferredHeight = if (isWideLayout) 168f else 128f
            val preferredWidth = if (isWideLayout) 336f else 272f
            val sectionSpacing = if (isWideLayout) 32f else 16f
            val contentPadding = if (isWideLayout) 32f else 24f
            val modifier = f0.n_2.h
            val fillModifier: Modifier = androidx.compose.foundation.layout.c_2.c
            m.V(1839511780)
            // The check covers all twelve values passed to HomeListContent, so a change in any one
            // of them leads to a new instance.
            val invalid = m.h(items) or m.f(homeData) or m.h(navigator) or m.d(unreadCount) or m.h(trends) or
                m.c(contentPadding) or m.c(sectionSpacing) or m.g(isWideLayout) or m.c(preferredHeight) or
                m.h(characters) or m.h(weeklySchedule) or m.c(preferredWidth)
            var content = m.K()
            // Otherwise the value returned by m.K() is reused as the list content.
            if (invalid || content == T.m_2.a) {
                content = HomeListContent(
                    homeData, trends, characters, items, weeklySchedule, navigator, unreadCount,
                    contentPadding, sectionSpacing, isWideLayout, preferredHeight, preferredWidth,
                )
                m.f0(content)
            }
            val listContent = content as T4.c_2
            m.p(false)
            W1.f_2.x(fillModifier, viewModel, null, false, null, null, null, false, listContent, m, 6, 252)
            val c = app.layout.A_2.c(null, 3)
            val defaultOffset = app.layout.A_2.e(null, 0f, 7)
            val saveableStateHolder = app.layout.A_2.d(null, 3)
            val exitScale = app.layout.A_2.f(null, 0f, 7)
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.b_2.a.a(modifier, f0.b_2.n), 20f, 0f, 0f, 96f, 6,
            )
            // loadingState.value must be a Boolean, or the cast throws.
            androidx.compose.animation.a_2.b(
                loadingState.value as Boolean, paddedModifier, c.a(defaultOffset), saveableStateHolder.a(exitScale), null,
                b0.b_2.c(879169432, ScopedAction(scope, 4, viewModel), m), m, 200064, 16,
            )
        }
        return Unit
    }
}
