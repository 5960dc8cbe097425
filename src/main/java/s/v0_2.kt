package s

import androidx.compose.animation.core.Transition

/**
 * s.v0_2: Transition. The compiled code reads `transition.a.d()` (the transition state's current
 * state) and `transition.d` (target state); `a` stands for the state holder, read here through the
 * transition itself.
 */
typealias v0_2 = Transition<*>

val Transition<*>.a: Transition<*> get() = this
fun Transition<*>.d(): Any? = currentState
val Transition<*>.d: Any? get() = targetState
