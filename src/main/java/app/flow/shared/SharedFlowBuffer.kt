/*
 * An Int shared flow that also acts as a StateFlow by exposing its newest buffered element as
 * value. adjustCount emits that element plus a delta.
 */
package app.flow.shared

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

class SharedFlowBuffer(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : SharedFlowImpl<Int>(
    replay,
    bufferCapacity,
    onBufferOverflow,
), StateFlow<Int> {
    // The last replayed value in the circular buffer.
    override val value: Int
        get() = synchronized(this) {
            val buffer = this.buffer!!
            // The index reduces to head + bufferSize - 1, the newest entry. Masking with size - 1
            // wraps it, which assumes a power-of-two buffer: for head 6, bufferSize 3 and size 8,
            // the index is 8 and 7, which is 0.
            buffer[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt() and buffer.size - 1] as Int
        }

    fun adjustCount(i: Int) {
        synchronized(this) {
            val buffer = this.buffer!!
            // Reading and emitting inside one synchronized block stops another adjustCount from
            // interleaving; for example, value 2 with i = -1 emits 1.
            tryEmit(buffer[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt() and buffer.size - 1] as Int + i)
        }
    }
}
