package unnamed;

// SKELETON
public class AppIdentity {
}
