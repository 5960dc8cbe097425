/*
 * Runs one maintenance job on a task runner, chosen by kind. Kind 0 sends a ping on an HTTP/2
 * connection, kind 1 trims a disk cache and rebuilds its journal when needed, and kind 2 runs a
 * DispatchAction. Any other kind cleans a connection pool. Only the pool branch returns something
 * other than -1L: 0L after an eviction attempt, otherwise a wait in nanoseconds based on the
 * keep-alive duration.
 */
package app.net.http2

import app.input.Buffers
import concurrent.Task
import connections.RealConnection
import disk.DiskLruCache
import java.io.IOException
import pooling.ConnectionPool
import sink.NullSink
import util.Util

class MaintenanceTask : Task {
    /**
     * The two constructors differ only in parameter order; both store the same fields.
     */
    constructor(owner: Any, name: String, kind: Int) : super(name, true) {
        this.kind = kind
        this.owner = owner
    }

    constructor(name: String, owner: Any, kind: Int) : super(name, true) {
        this.kind = kind
        this.owner = owner
    }

    val kind: Int

    val owner: Any

    override fun execute(): Long {
        return when (kind) {
            0 -> {
                val connection = owner as Http2Connection
                try {
                    // A failed ping closes the connection with codes 2 and 2 and the cause.
                    connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    connection.close(2, 2, e)
                }
                -1L
            }
            1 -> {
                val cache = owner as DiskLruCache
                // The cache lock is held throughout, and nothing happens before initialization or
                // after closing.
                synchronized(cache) {
                    if (cache.initialized) {
                        if (!cache.closed) {
                            try {
                                cache.trimToSize()
                            } catch (e: IOException) {
                                // A failed trim is only flagged, and the journal step still runs.
                                cache.mostRecentTrimFailed = true
                            }
                            try {
                                if (cache.journalRebuildRequired()) {
                                    cache.rebuildJournal()
                                    // The redundant-operation count restarts only after a
                                    // successful rebuild.
                                    cache.redundantOpCount = 0
                                }
                            } catch (e: IOException) {
                                cache.mostRecentRebuildFailed = true
                                // After a failed rebuild, the flag is set and the journal writer
                                // becomes a buffer over a NullSink.
                                cache.journalWriter = Buffers.buffer(NullSink())
                            }
                        }
                    }
                }
                -1L
            }
            2 -> {
                (owner as DispatchAction).invoke()
                -1L
            }
            else -> {
                val pool = owner as ConnectionPool
                val nanoTime = System.nanoTime()
                var activeCount = 0
                var inactiveCount = 0
                // Starting at Long.MIN_VALUE makes the first idle connection found become the
                // candidate.
                var longestIdleDurationNs: Long = Long.MIN_VALUE
                var longestIdleConnection: RealConnection? = null
                for (connection in pool.connections) {
                    synchronized(connection) {
                        // Connections with allocations after pruning count as active; the rest
                        // count as idle, and the longest-idle one is remembered.
                        if (pool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                            activeCount++
                        } else {
                            inactiveCount++
                            val idleDurationNs = nanoTime - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                    }
                }
                when {
                    // Evict the connection idle the longest once a limit is exceeded
                    longestIdleDurationNs >= pool.keepAliveDurationNs || inactiveCount > pool.maxIdleConnections -> {
                        // The candidate is non-null here because either an idle connection was
                        // seen or the idle count is above the limit.
                        val connection = longestIdleConnection
                        checkNotNull(connection)
                        synchronized(connection) {
                            // The state is checked again under the lock, because the connection
                            // may have been allocated since the scan.
                            if (connection.allocations.isNotEmpty()) {
                                return 0L
                            }
                            // The sum equals nanoTime only if idleAtNanos is unchanged since the
                            // scan; otherwise returning 0L makes the pool rescan.
                            if (connection.idleAtNanos + longestIdleDurationNs != nanoTime) {
                                return 0L
                            }
                            connection.noNewExchanges = true
                            pool.connections.remove(connection)
                        }
                        // The socket is closed after the connection lock is released.
                        val socket = connection.socket()
                        checkNotNull(socket)
                        Util.closeQuietly(socket)
                        // Both outcomes return 0L; pending cleanup is cancelled only when the pool
                        // is now empty.
                        if (pool.connections.isEmpty()) {
                            pool.cleanupQueue.cancelAll()
                            0L
                        } else {
                            0L
                        }
                    }
                    // With a 300 s keep-alive and the longest idle at 120 s, this returns 180 s in
                    // nanoseconds, when that connection would expire.
                    inactiveCount > 0 -> pool.keepAliveDurationNs - longestIdleDurationNs
                    // When all connections are busy, the wait is one full keep-alive duration; an
                    // empty pool returns -1L.
                    activeCount > 0 -> pool.keepAliveDurationNs
                    else -> -1L
                }
            }
        }
    }
}
