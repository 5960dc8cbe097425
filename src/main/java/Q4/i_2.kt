package Q4

/**
 * kotlin.sequences.TransformingSequence (internal) as the callers build it: `i_2(sequence,
 * transform, 3)` is `sequence.map(transform)`; the last argument is the R8 class id.
 */
@Suppress("UNUSED_PARAMETER")
fun <T, R> i_2(sequence: Sequence<T>, transform: (T) -> R, classId: Int): Sequence<R> = sequence.map(transform)
