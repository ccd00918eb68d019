/*
 * Produces, by kind, either the coordinator of the owner's existing file connection or a new
 * FileConnection for the owner's storage file. Other kinds register the file's canonical path in a
 * shared static set, then build the connection from the spec's serializer, a coordinator made for
 * that file and an IndexedTask tied to the file. A path that is already registered makes the call
 * fail, so a second store is never opened on the same file.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class SingleFileDataStoreFactory extends CompositionLocalBase implements StaticProvidable {
    public final int kind;
    public final ContinuationOwner owner;

    public SingleFileDataStoreFactory(ContinuationOwner storage, int kind) {
        super(0);
        this.kind = kind;
        owner = storage;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return ((FileConnection) owner.connectionLazy.getValue()).coordinator;
                default:
                    FileStorageSpec spec = owner.storage;
                    File file = (File) spec.fileProducer.produce();
                    // Canonicalising first makes different spellings of one file, such as
                    // dir/../data.pb and data.pb, map to one key. If it throws IOException,
                    // sneakyThrow passes that on unchanged.
                    File canonicalFile = file.getCanonicalFile();
                    Object lock = FileStorageSpec.activePathsLock;
                    // The contains check and the add run under the same lock, so two threads
                    // opening the same file cannot both pass the check.
                    synchronized (lock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set set = FileStorageSpec.activePaths;
                        if (set.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        set.add(absolutePath);
                    }
                    return new FileConnection(canonicalFile, spec.serializer, (FileCoordinator) spec.coordinatorFactory.createFor(canonicalFile), new IndexedTask(7, canonicalFile));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
