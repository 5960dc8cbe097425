package app.io.lock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Mutex that combines an in-process {@link ReentrantLock}, shared by all holders
 * created with the same name, with an optional file lock for cross-process exclusion.
 *
 * <p>The in-process lock is always acquired. When {@link #acquire(boolean)} is asked
 * for the file lock, a lock on the ".lck" file in the given directory is additionally
 * held; failures to take it are ignored.</p>
 */
public final class FileLockHolder {

    public final File lockFile;

    public final boolean exclusive;

    public final Lock lock;

    public FileChannel lockChannel;

    public FileLockHolder(final String name, final File lockFile, final boolean exclusive) {
        this.exclusive = exclusive;
        // The lock file is <dir>/<name>.lck; for example, name "db" gives db.lck. With no
        // directory it stays null, and every file-lock request then fails.
        this.lockFile = lockFile != null ? new File(lockFile, name.concat(".lck")) : null;

        // The registry is guarded by its own monitor, so holders with the same name always share
        // one ReentrantLock. This class never removes entries.
        synchronized(lockRegistry) {

            Object registered = lockRegistry.get(name);
            if (registered == null) {
                registered = new ReentrantLock();
                lockRegistry.put(name, registered);
            }

            lock = (Lock) registered;
        }
    }

    public final void acquire(final boolean acquireFile) {
        // The in-process lock is taken first and stays held even if the file lock fails, so
        // release must always follow.
        this.lock.lock();
        if (acquireFile) {
            final File lockFile = this.lockFile;
            try {
                if (lockFile == null) {
                    throw new IOException("No lock directory was provided.");
                }

                final File parentFile = lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Opening a FileOutputStream creates or truncates the file. channel.lock() blocks
                // until no other process holds the lock.
                final FileChannel channel = new FileOutputStream(lockFile).getChannel();
                channel.lock();
                this.lockChannel = channel;
            } catch (final IOException ex) {
                // On failure only the in-process lock is held, and the caller is not told.
                this.lockChannel = null;
            }
        }
    }

    public final void release() {
        try {
            // Closing the channel drops the file lock. The in-process unlock still runs if close
            // throws.
            final FileChannel lockChannel = this.lockChannel;
            if (lockChannel != null) {
                lockChannel.close();
            }
        } catch (final IOException ex) {
        }
        this.lock.unlock();
    }

    public static final HashMap lockRegistry = new HashMap();
}
