package unnamed;

/** Told that a share is pending or not supported. */
public interface SerializerSupplier {
    void onSharePending();

    void onShareNotSupported();
}
