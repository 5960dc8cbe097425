/*
 * Each function works only from its parameters, and none of them calls another function here. The
 * one link between them is the b_2 type: runComposition wraps its root in b_2 to make the applier,
 * and AlignedLayout goes on only when the composer's a is a b_2. runComposition starts its work in
 * scope and always tears down, in a fixed order, what it built. AlignedLayout either skips itself
 * or emits one node with three values set, and in both cases it then registers a restart.
 */
package app.util

import E0.j
import L0.l_2
import M1.b_2
import M1.k_2
import M1.m_2
import N0.K_2
import O1.L0_2
import O1.y0_2
import P.I0_2
import P.I2_2
import P.S0_2
import P.V_2
import P.X_2
import P.c4
import P.q4_2
import P.s0_2
import P.x4
import P.y4
import S0.z_2
import T.U_2
import T.a0_2
import T.e_2
import T.q_2
import T.r0_2
import T.w0_2
import T1.g_2
import T1.p_2
import T4.c_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.autofill.AutofillId
import android.widget.RemoteViews
import androidx.compose.ui.Modifier
import com.callaro.app.data.model.WeeklyItem
import e5.D_2
import e5.h0_2
import f0.n_2
import format.TimeFormatter
import g2.C_2
import flow.O_2
import m0.M
import m0.t_2
import p.v_2
import s.E0_2
import s0.f_2
import theme.AppColors
import ui.CommonUi
import weekly.BackClickHandler
import weekly.FilterClickHandler
import weekly.LaunchActionHandler
import weekly.RefreshBlock
import weekly.ScheduleTimeZone
import weekly.SemanticsProperties
import weekly.SkeletonRestarter
import weekly.TabIndicator
import weekly.TabsContent
import weekly.ToggleIcon
import weekly.ToggleStateHandler
import weekly.WeeklyComposables
import weekly.WeeklyContent
import weekly.WeeklyRowRestarter
import weekly.WeeklyScreenRestarter
import weekly.WeeklyUiState
import weekly.WeeklyViewModel
import y.j0_2
import y.m0_2
import y.x_2
import kotlin.jvm.internal.a
import androidx.lifecycle.a
import T.*
import P.*
import s.*
import N0.*
import f0.h
import f0.t_3

// Library code of AppHelpers.kt that no job reaches and that stands on internal library API: the
// Glance session runner (runComposition: androidx.glance.session internals, InteractiveFrameClock),
// Glance's aligned layout node and view-stub inflation (EmittableBox/TranslationContext are
// internal), foundation's bringIntoView (BringIntoViewParent lookup is internal), the merged
// AutofillIdCompat/DragAndDropEvent name, a Dagger check on an unnamed provided type, and
// CoroutineContext.plus's fold lambda. Kept out of the build in excluded-sources.txt.

fun createAutofillInfo(view: View): H3.i_2? {
    // Build.VERSION_CODES.O is API 26, so every older device gets null instead of an H3.i_2.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
    val autofillId: AutofillId = I0.e_2.a(view)
    return H3.i_2(autofillId, 8)
}

/**
 * Everything from frameClock through composition is built before the try block. The finally block
 * then releases composition, frameClock, keepAliveJob and recomposer, in that order. This happens
 * whether the body returns, throws or is cancelled.
 */
suspend fun runComposition(
    scope: U1.M,
    context: Context,
    session: O1.n_2,
    sessionConfig: U1.K_2,
    jobFactory: I2_2,
) {
    val frameClock = U1.j(scope)
    val keepAliveJob = D_2.v(scope, null, null, U1.H_2(2, null), 3)
    val root = y0_2(50)
    val firstCompositionDone = O_2.b(false)
    val errorHandler = U1.z_2(scope, session, context)
    val parentJob = jobFactory.invoke() as h0_2
    val scopeHolder = scope.h
    // outerJob is nullable, so when the scope's context yields nothing for e5.y_2.i, parentJob is
    // not attached to anything.
    val outerJob = scopeHolder.v().C(e5.y_2.i) as h0_2?
    outerJob?.D(r0_2(parentJob, 2))
    val compositionContext = scopeHolder.v().i(parentJob).i(errorHandler)
    val recomposer = w0_2(compositionContext)
    val applier = b_2(root)
    val composition = T.u_2(recomposer, applier)
    try {
        D_2.v(scope, frameClock, null, U1.B_2(composition, session, context, recomposer, scope, null), 2)
        D_2.v(scope, null, null,
            U1.D_2(recomposer, session, firstCompositionDone, context, root, scope, sessionConfig, null), 3)
        // firstCompositionDone starts from false. This call comes before session.d, so the session
        // step runs only after this wait returns.
        O_2.k(firstCompositionDone, U1.E_2(2, null))
        session.d(context, G.g_2(scope, sessionConfig, frameClock, 6))
    } finally {
        composition.a()
        frameClock.c()
        keepAliveJob.a(null)
        recomposer.s()
    }
}

