package unnamed;

// SKELETON
public class ScopeReference {
}
