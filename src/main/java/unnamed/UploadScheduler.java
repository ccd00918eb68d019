package unnamed;

/** Schedules the upload of a transport context's stored events (transport runtime). */
public interface UploadScheduler {
    /** attemptNumber counts the uploads tried so far; force schedules even when one is pending. */
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
