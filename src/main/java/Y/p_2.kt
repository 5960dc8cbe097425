package Y

import androidx.tracing.Trace

/** androidx.tracing.Trace and kotlin.ranges.RangesKt merged under one obfuscated name. */
object p_2 {
    /** `Trace.isEnabled()`. */
    @JvmStatic
    fun O(): Boolean = Trace.isEnabled()

    /** `Trace.beginSection(name)`. */
    @JvmStatic
    fun n(sectionName: String) = Trace.beginSection(sectionName)

    /** `value.coerceIn(minimum, maximum)`. */
    @JvmStatic
    fun v(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    /** `value.coerceIn(minimum, maximum)`. */
    @JvmStatic
    fun x(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)
}
