/*
 * Serializes work on a named resource, first among threads in this process through a ReentrantLock
 * shared by name, then optionally across processes through an exclusive lock on a "<name>.lck"
 * file in the given directory. The constructor resolves the lock file and fetches or creates the
 * shared thread lock. acquire takes the thread lock and, if asked, the file lock. release closes
 * any held channel, which drops the file lock, then unlocks the thread lock. Each acquire must be
 * paired with a release on the same thread, because a ReentrantLock can only be unlocked by its
 * holder.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockGuard {

    // One in-process lock per name, shared by all guards with that name
    public static final HashMap LOCKS = new HashMap();
    /**
     * Set by acquire(true) to the channel holding the file lock, or to null when that lock could
     * not be taken.
     */
    public FileChannel channel;
    public final boolean shared;
    public final File lockFile;
    public final Lock threadLock;

    public FileLockGuard(File directory, String name, boolean shared) {
        this.shared = shared;
        File file;
        if (directory != null) {
            file = new File(directory, name.concat(".lck"));
        } else {
            file = null;
        }

        this.lockFile = file;
        Lock lock;
        // Holding the map's monitor makes the get-then-put atomic, so two guards built at once for
        // the same name end up with the same lock.
        synchronized (LOCKS) {
            Lock existing = (Lock)LOCKS.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                LOCKS.put(name, existing);
            }

            lock = existing;
        }

        this.threadLock = lock;
    }

    public final void acquire(boolean withFileLock) {
        this.threadLock.lock();
        if (withFileLock) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }

                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                // Opening a FileOutputStream creates or truncates the file, and lock() blocks
                // until no other process holds the lock.
                FileChannel fileChannel = new FileOutputStream(file).getChannel();
                try {
                    fileChannel.lock();
                } catch (IOException e) {
                    // Closing here keeps the file handle from staying open when the lock can't be
                    // taken.
                    fileChannel.close();
                    throw e;
                }
                this.channel = fileChannel;
            } catch (IOException e) {
                // Without a file lock only the in-process lock is held
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException e) {
            // Failures while closing the lock file are ignored
        }

        // Unlocking after the channel is closed keeps other threads out until the file lock is
        // gone.
        this.threadLock.unlock();
    }
}
