package kotlin.jvm.internal

/** kotlin.jvm.internal.ClassBasedDeclarationContainer under its obfuscated name. */
typealias d_2 = ClassBasedDeclarationContainer

/** `a()` is `jClass`. */
fun ClassBasedDeclarationContainer.a(): Class<*> = jClass
