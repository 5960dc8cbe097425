package vector

/** vector.VectorDefaults: VectorKt's defaults, raw; the same value as s0.H_2.a. */
object VectorDefaults {
    @JvmField val defaultFillType: Int = s0.H_2.a
}
