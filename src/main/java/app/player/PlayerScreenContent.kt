/*
 * Builds the activity's top-level screen content, with caseId choosing what one invocation
 * renders. Case 0 collects the session's active flow and keeps a saved state, a pending state and
 * an update-info state in the composer. It then runs keyed effects for the active value, startup
 * and app info, plus one given the launcher from K1.z_2.g0 on SDK 33 and above. It shows a dialog
 * while update info is non-null and finally renders MainContent inside Themes.AppTheme. Any other
 * caseId reads the session's theme flow and renders ScreenContent with it, passing Z0.k_2.Rtl
 * through F0.y0_2.l.a.
 */
package app.player

import android.os.Build
import app.dialogs.DialogAction
import app.screens.ActivityStateLambda
import app.screens.ScreenCallback
import app.screens.ScreenContent
import app.theme.Themes
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AppInfo
import T.*
import F0.a

class PlayerScreenContent(
    val receiverB: MainActivity,
    val caseId: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as T.q_2
                // When the low two bits equal 2 and composer.B() is true, the body is skipped and
                // only composer.O() runs.
                val changed = (p2 as Number).toInt() and 3
                if (changed == 2 && composer.B()) {
                    composer.O()
                } else {
                    val session = receiverB.session
                    // activeState is used twice: its value feeds the effect call, and the state
                    // object itself is one of that effect's change keys.
                    val activeState = T.e_2.w(session.activeFlow, session.initialActive, null, composer, 0, 2)
                    val noInputs = arrayOfNulls<Any>(0)
                    composer.V(341449813)
                    val activityChanged = composer.h(receiverB)
                    var initializerValue = composer.K()
                    val empty = T.m_2.a
                    // Rebuilt when receiverB changes or nothing is stored yet. ActivityStateLambda
                    // with 3 becomes the initializer passed to X2.b_2.q0 with an empty input
                    // array.
                    if (activityChanged || initializerValue === empty) {
                        initializerValue = ActivityStateLambda(receiverB, 3)
                        composer.f0(initializerValue)
                    }
                    val initializer = initializerValue as () -> Any?
                    composer.p(false)
                    val savedState = X2.b_2.q0(noInputs, null, initializer, composer, 0, 6) as T.a0_2
                    composer.V(341453094)
                    var pendingValue = composer.K()
                    val policy = T.U_2.m
                    // Created once holding null and never rebuilt, so the same pending state is
                    // shared by ActivityAction and MainContent on every pass.
                    if (pendingValue === empty) {
                        pendingValue = T.e_2.Q(null, policy)
                        composer.f0(pendingValue)
                    }
                    val pendingState = pendingValue as T.a0_2
                    composer.p(false)
                    composer.V(341456885)
                    // action is keyed on receiverB and savedState and is itself a key of the
                    // effect below. A new savedState therefore yields a new action and then a new
                    // effect object.
                    val actionChanged = composer.h(receiverB) or composer.f(savedState)
                    var actionValue = composer.K()
                    if (actionChanged || actionValue === empty) {
                        actionValue = ActivityAction(receiverB, pendingState, savedState, 0)
                        composer.f0(actionValue)
                    }
                    val action = actionValue as () -> Any?
                    composer.p(false)
                    val active = activeState.value as Boolean
                    composer.V(341477366)
                    val effectChanged = composer.f(activeState) or composer.f(savedState) or composer.f(action)
                    var activeEffectValue = composer.K()
                    if (effectChanged || activeEffectValue === empty) {
                        activeEffectValue = ActiveStateEffect(action, activeState, savedState, null)
                        composer.f0(activeEffectValue)
                    }
                    val activeEffect = activeEffectValue as (Any?, Any?) -> Any?
                    composer.p(false)
                    T.e_2.e(composer, activeEffect, active)
                    composer.V(341486463)
                    // The whole branch sits inside the V(341486463) group, so below SDK 33 none of
                    // its cached callbacks, launcher or effect are created.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val contract = K1.z_2(3)
                        composer.V(341492235)
                        var resultCallbackValue = composer.K()
                        if (resultCallbackValue === empty) {
                            // ScreenCallback(27) is stored once and reused as the result callback
                            // on every pass.
                            resultCallbackValue = ScreenCallback(27)
                            composer.f0(resultCallbackValue)
                        }
                        val onResult = resultCallbackValue as (Any?) -> Any?
                        composer.p(false)
                        val launcher = K1.z_2.g0(contract, onResult, composer, 48)
                        composer.V(341494474)
                        val permissionChanged = composer.h(receiverB) or composer.h(launcher)
                        var permissionEffectValue = composer.K()
                        if (permissionChanged || permissionEffectValue === empty) {
                            permissionEffectValue = PermissionRequestEffect(receiverB, launcher, null)
                            composer.f0(permissionEffectValue)
                        }
                        val permissionEffect = permissionEffectValue as (Any?, Any?) -> Any?
                        composer.p(false)
                        T.e_2.e(composer, permissionEffect, Unit)
                    }
                    // T0.s_2.j is called with false and the next key. Its result is compared with
                    // T.m_2.a like the composer.K() results elsewhere, so a null-holding state is
                    // stored only when nothing is there yet.
                    var appInfoValue = T0.s_2.j(composer, false, 341513319)
                    if (appInfoValue === empty) {
                        appInfoValue = T.e_2.Q(null, policy)
                        composer.f0(appInfoValue)
                    }
                    // pUpdateInfo starts as null and is handed to AppInfoEffect. The dialog below
                    // appears only once that state holds an AppInfo.
                    val pUpdateInfo = appInfoValue as T.a0_2
                    composer.p(false)
                    composer.V(341516115)
                    val startupChanged = composer.h(receiverB)
                    var startupEffectValue = composer.K()
                    if (startupChanged || startupEffectValue === empty) {
                        startupEffectValue = StartupEffect(receiverB, null)
                        composer.f0(startupEffectValue)
                    }
                    val startupEffect = startupEffectValue as (Any?, Any?) -> Any?
                    composer.p(false)
                    T.e_2.e(composer, startupEffect, Unit)
                    composer.V(341525586)
                    val appInfoChanged = composer.h(receiverB)
                    var appInfoEffectValue = composer.K()
                    if (appInfoChanged || appInfoEffectValue === empty) {
                        appInfoEffectValue = AppInfoEffect(receiverB, pUpdateInfo, null)
                        composer.f0(appInfoEffectValue)
                    }
                    val appInfoEffect = appInfoEffectValue as (Any?, Any?) -> Any?
                    composer.p(false)
                    T.e_2.e(composer, appInfoEffect, Unit)
                    composer.V(341572184)
                    // The value is read twice. The !! relies on it staying non-null between the
                    // test and the second read within this pass.
                    if (pUpdateInfo.value as AppInfo? != null) {
                        val info = (pUpdateInfo.value as AppInfo?)!!
                        composer.V(341552542)
                        var dismissValue = composer.K()
                        if (dismissValue === empty) {
                            // The dismiss callback DialogAction(2) is created once, while
                            // ScreenContent(info, 1, receiverB) is rebuilt on each pass with the
                            // current info.
                            dismissValue = DialogAction(2)
                            composer.f0(dismissValue)
                        }
                        val onDismissRequest = dismissValue as () -> Any?
                        composer.p(false)
                        X.l_2.b(
                            onDismissRequest,
                            d1.p_2(false, false, false),
                            b0.b_2.c(-565092034, ScreenContent(info, 1, receiverB), composer),
                            composer,
                            438,
                        )
                    }
                    composer.p(false)
                    // MainContent gets caseId 0 plus every state and the action built above, so
                    // changes to those keys reach the main screen.
                    Themes.AppTheme(
                        null,
                        b0.b_2.c(-1659529849, MainContent(0, activeState, savedState, pendingState, receiverB, action), composer),
                        composer,
                        48,
                    )
                }
            }
            else -> {
                val composer = p1 as T.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val activity = receiverB
                    // The session's themeFlow goes to W1.f_2.c0 with the string "dark". The result
                    // is passed to ScreenContent with caseId 2 and the activity.
                    val themeState = W1.f_2.c0(activity.session.themeFlow, "dark", composer)
                    T.e_2.a(
                        F0.y0_2.l.a(Z0.k_2.Rtl),
                        b0.b_2.c(-102197866, ScreenContent(themeState, 2, activity), composer),
                        composer,
                        56,
                    )
                }
            }
        }
        return Unit
    }
}
