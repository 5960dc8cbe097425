package T4

/** kotlin.jvm.functions.Function1 under its obfuscated name (the callers' lambdas return Unit). */
typealias c_2 = Function1<Any?, Unit>
