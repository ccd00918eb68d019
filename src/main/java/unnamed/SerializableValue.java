package unnamed;

// SKEL
public class SerializableValue {
}
