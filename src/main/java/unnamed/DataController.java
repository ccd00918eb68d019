package unnamed;

/**
 * Who hands out the measurement entries' service (WorkerProvider, the WorkerKey of Modules) to the
 * entry screen's loads (DateResultCallback).
 */
public interface DataController {
    WorkerKey getDatabaseService();
}
