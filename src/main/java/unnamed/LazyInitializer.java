package unnamed;

// SKEL
public class LazyInitializer {
}