fun AlignedLayout(
    modifier: m_2,
    defaultedAlignment: Int,
    alignment: Int,
    content: b0.a_2,
    composer: q_2,
    changed: Int,
    defaults: Int,
) {
    var modifierArg = modifier
    var defaultedAlignmentArg = defaultedAlignment
    composer.X(-1618370649)
    val modifierDefaulted = defaults and 1
    // Worked example with changed = 0 and defaults = 0, where every f and d check returns false: 2
    // or 0x30 or 128 or 1024 gives dirty = 1202. Masking with 0x493 gives 1170, so whether the
    // node is skipped then depends only on composer.B().
    var dirty =
        (if (modifierDefaulted != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composer.f(modifierArg)) 4 else 2) or changed
        } else {
            changed
        }) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(alignment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(content)) 2048 else 1024)
    }
    val restartModifier: m_2
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.O()
        restartModifier = modifierArg
    } else {
        // Bit 1 of defaults replaces the caller's modifier with k_2.a. Since restartModifier is
        // assigned afterwards, a restart reuses that replacement.
        if (modifierDefaulted != 0) {
            modifierArg = k_2.a
        }
        val factory = p_2.h
        composer.W(578571862)
        composer.W(-548224868)
        // A composer whose a is not a b_2, the type runComposition uses for its applier, never
        // reaches the node calls.
        if (composer.a !is b_2) {
            e_2.K()
            throw NullPointerException()
        }
        composer.T()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.i0()
        }
        e_2.Z(composer, T1.e_2.n, modifierArg)
        val alignmentValue = T1.b_2(alignment)
        e_2.Z(composer, T1.e_2.o, alignmentValue)
        val defaultedAlignmentValue = T1.a_2(0)
        e_2.Z(composer, T1.e_2.p, defaultedAlignmentValue)
        // Continuing the example: 1202 shr 6 is 18, 18 and 0x70 is 16, and 16 or 6 passes 22 to
        // the content.
        content.c(T1.q_2.a, composer, dirty shr 6 and 0x70 or 6)
        composer.p(true)
        composer.p(false)
        composer.p(false)
        restartModifier = modifierArg
        // Once the node has been emitted, the restart captures 0 instead of the caller's
        // defaultedAlignment, the same 0 given to T1.a_2 above.
        defaultedAlignmentArg = 0
    }
    val restartScope = composer.t()
    // A null restart scope means no restart lambda is registered. The node is still emitted or
    // skipped as above.
    if (restartScope != null) {
        restartScope.d = g_2(restartModifier, defaultedAlignmentArg, alignment, content, changed, defaults, 1)
    }
}

fun checkProvidedValue(value: Y2.q_2?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun inflateViewStub(
    views: RemoteViews,
    viewIdSource: L0_2,
    viewStubId: Int,
    layoutId: Int,
    inflatedId: Int?,
): Int {
    // The message names View.NO_ID, the value this -1 check rejects.
    if (viewStubId == -1) {
        throw IllegalArgumentException("viewStubId must not be View.NO_ID")
    }
    // With no inflatedId, a new value comes from viewIdSource on every call, so each such call
    // moves it forward.
    val id = inflatedId ?: viewIdSource.g.incrementAndGet()
    // An id of -1 skips setInflatedId. The id is still returned, so the caller also gets -1.
    if (id != -1) {
        views.setInt(viewStubId, "setInflatedId", id)
    }
    // A layoutId of 0 leaves the stub's layout as it is.
    if (layoutId != 0) {
        views.setInt(viewStubId, "setLayoutResource", layoutId)
    }
    // Visibility 0 is View.VISIBLE, and making a ViewStub visible inflates it.
    views.setViewVisibility(viewStubId, 0)
    return id
}

fun plusContext(element: J4.g_2, context: J4.i_2): J4.i_2 {
    // The short path depends on reference identity (!==), not equals: only that exact instance
    // returns element unchanged.
    return if (context !== J4.j.h) context.L(element, J4.b_2.j_2) as J4.i_2 else element
}

suspend fun bringIntoView(node: E0.m_2, bounds: l0.d_2) {
    val attached = (node as f0.p_2).h.t_3
    // Nothing happens unless the flag h.t_3 is true. When E0.f_2.j finds nothing, D.j(node) is the
    // fallback, and if that is null as well, no request is made.
    if (attached) {
        val coordinates = E0.f_2.u(node)
        val parent: D.a_2?
        if (!(node as f0.p_2).h.t_3) {
            parent = null
        } else {
            val found = E0.f_2.j(node, D.i_2.w) as D.a_2?
            parent = found ?: D.j(node)
        }
        if (parent != null) {
            parent.D(coordinates, A.v_2(bounds, 3, coordinates))
        }
    }
}

