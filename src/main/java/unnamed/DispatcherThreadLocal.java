package unnamed;

// SKEL
public class DispatcherThreadLocal {
}
