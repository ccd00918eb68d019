package unnamed;

// SKELETON
public class DatabaseProviderImpl {
}
