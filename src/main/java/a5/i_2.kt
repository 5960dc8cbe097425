package a5

/** kotlin.sequences.SequencesKt under its obfuscated name (the members the callers use). */
object i_2 {
    /** `generateSequence(seed, next)`, with the arguments in the compiled order. */
    @JvmStatic
    fun <T : Any> O(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)

    @JvmStatic
    fun <T, R> Q(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    @JvmStatic
    fun <T> R(sequence: Sequence<T>): List<T> = sequence.toList()
}
