package unnamed;

/** Collects crash data: knows whether collection is enabled and where reports are stored. */
public final class DataCollector {
    public final Object collectionManager;
    public final Object fileStore;
    public final Object extra;
    public final int kind;

    public DataCollector(CustomerInfoManager collectionManager, ReportFileStore fileStore) {
        this.collectionManager = collectionManager;
        this.fileStore = fileStore;
        this.extra = null;
        this.kind = 0;
    }

    public DataCollector(Object owner, Object store, Object extra, int kind) {
        this.collectionManager = owner;
        this.fileStore = store;
        this.extra = extra;
        this.kind = kind;
    }
}
