package unnamed;

/**
 * Adds no behaviour of its own. Everything comes from the library's GeneratedMessageLite.Builder around the given message.
 */
public final class PreferencesDataWrapper extends androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder {
    public PreferencesDataWrapper(final androidx.datastore.preferences.protobuf.GeneratedMessageLite wrapped) {
        super(wrapped);

    }
}
