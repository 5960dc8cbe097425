package H4

/** H4.b_2(capacity): kotlin's ListBuilder (internal to Kotlin, made in fwd.Bridge), which v2.B_2.c builds. */
fun b_2(initialCapacity: Int): MutableList<Any?> = fwd.Bridge.newListBuilder(initialCapacity)
