package unnamed;

// SKEL
public class WeakValueRegistry {
}
