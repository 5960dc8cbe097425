/*
 * Gives letter names to Composer operations so calls written against those names reach the real
 * runtime API. Some letters overlap: O is both skipToGroupEnd as a function and inserting as a
 * property, and A() reads the same flag. Groups and nodes must close in reverse order of opening:
 * V with s or p(false), X with t, and Z or T with r or p(true).
 */
@file:JvmName("ComposerMembers")
@file:OptIn(InternalComposeApi::class)
package T

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/** T.q_2 is the runtime's composer; its obfuscated members forward to [Composer]. */
typealias q_2 = Composer

/**
 * When B() is true, calling O() skips the rest of the current restart group.
 */
fun Composer.B(): Boolean = skipping
fun Composer.O() = skipToGroupEnd()
val Composer.O: Boolean get() = inserting
fun Composer.A(): Boolean = inserting
val Composer.P: Int get() = compoundKeyHash
val Composer.a: Applier<*> get() = applier
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.x(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.Z() = startReusableNode()
fun Composer.T() = startNode()
fun <N> Composer.l(factory: () -> N) = createNode(factory)
fun Composer.i0() = useNode()
/**
 * K returns Composer.Empty, held in m_2.a, when nothing has been remembered yet; store the
 * computed value with f0.
 */
fun Composer.K(): Any? = rememberedValue()
fun Composer.f0(value: Any?) = updateRememberedValue(value)
fun Composer.V(key: Int) = startReplaceGroup(key)
fun Composer.W(key: Int) = startReplaceableGroup(key)
/**
 * t returns null when the group read no state; otherwise the returned scope's d property takes the
 * restart block.
 */
fun Composer.X(key: Int): Composer = startRestartGroup(key)
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
/** p(true) closes a node, p(false) a replace group (ComposerImpl.end(isNode)). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.s() = endReplaceGroup()
fun Composer.r() = endNode()
fun Composer.Q() = startDefaults()
fun Composer.z(): Boolean = defaultsInvalid
fun Composer.q() = endDefaults()
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
/**
 * d, c, e and g pick the primitive changed overloads; f compares with equals, h by instance.
 */
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** `scope.d = block` sets the restart block of the scope [Composer.t] returned. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = error("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
