package unnamed;

// SKELETON
public class ProviderImpl {
}
