package l0


/** l0.c_2: the static `-impl` functions of Offset on its packed value; d = x, e = y. */
object c_2 {
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun e(packed: Long): Float = Float.fromBits(packed.toInt())
}
