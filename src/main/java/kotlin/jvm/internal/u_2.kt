package kotlin.jvm.internal

/** kotlin.jvm.internal.Ref.FloatRef under its obfuscated name. */
typealias u_2 = Ref.FloatRef
