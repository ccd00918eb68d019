package unnamed;

// SKEL
public class AppContext {
}
