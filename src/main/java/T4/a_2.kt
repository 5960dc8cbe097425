package T4

/** kotlin.jvm.functions.Function0 under its obfuscated name (the callers' lambdas return Unit). */
typealias a_2 = Function0<Unit>
