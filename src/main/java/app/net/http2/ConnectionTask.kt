/*
 * Runs one of three HTTP/2 connection jobs on a task runner, chosen by kind. Any kind other than 0
 * or 1 merges newly received peer settings into the connection and schedules a kind 0 task with
 * the merged result. It then writes those settings through the connection's writer and shifts
 * every open stream's window. Kind 0 passes settings to the connection listener, and kind 1 passes
 * a new stream to it. Every branch returns -1L.
 */
package app.net.http2

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref
import platform.Platform

/**
 * owner and payload are untyped and each branch casts them. Kind 0 needs a connection and a
 * Ref.ObjectRef holding Settings, and kind 1 a connection and a stream. Other kinds need a
 * DispatchAction whose value is the connection, plus a Settings.
 */
class ConnectionTask(
    name: String,
    val owner: Any,
    val payload: Any,
    val kind: Int,
) : Task(name, true) {
    override fun execute(): Long =
        when (kind) {
            0 -> {
                val connection = owner as Http2Connection
                connection.listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as Settings)
                -1L
            }
            1 -> {
                val connection = owner as Http2Connection
                try {
                    connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    Platform.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
                    try {
                        (payload as Http2Stream).close(2, e)
                    } catch (ignored: IOException) {
                    }
                }
                -1L
            }
            else -> {
                val connection = (owner as DispatchAction).value as Http2Connection
                val incoming = payload as Settings
                val merged = Ref.ObjectRef<Settings>()
                var delta: Long = 0
                var adjustedStreams: Array<Http2Stream>? = null
                // Locks are taken writer first, then connection, and code that takes both must
                // keep that order.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val current = connection.peerSettings
                        merged.element = Settings().apply {
                            merge(current)
                            merge(incoming)
                        }
                        // The merged settings start from the current ones and are overlaid by the
                        // incoming ones. If the current size is 65535 and the merged size is
                        // 100000, delta is 34465.
                        delta = merged.element.size.toLong() - current.size
                        adjustedStreams =
                            if (delta != 0L && connection.streams.isNotEmpty()) {
                                connection.streams.values.toTypedArray()
                            } else {
                                null
                            }
                        connection.peerSettings = merged.element
                        // The same ObjectRef is handed to the kind 0 task, so the listener
                        // receives exactly the Settings written below.
                        connection.taskRunner.schedule(
                            ConnectionTask(
                                connection.connectionName + " onSettings",
                                connection,
                                merged,
                                0,
                            ),
                            0L,
                        )
                    }
                    try {
                        // This runs after the connection lock is released but still under the
                        // writer lock, so settings writes stay ordered. A write failure closes the
                        // whole connection.
                        connection.writer.applySettings(merged.element)
                    } catch (e: IOException) {
                        connection.close(2, 2, e)
                    }
                }
                // Streams are updated outside both connection locks, each under its own monitor.
                // notifyAll wakes threads waiting on a stream only when its window grew.
                adjustedStreams?.forEach { stream ->
                    synchronized(stream) {
                        stream.windowSize += delta
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
                -1L
            }
        }
}
