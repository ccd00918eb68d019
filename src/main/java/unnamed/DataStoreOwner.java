package unnamed;

/** The owner class of the data-store property (the receiver of its delegate). */
public final class DataStoreOwner {
    public static final DataStoreOwner INSTANCE = new DataStoreOwner();
}
