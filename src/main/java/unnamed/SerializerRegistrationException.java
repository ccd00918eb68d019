package unnamed;

/** Thrown when a serializer is registered twice for the same class or name. */
public final class SerializerRegistrationException extends IllegalArgumentException {
    public SerializerRegistrationException(String message) {
        super(message);
    }
}
