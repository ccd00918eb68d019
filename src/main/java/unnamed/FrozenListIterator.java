package unnamed;

// SKEL
public class FrozenListIterator {
}
