package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The keys of a crash-report session (custom or internal): the current user id marked when it
 * changed and not written yet, and the write task waiting to store it.
 */
public final class ReportMarker {
    public final ReportFileStore owner;
    public final boolean isInternal;
    public final AtomicMarkableReference reference = new AtomicMarkableReference(new UserIdSet(null), false);
    public final AtomicReference pending = new AtomicReference(null);

    public ReportMarker(ReportFileStore owner, boolean isInternal) {
        this.owner = owner;
        this.isInternal = isInternal;
    }
}
