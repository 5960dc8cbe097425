/*
 * Tracks an in-progress edit of a disk cache entry, or separately a per-slot change diff; each
 * constructor fixes which types the untyped fields hold. Built with a journal and entry, commit,
 * abort and newSink lock on the journal, and the finishing calls report through its complete.
 * Built with a DiskCache and CacheEntry, complete and newSource lock on the cache instead.
 * Finishing calls throw if the editor is already closed, and they report to the owner only while
 * the entry still names this editor as current. The size constructor turns the fields into
 * counters, flags and a result array for diffChanges.
 */
package app.diskcache

import app.orders.state.MultiCaseFunction
import app.util.closeQuietly
import httpcache.DiskCacheEntry
import httpcache.DiskCacheJournal
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import okio.BlackholeSink
import okio.OutputStreamSink
import okio.Path
import okio.Sink
import okio.Timeout

class DiskCacheEditor {
    /**
     * Holds the lock owner (journal or cache), or, for the diff form, the output IntArray.
     */
    @JvmField var editor: Any?
    @JvmField val owner: Any
    /**
     * Per-file written flags with two slots for entry editors. The field is null when a journal
     * entry is already readable, so newSink only touches it for unreadable entries.
     */
    @JvmField var knownClean: Any?
    @JvmField var closed: Boolean = false

    constructor(journal: DiskCacheJournal, entry: DiskCacheEntry) {
        editor = journal
        owner = entry
        knownClean = if (entry.readable) null else BooleanArray(2)
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        editor = cache
        owner = entry
        knownClean = BooleanArray(2)
    }

    fun commit() {
        val owner = editor as DiskCacheJournal
        synchronized(owner) {
            if (!this.closed) {
                // An editor that is no longer current is still marked closed but reports nothing;
                // a second commit or abort on it throws.
                if ((this.owner as DiskCacheEntry).currentEditor == this) {
                    owner.complete(this, true)
                }
                this.closed = true
            } else {
                throw IllegalStateException("Check failed.".toString())
            }
        }
    }

    fun abort() {
        val owner = editor as DiskCacheJournal
        synchronized(owner) {
            if (!this.closed) {
                if ((this.owner as DiskCacheEntry).currentEditor == this) {
                    owner.complete(this, false)
                }
                this.closed = true
            } else {
                throw IllegalStateException("Check failed.".toString())
            }
        }
    }

    fun complete(success: Boolean) {
        val owner = editor as DiskCache
        synchronized(owner) {
            if (!this.closed) {
                if ((this.owner as CacheEntry).currentEditor == this) {
                    // Hands the outcome to the cache's static complete while the cache lock is
                    // still held.
                    DiskCache.complete(owner, this, success)
                }
                this.closed = true
            } else {
                throw IllegalStateException("editor is closed")
            }
        }
    }

    /**
     * Takes no lock itself. If this is still the entry's editor, a closing journal aborts it at
     * once; otherwise the entry is only marked zombie.
     */
    fun detach() {
        if ((owner as DiskCacheEntry).currentEditor == this) {
            val e = editor as DiskCacheJournal
            if (e.closing) {
                e.complete(this, false)
            } else {
                (owner as DiskCacheEntry).zombie = true
            }
        }
    }

    constructor(size: Int) {
        owner = LongArray(size)
        knownClean = BooleanArray(size)
        editor = IntArray(size)
        closed = false
    }

    /**
     * Marks the slot as written and makes sure its file exists by opening and closing an empty
     * sink, then returns the path. An index of 2 or more overruns the two-slot flag array and
     * throws.
     */
    fun newSource(index: Int): Path {
        val owner = editor as DiskCache
        return synchronized(owner) {
            if (!this.closed) {
                (this.knownClean as BooleanArray)[index] = true
                val file = (this.owner as CacheEntry).files[index]
                val source = owner.fileSystem
                if (!source.exists(file)) {
                    closeQuietly(source.sink(file))
                }
                file
            } else {
                throw IllegalStateException("editor is closed")
            }
        }
    }

    fun newSink(index: Int): Sink {
        val journal = editor as DiskCacheJournal
        synchronized(journal) {
            if (this.closed) {
                throw IllegalStateException("Check failed.".toString())
            }
            val target = (owner as DiskCacheEntry)
            // Writes from an editor that is no longer current go to a BlackholeSink and are
            // discarded.
            if (target.currentEditor == this) {
                if (!target.readable) {
                    (knownClean as BooleanArray)[index] = true
                }
                val file: File = target.files[index]
                val sink2: Sink
                sink2 = try {
                    try {
                        // Opened without append, so an existing file is truncated. A missing
                        // parent directory is created and the open retried once; if that also
                        // fails, the data goes to a BlackholeSink.
                        OutputStreamSink(FileOutputStream(file, false), 1, Timeout())
                    } catch (_: FileNotFoundException) {
                        file.parentFile.mkdirs()
                        OutputStreamSink(FileOutputStream(file, false), 1, Timeout())
                    }
                } catch (_: FileNotFoundException) {
                    return BlackholeSink()
                }
                // The file sink is wrapped in FaultHidingSink together with a MultiCaseFunction
                // built from the journal and this editor.
                return FaultHidingSink(sink2, MultiCaseFunction(journal, 1, this))
            }
            return BlackholeSink()
        }
    }

    /* When a sync is pending, returns per-slot changes (1 = became active, 2 = became inactive, 0 = unchanged); otherwise null. */
    fun diffChanges(): IntArray? {
        // Here `closed` acts as the pending flag. Example: counters [3, 0, 0] with previous flags
        // [false, true, false] give [1, 2, 0], and the flags become [true, false, false]. The flag
        // is then cleared, so a repeat call returns null, and a clone keeps callers from altering
        // the working array.
        synchronized(this) {
            return if (this.closed) {
                var i = 0
                val l = this.owner as LongArray
                for (JournalLine in l) {
                    val i2 = i + 1
                    // A slot counts as active when its counter is positive.
                    val z = JournalLine > 0
                    if (z != (this.knownClean as BooleanArray)[i]) {
                        (this.editor as IntArray).set(i, if (z) 1 else 2)
                    } else {
                        (this.editor as IntArray).set(i, 0)
                    }
                    (this.knownClean as BooleanArray).set(i, z)
                    i = i2
                }
                this.closed = false
                (this.editor as IntArray).clone()
            } else null
        }
    }

    /**
     * Starts closed, with empty lists in both list fields.
     */
    constructor() {
        owner = Any()
        knownClean = ArrayList<Any?>()
        editor = ArrayList<Any?>()
        closed = true
    }
}
