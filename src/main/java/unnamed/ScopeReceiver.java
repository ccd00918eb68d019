package unnamed;

// SKEL
public class ScopeReceiver {
}
