package unnamed;

// SKEL
public class ScopeProvider {
}
