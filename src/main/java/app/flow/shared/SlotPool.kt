/*
 * Manages a growable array of subscriber slots and can publish how many are allocated through a
 * SharedFlowBuffer counter. allocateSlot and freeSlot change the array and count under the pool's
 * lock, then adjust the counter after releasing it. getOrCreateCounter creates that counter
 * lazily, seeded with the current count.
 */
package app.flow.shared

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

abstract class SlotPool {
    var slots: Array<AbstractSharedFlowSlot<Any>?>? = null

    var allocatedCount = 0

    /**
     * The position where the next slot search starts, so successive allocations cycle through the
     * array.
     */
    var nextIndex = 0

    var counter: SharedFlowBuffer? = null

    fun allocateSlot(): AbstractSharedFlowSlot<Any> {
        val (slot, counter) = synchronized(this) {
            var array = slots
            if (array == null) {
                array = createSlotArray()
                slots = array
            } else if (allocatedCount >= array.size) {
                // Doubles the array when every slot is taken, for example 4 allocated in a size-4
                // array grows it to 8. copyOf fills the new entries with null, and those slots are
                // created lazily below.
                array = array.copyOf(array.size * 2)
                slots = array
            }
            var index = nextIndex
            var slot: AbstractSharedFlowSlot<Any>?
            do {
                slot = array[index]
                if (slot == null) {
                    slot = createSlot()
                    array[index] = slot
                }
                index++
                if (index >= array.size) index = 0
            } while (!slot.allocateLocked(this))
            nextIndex = index
            allocatedCount++
            Pair(slot, this.counter)
        }
        // The counter captured inside the lock is adjusted outside it.
        counter?.adjustCount(1)
        return slot
    }

    abstract fun createSlot(): AbstractSharedFlowSlot<Any>

    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<Any>?>

    fun freeSlot(slot: AbstractSharedFlowSlot<Any>) {
        val (counter, waiters) = synchronized(this) {
            val remaining = --allocatedCount
            if (remaining == 0) {
                // Once no slots remain allocated, the next search restarts from index 0.
                nextIndex = 0
            }
            // freeLocked returns continuations waiting on this slot. They are resumed only after
            // the lock is released, and null entries are skipped.
            Pair(this.counter, slot.freeLocked(this))
        }
        for (waiter in waiters) {
            if (waiter == null) continue
            waiter.resumeWith(Result.success(Unit))
        }
        counter?.adjustCount(-1)
    }

    fun getOrCreateCounter(): SharedFlowBuffer {
        synchronized(this) {
            // Every call after the first returns the same counter.
            counter?.let { return it }
            // Replay 1 with DROP_OLDEST keeps the latest count readable as value. Seeding it with
            // allocatedCount inside the lock lets later ±1 adjustments start from the right
            // number.
            return SharedFlowBuffer(
                replay = 1,
                bufferCapacity = Int.MAX_VALUE,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
            ).apply {
                tryEmit(allocatedCount)
                counter = this
            }
        }
    }
}
