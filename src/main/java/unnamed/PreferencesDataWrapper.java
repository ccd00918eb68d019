package unnamed;

/**
 * Adds no behaviour of its own. Everything comes from ProtoWrapper around the given object.
 */
public final class PreferencesDataWrapper extends ProtoWrapper {
    public PreferencesDataWrapper(final androidx.datastore.preferences.protobuf.e wrapped) {
        super(wrapped);

    }
}
