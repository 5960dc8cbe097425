package F0

import app.billing.SubscriptionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * F0.s_2: the compiler's bound function reference class (R8-merged; a KFunction and a Function1),
 * calling the receiver's text-change method. Built with the receiver only:
 * `SubscriptionViewModel::setCouponCode`; built as the compiler does (arity, receiver, owner, name,
 * signature, flags, kind): kind 6 is the character search's `onQueryChange`, the view model's
 * updateQuery.
 */
class s_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    constructor(receiver: Any?) : this(1, receiver, receiver?.javaClass ?: Any::class.java, "setCouponCode",
        "setCouponCode(Ljava/lang/String;)V", 0, 0)

    override fun invoke(value: Any?): Any? {
        when (val r = boundReceiver) {
            is SubscriptionViewModel -> r.setCouponCode(value as String)
            is app.character.SearchViewModel -> r.updateQuery(value as String)
            else -> throw IllegalArgumentException("no text-change reference for ${r?.javaClass?.name} ($kind)")
        }
        return Unit
    }
}
