package unnamed;

/** Companion of Url (a button's destination URL): gives its serializer. */
public final class UrlCompanion {
    public final KSerializer serializer() {
        return ButtonDestinationUrlSerializer.INSTANCE;
    }
}
