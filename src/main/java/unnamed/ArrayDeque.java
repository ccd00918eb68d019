package unnamed;

// SKEL
public class ArrayDeque {
}
