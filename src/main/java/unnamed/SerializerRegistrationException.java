package unnamed;

// SKELETON
public class SerializerRegistrationException {
}
