/*
 * A zero-argument function that always returns null, shared through INSTANCE.
 */
package app.function

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullLambda(0)
    }
}
