package unnamed;

// SKEL
public interface Executor {
}
