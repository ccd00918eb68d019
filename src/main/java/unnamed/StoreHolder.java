package unnamed;

// SKELETON
public class StoreHolder {
}
