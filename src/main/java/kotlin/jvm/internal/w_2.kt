package kotlin.jvm.internal

/** kotlin.jvm.internal.Ref.LongRef under its obfuscated name. */
typealias w_2 = Ref.LongRef
