package unnamed;

// SKELETON
public class ProviderSetup {
}
