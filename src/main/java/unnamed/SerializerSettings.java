package unnamed;

// SKELETON
public class SerializerSettings {
}
