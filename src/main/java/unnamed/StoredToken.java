package unnamed;

// SKELETON
public class StoredToken {
}
