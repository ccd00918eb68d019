package unnamed;

// SKELETON
public class StoreSource {
}
