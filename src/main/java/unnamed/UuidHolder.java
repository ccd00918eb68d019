package unnamed;

// SKELETON
public class UuidHolder {
}
