package kotlin.jvm.internal

/** kotlin.jvm.internal.Ref.IntRef under its obfuscated name. */
typealias v_2 = Ref.IntRef
