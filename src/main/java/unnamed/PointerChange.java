package unnamed;

// SKEL
public class PointerChange {
}
